/*
 * Embeddable key of company number and a short user code; both constructors and the setters fill
 * the two fields, and equality compares both.
 */
package br.com.zalleto.servicosweb.persistence.seguranca;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Composite key of SeUsuario: company and user code. The join columns of the entities that point
 * at a user reference COD_EMP_USR and COD_USR.
 */
@Embeddable
public class SeUsuarioPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_USR")
    private int codEmpUsr;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_USR", length = 4)
    private String codUsr;

    /**
     * Needed by the provider; codUsr starts null.
     */
    public SeUsuarioPK() {
    }

    public SeUsuarioPK(int codEmpUsr, String codUsr) {
        this.codEmpUsr = codEmpUsr;
        this.codUsr = codUsr;
    }

    public int getCodEmpUsr() {
        return codEmpUsr;
    }

    /**
     * Changing a field after the key is used in a hash set or as a live entity id changes its hash
     * code.
     */
    public void setCodEmpUsr(int codEmpUsr) {
        this.codEmpUsr = codEmpUsr;
    }

    public String getCodUsr() {
        return codUsr;
    }

    public void setCodUsr(String codUsr) {
        this.codUsr = codUsr;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SeUsuarioPK)) {
            return false;
        }
        SeUsuarioPK that = (SeUsuarioPK) o;
        // codUsr is compared exactly, so "a1" differs from "A1" and trailing spaces count; two
        // null codes with the same company are equal.
        return codEmpUsr == that.codEmpUsr && Objects.equals(codUsr, that.codUsr);
    }

    @Override
    public int hashCode() {
        // Hashes both fields, matching equals.
        return Objects.hash(codEmpUsr, codUsr);
    }

}

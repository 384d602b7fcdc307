/*
 * Embeddable key of company and profile code; a SeUsuario reads the profile code from it to fill
 * its own profile column.
 */
package br.com.zalleto.servicosweb.persistence.seguranca;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key of SePerfil: company and profile code.
 */
@Embeddable
public class SePerfilPK implements Serializable {

    /**
     * Declared non-optional for the provider; int values are never null.
     */
    @Basic(optional = false)
    @Column(name = "COD_EMP_PRF")
    private int codEmpPrf;
    @Basic(optional = false)
    @Column(name = "COD_PRF")
    private int codPrf;

    public int getCodEmpPrf() {
        return codEmpPrf;
    }

    public int getCodPrf() {
        return codPrf;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SePerfilPK)) {
            return false;
        }
        SePerfilPK that = (SePerfilPK) o;
        // Both codes must match, so profile 2 of company 1 differs from profile 2 of company 3.
        return codEmpPrf == that.codEmpPrf && codPrf == that.codPrf;
    }

    @Override
    public int hashCode() {
        return Objects.hash(codEmpPrf, codPrf);
    }
}

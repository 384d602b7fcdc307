/*
 * Embeddable composite primary key made of an int column and a string column of 1 to 25
 * characters, compared by value. JPA compares and hashes key instances through equals and
 * hashCode, so both read the same two fields. The no-argument constructor lets the provider create
 * an instance before it fills the fields.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class CmCemiteriosPK implements Serializable {

    private static final long serialVersionUID = 1L;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CMI")
    private int codEmpCmi;
    /**
     * Bean Validation rejects null, the empty string and anything over 25 characters whenever
     * validation runs.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_CNT_CMI")
    private String codCntCmi;

    public CmCemiteriosPK() {
    }

    public CmCemiteriosPK(int codEmpCmi, String codCntCmi) {
        this.codEmpCmi = codEmpCmi;
        this.codCntCmi = codCntCmi;
    }

    public int getCodEmpCmi() {
        return codEmpCmi;
    }

    public void setCodEmpCmi(int codEmpCmi) {
        this.codEmpCmi = codEmpCmi;
    }

    public String getCodCntCmi() {
        return codCntCmi;
    }

    public void setCodCntCmi(String codCntCmi) {
        this.codCntCmi = codCntCmi;
    }

    @Override
    public int hashCode() {
        // Adds the int code to the string's hash, counting null as 0. For example, codEmpCmi 2
        // with a null codCntCmi hashes to 2, and int overflow simply wraps.
        int hash = 0;
        hash += codEmpCmi;
        hash += (codCntCmi != null ? codCntCmi.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CmCemiteriosPK)) {
            return false;
        }
        CmCemiteriosPK other = (CmCemiteriosPK) object;
        if (this.codEmpCmi != other.codEmpCmi) {
            return false;
        }
        // Two null strings count as equal. A null on only one side, or differing text, returns
        // false.
        if ((this.codCntCmi == null && other.codCntCmi != null) || (this.codCntCmi != null && !this.codCntCmi.equals(other.codCntCmi))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmCemiteriosPK[ codEmpCmi=" + codEmpCmi + ", codCntCmi=" + codCntCmi + " ]";
    }
    
}

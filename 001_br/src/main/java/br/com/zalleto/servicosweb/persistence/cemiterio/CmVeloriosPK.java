/*
 * Two-part composite key embedded in CmVelorios, mapped to columns COD_EMP_CVL and COD_CNT_CVL.
 * These are the same columns that the entity's GrContribuintes join reads. Its equals and hashCode
 * define the entity's identity, so both use both fields.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class CmVeloriosPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CVL")
    private int codEmpCvl;
    /**
     * Bean Validation forbids null here and limits the string to 1..25 characters.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_CNT_CVL")
    private String codCntCvl;

    public CmVeloriosPK() {
    }

    public CmVeloriosPK(int codEmpCvl, String codCntCvl) {
        this.codEmpCvl = codEmpCvl;
        this.codCntCvl = codCntCvl;
    }

    public int getCodEmpCvl() {
        return codEmpCvl;
    }

    public void setCodEmpCvl(int codEmpCvl) {
        this.codEmpCvl = codEmpCvl;
    }

    public String getCodCntCvl() {
        return codCntCvl;
    }

    public void setCodCntCvl(String codCntCvl) {
        this.codCntCvl = codCntCvl;
    }

    @Override
    public int hashCode() {
        // Sum of the int and the string's hash; e.g. 5 and a null string give 5. Int overflow
        // wraps silently.
        int hash = 0;
        hash += codEmpCvl;
        hash += (codCntCvl != null ? codCntCvl.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CmVeloriosPK)) {
            return false;
        }
        CmVeloriosPK other = (CmVeloriosPK) object;
        if (this.codEmpCvl != other.codEmpCvl) {
            return false;
        }
        // A null string equals only another null; otherwise String.equals decides.
        if ((this.codCntCvl == null && other.codCntCvl != null) || (this.codCntCvl != null && !this.codCntCvl.equals(other.codCntCvl))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmVeloriosPK[ codEmpCvl=" + codEmpCvl + ", codCntCvl=" + codCntCvl + " ]";
    }
    
}

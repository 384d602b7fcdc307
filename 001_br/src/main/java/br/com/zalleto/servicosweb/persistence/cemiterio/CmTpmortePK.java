/*
 * Embeddable two-int composite key, COD_EMP_TPM and COD_TPM, which CmTpmorte uses as its embedded
 * id. equals and hashCode compare both parts by value.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class CmTpmortePK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_TPM")
    private int codEmpTpm;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_TPM")
    private int codTpm;

    public CmTpmortePK() {
    }

    public CmTpmortePK(int codEmpTpm, int codTpm) {
        this.codEmpTpm = codEmpTpm;
        this.codTpm = codTpm;
    }

    public int getCodEmpTpm() {
        return codEmpTpm;
    }

    public void setCodEmpTpm(int codEmpTpm) {
        this.codEmpTpm = codEmpTpm;
    }

    public int getCodTpm() {
        return codTpm;
    }

    public void setCodTpm(int codTpm) {
        this.codTpm = codTpm;
    }

    @Override
    public int hashCode() {
        // Sum of both parts: for example, (3, 4) gives 7. The pair (4, 3) gives the same 7, and
        // equals then separates them by comparing each part in turn.
        int hash = 0;
        hash += codEmpTpm;
        hash += codTpm;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CmTpmortePK)) {
            return false;
        }
        CmTpmortePK other = (CmTpmortePK) object;
        // Returns false as soon as one part differs, checking the COD_EMP_TPM part first.
        if (this.codEmpTpm != other.codEmpTpm) {
            return false;
        }
        if (this.codTpm != other.codTpm) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmTpmortePK[ codEmpTpm=" + codEmpTpm + ", codTpm=" + codTpm + " ]";
    }
    
}

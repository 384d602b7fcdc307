/*
 * Embeddable two-int composite key, COD_EMP_TTR and COD_TTR, which CmTpterreno uses as its
 * embedded id. equals and hashCode compare both parts by value.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class CmTpterrenoPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_TTR")
    private int codEmpTtr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_TTR")
    private int codTtr;

    public CmTpterrenoPK() {
    }

    public CmTpterrenoPK(int codEmpTtr, int codTtr) {
        this.codEmpTtr = codEmpTtr;
        this.codTtr = codTtr;
    }

    public int getCodEmpTtr() {
        return codEmpTtr;
    }

    public void setCodEmpTtr(int codEmpTtr) {
        this.codEmpTtr = codEmpTtr;
    }

    public int getCodTtr() {
        return codTtr;
    }

    public void setCodTtr(int codTtr) {
        this.codTtr = codTtr;
    }

    @Override
    public int hashCode() {
        // Sum of both parts: for example, (1, 6) gives 7. The pair (6, 1) gives the same hash, and
        // equals distinguishes them by comparing each part.
        int hash = 0;
        hash += codEmpTtr;
        hash += codTtr;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CmTpterrenoPK)) {
            return false;
        }
        CmTpterrenoPK other = (CmTpterrenoPK) object;
        // Returns false at the first differing part, checking the COD_EMP_TTR part before COD_TTR.
        if (this.codEmpTtr != other.codEmpTtr) {
            return false;
        }
        if (this.codTtr != other.codTtr) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmTpterrenoPK[ codEmpTtr=" + codEmpTtr + ", codTtr=" + codTtr + " ]";
    }
    
}

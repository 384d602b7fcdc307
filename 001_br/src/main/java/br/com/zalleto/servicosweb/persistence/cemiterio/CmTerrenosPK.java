/*
 * Holds the three columns that together identify a CM_TERRENOS row and is embedded as the id of
 * CmTerrenos. equals and hashCode compare all three values, so two instances with the same
 * codEmpTcm, codTcm and codCmiTcm stand for the same row.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class CmTerrenosPK implements Serializable {
    private static final long serialVersionUID = 1L;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_TCM")
    private int codEmpTcm;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_TCM")
    private int codTcm;
    /**
     * Must be 1 to 25 characters long to pass validation.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_CMI_TCM")
    private String codCmiTcm;

    public CmTerrenosPK() {
    }

    public CmTerrenosPK(int codEmpTcm, int codTcm, String codCmiTcm) {
        this.codEmpTcm = codEmpTcm;
        this.codTcm = codTcm;
        this.codCmiTcm = codCmiTcm;
    }

    public int getCodEmpTcm() {
        return codEmpTcm;
    }

    public void setCodEmpTcm(int codEmpTcm) {
        this.codEmpTcm = codEmpTcm;
    }

    public int getCodTcm() {
        return codTcm;
    }

    public void setCodTcm(int codTcm) {
        this.codTcm = codTcm;
    }

    public String getCodCmiTcm() {
        return codCmiTcm;
    }

    public void setCodCmiTcm(String codCmiTcm) {
        this.codCmiTcm = codCmiTcm;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A plain sum loses the order of the parts: (1, 2, "A") and (2, 1, "A") both hash to
        // 1+2+65 = 68, and equals still tells them apart. Large values wrap on int overflow
        // without an error.
        hash += codEmpTcm;
        hash += codTcm;
        hash += (codCmiTcm != null ? codCmiTcm.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CmTerrenosPK)) {
            return false;
        }
        CmTerrenosPK other = (CmTerrenosPK) object;
        if (this.codEmpTcm != other.codEmpTcm) {
            return false;
        }
        if (this.codTcm != other.codTcm) {
            return false;
        }
        if ((this.codCmiTcm == null && other.codCmiTcm != null) || (this.codCmiTcm != null && !this.codCmiTcm.equals(other.codCmiTcm))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmTerrenosPK[ codEmpTcm=" + codEmpTcm + ", codTcm=" + codTcm + ", codCmiTcm=" + codCmiTcm + " ]";
    }
    
}

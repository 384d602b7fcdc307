/*
 * Embedded key for IpCadSocios, made of the COD_EMP_SOC number and two codes of 1 to 25
 * characters, one joined to IpCadIptu and one to GrContribuintes. equals checks each field with a
 * null-safe comparison and hashCode adds their hashes, which keeps the two consistent for JPA
 * identity lookups.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class IpCadSociosPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_SOC")
    private int codEmpSoc;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_IPT_SOC")
    private String codIptSoc;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_CNT_SOC")
    private String codCntSoc;

    public IpCadSociosPK() {
    }

    /**
     * Sets all three key parts. The no-argument constructor leaves both codes null for JPA to
     * fill.
     */
    public IpCadSociosPK(int codEmpSoc, String codIptSoc, String codCntSoc) {
        this.codEmpSoc = codEmpSoc;
        this.codIptSoc = codIptSoc;
        this.codCntSoc = codCntSoc;
    }

    public int getCodEmpSoc() {
        return codEmpSoc;
    }

    public void setCodEmpSoc(int codEmpSoc) {
        this.codEmpSoc = codEmpSoc;
    }

    public String getCodIptSoc() {
        return codIptSoc;
    }

    public void setCodIptSoc(String codIptSoc) {
        this.codIptSoc = codIptSoc;
    }

    public String getCodCntSoc() {
        return codCntSoc;
    }

    public void setCodCntSoc(String codCntSoc) {
        this.codCntSoc = codCntSoc;
    }

    @Override
    public int hashCode() {
        // Addition ignores order, so swapping the two codes between fields gives the same hash:
        // ("A", "B") and ("B", "A") both add 65 + 66. equals still tells them apart.
        int hash = 0;
        hash += codEmpSoc;
        hash += (codIptSoc != null ? codIptSoc.hashCode() : 0);
        hash += (codCntSoc != null ? codCntSoc.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof IpCadSociosPK)) {
            return false;
        }
        IpCadSociosPK other = (IpCadSociosPK) object;
        if (this.codEmpSoc != other.codEmpSoc) {
            return false;
        }
        // A null code equals only another null code; otherwise String.equals decides,
        // case-sensitively.
        if ((this.codIptSoc == null && other.codIptSoc != null) || (this.codIptSoc != null && !this.codIptSoc.equals(other.codIptSoc))) {
            return false;
        }
        if ((this.codCntSoc == null && other.codCntSoc != null) || (this.codCntSoc != null && !this.codCntSoc.equals(other.codCntSoc))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.IpCadSociosPK[ codEmpSoc=" + codEmpSoc + ", codIptSoc=" + codIptSoc + ", codCntSoc=" + codCntSoc + " ]";
    }
    
}

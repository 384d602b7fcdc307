/*
 * Embeddable composite key for IpVencimentos, made of three int columns and one short string
 * column. Its value semantics come from equals, which compares all four fields, and hashCode,
 * which sums them, so it can serve both as an embedded id and as a hash-map key. The no-arg
 * constructor leaves the ints at 0 and the string null, so the setters or the JPA provider must
 * fill every field before the key is used.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class IpVencimentosPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_VEN")
    private int codEmpVen;
    /**
     * Validated to 1–4 characters; this is the only key part that can be null in memory.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_STR_VEN")
    private String codStrVen;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ANO_STR_VEN")
    private int anoStrVen;
    @Basic(optional = false)
    @NotNull
    @Column(name = "NRPARCE_VEN")
    private int nrparceVen;

    public IpVencimentosPK() {
    }

    public IpVencimentosPK(int codEmpVen, String codStrVen, int anoStrVen, int nrparceVen) {
        this.codEmpVen = codEmpVen;
        this.codStrVen = codStrVen;
        this.anoStrVen = anoStrVen;
        this.nrparceVen = nrparceVen;
    }

    public int getCodEmpVen() {
        return codEmpVen;
    }

    public void setCodEmpVen(int codEmpVen) {
        this.codEmpVen = codEmpVen;
    }

    public String getCodStrVen() {
        return codStrVen;
    }

    public void setCodStrVen(String codStrVen) {
        this.codStrVen = codStrVen;
    }

    public int getAnoStrVen() {
        return anoStrVen;
    }

    public void setAnoStrVen(int anoStrVen) {
        this.anoStrVen = anoStrVen;
    }

    public int getNrparceVen() {
        return nrparceVen;
    }

    public void setNrparceVen(int nrparceVen) {
        this.nrparceVen = nrparceVen;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Plain sum of the parts; int overflow wraps silently and stays consistent. Example: 1,
        // "A", 2020, 3 gives 1 + 65 + 2020 + 3 = 2089. Swapping values between the int fields
        // gives the same hash, but equals still tells those keys apart.
        hash += codEmpVen;
        hash += (codStrVen != null ? codStrVen.hashCode() : 0);
        hash += anoStrVen;
        hash += nrparceVen;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof IpVencimentosPK)) {
            return false;
        }
        IpVencimentosPK other = (IpVencimentosPK) object;
        if (this.codEmpVen != other.codEmpVen) {
            return false;
        }
        // Null-safe string comparison: two null strings count as equal.
        if ((this.codStrVen == null && other.codStrVen != null) || (this.codStrVen != null && !this.codStrVen.equals(other.codStrVen))) {
            return false;
        }
        if (this.anoStrVen != other.anoStrVen) {
            return false;
        }
        if (this.nrparceVen != other.nrparceVen) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.IpVencimentosPK[ codEmpVen=" + codEmpVen + ", codStrVen=" + codStrVen + ", anoStrVen=" + anoStrVen + ", nrparceVen=" + nrparceVen + " ]";
    }
    
}

/*
 * JPA entity for a row of table IP_VENCIMENTOS. The row is keyed by the composite IpVencimentosPK
 * and carries a date, a one-character value and an effectively unbounded text column. Identity
 * rests entirely on the key: hashCode and equals read only ipVencimentosPK, so two instances with
 * equal keys compare equal whatever their other columns hold. The key must be set before instances
 * go into hash-based collections, because changing it later changes the hash.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "IP_VENCIMENTOS")
public class IpVencimentos implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Embedded composite key. The four-argument constructor builds it from its parts; the other
     * constructors take it ready-made or leave it null.
     */
    @EmbeddedId
    protected IpVencimentosPK ipVencimentosPK;
    /**
     * Required column mapped as DATE, so any time-of-day part of the Date is not kept.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "VENCI_VEN")
    @Temporal(TemporalType.DATE)
    private Date venciVen;
    /**
     * Required, and bean validation accepts exactly one character.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "UNICA_VEN")
    private String unicaVen;
    /**
     * The limit equals Integer.MAX_VALUE, so validation puts no practical cap on length; the
     * column is nullable.
     */
    @Size(max = 2147483647)
    @Column(name = "MENS1_VEN")
    private String mens1Ven;

    public IpVencimentos() {
    }

    public IpVencimentos(IpVencimentosPK ipVencimentosPK) {
        this.ipVencimentosPK = ipVencimentosPK;
    }

    /**
     * Fills the two required columns alongside the key and leaves the optional text column null.
     */
    public IpVencimentos(IpVencimentosPK ipVencimentosPK, Date venciVen, String unicaVen) {
        this.ipVencimentosPK = ipVencimentosPK;
        this.venciVen = venciVen;
        this.unicaVen = unicaVen;
    }

    public IpVencimentos(int codEmpVen, String codStrVen, int anoStrVen, int nrparceVen) {
        this.ipVencimentosPK = new IpVencimentosPK(codEmpVen, codStrVen, anoStrVen, nrparceVen);
    }

    public IpVencimentosPK getIpVencimentosPK() {
        return ipVencimentosPK;
    }

    public void setIpVencimentosPK(IpVencimentosPK ipVencimentosPK) {
        this.ipVencimentosPK = ipVencimentosPK;
    }

    public Date getVenciVen() {
        return venciVen;
    }

    public void setVenciVen(Date venciVen) {
        this.venciVen = venciVen;
    }

    public String getUnicaVen() {
        return unicaVen;
    }

    public void setUnicaVen(String unicaVen) {
        this.unicaVen = unicaVen;
    }

    public String getMens1Ven() {
        return mens1Ven;
    }

    public void setMens1Ven(String mens1Ven) {
        this.mens1Ven = mens1Ven;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the key's hash, or 0 when there is no key, which matches equals comparing
        // only the key.
        hash += (ipVencimentosPK != null ? ipVencimentosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof IpVencimentos)) {
            return false;
        }
        IpVencimentos other = (IpVencimentos) object;
        // Two instances with null keys compare equal, and a null key never equals a non-null one.
        if ((this.ipVencimentosPK == null && other.ipVencimentosPK != null) || (this.ipVencimentosPK != null && !this.ipVencimentosPK.equals(other.ipVencimentosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.IpVencimentos[ ipVencimentosPK=" + ipVencimentosPK + " ]";
    }
    
}

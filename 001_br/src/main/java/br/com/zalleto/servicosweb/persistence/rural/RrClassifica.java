/*
 * Maps a row of RR_CLASSIFICA keyed by the embedded RrClassificaPK, carrying a description, a
 * numeric value and two audit login and timestamp pairs, with no relations to other entities. The
 * constructors create it empty, from an existing key, from the three key parts, or from the parts
 * plus a description. equals and hashCode use only the key, so the key must be set before the
 * instance goes into a hashed collection and must not change while it is there.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "RR_CLASSIFICA")
public class RrClassifica implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected RrClassificaPK rrClassificaPK;
    /**
     * Text over 70 characters fails bean validation before it reaches the column.
     */
    @Size(max = 70)
    @Column(name = "DESCR_RCL")
    private String descrRcl;
    /**
     * Nullable boxed Double, so unboxing a null throws NullPointerException.
     */
    @Column(name = "VALOR_RCL")
    private Double valorRcl;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RCL")
    private String loginIncRcl;
    @Column(name = "DTA_INC_RCL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRcl;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RCL")
    private String loginAltRcl;
    @Column(name = "DTA_ALT_RCL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRcl;

    public RrClassifica() {
    }

    public RrClassifica(RrClassificaPK rrClassificaPK) {
        this.rrClassificaPK = rrClassificaPK;
    }

    public RrClassifica(int codEmpRcl, int codRcl, int exercicioRcl) {
        this.rrClassificaPK = new RrClassificaPK(codEmpRcl, codRcl, exercicioRcl);
    }

    /**
     * Same as the three-part constructor plus the description; valorRcl and the audit fields stay
     * null.
     */
    public RrClassifica(int codEmpRcl, int codRcl, int exercicioRcl, String descrRcl) {
        this.rrClassificaPK = new RrClassificaPK(codEmpRcl, codRcl, exercicioRcl);
        this.descrRcl = descrRcl;
    }

    public RrClassificaPK getRrClassificaPK() {
        return rrClassificaPK;
    }

    public void setRrClassificaPK(RrClassificaPK rrClassificaPK) {
        this.rrClassificaPK = rrClassificaPK;
    }

    public String getDescrRcl() {
        return descrRcl;
    }

    public void setDescrRcl(String descrRcl) {
        this.descrRcl = descrRcl;
    }

    public Double getValorRcl() {
        return valorRcl;
    }

    public void setValorRcl(Double valorRcl) {
        this.valorRcl = valorRcl;
    }

    public String getLoginIncRcl() {
        return loginIncRcl;
    }

    public void setLoginIncRcl(String loginIncRcl) {
        this.loginIncRcl = loginIncRcl;
    }

    public Date getDtaIncRcl() {
        return dtaIncRcl;
    }

    public void setDtaIncRcl(Date dtaIncRcl) {
        this.dtaIncRcl = dtaIncRcl;
    }

    public String getLoginAltRcl() {
        return loginAltRcl;
    }

    public void setLoginAltRcl(String loginAltRcl) {
        this.loginAltRcl = loginAltRcl;
    }

    public Date getDtaAltRcl() {
        return dtaAltRcl;
    }

    public void setDtaAltRcl(Date dtaAltRcl) {
        this.dtaAltRcl = dtaAltRcl;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // An entity with a null key hashes to 0.
        hash += (rrClassificaPK != null ? rrClassificaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrClassifica)) {
            return false;
        }
        RrClassifica other = (RrClassifica) object;
        // Two entities whose keys are both null compare equal; otherwise the keys decide.
        if ((this.rrClassificaPK == null && other.rrClassificaPK != null) || (this.rrClassificaPK != null && !this.rrClassificaPK.equals(other.rrClassificaPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Only the key is printed, not the other columns.
        return "br.com.zalleto.servicosweb.persistence.RrClassifica[ rrClassificaPK=" + rrClassificaPK + " ]";
    }

}

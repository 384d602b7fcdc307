/*
 * JPA entity for table RR_TPUNIDPROD, keyed by the embedded RrTpunidprodPK and holding a
 * description, an observation text, two login strings and two timestamps. It is the parent of two
 * child lists, RrCadrrAreavegrot and RrCadrrAreavegiso. These are the same child types that
 * RrTpprodvegetais lists, so each of them carries a reference to both parents. Identity in equals
 * and hashCode comes from the key alone.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "RR_TPUNIDPROD")
public class RrTpunidprod implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected RrTpunidprodPK rrTpunidprodPK;
    @Size(max = 70)
    @Column(name = "DESCR_RUP")
    private String descrRup;
    /**
     * The Integer.MAX_VALUE bound leaves this column without a practical length check.
     */
    @Size(max = 2147483647)
    @Column(name = "OBS_RUP")
    private String obsRup;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RUP")
    private String loginIncRup;
    /**
     * Saved as a full timestamp, with both date and time.
     */
    @Column(name = "DTA_INC_RUP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRup;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RUP")
    private String loginAltRup;
    @Column(name = "DTA_ALT_RUP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRup;
    /**
     * CascadeType.ALL carries persist, merge, remove, refresh and detach to every
     * RrCadrrAreavegrot in this list, so removing this entity also removes the children listed
     * here. The child's rrTpunidprod field owns the foreign key, so that field must be set on the
     * child for the link to be stored.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrTpunidprod")
    private List<RrCadrrAreavegrot> rrCadrrAreavegrotList;
    /**
     * Same cascade and ownership rules, applied to the RrCadrrAreavegiso children.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrTpunidprod")
    private List<RrCadrrAreavegiso> rrCadrrAreavegisoList;

    /**
     * JPA creates the entity through this no-argument constructor.
     */
    public RrTpunidprod() {
    }

    public RrTpunidprod(RrTpunidprodPK rrTpunidprodPK) {
        this.rrTpunidprodPK = rrTpunidprodPK;
    }

    /**
     * Wraps the two key parts in a new RrTpunidprodPK.
     */
    public RrTpunidprod(int codEmpRup, String codRup) {
        this.rrTpunidprodPK = new RrTpunidprodPK(codEmpRup, codRup);
    }

    public RrTpunidprodPK getRrTpunidprodPK() {
        return rrTpunidprodPK;
    }

    public void setRrTpunidprodPK(RrTpunidprodPK rrTpunidprodPK) {
        this.rrTpunidprodPK = rrTpunidprodPK;
    }

    public String getDescrRup() {
        return descrRup;
    }

    public void setDescrRup(String descrRup) {
        this.descrRup = descrRup;
    }

    public String getObsRup() {
        return obsRup;
    }

    public void setObsRup(String obsRup) {
        this.obsRup = obsRup;
    }

    public String getLoginIncRup() {
        return loginIncRup;
    }

    public void setLoginIncRup(String loginIncRup) {
        this.loginIncRup = loginIncRup;
    }

    public Date getDtaIncRup() {
        return dtaIncRup;
    }

    public void setDtaIncRup(Date dtaIncRup) {
        this.dtaIncRup = dtaIncRup;
    }

    public String getLoginAltRup() {
        return loginAltRup;
    }

    public void setLoginAltRup(String loginAltRup) {
        this.loginAltRup = loginAltRup;
    }

    public Date getDtaAltRup() {
        return dtaAltRup;
    }

    public void setDtaAltRup(Date dtaAltRup) {
        this.dtaAltRup = dtaAltRup;
    }

    /**
     * XmlTransient drops this list from JAXB XML output.
     */
    @XmlTransient
    public List<RrCadrrAreavegrot> getRrCadrrAreavegrotList() {
        return rrCadrrAreavegrotList;
    }

    public void setRrCadrrAreavegrotList(List<RrCadrrAreavegrot> rrCadrrAreavegrotList) {
        this.rrCadrrAreavegrotList = rrCadrrAreavegrotList;
    }

    @XmlTransient
    public List<RrCadrrAreavegiso> getRrCadrrAreavegisoList() {
        return rrCadrrAreavegisoList;
    }

    public void setRrCadrrAreavegisoList(List<RrCadrrAreavegiso> rrCadrrAreavegisoList) {
        this.rrCadrrAreavegisoList = rrCadrrAreavegisoList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is 0 while the key is null; otherwise it equals the key's hash.
        hash += (rrTpunidprodPK != null ? rrTpunidprodPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrTpunidprod)) {
            return false;
        }
        RrTpunidprod other = (RrTpunidprod) object;
        // Equal when both keys are null, or when the keys are equal by value.
        if ((this.rrTpunidprodPK == null && other.rrTpunidprodPK != null) || (this.rrTpunidprodPK != null && !this.rrTpunidprodPK.equals(other.rrTpunidprodPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrTpunidprod[ rrTpunidprodPK=" + rrTpunidprodPK + " ]";
    }
    
}

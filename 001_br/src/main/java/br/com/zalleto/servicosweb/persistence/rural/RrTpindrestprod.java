/*
 * JPA entity mapped to table RR_TPINDRESTPROD. It is keyed by the embedded composite
 * RrTpindrestprodPK and holds length-checked text columns, two timestamp columns and two child
 * collections. The persistence provider fills the fields through the no-argument constructor. Code
 * can also build an instance from a ready key or from the key's two values. hashCode, equals and
 * toString read only the key, so the key should be set before the instance goes into a hash-based
 * set or map.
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
@Table(name = "RR_TPINDRESTPROD")
public class RrTpindrestprod implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The embedded key maps the columns COD_EMP_RIP and COD_RIP. It is the only state that
     * hashCode, equals and toString read, so replacing it through the setter changes this
     * instance's hash code.
     */
    @EmbeddedId
    protected RrTpindrestprodPK rrTpindrestprodPK;
    @Size(max = 70)
    @Column(name = "DESCR_RIP")
    private String descrRip;
    /**
     * The bound equals Integer.MAX_VALUE, so Bean Validation puts no practical length limit on
     * this column, unlike the 70 and 30 limits on the other text fields.
     */
    @Size(max = 2147483647)
    @Column(name = "OBS_RIP")
    private String obsRip;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RIP")
    private String loginIncRip;
    /**
     * TemporalType.TIMESTAMP keeps the time of day along with the date when the value is written
     * and read.
     */
    @Column(name = "DTA_INC_RIP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRip;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RIP")
    private String loginAltRip;
    @Column(name = "DTA_ALT_RIP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRip;
    /**
     * mappedBy means the RrCadrrAreavegrot side holds the foreign key in its rrTpindrestprod
     * field, so adding a child to this list alone writes nothing. With CascadeType.ALL,
     * persisting, merging or removing this entity does the same to every listed child.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrTpindrestprod")
    private List<RrCadrrAreavegrot> rrCadrrAreavegrotList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrTpindrestprod")
    private List<RrCadrrAreavegiso> rrCadrrAreavegisoList;

    public RrTpindrestprod() {
    }

    public RrTpindrestprod(RrTpindrestprodPK rrTpindrestprodPK) {
        this.rrTpindrestprodPK = rrTpindrestprodPK;
    }

    /**
     * Builds the key from its two parts, so new RrTpindrestprod(1, "A") equals any other instance
     * keyed by 1 and "A", whatever their other fields hold.
     */
    public RrTpindrestprod(int codEmpRip, String codRip) {
        this.rrTpindrestprodPK = new RrTpindrestprodPK(codEmpRip, codRip);
    }

    public RrTpindrestprodPK getRrTpindrestprodPK() {
        return rrTpindrestprodPK;
    }

    public void setRrTpindrestprodPK(RrTpindrestprodPK rrTpindrestprodPK) {
        this.rrTpindrestprodPK = rrTpindrestprodPK;
    }

    public String getDescrRip() {
        return descrRip;
    }

    public void setDescrRip(String descrRip) {
        this.descrRip = descrRip;
    }

    public String getObsRip() {
        return obsRip;
    }

    public void setObsRip(String obsRip) {
        this.obsRip = obsRip;
    }

    public String getLoginIncRip() {
        return loginIncRip;
    }

    public void setLoginIncRip(String loginIncRip) {
        this.loginIncRip = loginIncRip;
    }

    public Date getDtaIncRip() {
        return dtaIncRip;
    }

    public void setDtaIncRip(Date dtaIncRip) {
        this.dtaIncRip = dtaIncRip;
    }

    public String getLoginAltRip() {
        return loginAltRip;
    }

    public void setLoginAltRip(String loginAltRip) {
        this.loginAltRip = loginAltRip;
    }

    public Date getDtaAltRip() {
        return dtaAltRip;
    }

    public void setDtaAltRip(Date dtaAltRip) {
        this.dtaAltRip = dtaAltRip;
    }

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
        hash += (rrTpindrestprodPK != null ? rrTpindrestprodPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof RrTpindrestprod)) {
            return false;
        }
        RrTpindrestprod other = (RrTpindrestprod) object;
        // Returns false when exactly one key is null or when the keys differ by value. When both
        // keys are null, the instances count as equal.
        if ((this.rrTpindrestprodPK == null && other.rrTpindrestprodPK != null) || (this.rrTpindrestprodPK != null && !this.rrTpindrestprodPK.equals(other.rrTpindrestprodPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrTpindrestprod[ rrTpindrestprodPK=" + rrTpindrestprodPK + " ]";
    }
    
}

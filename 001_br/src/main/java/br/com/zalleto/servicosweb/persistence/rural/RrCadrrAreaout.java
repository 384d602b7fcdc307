/*
 * Entity row of table RR_CADRR_AREAOUT, identified by an embedded RrCadrrAreaoutPK. It holds a
 * Double area value, the login and timestamp of insert and of last change, and three many-to-one
 * links. Each link shares COD_EMP_AOT with the key, and the RrCadRural link also shares
 * COD_RRR_AOT. All three links are therefore marked read-only, and the shared columns are written
 * only through the key. Equality and hashing use the key alone, so set the key before putting the
 * entity in a hash-based collection and leave it unchanged while it is there.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "RR_CADRR_AREAOUT")
public class RrCadrrAreaout implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite identity whose fields JPA writes to COD_EMP_AOT, COD_AOT and COD_RRR_AOT.
     */
    @EmbeddedId
    protected RrCadrrAreaoutPK rrCadrrAreaoutPK;
    @Column(name = "AREA_UTIL_AOT")
    private Double areaUtilAot;
    /**
     * Bean Validation lets null through but rejects strings longer than 30 characters; loginAltAot
     * has the same limit.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_AOT")
    private String loginIncAot;
    /**
     * TIMESTAMP keeps both the date and the time of day; dtaAltAot is mapped the same way.
     */
    @Column(name = "DTA_INC_AOT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAot;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_AOT")
    private String loginAltAot;
    @Column(name = "DTA_ALT_AOT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAot;
    /**
     * insertable and updatable false stop JPA from writing COD_EMP_AOT and COD_BEN_AOT from this
     * link, since COD_EMP_AOT is already written through the key. optional false forbids a null
     * link.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_AOT", referencedColumnName = "COD_EMP_RPO", insertable = false, updatable = false),
        @JoinColumn(name = "COD_BEN_AOT", referencedColumnName = "COD_RPO", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrTpprodoutros rrTpprodoutros;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_AOT", referencedColumnName = "COD_EMP_RIU", insertable = false, updatable = false),
        @JoinColumn(name = "COD_INDRESTUSO_AOT", referencedColumnName = "COD_RIU", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrTpindrestuso rrTpindrestuso;
    /**
     * COD_EMP_AOT and COD_RRR_AOT here are both key columns, so this link is read from the same
     * values the key holds.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_AOT", referencedColumnName = "COD_EMP_RRR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_RRR_AOT", referencedColumnName = "COD_RRR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrCadRural rrCadRural;

    public RrCadrrAreaout() {
    }

    public RrCadrrAreaout(RrCadrrAreaoutPK rrCadrrAreaoutPK) {
        this.rrCadrrAreaoutPK = rrCadrrAreaoutPK;
    }

    /**
     * Builds the key from the three values in the order codEmpAot, codAot, codRrrAot; every other
     * field stays null.
     */
    public RrCadrrAreaout(int codEmpAot, int codAot, String codRrrAot) {
        this.rrCadrrAreaoutPK = new RrCadrrAreaoutPK(codEmpAot, codAot, codRrrAot);
    }

    public RrCadrrAreaoutPK getRrCadrrAreaoutPK() {
        return rrCadrrAreaoutPK;
    }

    public void setRrCadrrAreaoutPK(RrCadrrAreaoutPK rrCadrrAreaoutPK) {
        this.rrCadrrAreaoutPK = rrCadrrAreaoutPK;
    }

    public Double getAreaUtilAot() {
        return areaUtilAot;
    }

    public void setAreaUtilAot(Double areaUtilAot) {
        this.areaUtilAot = areaUtilAot;
    }

    public String getLoginIncAot() {
        return loginIncAot;
    }

    public void setLoginIncAot(String loginIncAot) {
        this.loginIncAot = loginIncAot;
    }

    public Date getDtaIncAot() {
        return dtaIncAot;
    }

    public void setDtaIncAot(Date dtaIncAot) {
        this.dtaIncAot = dtaIncAot;
    }

    public String getLoginAltAot() {
        return loginAltAot;
    }

    public void setLoginAltAot(String loginAltAot) {
        this.loginAltAot = loginAltAot;
    }

    public Date getDtaAltAot() {
        return dtaAltAot;
    }

    public void setDtaAltAot(Date dtaAltAot) {
        this.dtaAltAot = dtaAltAot;
    }

    public RrTpprodoutros getRrTpprodoutros() {
        return rrTpprodoutros;
    }

    public void setRrTpprodoutros(RrTpprodoutros rrTpprodoutros) {
        this.rrTpprodoutros = rrTpprodoutros;
    }

    public RrTpindrestuso getRrTpindrestuso() {
        return rrTpindrestuso;
    }

    public void setRrTpindrestuso(RrTpindrestuso rrTpindrestuso) {
        this.rrTpindrestuso = rrTpindrestuso;
    }

    public RrCadRural getRrCadRural() {
        return rrCadRural;
    }

    public void setRrCadRural(RrCadRural rrCadRural) {
        this.rrCadRural = rrCadRural;
    }

    /**
     * Returns the key's hash, or 0 when the key is null, so entities with equal keys hash alike.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (rrCadrrAreaoutPK != null ? rrCadrrAreaoutPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrCadrrAreaout)) {
            return false;
        }
        RrCadrrAreaout other = (RrCadrrAreaout) object;
        if ((this.rrCadrrAreaoutPK == null && other.rrCadrrAreaoutPK != null) || (this.rrCadrrAreaoutPK != null && !this.rrCadrrAreaoutPK.equals(other.rrCadrrAreaoutPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrCadrrAreaout[ rrCadrrAreaoutPK=" + rrCadrrAreaoutPK + " ]";
    }

}

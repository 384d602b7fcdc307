/*
 * Entity row of table RR_CADRR_AREAREST, identified by an embedded RrCadrrArearestPK. It carries a
 * Double area value, the login and timestamp of insert and of last change, and one many-to-one
 * link to RrTpindrestuso. That link is mapped read-only, so JPA writes none of its join columns
 * from it. equals and hashCode rely only on the key, so keep the key fixed while the entity is in
 * a hash-based collection.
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
@Table(name = "RR_CADRR_AREAREST")
public class RrCadrrArearest implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite identity of the row; equality and hashing depend on it alone.
     */
    @EmbeddedId
    protected RrCadrrArearestPK rrCadrrArearestPK;
    @Column(name = "AREA_UTIL_ART")
    private Double areaUtilArt;
    /**
     * Bean Validation accepts null but rejects strings longer than 30 characters; loginAltArt has
     * the same limit.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ART")
    private String loginIncArt;
    /**
     * TIMESTAMP mapping keeps the time of day as well as the date; dtaAltArt is mapped alike.
     */
    @Column(name = "DTA_INC_ART")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncArt;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ART")
    private String loginAltArt;
    @Column(name = "DTA_ALT_ART")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltArt;
    /**
     * insertable and updatable false stop JPA from writing COD_EMP_ART and COD_INDRESTUSO_ART from
     * this link. optional false forbids a null link.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ART", referencedColumnName = "COD_EMP_RIU", insertable = false, updatable = false),
        @JoinColumn(name = "COD_INDRESTUSO_ART", referencedColumnName = "COD_RIU", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrTpindrestuso rrTpindrestuso;

    public RrCadrrArearest() {
    }

    public RrCadrrArearest(RrCadrrArearestPK rrCadrrArearestPK) {
        this.rrCadrrArearestPK = rrCadrrArearestPK;
    }

    /**
     * Builds the key from codEmpArt, codArt and codRrrArt in that order; every other field stays
     * null.
     */
    public RrCadrrArearest(int codEmpArt, int codArt, String codRrrArt) {
        this.rrCadrrArearestPK = new RrCadrrArearestPK(codEmpArt, codArt, codRrrArt);
    }

    public RrCadrrArearestPK getRrCadrrArearestPK() {
        return rrCadrrArearestPK;
    }

    public void setRrCadrrArearestPK(RrCadrrArearestPK rrCadrrArearestPK) {
        this.rrCadrrArearestPK = rrCadrrArearestPK;
    }

    public Double getAreaUtilArt() {
        return areaUtilArt;
    }

    public void setAreaUtilArt(Double areaUtilArt) {
        this.areaUtilArt = areaUtilArt;
    }

    public String getLoginIncArt() {
        return loginIncArt;
    }

    public void setLoginIncArt(String loginIncArt) {
        this.loginIncArt = loginIncArt;
    }

    public Date getDtaIncArt() {
        return dtaIncArt;
    }

    public void setDtaIncArt(Date dtaIncArt) {
        this.dtaIncArt = dtaIncArt;
    }

    public String getLoginAltArt() {
        return loginAltArt;
    }

    public void setLoginAltArt(String loginAltArt) {
        this.loginAltArt = loginAltArt;
    }

    public Date getDtaAltArt() {
        return dtaAltArt;
    }

    public void setDtaAltArt(Date dtaAltArt) {
        this.dtaAltArt = dtaAltArt;
    }

    public RrTpindrestuso getRrTpindrestuso() {
        return rrTpindrestuso;
    }

    public void setRrTpindrestuso(RrTpindrestuso rrTpindrestuso) {
        this.rrTpindrestuso = rrTpindrestuso;
    }

    /**
     * Returns the key's hash, or 0 when the key is null.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (rrCadrrArearestPK != null ? rrCadrrArearestPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrCadrrArearest)) {
            return false;
        }
        RrCadrrArearest other = (RrCadrrArearest) object;
        if ((this.rrCadrrArearestPK == null && other.rrCadrrArearestPK != null) || (this.rrCadrrArearestPK != null && !this.rrCadrrArearestPK.equals(other.rrCadrrArearestPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrCadrrArearest[ rrCadrrArearestPK=" + rrCadrrArearestPK + " ]";
    }

}

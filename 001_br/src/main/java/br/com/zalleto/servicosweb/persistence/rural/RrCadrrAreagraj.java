/*
 * JPA entity for RR_CADRR_AREAGRAJ whose identity is RrCadrrAreagrajPK, which is built from two
 * ints and a string. It holds an optional Double area, login strings, timestamps and three
 * required many-to-one links, to RrTpprodgranjaqu, RrTpindrestuso and RrCadRural. Every link
 * starts from COD_EMP_AGQ, so all three are read-only, and the stored column values decide their
 * target rows, not the objects set here. Equality and hashing use only the key, so assign it
 * before putting an instance in a HashSet or HashMap.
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
@Table(name = "RR_CADRR_AREAGRAJ")
public class RrCadrrAreagraj implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected RrCadrrAreagrajPK rrCadrrAreagrajPK;
    /**
     * Double rather than double, so a NULL area reads back as null, not 0.0.
     */
    @Column(name = "AREA_EXPLO_AGQ")
    private Double areaExploAgq;
    /**
     * The login fields allow at most 30 characters and may be null. The two Date fields are
     * TIMESTAMP, so unlike the DATE columns in RrCadSocios they keep the time of day.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_AGQ")
    private String loginIncAgq;
    @Column(name = "DTA_INC_AGQ")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAgq;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_AGQ")
    private String loginAltAgq;
    @Column(name = "DTA_ALT_AGQ")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAgq;
    /**
     * COD_EMP_AGQ appears in all three join mappings, so each mapping is marked insertable and
     * updatable false and none of them writes the shared column. optional false declares that the
     * target row always exists.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_AGQ", referencedColumnName = "COD_EMP_RPG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_PRO_AGQ", referencedColumnName = "COD_RPG", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrTpprodgranjaqu rrTpprodgranjaqu;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_AGQ", referencedColumnName = "COD_EMP_RIU", insertable = false, updatable = false),
        @JoinColumn(name = "COD_INDRESTUSO_AGQ", referencedColumnName = "COD_RIU", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrTpindrestuso rrTpindrestuso;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_AGQ", referencedColumnName = "COD_EMP_RRR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_RRR_AGQ", referencedColumnName = "COD_RRR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrCadRural rrCadRural;

    public RrCadrrAreagraj() {
    }

    public RrCadrrAreagraj(RrCadrrAreagrajPK rrCadrrAreagrajPK) {
        this.rrCadrrAreagrajPK = rrCadrrAreagrajPK;
    }

    /**
     * Passes codEmpAgq, codAgq and codRrrAgq to RrCadrrAreagrajPK's constructor in that order;
     * every other field stays null until set.
     */
    public RrCadrrAreagraj(int codEmpAgq, int codAgq, String codRrrAgq) {
        this.rrCadrrAreagrajPK = new RrCadrrAreagrajPK(codEmpAgq, codAgq, codRrrAgq);
    }

    public RrCadrrAreagrajPK getRrCadrrAreagrajPK() {
        return rrCadrrAreagrajPK;
    }

    public void setRrCadrrAreagrajPK(RrCadrrAreagrajPK rrCadrrAreagrajPK) {
        this.rrCadrrAreagrajPK = rrCadrrAreagrajPK;
    }

    public Double getAreaExploAgq() {
        return areaExploAgq;
    }

    public void setAreaExploAgq(Double areaExploAgq) {
        this.areaExploAgq = areaExploAgq;
    }

    public String getLoginIncAgq() {
        return loginIncAgq;
    }

    public void setLoginIncAgq(String loginIncAgq) {
        this.loginIncAgq = loginIncAgq;
    }

    public Date getDtaIncAgq() {
        return dtaIncAgq;
    }

    public void setDtaIncAgq(Date dtaIncAgq) {
        this.dtaIncAgq = dtaIncAgq;
    }

    public String getLoginAltAgq() {
        return loginAltAgq;
    }

    public void setLoginAltAgq(String loginAltAgq) {
        this.loginAltAgq = loginAltAgq;
    }

    public Date getDtaAltAgq() {
        return dtaAltAgq;
    }

    public void setDtaAltAgq(Date dtaAltAgq) {
        this.dtaAltAgq = dtaAltAgq;
    }

    public RrTpprodgranjaqu getRrTpprodgranjaqu() {
        return rrTpprodgranjaqu;
    }

    public void setRrTpprodgranjaqu(RrTpprodgranjaqu rrTpprodgranjaqu) {
        this.rrTpprodgranjaqu = rrTpprodgranjaqu;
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

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (rrCadrrAreagrajPK != null ? rrCadrrAreagrajPK.hashCode() : 0);
        return hash;
    }

    /**
     * instanceof rejects null and other types. Two instances whose keys are both null compare
     * equal, and otherwise the key's equals decides.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrCadrrAreagraj)) {
            return false;
        }
        RrCadrrAreagraj other = (RrCadrrAreagraj) object;
        if ((this.rrCadrrAreagrajPK == null && other.rrCadrrAreagrajPK != null) || (this.rrCadrrAreagrajPK != null && !this.rrCadrrAreagrajPK.equals(other.rrCadrrAreagrajPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrCadrrAreagraj[ rrCadrrAreagrajPK=" + rrCadrrAreagrajPK + " ]";
    }
    
}

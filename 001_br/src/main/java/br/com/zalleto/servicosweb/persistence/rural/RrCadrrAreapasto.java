/*
 * Entity row of table RR_CADRR_AREAPASTO, identified by an embedded RrCadrrAreapastoPK. It holds a
 * Double area value, insert and change audit data, and three many-to-one links to RrTppastagem,
 * RrTpindrestuso and RrCadRural. Every link reuses COD_EMP_ARP from the key, and the RrCadRural
 * link also reuses COD_RRR_ARP. The links are therefore read-only, and the shared columns are
 * written only through the key. equals and hashCode depend only on the key, so the key must not
 * change while the entity sits in a hash-based collection.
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
@Table(name = "RR_CADRR_AREAPASTO")
public class RrCadrrAreapasto implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Composite identity whose fields JPA writes to COD_EMP_ARP, COD_ARP and COD_RRR_ARP.
     */
    @EmbeddedId
    protected RrCadrrAreapastoPK rrCadrrAreapastoPK;
    @Column(name = "AREA_UTIL_ARP")
    private Double areaUtilArp;
    /**
     * Bean Validation permits null but rejects more than 30 characters; loginAltArp has the same
     * limit.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ARP")
    private String loginIncArp;
    /**
     * Stored as TIMESTAMP, so both date and time of day are kept; dtaAltArp is mapped alike.
     */
    @Column(name = "DTA_INC_ARP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncArp;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ARP")
    private String loginAltArp;
    @Column(name = "DTA_ALT_ARP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltArp;
    /**
     * insertable and updatable false mean JPA never writes COD_EMP_ARP or COD_TPPASTO_ARP from
     * this link, because COD_EMP_ARP is already written through the key. optional false forbids a
     * null link.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ARP", referencedColumnName = "COD_EMP_RTS", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TPPASTO_ARP", referencedColumnName = "COD_RTS", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrTppastagem rrTppastagem;
    /**
     * Same read-only pattern: COD_EMP_ARP is shared with the key, and COD_INDRESTUSO_ARP is not
     * written from this link.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ARP", referencedColumnName = "COD_EMP_RIU", insertable = false, updatable = false),
        @JoinColumn(name = "COD_INDRESTUSO_ARP", referencedColumnName = "COD_RIU", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrTpindrestuso rrTpindrestuso;
    /**
     * Both join columns are key columns, so this link resolves from the same values the key holds.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ARP", referencedColumnName = "COD_EMP_RRR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_RRR_ARP", referencedColumnName = "COD_RRR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrCadRural rrCadRural;

    public RrCadrrAreapasto() {
    }

    public RrCadrrAreapasto(RrCadrrAreapastoPK rrCadrrAreapastoPK) {
        this.rrCadrrAreapastoPK = rrCadrrAreapastoPK;
    }

    /**
     * Creates the key from codEmpArp, codArp and codRrrArp in that order; all other fields remain
     * null.
     */
    public RrCadrrAreapasto(int codEmpArp, int codArp, String codRrrArp) {
        this.rrCadrrAreapastoPK = new RrCadrrAreapastoPK(codEmpArp, codArp, codRrrArp);
    }

    public RrCadrrAreapastoPK getRrCadrrAreapastoPK() {
        return rrCadrrAreapastoPK;
    }

    public void setRrCadrrAreapastoPK(RrCadrrAreapastoPK rrCadrrAreapastoPK) {
        this.rrCadrrAreapastoPK = rrCadrrAreapastoPK;
    }

    public Double getAreaUtilArp() {
        return areaUtilArp;
    }

    public void setAreaUtilArp(Double areaUtilArp) {
        this.areaUtilArp = areaUtilArp;
    }

    public String getLoginIncArp() {
        return loginIncArp;
    }

    public void setLoginIncArp(String loginIncArp) {
        this.loginIncArp = loginIncArp;
    }

    public Date getDtaIncArp() {
        return dtaIncArp;
    }

    public void setDtaIncArp(Date dtaIncArp) {
        this.dtaIncArp = dtaIncArp;
    }

    public String getLoginAltArp() {
        return loginAltArp;
    }

    public void setLoginAltArp(String loginAltArp) {
        this.loginAltArp = loginAltArp;
    }

    public Date getDtaAltArp() {
        return dtaAltArp;
    }

    public void setDtaAltArp(Date dtaAltArp) {
        this.dtaAltArp = dtaAltArp;
    }

    public RrTppastagem getRrTppastagem() {
        return rrTppastagem;
    }

    public void setRrTppastagem(RrTppastagem rrTppastagem) {
        this.rrTppastagem = rrTppastagem;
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
     * Hash of the key, or 0 when the key is null.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (rrCadrrAreapastoPK != null ? rrCadrrAreapastoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrCadrrAreapasto)) {
            return false;
        }
        RrCadrrAreapasto other = (RrCadrrAreapasto) object;
        if ((this.rrCadrrAreapastoPK == null && other.rrCadrrAreapastoPK != null) || (this.rrCadrrAreapastoPK != null && !this.rrCadrrAreapastoPK.equals(other.rrCadrrAreapastoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrCadrrAreapasto[ rrCadrrAreapastoPK=" + rrCadrrAreapastoPK + " ]";
    }

}

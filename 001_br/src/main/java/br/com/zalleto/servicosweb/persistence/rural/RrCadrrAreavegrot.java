/*
 * JPA entity for table RR_CADRR_AREAVEGROT, keyed by the embedded RrCadrrAreavegrotPK. It follows
 * the same mapping pattern as RrCadrrAreavegiso with COD_*_AVR columns and adds the Integer
 * SEQGRUPO_AVR and the string FORMAEXP_AVR. Its four mandatory references each join on COD_EMP_AVR
 * plus one more column, all read-only here, so changing a reference object does not change the
 * stored foreign keys. equals and hashCode look only at the key.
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
@Table(name = "RR_CADRR_AREAVEGROT")
public class RrCadrrAreavegrot implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Holds COD_EMP_AVR, COD_AVR and COD_RRR_AVR; two of these double as join columns, so the key
     * fixes the company and the RrCadRural row of the loaded references.
     */
    @EmbeddedId
    protected RrCadrrAreavegrotPK rrCadrrAreavegrotPK;
    /**
     * Integer rather than int, so a NULL column stays null instead of becoming 0.
     */
    @Column(name = "SEQGRUPO_AVR")
    private Integer seqgrupoAvr;
    /**
     * Each Double may be null when its column is NULL.
     */
    @Column(name = "AREA_PLAN_AVR")
    private Double areaPlanAvr;
    @Column(name = "AREA_COLH_AVR")
    private Double areaColhAvr;
    @Column(name = "QTD_COLH_AVR")
    private Double qtdColhAvr;
    /**
     * Limited to 30 characters on validation; null is accepted.
     */
    @Size(max = 30)
    @Column(name = "FORMAEXP_AVR")
    private String formaexpAvr;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_AVR")
    private String loginIncAvr;
    /**
     * Kept as a full timestamp, date plus time.
     */
    @Column(name = "DTA_INC_AVR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAvr;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_AVR")
    private String loginAltAvr;
    @Column(name = "DTA_ALT_AVR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAvr;
    /**
     * Read-only: the pair (COD_EMP_AVR, COD_UNID_AVR) selects the referenced row on load;
     * optional=false states that the row must exist.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_AVR", referencedColumnName = "COD_EMP_RUP", insertable = false, updatable = false),
        @JoinColumn(name = "COD_UNID_AVR", referencedColumnName = "COD_RUP", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrTpunidprod rrTpunidprod;
    /**
     * Pairs the company column with COD_PRO_AVR; since every join reuses COD_EMP_AVR, all four
     * references come from one company.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_AVR", referencedColumnName = "COD_EMP_RPR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_PRO_AVR", referencedColumnName = "COD_RPR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrTpprodvegetais rrTpprodvegetais;
    /**
     * Joined on COD_INDRESTPROD_AVR with the same company column; like the others, it is not
     * written through this field.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_AVR", referencedColumnName = "COD_EMP_RIP", insertable = false, updatable = false),
        @JoinColumn(name = "COD_INDRESTPROD_AVR", referencedColumnName = "COD_RIP", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrTpindrestprod rrTpindrestprod;
    /**
     * COD_RRR_AVR is also the key's string part, so the RrCadRural row loaded here is the one the
     * key names.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_AVR", referencedColumnName = "COD_EMP_RRR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_RRR_AVR", referencedColumnName = "COD_RRR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrCadRural rrCadRural;

    public RrCadrrAreavegrot() {
    }

    /**
     * Sets only the key; measures, audit fields and references start null.
     */
    public RrCadrrAreavegrot(RrCadrrAreavegrotPK rrCadrrAreavegrotPK) {
        this.rrCadrrAreavegrotPK = rrCadrrAreavegrotPK;
    }

    /**
     * Builds the key in place from the company code, numeric code and string code.
     */
    public RrCadrrAreavegrot(int codEmpAvr, int codAvr, String codRrrAvr) {
        this.rrCadrrAreavegrotPK = new RrCadrrAreavegrotPK(codEmpAvr, codAvr, codRrrAvr);
    }

    public RrCadrrAreavegrotPK getRrCadrrAreavegrotPK() {
        return rrCadrrAreavegrotPK;
    }

    public void setRrCadrrAreavegrotPK(RrCadrrAreavegrotPK rrCadrrAreavegrotPK) {
        this.rrCadrrAreavegrotPK = rrCadrrAreavegrotPK;
    }

    public Integer getSeqgrupoAvr() {
        return seqgrupoAvr;
    }

    public void setSeqgrupoAvr(Integer seqgrupoAvr) {
        this.seqgrupoAvr = seqgrupoAvr;
    }

    public Double getAreaPlanAvr() {
        return areaPlanAvr;
    }

    public void setAreaPlanAvr(Double areaPlanAvr) {
        this.areaPlanAvr = areaPlanAvr;
    }

    public Double getAreaColhAvr() {
        return areaColhAvr;
    }

    public void setAreaColhAvr(Double areaColhAvr) {
        this.areaColhAvr = areaColhAvr;
    }

    public Double getQtdColhAvr() {
        return qtdColhAvr;
    }

    public void setQtdColhAvr(Double qtdColhAvr) {
        this.qtdColhAvr = qtdColhAvr;
    }

    public String getFormaexpAvr() {
        return formaexpAvr;
    }

    public void setFormaexpAvr(String formaexpAvr) {
        this.formaexpAvr = formaexpAvr;
    }

    public String getLoginIncAvr() {
        return loginIncAvr;
    }

    public void setLoginIncAvr(String loginIncAvr) {
        this.loginIncAvr = loginIncAvr;
    }

    public Date getDtaIncAvr() {
        return dtaIncAvr;
    }

    public void setDtaIncAvr(Date dtaIncAvr) {
        this.dtaIncAvr = dtaIncAvr;
    }

    public String getLoginAltAvr() {
        return loginAltAvr;
    }

    public void setLoginAltAvr(String loginAltAvr) {
        this.loginAltAvr = loginAltAvr;
    }

    public Date getDtaAltAvr() {
        return dtaAltAvr;
    }

    public void setDtaAltAvr(Date dtaAltAvr) {
        this.dtaAltAvr = dtaAltAvr;
    }

    public RrTpunidprod getRrTpunidprod() {
        return rrTpunidprod;
    }

    public void setRrTpunidprod(RrTpunidprod rrTpunidprod) {
        this.rrTpunidprod = rrTpunidprod;
    }

    public RrTpprodvegetais getRrTpprodvegetais() {
        return rrTpprodvegetais;
    }

    public void setRrTpprodvegetais(RrTpprodvegetais rrTpprodvegetais) {
        this.rrTpprodvegetais = rrTpprodvegetais;
    }

    public RrTpindrestprod getRrTpindrestprod() {
        return rrTpindrestprod;
    }

    public void setRrTpindrestprod(RrTpindrestprod rrTpindrestprod) {
        this.rrTpindrestprod = rrTpindrestprod;
    }

    public RrCadRural getRrCadRural() {
        return rrCadRural;
    }

    public void setRrCadRural(RrCadRural rrCadRural) {
        this.rrCadRural = rrCadRural;
    }

    @Override
    public int hashCode() {
        // Delegates to the key's hash, or 0 when there is no key, consistent with equals.
        int hash = 0;
        hash += (rrCadrrAreavegrotPK != null ? rrCadrrAreavegrotPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        
        if (!(object instanceof RrCadrrAreavegrot)) {
            return false;
        }
        RrCadrrAreavegrot other = (RrCadrrAreavegrot) object;
        // Keyless instances compare equal to each other; otherwise the keys decide, and the other
        // fields are ignored.
        if ((this.rrCadrrAreavegrotPK == null && other.rrCadrrAreavegrotPK != null) || (this.rrCadrrAreavegrotPK != null && !this.rrCadrrAreavegrotPK.equals(other.rrCadrrAreavegrotPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, never the measures or references.
        return "br.com.zalleto.servicosweb.persistence.RrCadrrAreavegrot[ rrCadrrAreavegrotPK=" + rrCadrrAreavegrotPK + " ]";
    }
    
}

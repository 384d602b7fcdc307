/*
 * JPA entity for table RR_CADRR_AREAVEGISO, identified by the embedded three-part key
 * RrCadrrAreavegisoPK. Besides three Double measures and two login/timestamp pairs, it holds four
 * mandatory many-to-one references, each joined on COD_EMP_AVI plus one other column. All those
 * join columns are read-only in this mapping, so setting a reference object does not change what
 * is written to them. Identity, equals and hashCode rest on the key alone.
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
@Table(name = "RR_CADRR_AREAVEGISO")
public class RrCadrrAreavegiso implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Maps COD_EMP_AVI, COD_AVI and COD_RRR_AVI; the first and last are also join columns shared
     * with the references below.
     */
    @EmbeddedId
    protected RrCadrrAreavegisoPK rrCadrrAreavegisoPK;
    /**
     * A wrapper Double lets each measure be null when its column is NULL.
     */
    @Column(name = "AREA_PLAN_AVI")
    private Double areaPlanAvi;
    @Column(name = "AREA_COLH_AVI")
    private Double areaColhAvi;
    @Column(name = "QTD_COLH_AVI")
    private Double qtdColhAvi;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_AVI")
    private String loginIncAvi;
    /**
     * TIMESTAMP keeps both the date and the time of day in the column.
     */
    @Column(name = "DTA_INC_AVI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAvi;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_AVI")
    private String loginAltAvi;
    @Column(name = "DTA_ALT_AVI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAvi;
    /**
     * Read-only join: the provider loads the referenced row by the pair (COD_EMP_AVI,
     * COD_UNID_AVI), and optional=false declares that the row must exist, which allows an inner
     * join.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_AVI", referencedColumnName = "COD_EMP_RUP", insertable = false, updatable = false),
        @JoinColumn(name = "COD_UNID_AVI", referencedColumnName = "COD_RUP", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrTpunidprod rrTpunidprod;
    /**
     * Same company column paired with COD_PRO_AVI; because COD_EMP_AVI appears in every join and
     * in the key, all four references share one company value.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_AVI", referencedColumnName = "COD_EMP_RPR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_PRO_AVI", referencedColumnName = "COD_RPR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrTpprodvegetais rrTpprodvegetais;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_AVI", referencedColumnName = "COD_EMP_RIP", insertable = false, updatable = false),
        @JoinColumn(name = "COD_INDRESTPROD_AVI", referencedColumnName = "COD_RIP", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrTpindrestprod rrTpindrestprod;
    /**
     * COD_RRR_AVI is also the third key field, so on load this reference points at the row whose
     * codes match the key's company and string code.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_AVI", referencedColumnName = "COD_EMP_RRR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_RRR_AVI", referencedColumnName = "COD_RRR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private RrCadRural rrCadRural;

    public RrCadrrAreavegiso() {
    }

    /**
     * Leaves every non-key field and reference null until set or loaded.
     */
    public RrCadrrAreavegiso(RrCadrrAreavegisoPK rrCadrrAreavegisoPK) {
        this.rrCadrrAreavegisoPK = rrCadrrAreavegisoPK;
    }

    /**
     * Convenience form that builds the key from its three values.
     */
    public RrCadrrAreavegiso(int codEmpAvi, int codAvi, String codRrrAvi) {
        this.rrCadrrAreavegisoPK = new RrCadrrAreavegisoPK(codEmpAvi, codAvi, codRrrAvi);
    }

    public RrCadrrAreavegisoPK getRrCadrrAreavegisoPK() {
        return rrCadrrAreavegisoPK;
    }

    public void setRrCadrrAreavegisoPK(RrCadrrAreavegisoPK rrCadrrAreavegisoPK) {
        this.rrCadrrAreavegisoPK = rrCadrrAreavegisoPK;
    }

    public Double getAreaPlanAvi() {
        return areaPlanAvi;
    }

    public void setAreaPlanAvi(Double areaPlanAvi) {
        this.areaPlanAvi = areaPlanAvi;
    }

    public Double getAreaColhAvi() {
        return areaColhAvi;
    }

    public void setAreaColhAvi(Double areaColhAvi) {
        this.areaColhAvi = areaColhAvi;
    }

    public Double getQtdColhAvi() {
        return qtdColhAvi;
    }

    public void setQtdColhAvi(Double qtdColhAvi) {
        this.qtdColhAvi = qtdColhAvi;
    }

    public String getLoginIncAvi() {
        return loginIncAvi;
    }

    public void setLoginIncAvi(String loginIncAvi) {
        this.loginIncAvi = loginIncAvi;
    }

    public Date getDtaIncAvi() {
        return dtaIncAvi;
    }

    public void setDtaIncAvi(Date dtaIncAvi) {
        this.dtaIncAvi = dtaIncAvi;
    }

    public String getLoginAltAvi() {
        return loginAltAvi;
    }

    public void setLoginAltAvi(String loginAltAvi) {
        this.loginAltAvi = loginAltAvi;
    }

    public Date getDtaAltAvi() {
        return dtaAltAvi;
    }

    public void setDtaAltAvi(Date dtaAltAvi) {
        this.dtaAltAvi = dtaAltAvi;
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
        // The hash is the key's hash, or 0 with no key, matching equals below.
        int hash = 0;
        hash += (rrCadrrAreavegisoPK != null ? rrCadrrAreavegisoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        
        if (!(object instanceof RrCadrrAreavegiso)) {
            return false;
        }
        RrCadrrAreavegiso other = (RrCadrrAreavegiso) object;
        // Two instances that both lack a key are treated as equal; otherwise only the keys decide.
        if ((this.rrCadrrAreavegisoPK == null && other.rrCadrrAreavegisoPK != null) || (this.rrCadrrAreavegisoPK != null && !this.rrCadrrAreavegisoPK.equals(other.rrCadrrAreavegisoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrCadrrAreavegiso[ rrCadrrAreavegisoPK=" + rrCadrrAreavegisoPK + " ]";
    }
    
}

/*
 * JPA entity for table IP_VALORCRT, with one row per embedded IpValorcrtPK key made of three ints.
 * It carries String and Double columns, two timestamp columns with matching login columns, and a
 * required many-to-one link to IpCadDesdocrt. That link reuses the key's COD_EMP_CVR and the plain
 * fields codDcrCvr and codCrtCvr, and is read-only, so those fields are the ones that write the
 * shared columns. Identity, equals and hashCode depend only on the embedded key.
 */
package br.com.zalleto.servicosweb.persistence;

import br.com.zalleto.servicosweb.persistence.iptu.IpCadDesdocrt;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "IP_VALORCRT", catalog = "", schema = "")
public class IpValorcrt implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Set this before persisting, since no generator fills it. It is the only state equals,
     * hashCode and toString read, so changing it after the instance is in a HashSet or HashMap
     * leaves it in the wrong hash bucket.
     */
    @EmbeddedId
    protected IpValorcrtPK ipValorcrtPK;
    @Size(max = 30)
    @Column(name = "TIPO_CVR", length = 30)
    private String tipoCvr;
    /**
     * precision only shapes the column when DDL is generated from the mapping; the Double held
     * here is not rounded to it.
     */
    @Column(name = "LIMITEI_CVR", precision = 15)
    private Double limiteiCvr;
    @Column(name = "LIMITEF_CVR", precision = 15)
    private Double limitefCvr;
    @Column(name = "VALOR_CVR", precision = 15)
    private Double valorCvr;
    @Size(max = 50)
    @Column(name = "TPCALULO_CVR", length = 50)
    private String tpcaluloCvr;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CVR", length = 30)
    private String loginIncCvr;
    /**
     * TemporalType.TIMESTAMP keeps both the date and the time of day; DTA_ALT_CVR below is mapped
     * the same way.
     */
    @Column(name = "DTA_INC_CVR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCvr;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CVR", length = 30)
    private String loginAltCvr;
    @Column(name = "DTA_ALT_CVR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCvr;
    @Size(max = 5)
    @Column(name = "COD_ZNAV_CVR", length = 5)
    private String codZnavCvr;
    @Size(max = 30)
    @Column(name = "TP_ZNAV_CVR", length = 30)
    private String tpZnavCvr;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 5)
    @Column(name = "COD_ZNA_CVR", nullable = false, length = 5)
    private String codZnaCvr;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "TP_ZNA_CVR", nullable = false, length = 30)
    private String tpZnaCvr;
    @Size(max = 4)
    @Column(name = "COD_DCRM_CVR", length = 4)
    private String codDcrmCvr;
    @Size(max = 4)
    @Column(name = "COD_CRTM_CVR", length = 4)
    private String codCrtmCvr;
    /**
     * COD_DCR_CVR is also a join column of ipCadDesdocrt, but there it is read-only, so this field
     * alone writes the value and must agree with the linked IpCadDesdocrt.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_DCR_CVR", nullable = false, length = 4)
    private String codDcrCvr;
    /**
     * COD_CRT_CVR is written only through this field, for the same reason as codDcrCvr; keep it in
     * step with ipCadDesdocrt.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_CRT_CVR", nullable = false, length = 4)
    private String codCrtCvr;
    /**
     * The three join columns are COD_EMP_CVR from the embedded key plus the two code fields above.
     * Making them non-insertable and non-updatable stops each column from being mapped twice for
     * writing, so calling setIpCadDesdocrt alone does not change the stored columns.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CVR", referencedColumnName = "COD_EMP_DCR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_DCR_CVR", referencedColumnName = "COD_DCR", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CRT_CVR", referencedColumnName = "COD_CRT_DCR", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private IpCadDesdocrt ipCadDesdocrt;

    public IpValorcrt() {
    }

    public IpValorcrt(IpValorcrtPK ipValorcrtPK) {
        this.ipValorcrtPK = ipValorcrtPK;
    }

    /**
     * Arguments go straight to the IpValorcrtPK constructor in the same order: company code, code,
     * then year-column value.
     */
    public IpValorcrt(int codEmpCvr, int codCvr, int anoCvr) {
        this.ipValorcrtPK = new IpValorcrtPK(codEmpCvr, codCvr, anoCvr);
    }

    public IpValorcrtPK getIpValorcrtPK() {
        return ipValorcrtPK;
    }

    public void setIpValorcrtPK(IpValorcrtPK ipValorcrtPK) {
        this.ipValorcrtPK = ipValorcrtPK;
    }

    public String getTipoCvr() {
        return tipoCvr;
    }

    public void setTipoCvr(String tipoCvr) {
        this.tipoCvr = tipoCvr;
    }

    public Double getLimiteiCvr() {
        return limiteiCvr;
    }

    public void setLimiteiCvr(Double limiteiCvr) {
        this.limiteiCvr = limiteiCvr;
    }

    public Double getLimitefCvr() {
        return limitefCvr;
    }

    public void setLimitefCvr(Double limitefCvr) {
        this.limitefCvr = limitefCvr;
    }

    public Double getValorCvr() {
        return valorCvr;
    }

    public void setValorCvr(Double valorCvr) {
        this.valorCvr = valorCvr;
    }

    public String getTpcaluloCvr() {
        return tpcaluloCvr;
    }

    public void setTpcaluloCvr(String tpcaluloCvr) {
        this.tpcaluloCvr = tpcaluloCvr;
    }

    public String getLoginIncCvr() {
        return loginIncCvr;
    }

    public void setLoginIncCvr(String loginIncCvr) {
        this.loginIncCvr = loginIncCvr;
    }

    public Date getDtaIncCvr() {
        return dtaIncCvr;
    }

    public void setDtaIncCvr(Date dtaIncCvr) {
        this.dtaIncCvr = dtaIncCvr;
    }

    public String getLoginAltCvr() {
        return loginAltCvr;
    }

    public void setLoginAltCvr(String loginAltCvr) {
        this.loginAltCvr = loginAltCvr;
    }

    public Date getDtaAltCvr() {
        return dtaAltCvr;
    }

    public void setDtaAltCvr(Date dtaAltCvr) {
        this.dtaAltCvr = dtaAltCvr;
    }

    public String getCodZnavCvr() {
        return codZnavCvr;
    }

    public void setCodZnavCvr(String codZnavCvr) {
        this.codZnavCvr = codZnavCvr;
    }

    public String getTpZnavCvr() {
        return tpZnavCvr;
    }

    public void setTpZnavCvr(String tpZnavCvr) {
        this.tpZnavCvr = tpZnavCvr;
    }

    public String getCodZnaCvr() {
        return codZnaCvr;
    }

    public void setCodZnaCvr(String codZnaCvr) {
        this.codZnaCvr = codZnaCvr;
    }

    public String getTpZnaCvr() {
        return tpZnaCvr;
    }

    public void setTpZnaCvr(String tpZnaCvr) {
        this.tpZnaCvr = tpZnaCvr;
    }

    public String getCodDcrmCvr() {
        return codDcrmCvr;
    }

    public void setCodDcrmCvr(String codDcrmCvr) {
        this.codDcrmCvr = codDcrmCvr;
    }

    public String getCodCrtmCvr() {
        return codCrtmCvr;
    }

    public void setCodCrtmCvr(String codCrtmCvr) {
        this.codCrtmCvr = codCrtmCvr;
    }

    public String getCodDcrCvr() {
        return codDcrCvr;
    }

    public void setCodDcrCvr(String codDcrCvr) {
        this.codDcrCvr = codDcrCvr;
    }

    public String getCodCrtCvr() {
        return codCrtCvr;
    }

    public void setCodCrtCvr(String codCrtCvr) {
        this.codCrtCvr = codCrtCvr;
    }

    public IpCadDesdocrt getIpCadDesdocrt() {
        return ipCadDesdocrt;
    }

    public void setIpCadDesdocrt(IpCadDesdocrt ipCadDesdocrt) {
        this.ipCadDesdocrt = ipCadDesdocrt;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Delegates to the key's hash, or 0 when no key is set yet, so all keyless instances share
        // one bucket.
        hash += (ipValorcrtPK != null ? ipValorcrtPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof IpValorcrt)) {
            return false;
        }
        IpValorcrt other = (IpValorcrt) object;
        // Two instances with keys (1,2,3) and (1,2,3) are equal even if every other column
        // differs. Two instances whose keys are both null also compare equal, because neither
        // branch fires.
        if ((this.ipValorcrtPK == null && other.ipValorcrtPK != null) || (this.ipValorcrtPK != null && !this.ipValorcrtPK.equals(other.ipValorcrtPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, so two rows with equal keys print identically.
        return "br.com.zalleto.servicosweb.persistence.IpValorcrt[ ipValorcrtPK=" + ipValorcrtPK + " ]";
    }
    
}

/*
 * Maps one row of FI_DVAT_CERTIDAO as a JPA entity keyed by the three-part FiDvatCertidaoPK,
 * holding dates, logins, a numeric value, short status codes and large text columns. Plain fields
 * carry every writable column, including the link values codCntFdc, codLanFdc and tpLanFdc. The
 * grContribuintes and fiLancamento associations read those same columns but never write them.
 * FiDvatParcelasCert and FiDvatRelCertProc rows hang off this entity through mappedBy lists that
 * cascade every entity operation to them. Equality, hashing and toString rest on the embedded key
 * alone.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "FI_DVAT_CERTIDAO")
public class FiDvatCertidao implements Serializable {

    /**
     * Pinned so Java serialization does not compute a version from the class shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Composite key whose columns COD_EMP_FDC, COD_FDC and ANO_FDC are written only through this
     * object; COD_EMP_FDC is also read by both ManyToOne joins below.
     */
    @EmbeddedId
    protected FiDvatCertidaoPK fiDvatCertidaoPK;
    /**
     * TemporalType.DATE keeps only the calendar date, so any time of day on the Date set here is
     * not stored.
     */
    @Column(name = "DTA_FDC")
    @Temporal(TemporalType.DATE)
    private Date dtaFdc;
    @Size(max = 25)
    @Column(name = "CADASTRO_FDC")
    private String cadastroFdc;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_FDC")
    private String loginIncFdc;
    /**
     * TIMESTAMP keeps both date and time, unlike the DATE-mapped columns such as dtaFdc.
     */
    @Column(name = "DTA_INC_FDC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncFdc;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_FDC")
    private String loginAltFdc;
    @Column(name = "DTA_ALT_FDC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltFdc;
    /**
     * Boxed type, so a NULL column reads back as null rather than 0.0.
     */
    @Column(name = "VALOR_FDC")
    private Double valorFdc;
    @Column(name = "CODORIG_FDC")
    private Integer codorigFdc;
    /**
     * At most one character under Bean Validation, the same limit as statusFdc and envioFdc.
     */
    @Size(max = 1)
    @Column(name = "TIPO_FDC")
    private String tipoFdc;
    @Size(max = 1)
    @Column(name = "STATUS_FDC")
    private String statusFdc;
    @Size(max = 10)
    @Column(name = "LOGING_FDC")
    private String logingFdc;
    @Column(name = "DTGEROUGUIA_FDC")
    @Temporal(TemporalType.DATE)
    private Date dtgerouguiaFdc;
    @Size(max = 10)
    @Column(name = "LOGINP_FDC")
    private String loginpFdc;
    @Column(name = "DTPROTESTADA_FDC")
    @Temporal(TemporalType.DATE)
    private Date dtprotestadaFdc;
    @Size(max = 10)
    @Column(name = "LOGINC_FDC")
    private String logincFdc;
    @Column(name = "DTCOBRADA_FDC")
    @Temporal(TemporalType.DATE)
    private Date dtcobradaFdc;
    @Column(name = "PROTOCOLORES_FDC")
    private Integer protocoloresFdc;
    @Column(name = "DTPROTOCOLORES_FDC")
    @Temporal(TemporalType.DATE)
    private Date dtprotocoloresFdc;
    @Lob
    @Size(max = 2147483647)
    @Column(name = "HISTO_FDC")
    private String histoFdc;
    @Column(name = "COD_CAR_FDC")
    private Integer codCarFdc;
    @Size(max = 1)
    @Column(name = "ENVIO_FDC")
    private String envioFdc;
    @Size(max = 30)
    @Column(name = "FORMA_FDC")
    private String formaFdc;
    @Lob
    @Size(max = 2147483647)
    @Column(name = "MOTIVOCANC_FDC")
    private String motivocancFdc;
    @Column(name = "SITUACAODIVCERT_FDC")
    private Integer situacaodivcertFdc;
    @Column(name = "DTASITUDIVCERT_FDC")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtasitudivcertFdc;
    @Lob
    @Size(max = 2147483647)
    @Column(name = "ERROPARCELAMENTO_FDC")
    private String erroparcelamentoFdc;
    @Column(name = "ANALISECERT_FDC")
    private Integer analisecertFdc;
    @Column(name = "COD_MOD_FDC")
    private Integer codModFdc;
    /**
     * Writable copy of COD_CNT_FDC; grContribuintes reads the same column, so changing which
     * GrContribuintes row is linked means setting this value.
     */
    @Column(name = "COD_CNT_FDC")
    private Integer codCntFdc;
    /**
     * Together with tpLanFdc and the key's codEmpFdc, this supplies the three columns that
     * fiLancamento joins on.
     */
    @Column(name = "COD_LAN_FDC")
    private Integer codLanFdc;
    @Column(name = "TP_LAN_FDC")
    private Integer tpLanFdc;
    /**
     * Joins on COD_EMP_FDC from the key and COD_CNT_FDC; both are insertable = false and updatable
     * = false, so setGrContribuintes alone leaves the stored columns unchanged. optional = false
     * declares the referenced row always present, which lets the provider use an inner join.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_FDC", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_FDC", referencedColumnName = "COD_CNT", insertable = false, updatable = false)
    })
    @ManyToOne(optional = false)
    private GrContribuintes grContribuintes;
    /**
     * Three-column join sharing COD_EMP_FDC with grContribuintes; the read-only flags mean the
     * stored link follows codLanFdc and tpLanFdc, not the object passed to setFiLancamento.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_FDC", referencedColumnName = "COD_EMP_LAN", insertable = false, updatable = false),
        @JoinColumn(name = "COD_LAN_FDC", referencedColumnName = "COD_LAN", insertable = false, updatable = false),
        @JoinColumn(name = "TP_LAN_FDC", referencedColumnName = "TP_LAN", insertable = false, updatable = false)
    })
    @ManyToOne(optional = false)
    private FiLancamento fiLancamento;
    /**
     * Inverse side owned by FiDvatParcelasCert.fiDvatCertidao, so adding an element here does not
     * write that child's COD_CERT_FPC or ANO_CERT_FPC. CascadeType.ALL carries persist, merge,
     * remove, refresh and detach of this entity to every element in the list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "fiDvatCertidao")
    private List<FiDvatParcelasCert> fiDvatParcelasCertList;
    /**
     * Same inverse, cascading mapping for FiDvatRelCertProc rows; this class has no getter or
     * setter for it, so its contents come only from the provider loading the relationship, while a
     * cascaded remove still reaches them.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "fiDvatCertidao")
    private List<FiDvatRelCertProc> fiDvatRelCertProcList;

    /**
     * JPA uses this constructor when it builds an instance from a row; the key stays null until
     * set.
     */
    public FiDvatCertidao() {
    }

    public FiDvatCertidao(FiDvatCertidaoPK fiDvatCertidaoPK) {
        this.fiDvatCertidaoPK = fiDvatCertidaoPK;
    }

    /**
     * Takes the key parts in the order codEmpFdc, codFdc, anoFdc, the same order as
     * FiDvatCertidaoPK's constructor.
     */
    public FiDvatCertidao(int codEmpFdc, int codFdc, int anoFdc) {
        this.fiDvatCertidaoPK = new FiDvatCertidaoPK(codEmpFdc, codFdc, anoFdc);
    }

    public FiDvatCertidaoPK getFiDvatCertidaoPK() {
        return fiDvatCertidaoPK;
    }

    /**
     * Replacing the key changes hashCode, so set it before the entity goes into a hash-based set
     * or map.
     */
    public void setFiDvatCertidaoPK(FiDvatCertidaoPK fiDvatCertidaoPK) {
        this.fiDvatCertidaoPK = fiDvatCertidaoPK;
    }

    public Date getDtaFdc() {
        return dtaFdc;
    }

    public void setDtaFdc(Date dtaFdc) {
        this.dtaFdc = dtaFdc;
    }

    public String getCadastroFdc() {
        return cadastroFdc;
    }

    public void setCadastroFdc(String cadastroFdc) {
        this.cadastroFdc = cadastroFdc;
    }

    public String getLoginIncFdc() {
        return loginIncFdc;
    }

    public void setLoginIncFdc(String loginIncFdc) {
        this.loginIncFdc = loginIncFdc;
    }

    public Date getDtaIncFdc() {
        return dtaIncFdc;
    }

    public void setDtaIncFdc(Date dtaIncFdc) {
        this.dtaIncFdc = dtaIncFdc;
    }

    public String getLoginAltFdc() {
        return loginAltFdc;
    }

    public void setLoginAltFdc(String loginAltFdc) {
        this.loginAltFdc = loginAltFdc;
    }

    public Date getDtaAltFdc() {
        return dtaAltFdc;
    }

    public void setDtaAltFdc(Date dtaAltFdc) {
        this.dtaAltFdc = dtaAltFdc;
    }

    public Double getValorFdc() {
        return valorFdc;
    }

    public void setValorFdc(Double valorFdc) {
        this.valorFdc = valorFdc;
    }

    public Integer getCodorigFdc() {
        return codorigFdc;
    }

    public void setCodorigFdc(Integer codorigFdc) {
        this.codorigFdc = codorigFdc;
    }

    public String getTipoFdc() {
        return tipoFdc;
    }

    public void setTipoFdc(String tipoFdc) {
        this.tipoFdc = tipoFdc;
    }

    public String getStatusFdc() {
        return statusFdc;
    }

    public void setStatusFdc(String statusFdc) {
        this.statusFdc = statusFdc;
    }

    public String getLogingFdc() {
        return logingFdc;
    }

    public void setLogingFdc(String logingFdc) {
        this.logingFdc = logingFdc;
    }

    public Date getDtgerouguiaFdc() {
        return dtgerouguiaFdc;
    }

    public void setDtgerouguiaFdc(Date dtgerouguiaFdc) {
        this.dtgerouguiaFdc = dtgerouguiaFdc;
    }

    public String getLoginpFdc() {
        return loginpFdc;
    }

    public void setLoginpFdc(String loginpFdc) {
        this.loginpFdc = loginpFdc;
    }

    public Date getDtprotestadaFdc() {
        return dtprotestadaFdc;
    }

    public void setDtprotestadaFdc(Date dtprotestadaFdc) {
        this.dtprotestadaFdc = dtprotestadaFdc;
    }

    public String getLogincFdc() {
        return logincFdc;
    }

    public void setLogincFdc(String logincFdc) {
        this.logincFdc = logincFdc;
    }

    public Date getDtcobradaFdc() {
        return dtcobradaFdc;
    }

    public void setDtcobradaFdc(Date dtcobradaFdc) {
        this.dtcobradaFdc = dtcobradaFdc;
    }

    public Integer getProtocoloresFdc() {
        return protocoloresFdc;
    }

    public void setProtocoloresFdc(Integer protocoloresFdc) {
        this.protocoloresFdc = protocoloresFdc;
    }

    public Date getDtprotocoloresFdc() {
        return dtprotocoloresFdc;
    }

    public void setDtprotocoloresFdc(Date dtprotocoloresFdc) {
        this.dtprotocoloresFdc = dtprotocoloresFdc;
    }

    public String getHistoFdc() {
        return histoFdc;
    }

    public void setHistoFdc(String histoFdc) {
        this.histoFdc = histoFdc;
    }

    public Integer getCodCarFdc() {
        return codCarFdc;
    }

    public void setCodCarFdc(Integer codCarFdc) {
        this.codCarFdc = codCarFdc;
    }

    public String getEnvioFdc() {
        return envioFdc;
    }

    public void setEnvioFdc(String envioFdc) {
        this.envioFdc = envioFdc;
    }

    public String getFormaFdc() {
        return formaFdc;
    }

    public void setFormaFdc(String formaFdc) {
        this.formaFdc = formaFdc;
    }

    public String getMotivocancFdc() {
        return motivocancFdc;
    }

    public void setMotivocancFdc(String motivocancFdc) {
        this.motivocancFdc = motivocancFdc;
    }

    public Integer getSituacaodivcertFdc() {
        return situacaodivcertFdc;
    }

    public void setSituacaodivcertFdc(Integer situacaodivcertFdc) {
        this.situacaodivcertFdc = situacaodivcertFdc;
    }

    public Date getDtasitudivcertFdc() {
        return dtasitudivcertFdc;
    }

    public void setDtasitudivcertFdc(Date dtasitudivcertFdc) {
        this.dtasitudivcertFdc = dtasitudivcertFdc;
    }

    public String getErroparcelamentoFdc() {
        return erroparcelamentoFdc;
    }

    public void setErroparcelamentoFdc(String erroparcelamentoFdc) {
        this.erroparcelamentoFdc = erroparcelamentoFdc;
    }

    public Integer getAnalisecertFdc() {
        return analisecertFdc;
    }

    public void setAnalisecertFdc(Integer analisecertFdc) {
        this.analisecertFdc = analisecertFdc;
    }

    public Integer getCodModFdc() {
        return codModFdc;
    }

    public void setCodModFdc(Integer codModFdc) {
        this.codModFdc = codModFdc;
    }

    public Integer getCodCntFdc() {
        return codCntFdc;
    }

    public void setCodCntFdc(Integer codCntFdc) {
        this.codCntFdc = codCntFdc;
    }

    public Integer getCodLanFdc() {
        return codLanFdc;
    }

    public void setCodLanFdc(Integer codLanFdc) {
        this.codLanFdc = codLanFdc;
    }

    public Integer getTpLanFdc() {
        return tpLanFdc;
    }

    public void setTpLanFdc(Integer tpLanFdc) {
        this.tpLanFdc = tpLanFdc;
    }

    /**
     * The field has no initializer, so an instance created with new returns null here until a list
     * is set.
     */
    public List<FiDvatParcelasCert> getFiDvatParcelasCertList() {
        return fiDvatParcelasCertList;
    }

    public void setFiDvatParcelasCertList(List<FiDvatParcelasCert> fiDvatParcelasCertList) {
        this.fiDvatParcelasCertList = fiDvatParcelasCertList;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    /**
     * Changes only the in-memory reference; the stored link follows codCntFdc, as the join mapping
     * is read-only.
     */
    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    public FiLancamento getFiLancamento() {
        return fiLancamento;
    }

    /**
     * Changes only the in-memory reference; the stored link follows codLanFdc and tpLanFdc.
     */
    public void setFiLancamento(FiLancamento fiLancamento) {
        this.fiLancamento = fiLancamento;
    }

    @Override
    public int hashCode() {
        // Uses the key's hash, or 0 when the key is null, so every keyless instance lands in the
        // same bucket.
        int hash = 0;
        hash += (fiDvatCertidaoPK != null ? fiDvatCertidaoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiDvatCertidao)) {
            // Reached for null and for any object that is not a FiDvatCertidao or a subclass of
            // it.
            return false;
        }
        FiDvatCertidao other = (FiDvatCertidao) object;
        // Returns false when only this key is null or the keys differ. A set key against a null
        // one fails inside FiDvatCertidaoPK.equals through its instanceof test. When both keys are
        // null the test falls through, so two unkeyed instances count as equal.
        if ((this.fiDvatCertidaoPK == null && other.fiDvatCertidaoPK != null) || (this.fiDvatCertidaoPK != null && !this.fiDvatCertidaoPK.equals(other.fiDvatCertidaoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the qualified class name and the key's own toString; a key of (1, 5, 7)
        // prints as codEmpFdc=1, codFdc=5, anoFdc=7 inside the brackets.
        return "br.com.zalleto.servicosweb.persistence.financeiro.FiDvatCertidao[ fiDvatCertidaoPK=" + fiDvatCertidaoPK + " ]";
    }
    
}

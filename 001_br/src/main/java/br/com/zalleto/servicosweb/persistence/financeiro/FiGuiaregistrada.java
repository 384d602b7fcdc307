/*
 * Maps one row of FI_GUIAREGISTRADA to a JPA entity keyed by the embedded FiGuiaregistradaPK. The
 * row holds movement and return codes, original and updated amounts and due dates, discount data
 * and audit columns. The FiConvenio link is read-only and resolved from COD_EMP_FRG, CEDENTE_FRG
 * and BANCO_FRG, so cedenteFrg and bancoFrg decide it on write. Lifecycle callbacks stamp the time
 * and a fixed login whenever the provider inserts or updates a row. Derived tests read the stored
 * codes, and equality and hashing depend on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.Size;

@Entity
@Table(name = "FI_GUIAREGISTRADA", catalog = "", schema = "")
public class FiGuiaregistrada implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected FiGuiaregistradaPK fiGuiaregistradaPK;
    @Column(name = "CODMOVIM_FRG")
    private Integer codmovimFrg;
    /**
     * All dates except the two audit columns use TemporalType.DATE, so their time of day is
     * dropped; only DTA_INC_FRG and DTA_ALT_FRG keep a TIMESTAMP.
     */
    @Column(name = "DTEMISSAO_FRG")
    @Temporal(TemporalType.DATE)
    private Date dtemissaoFrg;
    @Column(name = "COD_MOD_FRG")
    private Integer codModFrg;
    @Size(max = 25)
    @Column(name = "COD_CAD_FRG", length = 25)
    private String codCadFrg;
    /**
     * Mapped as Double with precision 15; a Double holds whole numbers exactly up to 2^53, so any
     * 15-digit value fits without loss.
     */
    @Column(name = "NNUMERO_FRG", precision = 15)
    private Double nnumeroFrg;
    @Column(name = "FAXANNUMERO_FRG")
    private Integer faxannumeroFrg;
    @Column(name = "STATUS_FRG")
    private Integer statusFrg;
    @Column(name = "DTENVIO_FRG")
    @Temporal(TemporalType.DATE)
    private Date dtenvioFrg;
    @Size(max = 256)
    @Column(name = "REGISTRO_FRG", length = 256)
    private String registroFrg;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_FRG", length = 30)
    private String loginIncFrg;
    @Column(name = "DTA_INC_FRG")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncFrg;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_FRG", length = 30)
    private String loginAltFrg;
    @Column(name = "DTA_ALT_FRG")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltFrg;
    /**
     * cedenteFrg and bancoFrg are the writable copies of two fiConvenio join columns, so changing
     * them is what changes which FiConvenio the row resolves to after a reload.
     */
    @Size(max = 25)
    @Column(name = "CEDENTE_FRG", length = 25)
    private String cedenteFrg;
    @Size(max = 3)
    @Column(name = "BANCO_FRG", length = 3)
    private String bancoFrg;
    @Column(name = "COD_LAN_FRG")
    private Integer codLanFrg;
    @Column(name = "TP_LAN_FRG")
    private Integer tpLanFrg;
    @Column(name = "COD_DIV_FRG")
    private Integer codDivFrg;
    @Column(name = "PARCELA_FRG")
    private Integer parcelaFrg;
    @Column(name = "TP_PAR_FRG")
    private Integer tpParFrg;
    @Column(name = "COD_RRE_FRG")
    private Integer codRreFrg;  // codigo de retorno do banco
    /**
     * valor and dataVencimento keep the original amount and due date; the updated pair is stored
     * in separate columns, so writing valorAtualizado and dataVencimentoAtualizada leaves the
     * original pair untouched.
     */
    @Column(name = "VALOR_FRG")
    private Double valor;
    @Column(name = "DATAVENCI_FRG")
    @Temporal(TemporalType.DATE)
    private Date dataVencimento;
    @Column(name = "VALOR_ALT_FRG")
    private Double valorAtualizado;
    @Column(name = "DATAVENCI_ALT_FRG")
    @Temporal(TemporalType.DATE)
    private Date dataVencimentoAtualizada;
    @Column(name = "VALOR_DESCONTO_FRG")
    private Double valorDescontoFrg;
    @Size(max = 1)
    @Column(name = "EMITIUCOMDESCONTO_FRG", length = 1)
    private String emitiucomdescontoFrg;
    @Column(name = "DATAREEMISSAO_FRG")
    @Temporal(TemporalType.DATE)
    private Date datareemissaoFrg;
    @Size(max = 1)
    @Column(name = "ENVIAWEBSERVER_FRG", length = 1)
    private String enviawebserverFrg;
    @Column(name = "DTLIMITEDESCONTO_FRG")
    @Temporal(TemporalType.DATE)
    private Date dtlimitedescontoFrg;
    /**
     * Not stored, so the flag is false on every instance loaded from the database until a caller
     * sets it.
     */
    @Transient
    private boolean cotaUnica;
    /**
     * Because of insertable=false and updatable=false, setFiConvenio never writes COD_EMP_FRG,
     * CEDENTE_FRG or BANCO_FRG. optional=false tells the provider that each row expects a matching
     * FiConvenio.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_FRG", referencedColumnName = "COD_EMP_CNV", insertable = false, updatable = false),
        @JoinColumn(name = "CEDENTE_FRG", referencedColumnName = "CEDENTE_CNV", insertable = false, updatable = false),
        @JoinColumn(name = "BANCO_FRG", referencedColumnName = "BANCO_CNV", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    FiConvenio fiConvenio;

    public FiGuiaregistrada() {
    }

    public FiGuiaregistrada(FiGuiaregistradaPK fiGuiaregistradaPK) {
        this.fiGuiaregistradaPK = fiGuiaregistradaPK;
    }

    /**
     * Passes both values to the FiGuiaregistradaPK constructor, so the key is set from the start.
     */
    public FiGuiaregistrada(int codEmpFrg, int idFrg) {
        this.fiGuiaregistradaPK = new FiGuiaregistradaPK(codEmpFrg, idFrg);
    }

    public FiGuiaregistradaPK getFiGuiaregistradaPK() {
        return fiGuiaregistradaPK;
    }

    public void setFiGuiaregistradaPK(FiGuiaregistradaPK fiGuiaregistradaPK) {
        this.fiGuiaregistradaPK = fiGuiaregistradaPK;
    }

    public Integer getCodmovimFrg() {
        return codmovimFrg;
    }

    public void setCodmovimFrg(Integer codmovimFrg) {
        this.codmovimFrg = codmovimFrg;
    }

    public Date getDtemissaoFrg() {
        return dtemissaoFrg;
    }

    public void setDtemissaoFrg(Date dtemissaoFrg) {
        this.dtemissaoFrg = dtemissaoFrg;
    }

    public Integer getCodModFrg() {
        return codModFrg;
    }

    public void setCodModFrg(Integer codModFrg) {
        this.codModFrg = codModFrg;
    }

    public String getCodCadFrg() {
        return codCadFrg;
    }

    public void setCodCadFrg(String codCadFrg) {
        this.codCadFrg = codCadFrg;
    }

    public Double getNnumeroFrg() {
        return nnumeroFrg;
    }

    public void setNnumeroFrg(Double nnumeroFrg) {
        this.nnumeroFrg = nnumeroFrg;
    }

    public Integer getFaxannumeroFrg() {
        return faxannumeroFrg;
    }

    public void setFaxannumeroFrg(Integer faxannumeroFrg) {
        this.faxannumeroFrg = faxannumeroFrg;
    }

    public Integer getStatusFrg() {
        return statusFrg;
    }

    public void setStatusFrg(Integer statusFrg) {
        this.statusFrg = statusFrg;
    }

    public Date getDtenvioFrg() {
        return dtenvioFrg;
    }

    public void setDtenvioFrg(Date dtenvioFrg) {
        this.dtenvioFrg = dtenvioFrg;
    }

    public String getRegistroFrg() {
        return registroFrg;
    }

    public void setRegistroFrg(String registroFrg) {
        this.registroFrg = registroFrg;
    }

    public String getLoginIncFrg() {
        return loginIncFrg;
    }

    public void setLoginIncFrg(String loginIncFrg) {
        this.loginIncFrg = loginIncFrg;
    }

    public Date getDtaIncFrg() {
        return dtaIncFrg;
    }

    public void setDtaIncFrg(Date dtaIncFrg) {
        this.dtaIncFrg = dtaIncFrg;
    }

    public String getLoginAltFrg() {
        return loginAltFrg;
    }

    public void setLoginAltFrg(String loginAltFrg) {
        this.loginAltFrg = loginAltFrg;
    }

    public Date getDtaAltFrg() {
        return dtaAltFrg;
    }

    public void setDtaAltFrg(Date dtaAltFrg) {
        this.dtaAltFrg = dtaAltFrg;
    }

    public String getCedenteFrg() {
        return cedenteFrg;
    }

    public void setCedenteFrg(String cedenteFrg) {
        this.cedenteFrg = cedenteFrg;
    }

    public String getBancoFrg() {
        return bancoFrg;
    }

    public void setBancoFrg(String bancoFrg) {
        this.bancoFrg = bancoFrg;
    }

    public Integer getCodLanFrg() {
        return codLanFrg;
    }

    public void setCodLanFrg(Integer codLanFrg) {
        this.codLanFrg = codLanFrg;
    }

    public Integer getTpLanFrg() {
        return tpLanFrg;
    }

    public void setTpLanFrg(Integer tpLanFrg) {
        this.tpLanFrg = tpLanFrg;
    }

    public Integer getCodDivFrg() {
        return codDivFrg;
    }

    public void setCodDivFrg(Integer codDivFrg) {
        this.codDivFrg = codDivFrg;
    }

    public Integer getParcelaFrg() {
        return parcelaFrg;
    }

    public void setParcelaFrg(Integer parcelaFrg) {
        this.parcelaFrg = parcelaFrg;
    }

    public Integer getTpParFrg() {
        return tpParFrg;
    }

    public void setTpParFrg(Integer tpParFrg) {
        this.tpParFrg = tpParFrg;
    }

    public Integer getCodRreFrg() {
        return codRreFrg;
    }

    public void setCodRreFrg(Integer codRreFrg) {
        this.codRreFrg = codRreFrg;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Date getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(Date dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public Double getValorAtualizado() {
        return valorAtualizado;
    }

    public void setValorAtualizado(Double valorAtualizado) {
        this.valorAtualizado = valorAtualizado;
    }

    public Date getDataVencimentoAtualizada() {
        return dataVencimentoAtualizada;
    }

    public void setDataVencimentoAtualizada(Date dataVencimentoAtualizada) {
        this.dataVencimentoAtualizada = dataVencimentoAtualizada;
    }

    public Double getValorDescontoFrg() {
        return valorDescontoFrg;
    }

    public void setValorDescontoFrg(Double valorDescontoFrg) {
        this.valorDescontoFrg = valorDescontoFrg;
    }

    public FiConvenio getFiConvenio() {
        return fiConvenio;
    }

    public void setFiConvenio(FiConvenio fiConvenio) {
        this.fiConvenio = fiConvenio;
    }

    /**
     * True when Utils.isNullOrZero(codLanFrg) returns false; only codLanFrg is checked, not
     * tpLanFrg.
     */
    public boolean isCobrancaAcumulada() {
        return !Utils.isNullOrZero(codLanFrg);
    }

    /**
     * The Utils guard runs first and short-circuits, so codmovimFrg is unboxed for the ==
     * comparisons only after that call returns false. A true result requires codmovimFrg to be 1
     * or 6.
     */
    private boolean isComCodigoMovimento() {
        return !Utils.isNullOrZero(codmovimFrg) && (codmovimFrg == 1 || codmovimFrg == 6);
    }

    /**
     * Same pattern for codRreFrg, which must equal 2 for a true result.
     */
    private boolean isComCodigoRetorno() {
        return !Utils.isNullOrZero(codRreFrg) && codRreFrg == 2;
    }

    /**
     * Either test is enough, so a true result needs codmovimFrg of 1 or 6, or codRreFrg of 2. For
     * example, codmovimFrg 3 with codRreFrg 5 gives false whatever Utils returns, since neither
     * value matches.
     */
    public boolean isGuiaRegistradaTransmitida() {
        return isComCodigoMovimento() || isComCodigoRetorno();
    }

    public String getEmitiucomdescontoFrg() {
        return emitiucomdescontoFrg;
    }

    public void setEmitiucomdescontoFrg(String emitiucomdescontoFrg) {
        this.emitiucomdescontoFrg = emitiucomdescontoFrg;
    }

    public Date getDatareemissaoFrg() {
        return datareemissaoFrg;
    }

    public void setDatareemissaoFrg(Date datareemissaoFrg) {
        this.datareemissaoFrg = datareemissaoFrg;
    }

    public String getEnviawebserverFrg() {
        return enviawebserverFrg;
    }

    public void setEnviawebserverFrg(String enviawebserverFrg) {
        this.enviawebserverFrg = enviawebserverFrg;
    }

    public Date getDtlimitedescontoFrg() {
        return dtlimitedescontoFrg;
    }
    /**
     * Uses only the key, so two instances with equal keys hash alike whatever their other fields
     * hold; a null key hashes to 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (fiGuiaregistradaPK != null ? fiGuiaregistradaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Compares keys only. When both keys are null the checks fall through and the result is
        // true; when only this key is null, or FiGuiaregistradaPK.equals says the keys differ, the
        // result is false.
        if (!(object instanceof FiGuiaregistrada)) {
            return false;
        }
        FiGuiaregistrada other = (FiGuiaregistrada) object;
        if ((this.fiGuiaregistradaPK == null && other.fiGuiaregistradaPK != null) || (this.fiGuiaregistradaPK != null && !this.fiGuiaregistradaPK.equals(other.fiGuiaregistradaPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaregistrada[ fiGuiaregistradaPK=" + fiGuiaregistradaPK + " ]";
    }

    /**
     * The provider calls this before the insert, and it overwrites any inclusion time or login a
     * caller set with the current time and the fixed login SRVSWEB.
     */
    @PrePersist
    public void prePersist() {
        setDtaIncFrg(new Date());
        setLoginIncFrg("SRVSWEB");
    }

    /**
     * Runs before an update is flushed and stamps the change time and the same fixed login,
     * leaving the inclusion columns as they were.
     */
    @PreUpdate
    public void preUpdate() {
        setDtaAltFrg(new Date());
        setLoginAltFrg("SRVSWEB");
    }

    /**
     * Returns the transient flag, which lasts only while this instance stays in memory and is
     * never read back from the table.
     */
    public boolean isCotaUnica() {
        return cotaUnica;
    }

    public void setCotaUnica(boolean cotaUnica) {
        this.cotaUnica = cotaUnica;
    }

}

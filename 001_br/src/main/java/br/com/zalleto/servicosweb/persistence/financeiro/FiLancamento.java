/*
 * Maps one row of the FI_LANCAMENTO table to a JPA entity whose identity is the three-column key
 * held in FiLancamentoPK. Plain fields carry the row's own columns. The many-to-one links to
 * GrLogra, GrBairro, GrCidade and FiModulo reuse some of those same columns read-only. So the
 * scalar code fields are what the provider writes, and the linked objects are only loaded from
 * them. The FiItens list is owned and cascaded from here, while the FiGuiaPix list is an inverse
 * view this entity never writes. Equality and hashing depend on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "FI_LANCAMENTO")
public class FiLancamento implements Serializable
{

	/**
	 * Fixed so that serialized instances stay readable as long as this value is left alone;
	 * changing it makes earlier serialized forms fail with InvalidClassException on reading.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * COD_EMP_LAN, COD_LAN and TP_LAN come from this embedded key. COD_EMP_LAN is also the first
	 * join column of grLogra, grBairro and fiModulo below, so those lookups always use the same
	 * COD_EMP_LAN value as the key.
	 */
	@EmbeddedId
	protected FiLancamentoPK fiLancamentoPK;
	/**
	 * DATE temporal type keeps only the calendar day, so any time of day set on this Date is
	 * dropped on write and the value reads back without it; the other DATE-typed fields behave the
	 * same way.
	 */
	@Column(name = "DATA_LAN")
	@Temporal(TemporalType.DATE)
	private Date dataLan;

	/**
	 * This is the writable mapping of COD_MOD_LAN. fiModulo maps the same column read-only, so the
	 * stored module code changes through this field, not through setFiModulo.
	 */
	@Column(name = "COD_MOD_LAN")
	private Integer codModLan;

	@Size(max = 2147483647)
	@Column(name = "OBS_LAN")
	private String obsLan;
	@Size(max = 60)
	@Column(name = "REQUE_LAN")
	private String requeLan;
	@Size(max = 20)
	@Column(name = "FONE_LAN")
	private String foneLan;
	@Size(max = 20)
	@Column(name = "RG_LAN")
	private String rgLan;
	@Size(max = 25)
	@Column(name = "CNPJ_LAN")
	private String cnpjLan;
	@Column(name = "NPARCE_LAN")
	private Integer nparceLan;
	@Size(max = 40)
	@Column(name = "TPCALC_LAN")
	private String tpcalcLan;
	@Column(name = "ACRESC_LAN")
	private Double acrescLan;
	@Column(name = "ENTRADA_LAN")
	private Double entradaLan;
	@Column(name = "CUSTAS_LAN")
	private Double custasLan;
	@Column(name = "DESCONTO_LAN")
	private Double descontoLan;
	@Column(name = "ACRESCIMO_LAN")
	private Double acrescimoLan;
	@Size(max = 60)
	@Column(name = "BAIRRO_LAN")
	private String bairroLan;
	@Size(max = 60)
	@Column(name = "LOGRA_LAN")
	private String lograLan;
	@Size(max = 8)
	@Column(name = "NUMEROE_LAN")
	private String numeroeLan;
	@Size(max = 20)
	@Column(name = "CEPE_LAN")
	private String cepeLan;
	@Size(max = 40)
	@Column(name = "COMPLEE_LAN")
	private String compleeLan;
	@Column(name = "VENCI_LAN")
	@Temporal(TemporalType.DATE)
	private Date venciLan;
	@Size(max = 25)
	@Column(name = "COD_CAD_LAN")
	private String codCadLan;
	@Column(name = "COD_DIV_LAN")
	private Integer codDivLan;
	@Size(max = 1)
	@Column(name = "ESTORNADO_LAN")
	private String estornadoLan;
	@Column(name = "DATAESTORNO_LAN")
	@Temporal(TemporalType.DATE)
	private Date dataestornoLan;
	@Size(max = 10)
	@Column(name = "PROCESSO_LAN")
	private String processoLan;
	@Column(name = "DATAPROCESSO_LAN")
	@Temporal(TemporalType.DATE)
	private Date dataprocessoLan;
	@Column(name = "NNUMERO_LAN")
	private Double nnumeroLan;
	@Column(name = "ULTIMOVENCI_LAN")
	@Temporal(TemporalType.DATE)
	private Date ultimovenciLan;
	@Column(name = "ULTPARCELA_LAN")
	private Double ultparcelaLan;
	@Column(name = "PARCELA_PAR_LAN")
	private Integer parcelaParLan;
	@Column(name = "TP_PAR_LAN")
	private Integer tpParLan;
	@Column(name = "COD_NOT_LAN")
	private Integer codNotLan;
	@Size(max = 30)
	@Column(name = "LOGIN_INC_LAN")
	private String loginIncLan;
	/**
	 * TIMESTAMP keeps the time of day, unlike the DATE-typed fields, so this field and dtaAltLan
	 * hold a full instant rather than just a day.
	 */
	@Column(name = "DTA_INC_LAN")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncLan;
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_LAN")
	private String loginAltLan;
	@Column(name = "DTA_ALT_LAN")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltLan;
	@Size(max = 30)
	@Column(name = "NRO_PRO_FORUM_LAN")
	private String nroProForumLan;
	@Column(name = "ANO_PRO_FORUM_LAN")
	private Integer anoProForumLan;
	@Size(max = 20)
	@Column(name = "PROTOCOLO_LAN")
	private String protocoloLan;
	@Size(max = 1)
	@Column(name = "TIPODOCUMENTO_LAN")
	private String tipodocumentoLan;
	@Size(max = 1)
	@Column(name = "ENVIOUTJRJ_LAN")
	private String envioutjrjLan;
	@Column(name = "COD_AGF_LAN")
	private Integer codAgfLan;
	@Column(name = "COD_AGFREFER_LAN")
	private Integer codAgfreferLan;
	@Column(name = "COD_AGFEXERCICIO_LAN")
	private Integer codAgfexercicioLan;
	@Size(max = 256)
	@Column(name = "MOTIVOESTORNO_LAN")
	private String motivoestornoLan;
	@Size(max = 256)
	@Column(name = "MOTIVOREFAZER_LAN")
	private String motivorefazerLan;
	@Size(max = 1)
	@Column(name = "JUNTACONCILIA_LAN")
	private String juntaconciliaLan;
	@Column(name = "DATAMOVIM_LAN")
	@Temporal(TemporalType.DATE)
	private Date datamovimLan;
	@Column(name = "DATAPAGTO_LAN")
	@Temporal(TemporalType.DATE)
	private Date datapagtoLan;
	@Size(max = 1)
	@Column(name = "GUIAPAGA_LAN")
	private String guiapagaLan;

	/**
	 * Writable mapping of COD_LOGE_LAN. grLogra reads the same column together with COD_EMP_LAN,
	 * so a new value here is reflected in grLogra only after the entity is reloaded or refreshed.
	 */
	@Column(name = "COD_LOGE_LAN")
	private Integer codLogeLan;
	/**
	 * Writable mapping of COD_BAIE_LAN, which drives grBairro in the same read-only way.
	 */
	@Column(name = "COD_BAIE_LAN")
	private Integer codBaieLan;
	/**
	 * Typed String, unlike the Integer code columns beside it. It feeds the single-column join of
	 * grCidade to COD_CID, which does not include COD_EMP_LAN.
	 */
	@Column(name = "COD_CID_LAN")
	private String codCidLan;
	@Column(name = "BAIXA_WEBHOOK_LAN")
	private String baixaWebhookLan;
        @Column(name = "COD_RFS_LAN")
	private Integer codRfsLan;
	/**
	 * FiItens owns the foreign key through its fiLancamento field, so each item added here must
	 * also point back to this entity. Persist, merge, remove, refresh and detach cascade to the
	 * items. orphanRemoval deletes an item row once it is taken out of this list.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "fiLancamento", orphanRemoval = true)
	private List<FiItens> fiItensList;
	/**
	 * Both join columns are insertable = false and updatable = false. COD_EMP_LAN is already
	 * written by the embedded key and COD_LOGE_LAN by codLogeLan, so each column keeps a single
	 * writable mapping.
	 */
	@JoinColumns({
		@JoinColumn(name = "COD_EMP_LAN", referencedColumnName = "COD_EMP_LOG", insertable = false, updatable = false),
		@JoinColumn(name = "COD_LOGE_LAN", referencedColumnName = "COD_LOG", insertable = false, updatable = false)})
	@ManyToOne
	private GrLogra grLogra;
	/**
	 * Joined by COD_CID_LAN alone. Like the other links it is read-only, so setGrCidade by itself
	 * never changes the stored COD_CID_LAN.
	 */
	@JoinColumn(name = "COD_CID_LAN", referencedColumnName = "COD_CID", insertable = false, updatable = false)
	@ManyToOne
	private GrCidade grCidade;
	/**
	 * optional = true is the JPA default, so a null COD_BAIE_LAN simply leaves grBairro null.
	 */
	@JoinColumns({
		@JoinColumn(name = "COD_EMP_LAN", referencedColumnName = "COD_EMP_BAI", insertable = false, updatable = false),
		@JoinColumn(name = "COD_BAIE_LAN", referencedColumnName = "COD_BAI", insertable = false, updatable = false)})
	@ManyToOne(optional = true)
	private GrBairro grBairro;
	/**
	 * Declared non-optional, so every row is expected to have a FiModulo matching its COD_EMP_LAN
	 * and COD_MOD_LAN. A provider may load it with an inner join, which leaves out rows whose
	 * module row is absent.
	 */
	@JoinColumns({
		@JoinColumn(name = "COD_EMP_LAN", referencedColumnName = "COD_EMP_MOD", insertable = false, updatable = false),
		@JoinColumn(name = "COD_MOD_LAN", referencedColumnName = "COD_MOD", insertable = false, updatable = false)})
	@ManyToOne(optional = false)
	private FiModulo fiModulo;
	/**
	 * Inverse side with no cascade. FiGuiaPix owns the link, so guides are saved through their own
	 * fiLancamento field, and adding to this list writes nothing to the database.
	 */
	@OneToMany(mappedBy = "fiLancamento")
	private List<FiGuiaPix> fiGuiaPixList;

	/**
	 * No-argument constructor that JPA uses to instantiate loaded rows. The key stays null until
	 * set, which matters for equals and hashCode.
	 */
	public FiLancamento()
	{
	}

	public FiLancamento(FiLancamentoPK fiLancamentoPK)
	{
		this.fiLancamentoPK = fiLancamentoPK;
	}

	/**
	 * Builds the key from its three parts. The int arguments are boxed into the key's Integer
	 * fields, so none of the parts can be null through this path.
	 */
	public FiLancamento(int codEmpLan, int codLan, int tpLan)
	{
		this.fiLancamentoPK = new FiLancamentoPK(codEmpLan, codLan, tpLan);
	}

	public FiLancamentoPK getFiLancamentoPK()
	{
		return fiLancamentoPK;
	}

	public void setFiLancamentoPK(FiLancamentoPK fiLancamentoPK)
	{
		this.fiLancamentoPK = fiLancamentoPK;
	}

	public Date getDataLan()
	{
		return dataLan;
	}

	public void setDataLan(Date dataLan)
	{
		this.dataLan = dataLan;
	}

	public String getObsLan()
	{
		return obsLan;
	}

	public void setObsLan(String obsLan)
	{
		this.obsLan = obsLan;
	}

	public String getRequeLan()
	{
		return requeLan;
	}

	public void setRequeLan(String requeLan)
	{
		this.requeLan = requeLan;
	}

	public String getFoneLan()
	{
		return foneLan;
	}

	public void setFoneLan(String foneLan)
	{
		this.foneLan = foneLan;
	}

	public String getRgLan()
	{
		return rgLan;
	}

	public void setRgLan(String rgLan)
	{
		this.rgLan = rgLan;
	}

	public String getCnpjLan()
	{
		return cnpjLan;
	}

	public void setCnpjLan(String cnpjLan)
	{
		this.cnpjLan = cnpjLan;
	}

	public Integer getNparceLan()
	{
		return nparceLan;
	}

	public void setNparceLan(Integer nparceLan)
	{
		this.nparceLan = nparceLan;
	}

	public String getTpcalcLan()
	{
		return tpcalcLan;
	}

	public void setTpcalcLan(String tpcalcLan)
	{
		this.tpcalcLan = tpcalcLan;
	}

	public Double getAcrescLan()
	{
		return acrescLan;
	}

	public void setAcrescLan(Double acrescLan)
	{
		this.acrescLan = acrescLan;
	}

	public Double getEntradaLan()
	{
		return entradaLan;
	}

	public void setEntradaLan(Double entradaLan)
	{
		this.entradaLan = entradaLan;
	}

	public Double getCustasLan()
	{
		return custasLan;
	}

	public void setCustasLan(Double custasLan)
	{
		this.custasLan = custasLan;
	}

	public Double getDescontoLan()
	{
		return descontoLan;
	}

	public void setDescontoLan(Double descontoLan)
	{
		this.descontoLan = descontoLan;
	}

	public Double getAcrescimoLan()
	{
		return acrescimoLan;
	}

	public void setAcrescimoLan(Double acrescimoLan)
	{
		this.acrescimoLan = acrescimoLan;
	}

	public String getBairroLan()
	{
		return bairroLan;
	}

	public void setBairroLan(String bairroLan)
	{
		this.bairroLan = bairroLan;
	}

	public String getLograLan()
	{
		return lograLan;
	}

	public void setLograLan(String lograLan)
	{
		this.lograLan = lograLan;
	}

	public String getNumeroeLan()
	{
		return numeroeLan;
	}

	public void setNumeroeLan(String numeroeLan)
	{
		this.numeroeLan = numeroeLan;
	}

	public String getCepeLan()
	{
		return cepeLan;
	}

	public void setCepeLan(String cepeLan)
	{
		this.cepeLan = cepeLan;
	}

	public String getCompleeLan()
	{
		return compleeLan;
	}

	public void setCompleeLan(String compleeLan)
	{
		this.compleeLan = compleeLan;
	}

	public Date getVenciLan()
	{
		return venciLan;
	}

	public void setVenciLan(Date venciLan)
	{
		this.venciLan = venciLan;
	}

	public String getCodCadLan()
	{
		return codCadLan;
	}

	public void setCodCadLan(String codCadLan)
	{
		this.codCadLan = codCadLan;
	}

	public Integer getCodDivLan()
	{
		return codDivLan;
	}

	public void setCodDivLan(Integer codDivLan)
	{
		this.codDivLan = codDivLan;
	}

	public String getEstornadoLan()
	{
		return estornadoLan;
	}

	public void setEstornadoLan(String estornadoLan)
	{
		this.estornadoLan = estornadoLan;
	}

	public Date getDataestornoLan()
	{
		return dataestornoLan;
	}

	public void setDataestornoLan(Date dataestornoLan)
	{
		this.dataestornoLan = dataestornoLan;
	}

	public String getProcessoLan()
	{
		return processoLan;
	}

	public void setProcessoLan(String processoLan)
	{
		this.processoLan = processoLan;
	}

	public Date getDataprocessoLan()
	{
		return dataprocessoLan;
	}

	public void setDataprocessoLan(Date dataprocessoLan)
	{
		this.dataprocessoLan = dataprocessoLan;
	}

	public Double getNnumeroLan()
	{
		return nnumeroLan;
	}

	public void setNnumeroLan(Double nnumeroLan)
	{
		this.nnumeroLan = nnumeroLan;
	}

	public Date getUltimovenciLan()
	{
		return ultimovenciLan;
	}

	public void setUltimovenciLan(Date ultimovenciLan)
	{
		this.ultimovenciLan = ultimovenciLan;
	}

	public Double getUltparcelaLan()
	{
		return ultparcelaLan;
	}

	public void setUltparcelaLan(Double ultparcelaLan)
	{
		this.ultparcelaLan = ultparcelaLan;
	}

	public Integer getParcelaParLan()
	{
		return parcelaParLan;
	}

	public void setParcelaParLan(Integer parcelaParLan)
	{
		this.parcelaParLan = parcelaParLan;
	}

	public Integer getTpParLan()
	{
		return tpParLan;
	}

	public void setTpParLan(Integer tpParLan)
	{
		this.tpParLan = tpParLan;
	}

	public Integer getCodNotLan()
	{
		return codNotLan;
	}

	public void setCodNotLan(Integer codNotLan)
	{
		this.codNotLan = codNotLan;
	}

	public String getLoginIncLan()
	{
		return loginIncLan;
	}

	public void setLoginIncLan(String loginIncLan)
	{
		this.loginIncLan = loginIncLan;
	}

	public Date getDtaIncLan()
	{
		return dtaIncLan;
	}

	public void setDtaIncLan(Date dtaIncLan)
	{
		this.dtaIncLan = dtaIncLan;
	}

	public String getLoginAltLan()
	{
		return loginAltLan;
	}

	public void setLoginAltLan(String loginAltLan)
	{
		this.loginAltLan = loginAltLan;
	}

	public Date getDtaAltLan()
	{
		return dtaAltLan;
	}

	public void setDtaAltLan(Date dtaAltLan)
	{
		this.dtaAltLan = dtaAltLan;
	}

	public String getNroProForumLan()
	{
		return nroProForumLan;
	}

	public void setNroProForumLan(String nroProForumLan)
	{
		this.nroProForumLan = nroProForumLan;
	}

	public Integer getAnoProForumLan()
	{
		return anoProForumLan;
	}

	public void setAnoProForumLan(Integer anoProForumLan)
	{
		this.anoProForumLan = anoProForumLan;
	}

	public String getProtocoloLan()
	{
		return protocoloLan;
	}

	public void setProtocoloLan(String protocoloLan)
	{
		this.protocoloLan = protocoloLan;
	}

	public String getTipodocumentoLan()
	{
		return tipodocumentoLan;
	}

	public void setTipodocumentoLan(String tipodocumentoLan)
	{
		this.tipodocumentoLan = tipodocumentoLan;
	}

	public String getEnvioutjrjLan()
	{
		return envioutjrjLan;
	}

	public void setEnvioutjrjLan(String envioutjrjLan)
	{
		this.envioutjrjLan = envioutjrjLan;
	}

	public Integer getCodAgfLan()
	{
		return codAgfLan;
	}

	public void setCodAgfLan(Integer codAgfLan)
	{
		this.codAgfLan = codAgfLan;
	}

	public Integer getCodAgfreferLan()
	{
		return codAgfreferLan;
	}

	public void setCodAgfreferLan(Integer codAgfreferLan)
	{
		this.codAgfreferLan = codAgfreferLan;
	}

	public Integer getCodAgfexercicioLan()
	{
		return codAgfexercicioLan;
	}

	public void setCodAgfexercicioLan(Integer codAgfexercicioLan)
	{
		this.codAgfexercicioLan = codAgfexercicioLan;
	}

	public String getMotivoestornoLan()
	{
		return motivoestornoLan;
	}

	public void setMotivoestornoLan(String motivoestornoLan)
	{
		this.motivoestornoLan = motivoestornoLan;
	}

	public String getMotivorefazerLan()
	{
		return motivorefazerLan;
	}

	public void setMotivorefazerLan(String motivorefazerLan)
	{
		this.motivorefazerLan = motivorefazerLan;
	}

	public String getJuntaconciliaLan()
	{
		return juntaconciliaLan;
	}

	public void setJuntaconciliaLan(String juntaconciliaLan)
	{
		this.juntaconciliaLan = juntaconciliaLan;
	}

	public Date getDatamovimLan()
	{
		return datamovimLan;
	}

	public void setDatamovimLan(Date datamovimLan)
	{
		this.datamovimLan = datamovimLan;
	}

	public Date getDatapagtoLan()
	{
		return datapagtoLan;
	}

	public void setDatapagtoLan(Date datapagtoLan)
	{
		this.datapagtoLan = datapagtoLan;
	}

	public String getGuiapagaLan()
	{
		return guiapagaLan;
	}

	public void setGuiapagaLan(String guiapagaLan)
	{
		this.guiapagaLan = guiapagaLan;
	}

	public List<FiItens> getFiItensList()
	{
		return fiItensList;
	}

	public void setFiItensList(List<FiItens> fiItensList)
	{
		this.fiItensList = fiItensList;
	}

	public GrLogra getGrLogra()
	{
		return grLogra;
	}

	/**
	 * Changes only the in-memory link; the join columns are read-only, so the stored COD_LOGE_LAN
	 * changes through setCodLogeLan.
	 */
	public void setGrLogra(GrLogra grLogra)
	{
		this.grLogra = grLogra;
	}

	public GrCidade getGrCidade()
	{
		return grCidade;
	}

	public void setGrCidade(GrCidade grCidade)
	{
		this.grCidade = grCidade;
	}

	public GrBairro getGrBairro()
	{
		return grBairro;
	}

	/**
	 * Same as setGrLogra: the stored COD_BAIE_LAN changes only through setCodBaieLan.
	 */
	public void setGrBairro(GrBairro grBairro)
	{
		this.grBairro = grBairro;
	}

	public FiModulo getFiModulo()
	{
		return fiModulo;
	}

	/**
	 * Changes only the in-memory link; persisting a different module requires setCodModLan,
	 * because COD_MOD_LAN is written from codModLan.
	 */
	public void setFiModulo(FiModulo fiModulo)
	{
		this.fiModulo = fiModulo;
	}

	public Integer getCodLogeLan()
	{
		return codLogeLan;
	}

	public void setCodLogeLan(Integer codLogeLan)
	{
		this.codLogeLan = codLogeLan;
	}

	public Integer getCodBaieLan()
	{
		return codBaieLan;
	}

	public void setCodBaieLan(Integer codBaieLan)
	{
		this.codBaieLan = codBaieLan;
	}

	public Integer getCodModLan()
	{
		return codModLan;
	}

	public void setCodModLan(Integer codModLan)
	{
		this.codModLan = codModLan;
	}

	public String getBaixaWebhookLan()
	{
		return baixaWebhookLan;
	}

	public void setBaixaWebhookLan(String baixaWebhookLan)
	{
		this.baixaWebhookLan = baixaWebhookLan;
	}

	public String getCodCidLan()
	{
		return codCidLan;
	}

	public void setCodCidLan(String codCidLan)
	{
		this.codCidLan = codCidLan;
	}

	/**
	 * Uses only the key, so the hash changes when the key is set or altered; the key must not
	 * change while the entity sits in a HashSet or serves as a HashMap key. A null key gives 0.
	 */
	@Override
	public int hashCode()
	{
		int hash = 0;
		hash += (fiLancamentoPK != null ? fiLancamentoPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object)
	{
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof FiLancamento))
		{
			return false;
		}
		FiLancamento other = (FiLancamento) object;
		// Two instances match when their keys are equal or both null, so a null-keyed instance and
		// a keyed one never match. An argument that is null or not a FiLancamento was already
		// rejected by the instanceof test above.
		if ((this.fiLancamentoPK == null && other.fiLancamentoPK != null) || (this.fiLancamentoPK != null && !this.fiLancamentoPK.equals(other.fiLancamentoPK)))
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		// Prints only the key, so logging an entity does not touch its lazy lists or linked rows.
		return "br.com.zalleto.servicosweb.persistence.FiLancamento[ fiLancamentoPK=" + fiLancamentoPK + " ]";
	}

}

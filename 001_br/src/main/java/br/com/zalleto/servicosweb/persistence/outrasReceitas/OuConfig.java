/*
 * JPA entity for one row of the OU_CONFIG table: configuration values, most of them one-character
 * "S"/"N" flags kept as strings, plus a few numeric limits and login/timestamp fields. Identity
 * comes only from the embedded composite key OuConfigPK; equals and hashCode look at nothing else.
 * The long constructor and SQL_PROJECAO are a matched pair: the projection lists 24 entity paths
 * in exactly that constructor's parameter order. The boolean helpers turn a stored flag into true
 * only when it holds exactly "S".
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "OU_CONFIG")
public class OuConfig implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java serialization accepting older streams after fields are
	 * added. Instances that lack a field in the stream read it back as null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The composite key is the entity's identity. It must be set before persist, and hashCode and
	 * equals return results based only on it.
	 */
	@EmbeddedId
	protected OuConfigPK ouConfigPK;

	@Size(max = 20)
	@Column(name = "VLRMIN_OCF")
	private String vlrminOcf;

	@Size(max = 20)
	@Column(name = "V01_OCF")
	private String v01Ocf;

	@Size(max = 20)
	@Column(name = "V02_OCF")
	private String v02Ocf;

	@Size(max = 20)
	@Column(name = "V03_OCF")
	private String v03Ocf;

	@Size(max = 20)
	@Column(name = "V04_OCF")
	private String v04Ocf;

	@Size(max = 20)
	@Column(name = "V05_OCF")
	private String v05Ocf;

	@Size(max = 20)
	@Column(name = "V06_OCF")
	private String v06Ocf;

	@Size(max = 20)
	@Column(name = "V07_OCF")
	private String v07Ocf;

	@Size(max = 20)
	@Column(name = "V08_OCF")
	private String v08Ocf;

	@Size(max = 20)
	@Column(name = "V09_OCF")
	private String v09Ocf;

	/**
	 * Nullable Integer rather than int, so a missing column value reads as null instead of failing
	 * or becoming 0.
	 */
	@Column(name = "COD_BCO_OCF")
	private Integer codBcoOcf;

	@Size(max = 20)
	@Column(name = "COD_CEDENTE_OCF")
	private String codCedenteOcf;

	/**
	 * Inclusion login and time. Nothing in this class fills them automatically; callers set them
	 * through the setters before saving.
	 */
	@Size(max = 30)
	@Column(name = "LOGIN_INC_OCF")
	private String loginIncOcf;

	/**
	 * TIMESTAMP keeps both date and time of day. Compare the DATE mapping of dtbaseOcf, which
	 * drops the time.
	 */
	@Column(name = "DTA_INC_OCF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncOcf;

	@Size(max = 30)
	@Column(name = "LOGIN_ALT_OCF")
	private String loginAltOcf;

	@Column(name = "DTA_ALT_OCF")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltOcf;

	@Size(max = 1)
	@Column(name = "GDESDOOBS_OCF")
	private String gdesdoobsOcf;

	/**
	 * TemporalType.DATE persists only the calendar date. Any hours and minutes in the Date object
	 * are lost on a round trip through the database.
	 */
	@Column(name = "DTBASE_OCF")
	@Temporal(TemporalType.DATE)
	private Date dtbaseOcf;

	@Size(max = 1)
	@Column(name = "CORRIGIRVALORVENAL_OCF")
	private String corrigirvalorvenalOcf;

	@Size(max = 1)
	@Column(name = "CPFCGC_OCF")
	private String cpfcgcOcf;

	@Size(max = 1)
	@Column(name = "CNTDEV_OCF")
	private String cntdevOcf;

	@Size(max = 1)
	@Column(name = "CADDEV_OCF")
	private String caddevOcf;

	@Size(max = 1)
	@Column(name = "VERUNIDCERTIDAO_OCF")
	private String verunidcertidaoOcf;

	/**
	 * Integer, so null is allowed; callers unboxing it to int must handle null first.
	 */
	@Column(name = "TAMCADCERTIDAO_OCF")
	private Integer tamcadcertidaoOcf;

	@Size(max = 1)
	@Column(name = "OPCNOVACERTIDAO_OCF")
	private String opcnovacertidaoOcf;

	@Size(max = 1)
	@Column(name = "COMPARAVALORPARCIAL_OCF")
	private String comparavalorparcialOcf;

	@Size(max = 1)
	@Column(name = "INFORMAVRVENAL_OCF")
	private String informavrvenalOcf;

	/**
	 * These five text columns allow up to 50 characters, wider than the 20-character value columns
	 * above. All five are filled by the long constructor.
	 */
	@Size(max = 50)
	@Column(name = "URBVALORVENALTERRIT_OCF")
	private String urbvalorvenalterritOcf;

	@Size(max = 50)
	@Column(name = "URBVALORVENALEDIFIC_OCF")
	private String urbvalorvenaledificOcf;

	@Size(max = 50)
	@Column(name = "URBVALOROPERACAO_OCF")
	private String urbvaloroperacaoOcf;

	@Size(max = 50)
	@Column(name = "RURVALORVENALTERRIT_OCF")
	private String rurvalorvenalterritOcf;

	@Size(max = 50)
	@Column(name = "RURVALOROPERACAO_OCF")
	private String rurvaloroperacaoOcf;

	/**
	 * Read by isEmitirCertidaoPositivaComEfeitoNegativoDividaNaoVencidaENaoParcelada, which is
	 * true only for "S".
	 */
	@Size(max = 1)
	@Column(name = "NNEGATIVADE_OCF")
	private String nnegativadeOcf;

	@Column(name = "DIASVENDIDAOPERACAO_OCF")
	private Integer diasvendidaoperacaoOcf;

	@Size(max = 1)
	@Column(name = "NEGARCERTIDAOSIMPLES_OCF")
	private String negarcertidaosimplesOcf;

	@Size(max = 1)
	@Column(name = "LISTTUDOCERTPOSITIVA_OCF")
	private String listtudocertpositivaOcf;

	@Size(max = 1)
	@Column(name = "NAOVERDEBSOCIOS_OCF")
	private String naoverdebsociosOcf;

	@Column(name = "QTDMAXIMOPARCELAITBI_OCF")
	private Integer qtdmaximoparcelaitbiOcf;

	/**
	 * Double is binary floating point. A stored amount such as 0.1 is not held exactly, so
	 * comparisons with computed values may need a tolerance.
	 */
	@Column(name = "VALORMINIMOPARCELAITBI_OCF")
	private Double valorminimoparcelaitbiOcf;

	@Size(max = 1)
	@Column(name = "NEGPOSDIVBLOQ_OCF")
	private String negposdivbloqOcf;
	/**
	 * Written as "S" or "N" by setExigirAprovacaoItbiFiscalChecked and read by
	 * isExigirAprovacaoItbiFiscalChecked.
	 */
	@Size(max = 1)
	@Column(name = "APROVAGERACAO_OCF")
	private String aprovageracaoOcf;
	/**
	 * Read by considerarVinculosItbi; the next field is read by considerarVinculosCertidao in the
	 * same way.
	 */
	@Column(name = "CONSIDERACADPRINITBI_OCF")
	@Size(max = 1)
	private String consideracadprinitbiOcf;

	@Column(name = "CONSIDERACADPRINCERT_OCF")
	@Size(max = 1)
	private String consideracadprincertOcf;

	@Column(name = "TP_VENCITBI_OCF")
	@Size(max = 1)
	private String tpVencItbiOcf;

	@Column(name = "DIA_VENCITBI_OCF ")
	private Integer diaVencItbiOcf;

	@Column(name = "CERTPEFNPARCPRIMPAGA_OCF")
	@Size(max = 1)
	private String certpefnparcprimpagaOcf;
	
	/**
	 * Read by desconsiderarVinculosInativosItbi, which can be true only when this holds "S".
	 */
	@Size(max = 1)
	@Column(name = "DESCCADNATIVOFRACITBI_OCF")
	private String desccadnativofracitbiOcf;
	
	/**
	 * Read and written through the boolean pair isBloqEmissaoItbiCadComDivOcfChecked /
	 * setBloqEmissaoItbiCadComDivOcfChecked.
	 */
	@Size(max = 1)
	@Column(name = "BLOQEMISSAOITBICADCOMDIV_OCF")
	private String bloqEmissaoItbiCadComDivOcf;
	

	/**
	 * JPA needs a no-argument constructor to instantiate loaded rows. The key stays null until
	 * setOuConfigPK is called or the provider fills it.
	 */
	public OuConfig() {
	}

	public OuConfig(OuConfigPK ouConfigPK) {
		this.ouConfigPK = ouConfigPK;
	}

	/**
	 * Builds the composite key from its two parts. Every other field stays null.
	 */
	public OuConfig(int codEmpOcf, String codOcf) {
		this.ouConfigPK = new OuConfigPK(codEmpOcf, codOcf);
	}

	/**
	 * Key plus the two flags that have boolean setters. All other fields stay null.
	 */
	public OuConfig(int codEmpOcf, String codOcf, String aprovageracaoOcf, String bloqEmissaoItbiCadComDivOcf) {
		this.ouConfigPK = new OuConfigPK(codEmpOcf, codOcf);
		this.aprovageracaoOcf = aprovageracaoOcf;
		this.bloqEmissaoItbiCadComDivOcf = bloqEmissaoItbiCadComDivOcf;
	}

	
	/**
	 * Parameter order must match SQL_PROJECAO entry for entry; reordering either one alone
	 * silently assigns values to the wrong fields, or fails when the types differ. Fields outside
	 * that list (the value columns, bank and audit fields, dtbaseOcf and several flags) remain
	 * null. An instance made here is therefore partial, and saving it could write nulls over those
	 * columns.
	 */
	public OuConfig(int codEmpOcf, String codOcf, String nnegativadeOcf, Integer diasvendidaoperacaoOcf, String comparavalorparcialOcf, String urbvalorvenalterritOcf,
			String urbvalorvenaledificOcf, String urbvaloroperacaoOcf, String rurvalorvenalterritOcf, String rurvaloroperacaoOcf, 
			String listarTudoCertPositiva, String negarcertidaosimples, String naoVerDebitosSocios, Integer qtdmaximoparcelaitbiOcf,
			Double valorminimoparcelaitbiOcf, String negposdivbloqOcf, String aprovageracaoOcf, String consideracadprinitbiOcf,
			String consideracadprincertOcf, String tpVencItbiOcf, Integer diaVencItbiOcf, String certpefnparcprimpagaOcf,
			String desccadnativofracitbiOcf, String bloqEmissaoItbiCadComDivOcf) {
		this.ouConfigPK = new OuConfigPK(codEmpOcf, codOcf);
		this.nnegativadeOcf = nnegativadeOcf;
		this.diasvendidaoperacaoOcf = diasvendidaoperacaoOcf;
		this.comparavalorparcialOcf = comparavalorparcialOcf;
		this.urbvalorvenalterritOcf = urbvalorvenalterritOcf;
		this.urbvalorvenaledificOcf = urbvalorvenaledificOcf;
		this.urbvaloroperacaoOcf = urbvaloroperacaoOcf;
		this.rurvalorvenalterritOcf = rurvalorvenalterritOcf;
		this.rurvaloroperacaoOcf = rurvaloroperacaoOcf;
		// The parameter names differ from the field names here and on the next two lines.
		// listarTudoCertPositiva, negarcertidaosimples and naoVerDebitosSocios map to these three
		// fields in this order.
		this.listtudocertpositivaOcf = listarTudoCertPositiva;
		this.negarcertidaosimplesOcf = negarcertidaosimples;
		this.naoverdebsociosOcf = naoVerDebitosSocios;
		this.qtdmaximoparcelaitbiOcf = qtdmaximoparcelaitbiOcf;
		this.valorminimoparcelaitbiOcf = valorminimoparcelaitbiOcf;
		this.negposdivbloqOcf = negposdivbloqOcf;
		this.aprovageracaoOcf = aprovageracaoOcf;
		this.consideracadprinitbiOcf = consideracadprinitbiOcf;
		this.consideracadprincertOcf = consideracadprincertOcf;
		this.tpVencItbiOcf = tpVencItbiOcf;
		this.diaVencItbiOcf = diaVencItbiOcf;
		this.certpefnparcprimpagaOcf = certpefnparcprimpagaOcf;
		this.desccadnativofracitbiOcf = desccadnativofracitbiOcf;
		this.bloqEmissaoItbiCadComDivOcf = bloqEmissaoItbiCadComDivOcf;
	}
	

	public OuConfigPK getOuConfigPK() {
		return ouConfigPK;
	}

	public void setOuConfigPK(OuConfigPK ouConfigPK) {
		this.ouConfigPK = ouConfigPK;
	}

	public String getVlrminOcf() {
		return vlrminOcf;
	}

	public void setVlrminOcf(String vlrminOcf) {
		this.vlrminOcf = vlrminOcf;
	}

	public String getV01Ocf() {
		return v01Ocf;
	}

	public void setV01Ocf(String v01Ocf) {
		this.v01Ocf = v01Ocf;
	}

	public String getV02Ocf() {
		return v02Ocf;
	}

	public void setV02Ocf(String v02Ocf) {
		this.v02Ocf = v02Ocf;
	}

	public String getV03Ocf() {
		return v03Ocf;
	}

	public void setV03Ocf(String v03Ocf) {
		this.v03Ocf = v03Ocf;
	}

	public String getV04Ocf() {
		return v04Ocf;
	}

	public void setV04Ocf(String v04Ocf) {
		this.v04Ocf = v04Ocf;
	}

	public String getV05Ocf() {
		return v05Ocf;
	}

	public void setV05Ocf(String v05Ocf) {
		this.v05Ocf = v05Ocf;
	}

	public String getV06Ocf() {
		return v06Ocf;
	}

	public void setV06Ocf(String v06Ocf) {
		this.v06Ocf = v06Ocf;
	}

	public String getV07Ocf() {
		return v07Ocf;
	}

	public void setV07Ocf(String v07Ocf) {
		this.v07Ocf = v07Ocf;
	}

	public String getV08Ocf() {
		return v08Ocf;
	}

	public void setV08Ocf(String v08Ocf) {
		this.v08Ocf = v08Ocf;
	}

	public String getV09Ocf() {
		return v09Ocf;
	}

	public void setV09Ocf(String v09Ocf) {
		this.v09Ocf = v09Ocf;
	}

	public Integer getCodBcoOcf() {
		return codBcoOcf;
	}

	public void setCodBcoOcf(Integer codBcoOcf) {
		this.codBcoOcf = codBcoOcf;
	}

	public String getCodCedenteOcf() {
		return codCedenteOcf;
	}

	public void setCodCedenteOcf(String codCedenteOcf) {
		this.codCedenteOcf = codCedenteOcf;
	}

	public String getLoginIncOcf() {
		return loginIncOcf;
	}

	public void setLoginIncOcf(String loginIncOcf) {
		this.loginIncOcf = loginIncOcf;
	}

	public Date getDtaIncOcf() {
		return dtaIncOcf;
	}

	public void setDtaIncOcf(Date dtaIncOcf) {
		this.dtaIncOcf = dtaIncOcf;
	}

	public String getLoginAltOcf() {
		return loginAltOcf;
	}

	public void setLoginAltOcf(String loginAltOcf) {
		this.loginAltOcf = loginAltOcf;
	}

	public Date getDtaAltOcf() {
		return dtaAltOcf;
	}

	public void setDtaAltOcf(Date dtaAltOcf) {
		this.dtaAltOcf = dtaAltOcf;
	}

	public String getGdesdoobsOcf() {
		return gdesdoobsOcf;
	}

	public void setGdesdoobsOcf(String gdesdoobsOcf) {
		this.gdesdoobsOcf = gdesdoobsOcf;
	}

	public Date getDtbaseOcf() {
		return dtbaseOcf;
	}

	public void setDtbaseOcf(Date dtbaseOcf) {
		this.dtbaseOcf = dtbaseOcf;
	}

	public String getCorrigirvalorvenalOcf() {
		return corrigirvalorvenalOcf;
	}

	public void setCorrigirvalorvenalOcf(String corrigirvalorvenalOcf) {
		this.corrigirvalorvenalOcf = corrigirvalorvenalOcf;
	}

	public String getCpfcgcOcf() {
		return cpfcgcOcf;
	}

	public void setCpfcgcOcf(String cpfcgcOcf) {
		this.cpfcgcOcf = cpfcgcOcf;
	}

	public String getCntdevOcf() {
		return cntdevOcf;
	}

	public void setCntdevOcf(String cntdevOcf) {
		this.cntdevOcf = cntdevOcf;
	}

	public String getCaddevOcf() {
		return caddevOcf;
	}

	public void setCaddevOcf(String caddevOcf) {
		this.caddevOcf = caddevOcf;
	}

	public String getVerunidcertidaoOcf() {
		return verunidcertidaoOcf;
	}

	public void setVerunidcertidaoOcf(String verunidcertidaoOcf) {
		this.verunidcertidaoOcf = verunidcertidaoOcf;
	}

	public Integer getTamcadcertidaoOcf() {
		return tamcadcertidaoOcf;
	}

	public void setTamcadcertidaoOcf(Integer tamcadcertidaoOcf) {
		this.tamcadcertidaoOcf = tamcadcertidaoOcf;
	}

	public String getOpcnovacertidaoOcf() {
		return opcnovacertidaoOcf;
	}

	public void setOpcnovacertidaoOcf(String opcnovacertidaoOcf) {
		this.opcnovacertidaoOcf = opcnovacertidaoOcf;
	}

	public String getComparavalorparcialOcf() {
		return comparavalorparcialOcf;
	}

	public void setComparavalorparcialOcf(String comparavalorparcialOcf) {
		this.comparavalorparcialOcf = comparavalorparcialOcf;
	}

	public String getInformavrvenalOcf() {
		return informavrvenalOcf;
	}

	public void setInformavrvenalOcf(String informavrvenalOcf) {
		this.informavrvenalOcf = informavrvenalOcf;
	}

	public String getUrbvalorvenalterritOcf() {
		return urbvalorvenalterritOcf;
	}

	public void setUrbvalorvenalterritOcf(String urbvalorvenalterritOcf) {
		this.urbvalorvenalterritOcf = urbvalorvenalterritOcf;
	}

	public String getUrbvalorvenaledificOcf() {
		return urbvalorvenaledificOcf;
	}

	public void setUrbvalorvenaledificOcf(String urbvalorvenaledificOcf) {
		this.urbvalorvenaledificOcf = urbvalorvenaledificOcf;
	}

	public String getUrbvaloroperacaoOcf() {
		return urbvaloroperacaoOcf;
	}

	public void setUrbvaloroperacaoOcf(String urbvaloroperacaoOcf) {
		this.urbvaloroperacaoOcf = urbvaloroperacaoOcf;
	}

	public String getRurvalorvenalterritOcf() {
		return rurvalorvenalterritOcf;
	}

	public void setRurvalorvenalterritOcf(String rurvalorvenalterritOcf) {
		this.rurvalorvenalterritOcf = rurvalorvenalterritOcf;
	}

	public String getRurvaloroperacaoOcf() {
		return rurvaloroperacaoOcf;
	}

	public void setRurvaloroperacaoOcf(String rurvaloroperacaoOcf) {
		this.rurvaloroperacaoOcf = rurvaloroperacaoOcf;
	}

	public String getNnegativadeOcf() {
		return nnegativadeOcf;
	}

	public void setNnegativadeOcf(String nnegativadeOcf) {
		this.nnegativadeOcf = nnegativadeOcf;
	}

	public Integer getDiasvendidaoperacaoOcf() {
		return diasvendidaoperacaoOcf;
	}

	public void setDiasvendidaoperacaoOcf(Integer diasvendidaoperacaoOcf) {
		this.diasvendidaoperacaoOcf = diasvendidaoperacaoOcf;
	}

	public String getNegarcertidaosimplesOcf() {
		return negarcertidaosimplesOcf;
	}

	public void setNegarcertidaosimplesOcf(String negarcertidaosimplesOcf) {
		this.negarcertidaosimplesOcf = negarcertidaosimplesOcf;
	}
	
	/**
	 * Case-sensitive and null-safe: the literal is the receiver, so null, "N" and lowercase "s"
	 * all give false without a NullPointerException.
	 */
	public boolean isNegarCertidaoDebitoSimplesNacional() {
		return "S".equals(this.getNegarcertidaosimplesOcf());
	}
	
	public String getListtudocertpositivaOcf() {
		return listtudocertpositivaOcf;
	}

	public void setListtudocertpositivaOcf(String listtudocertpositivaOcf) {
		this.listtudocertpositivaOcf = listtudocertpositivaOcf;
	}
	
	/**
	 * Boolean view over the same column as the String getter above, following the same exact-"S"
	 * rule.
	 */
	public boolean isListtudocertpositivaOcf(){
		return "S".equals(this.getListtudocertpositivaOcf());
	}

	public String getNaoverdebsociosOcf() {
		return naoverdebsociosOcf;
	}

	public void setNaoverdebsociosOcf(String naoverdebsociosOcf) {
		this.naoverdebsociosOcf = naoverdebsociosOcf;
	}
	
	/**
	 * Same exact-"S" rule, applied to naoverdebsociosOcf.
	 */
	public boolean isNaoConsiderarDebitosSociosNaConsultaContribuinte() {
		return "S".equals(this.getNaoverdebsociosOcf());
	}

	public Integer getQtdmaximoparcelaitbiOcf() {
		return qtdmaximoparcelaitbiOcf;
	}

	public void setQtdmaximoparcelaitbiOcf(Integer qtdmaximoparcelaitbiOcf) {
		this.qtdmaximoparcelaitbiOcf = qtdmaximoparcelaitbiOcf;
	}

	public Double getValorminimoparcelaitbiOcf() {
		return valorminimoparcelaitbiOcf;
	}

	public void setValorminimoparcelaitbiOcf(Double valorminimoparcelaitbiOcf) {
		this.valorminimoparcelaitbiOcf = valorminimoparcelaitbiOcf;
	}

	public String getNegposdivbloqOcf() {
		return negposdivbloqOcf;
	}

	public void setNegposdivbloqOcf(String negposdivbloqOcf) {
		this.negposdivbloqOcf = negposdivbloqOcf;
	}

	public String getAprovageracaoOcf() {
		return aprovageracaoOcf;
	}

	public void setAprovageracaoOcf(String aprovageracaoOcf) {
		this.aprovageracaoOcf = aprovageracaoOcf;
	}

	public String getConsideracadprinitbiOcf() {
		return consideracadprinitbiOcf;
	}

	public void setConsideracadprinitbiOcf(String consideracadprinitbiOcf) {
		this.consideracadprinitbiOcf = consideracadprinitbiOcf;
	}

	public String getConsideracadprincertOcf() {
		return consideracadprincertOcf;
	}

	public void setConsideracadprincertOcf(String consideracadprincertOcf) {
		this.consideracadprincertOcf = consideracadprincertOcf;
	}

	public String getTpVencItbiOcf() {
		return tpVencItbiOcf;
	}

	public void setTpVencItbiOcf(String tpVencItbiOcf) {
		this.tpVencItbiOcf = tpVencItbiOcf;
	}

	public Integer getDiaVencItbiOcf() {
		return diaVencItbiOcf;
	}

	public void setDiaVencItbiOcf(Integer diaVencItbiOcf) {
		this.diaVencItbiOcf = diaVencItbiOcf;
	}

	public String getCertpefnparcprimpagaOcf() {
		return certpefnparcprimpagaOcf;
	}

	public void setCertpefnparcprimpagaOcf(String certpefnparcprimpagaOcf) {
		this.certpefnparcprimpagaOcf = certpefnparcprimpagaOcf;
	}

	/**
	 * Both conditions must hold, so the result can be true only when the field is exactly "S".
	 * Null gives false.
	 */
	public boolean considerarVinculosItbi() {
		return !Utils.isNullOrEmpty(this.consideracadprinitbiOcf) && "S".equals(this.consideracadprinitbiOcf);
	}

	/**
	 * Same rule as considerarVinculosItbi, applied to consideracadprincertOcf.
	 */
	public boolean considerarVinculosCertidao() {
		return !Utils.isNullOrEmpty(this.consideracadprincertOcf) && "S".equals(this.consideracadprincertOcf);
	}
	
	/**
	 * Reads the field directly instead of through its getter, with the same exact-"S" rule.
	 */
	public boolean isEmitirCertidaoPositivaComEfeitoNegativoDividaBloqueada() {
		return "S".equals(negposdivbloqOcf);
	}
	
	public boolean isEmitirCertidaoPositivaComEfeitoNegativoDividaNaoVencidaENaoParcelada() {
		return "S".equals(nnegativadeOcf);
	}
	
	/**
	 * True only when certpefnparcprimpagaOcf is exactly "S". A null value, for example from the
	 * two-argument constructor, gives false.
	 */
	public boolean isEmitirCertidaoPositivaComEfeitoNegativoApenasPrimeiraParcelaQuitada() {
		return "S".equals(certpefnparcprimpagaOcf);
	}
	
	/**
	 * Always stores "S" or "N", never null. A value written here reads back unchanged through
	 * isExigirAprovacaoItbiFiscalChecked: true becomes "S", which reads as true.
	 */
	public void setExigirAprovacaoItbiFiscalChecked(boolean checked) {
		this.aprovageracaoOcf = checked ? "S" : "N";
	}

	/**
	 * Also false when the flag was never set (null), so a new instance reports false until it is
	 * set explicitly.
	 */
	public boolean isExigirAprovacaoItbiFiscalChecked() {
		return "S".equals(this.aprovageracaoOcf);
	}

	public String getDesccadnativofracitbiOcf() {
		return desccadnativofracitbiOcf;
	}

	public void setDesccadnativofracitbiOcf(String desccadnativofracitbiOcf) {
		this.desccadnativofracitbiOcf = desccadnativofracitbiOcf;
	}

	public boolean desconsiderarVinculosInativosItbi() {
		return !Utils.isNullOrEmpty(this.desccadnativofracitbiOcf) && "S".equals(this.desccadnativofracitbiOcf);
	}
	
	/**
	 * Can be true only for exactly "S". After setBloqEmissaoItbiCadComDivOcfChecked(false) the
	 * field holds "N" and this returns false.
	 */
	public boolean isBloqEmissaoItbiCadComDivOcfChecked() {
		return !Utils.isNullOrEmpty(bloqEmissaoItbiCadComDivOcf) && "S".equals(bloqEmissaoItbiCadComDivOcf);
	}

	/**
	 * Writes "S" or "N", replacing any null left by a constructor.
	 */
	public void setBloqEmissaoItbiCadComDivOcfChecked(boolean checked) {
		this.bloqEmissaoItbiCadComDivOcf = checked ? "S" : "N";
	}
	
	/**
	 * Hash is derived only from the key, so it agrees with equals. Two keyless instances both hash
	 * to 0.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (ouConfigPK != null ? ouConfigPK.hashCode() : 0);
		return hash;
	}

	/**
	 * Key-only comparison. Keys a and b compare with a.equals(b). Key a against null returns
	 * false. Two instances that both have a null key return true, whatever their other fields
	 * hold.
	 */
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof OuConfig)) {
			return false;
		}
		OuConfig other = (OuConfig) object;
		// The first clause rejects the case where this key is null but the other is not. The
		// second delegates to OuConfigPK.equals when this key is present, which also handles the
		// other key being null.
		return (this.ouConfigPK != null || other.ouConfigPK == null)
				&& (this.ouConfigPK == null || this.ouConfigPK.equals(other.ouConfigPK));
	}

	@Override
	public String toString() {
		// Prints only the key, so two instances with equal keys but different flag values look
		// identical in logs.
		return "br.com.zalleto.servicosweb.persistence.OuConfig[ ouConfigPK=" + ouConfigPK + " ]";
	}

	/**
	 * Parenthesised list of 24 paths on alias c, in the exact parameter order of the 24-argument
	 * constructor. A query using it must name the entity with alias c, and adding a column means
	 * editing this list and that constructor together.
	 */
	public static final String SQL_PROJECAO = ""
			+ "(c.ouConfigPK.codEmpOcf, c.ouConfigPK.codOcf, "
			+ "c.nnegativadeOcf, c.diasvendidaoperacaoOcf, "
			+ "c.comparavalorparcialOcf, "
			+ "c.urbvalorvenalterritOcf, "
			+ "c.urbvalorvenaledificOcf, "
			+ "c.urbvaloroperacaoOcf, "
			+ "c.rurvalorvenalterritOcf, "
			+ "c.rurvaloroperacaoOcf, "
			+ "c.listtudocertpositivaOcf, "
			+ "c.negarcertidaosimplesOcf, "
			+ "c.naoverdebsociosOcf, "
			+ "c.qtdmaximoparcelaitbiOcf, "
			+ "c.valorminimoparcelaitbiOcf, "
			+ "c.negposdivbloqOcf, "
			+ "c.aprovageracaoOcf, "
			+ "c.consideracadprinitbiOcf, "
			+ "c.consideracadprincertOcf, "
			+ "c.tpVencItbiOcf, "
			+ "c.diaVencItbiOcf, "
			+ "c.certpefnparcprimpagaOcf, "
			+ "c.desccadnativofracitbiOcf, "
			+ "c.bloqEmissaoItbiCadComDivOcf)";


}

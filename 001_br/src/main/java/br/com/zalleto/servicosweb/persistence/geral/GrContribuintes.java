/*
 * Maps one row of GR_CONTRIBUINTES to a JPA entity whose identity is the embedded composite key
 * GrContribuintesPK. Most columns are plain strings limited by @Size, and several have
 * Formatacao-based getters that format or mask them for display. The lookup associations (street,
 * neighbourhood, city, titulação, tipologia, district) are read-only joins over code columns that
 * separate writable fields persist, and three of their setters copy a description into a text
 * column. The @PrePersist and @PreUpdate callbacks stamp the insert or change timestamp and login
 * and strip hyphens from the CEP before each write. Transient fields hold the derived person type
 * and extra values that are never stored.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.servicosweb.auditoria.Audited;
import br.com.zalleto.servicosweb.enums.geral.EstadoCivil;
import br.com.zalleto.servicosweb.enums.geral.TipoPessoa;
import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;
import br.com.zalleto.servicosweb.persistence.iptu.IpDistrito;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSocios;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.Size;

/**
 * Equality and hashing use only grContribuintesPK, so two instances with the same key are equal
 * whatever their other fields hold.
 */
@Entity
@Table(name = "GR_CONTRIBUINTES")
@Audited
public class GrContribuintes implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Because the id annotation sits on a field, the provider uses field access: it reads and
	 * writes these fields directly and does not call the setters when loading a row.
	 */
	@EmbeddedId
	protected GrContribuintesPK grContribuintesPK;
	/**
	 * Holds a CPF or a CNPJ, possibly with punctuation (up to 20 characters); getTipoPessoa strips
	 * it and uses its length, 11 or 14, to choose the person type.
	 */
	@Size(max = 20)
	@Column(name = "CNPJ_CNT")
	private String cnpjCnt;
	@Size(max = 150)
	@Column(name = "NOME_CNT")
	private String nomeCnt;
	@Size(max = 70)
	@Column(name = "NOM_LOG_CNT")
	private String nomLogCnt;
	@Size(max = 10)
	@Column(name = "NUMERO_CNT")
	private String numeroCnt;
	@Size(max = 150)
	@Column(name = "COMPLE_CNT")
	private String compleCnt;
	@Size(max = 70)
	@Column(name = "NOM_BAI_CNT")
	private String nomBaiCnt;
	/**
	 * Both lifecycle callbacks remove every hyphen before writing, so "12345-678" is stored as
	 * "12345678".
	 */
	@Size(max = 20)
	@Column(name = "CEP_CNT")
	private String cepCnt;
	@Size(max = 70)
	@Column(name = "NOM_CID_CNT")
	private String nomCidCnt;
	@Size(max = 20)
	@Column(name = "RG_CNT")
	private String rgCnt;
	@Size(max = 40)
	@Column(name = "FUNCI_CNT")
	private String funciCnt;
	@Size(max = 30)
	@Column(name = "SEXO_CNT")
	private String sexoCnt;
	@Size(max = 30)
	@Column(name = "NACIONALIDADE_CNT")
	private String nacionalidadeCnt;
	@Size(max = 30)
	@Column(name = "ESTADOCIVIL_CNT")
	private String estadocivilCnt;
	/**
	 * Read by getTipoPessoa, where "S" and null lead to different rules; other values always give
	 * JURIDICA.
	 */
	@Size(max = 1)
	@Column(name = "FISICA_CNT")
	private String fisicaCnt;
	@Size(max = 480)
	@Column(name = "EMAIL_CNT")
	private String emailCnt;
	@Size(max = 15)
	@Column(name = "FONE_CNT")
	private String foneCnt;
	@Size(max = 15)
	@Column(name = "FAX_CNT")
	private String faxCnt;
	@Size(max = 15)
	@Column(name = "CELULAR_CNT")
	private String celularCnt;
	/**
	 * TemporalType.DATE stores only the calendar date, so any time of day on this Date is not
	 * persisted; the inc/alt stamps below use TIMESTAMP to keep it.
	 */
	@Column(name = "DTNASC_CNT")
	@Temporal(TemporalType.DATE)
	private Date dtnascCnt;
	@Size(max = 15)
	@Column(name = "FONEC_CNT")
	private String fonecCnt;
	@Size(max = 15)
	@Column(name = "FAXC_CNT")
	private String faxcCnt;
	@Size(max = 2)
	@Column(name = "UF_CNT")
	private String ufCnt;
	/**
	 * Overwritten with the tipologia abbreviation whenever setCepTipologia receives a non-null
	 * value.
	 */
	@Size(max = 30)
	@Column(name = "TIPOLOG_CNT")
	private String tipologCnt;
	/**
	 * Overwritten with the titulação abbreviation whenever setCepTitulacao receives a non-null
	 * value.
	 */
	@Size(max = 50)
	@Column(name = "TITULOLOG_CNT")
	private String titulologCnt;
	@Column(name = "SEQUENCIAL_CNT")
	private Integer sequencialCnt;
	@Column(name = "OBS_CNT")
	private String obsCnt;
	@Size(max = 1)
	@Column(name = "CONTATO_CNT")
	private String contatoCnt;
	@Size(max = 30)
	@Column(name = "CARGO_CNT")
	private String cargoCnt;
	@Size(max = 60)
	@Column(name = "COD_GAG_CNT")
	private String codGagCnt;
	@Size(max = 80)
	@Column(name = "TERMO_CNT")
	private String termoCnt;
	@Size(max = 70)
	@Column(name = "NOMEPAI_CNT")
	private String nomepaiCnt;
	@Size(max = 70)
	@Column(name = "NOMEMAE_CNT")
	private String nomemaeCnt;
	@Size(max = 50)
	@Column(name = "NATURALIDADE_CNT")
	private String naturalidadeCnt;
	@Size(max = 40)
	@Column(name = "PISNIT_CNT")
	private String pisnitCnt;
	@Column(name = "NIM_CNT")
	private Double nimCnt;
	@Column(name = "CODANT")
	private Integer codant;
	@Size(max = 10)
	@Column(name = "SISTEMA")
	private String sistema;
	@Size(max = 50)
	@Column(name = "CCIDADAO_CNT")
	private String ccidadaoCnt;
	/**
	 * Overwritten with the district description whenever setIpDistrito receives a non-null value.
	 */
	@Size(max = 60)
	@Column(name = "DISTRITO_CNT")
	private String distritoCnt;
	@Size(max = 15)
	@Column(name = "INSCRELEITOR_CNT")
	private String inscreleitorCnt;
	@Size(max = 25)
	@Column(name = "INSCRMUN_CNT")
	private String inscrmunCnt;
	@Size(max = 4)
	@Column(name = "ZONAELEITOR_CNT")
	private String zonaeleitorCnt;
	@Size(max = 4)
	@Column(name = "SECAOELEITOR_CNT")
	private String secaoeleitorCnt;
	@Column(name = "EMISSAOELEITOR_CNT")
	@Temporal(TemporalType.DATE)
	private Date emissaoeleitorCnt;
	/**
	 * Defaulted to "SRVSWEB" by preInsert when null or empty; the timestamp below is always
	 * replaced by preInsert.
	 */
	@Size(max = 30)
	@Column(name = "LOGIN_INC_CNT")
	private String loginIncCnt;
	@Column(name = "DTA_INC_CNT")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaIncCnt;
	/**
	 * Defaulted to "SRVSWEB" by preUpdate only when null or empty, so a login left from an earlier
	 * update is written again unchanged.
	 */
	@Size(max = 30)
	@Column(name = "LOGIN_ALT_CNT")
	private String loginAltCnt;
	@Column(name = "DTA_ALT_CNT")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dtaAltCnt;
	@Size(max = 1)
	@Column(name = "UTILIZANFEA_CNT")
	private String utilizanfeaCnt;
	@Size(max = 1)
	@Column(name = "UTILIZADECLATOMADOR_CNT")
	private String utilizadeclatomadorCnt;
	@Size(max = 1)
	@Column(name = "UTILIZADECLAPRESTADOR_CNT")
	private String utilizadeclaprestadorCnt;
	/**
	 * String code written to COD_CID_CNT; grCidade reads the same column but cannot change it.
	 */
	@Size(max = 7)
	@Column(name = "COD_CID_CNT")
	private String codCidCnt;
	@Column(name = "FOTO_CNT")
	private byte[] fotoCnt;
	/**
	 * This field and codBaiCnt, codTipCnt and codTitCnt are the writable side of the columns the
	 * read-only associations join on; to point a row at another street or neighbourhood, set the
	 * code here, since setting grLogra alone changes nothing in the database.
	 */
	@Column(name = "COD_LOG_CNT")
	private Integer codLogCnt;
	@Column(name = "COD_BAI_CNT")
	private Integer codBaiCnt;
    @Column(name="EXTERIOR_CNT")
    @Size(max=1)
    private String exteriorCnt;
    @Column(name="COD_PAIS_CNT")
    private Integer codPaisCnt;
    @Column(name="NOMEPAIS_CNT")
    @Size(max=80)
    private String nomepaisCnt;
            
    @Column(name="NOMECONJUGE_CNT")
    @Size(max=150)
    private String nomeconjugeCnt;
    @Column(name="CPFCONJUGE_CNT")
    @Size(max=20)
    private String cpfconjugeCnt;

    @Column(name="QUADRA_CNT")
    @Size(max=10)
    private String quadraCnt;
    @Column(name="LOTES_CNT")
    @Size(max=30)
    private String lotesCnt;
    @Column(name="LADO_CNT")
    @Size(max=1)
    private String ladoCnt;

    @Column(name="ATIVO_CNT")
    @Size(max=1)
    private String ativoCnt;

    @Size(max=1)
    @Column(name="COBRARMULTAJUROS_CNT")
    private String cobrarmultajurosCnt;
    @Size(max=1)
    @Column(name="PERMITEEMISSAONFS_COMDEBITO_CNT")
    private String permiteemissaonfsComdebitoCnt;

    @Size(max = 1)
    @Column(name = "OPTANTESIMPLES_CNT")
    private String optantesimplesCnt;

    @Column(name="TIPO_DECLARACAO_CNT")
    private Integer tipoDeclaracaoCnt;

    @Column(name="TIPOEMPRESA_CNT")
    private Integer tipoempresaCnt;
    
	@Column(name = "COD_TIP_CNT")
	private Integer codTipCnt;
	
	@Column(name = "COD_TIT_CNT")
	private Integer codTitCnt;
	
	@Size(max = 1)
	@Column(name = "RESPONSA_TRI_CNT")
	private String responsaTriCnt;

    @Size(max = 40)
    @Column(name = "TIPOISS_CNT")
    private String tipoissCnt;
    
    @Column(name = "DATATIPOISS_CNT")
    @Temporal(TemporalType.DATE)
    private Date datatipoissCnt;



	// Relacionamento
	@JoinColumns({
			// Both the street join and the neighbourhood and district joins reuse COD_EMP_CNT
			// together with their own code column; all are insertable = false and updatable =
			// false, so the provider only loads these associations and never writes their columns.
			@JoinColumn(name = "COD_EMP_CNT", referencedColumnName = "COD_EMP_LOG", insertable = false, updatable = false),
			@JoinColumn(name = "COD_LOG_CNT", referencedColumnName = "COD_LOG", insertable = false, updatable = false) })
	@ManyToOne
	private GrLogra grLogra;
	@JoinColumns({
			@JoinColumn(name = "COD_EMP_CNT", referencedColumnName = "COD_EMP_BAI", insertable = false, updatable = false),
			@JoinColumn(name = "COD_BAI_CNT", referencedColumnName = "COD_BAI", insertable = false, updatable = false) })
	@ManyToOne
	private GrBairro grBairro;
	/**
	 * Joins the string COD_CID_CNT to COD_CID of the city; a row whose code matches no city leaves
	 * grCidade empty or fails the load, as the provider decides.
	 */
	@JoinColumn(name = "COD_CID_CNT", referencedColumnName = "COD_CID", insertable = false, updatable = false)
	@ManyToOne
	private GrCidade grCidade;
	
	/**
	 * Joined through codTitCnt; only that integer field is written.
	 */
	@JoinColumn(name = "COD_TIT_CNT", referencedColumnName = "COD_TIT", insertable = false, updatable = false)
	@ManyToOne
	private CepTitulacao cepTitulacao;
	
	/**
	 * Joined through codTipCnt, which is matched against COD_TIP_CEP.
	 */
	@JoinColumn(name = "COD_TIP_CNT", referencedColumnName = "COD_TIP_CEP", insertable = false, updatable = false)
	@ManyToOne
	private CepTipologia cepTipologia;
	
	@JoinColumns({
			@JoinColumn(name = "COD_EMP_CNT", referencedColumnName = "COD_EMP_DST", insertable = false, updatable = false),
			@JoinColumn(name = "COD_DST_CNT", referencedColumnName = "COD_DST", insertable = false, updatable = false) })
	@ManyToOne
	private IpDistrito ipDistrito;

	/**
	 * Inverse side of the association owned by LiSocios.grContribuintes: adding or removing
	 * entries here writes nothing, the owning field on each LiSocios must be set. It is lazy, so
	 * its contents are fetched on first access.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "grContribuintes")
	private List<LiSocios> liSociosList;

	/**
	 * Cache filled by getTipoPessoaFJ on first read; it is not cleared when cnpjCnt or fisicaCnt
	 * change, so a later change keeps the old answer until this is set again.
	 */
	@Transient
	private String tipoPessoaFJ;
	/**
	 * Kept apart from the persisted estadocivilCnt string; nothing in this class converts one into
	 * the other.
	 */
	@Transient
	private EstadoCivil estadoCivil;
        /**
         * dataInicio, dataFim and qualificacao are transient and only carried through their
         * getters and setters; they are never stored.
         */
        @Transient
        private Date dataInicio;
        @Transient
        private Date dataFim;
        @Transient
        private String qualificacao;
        

	/**
	 * No-argument constructor JPA needs to instantiate rows; it leaves the key null.
	 */
	public GrContribuintes() {
	}

	public GrContribuintes(GrContribuintesPK grContribuintesPK) {
		this.grContribuintesPK = grContribuintesPK;
	}

	/**
	 * Builds the composite key from the company code and the record code; the remaining
	 * constructors below follow the same pattern and only add chosen columns.
	 */
	public GrContribuintes(int codEmpCnt, String codCnt) {
		this.grContribuintesPK = new GrContribuintesPK(codEmpCnt, codCnt);
	}

	public GrContribuintes(int codEmpCnt, String codCnt, String nomeCnt, String cnpjCnt, String rgCnt) {
		this.grContribuintesPK = new GrContribuintesPK(codEmpCnt, codCnt);
		this.nomeCnt = nomeCnt;
		this.cnpjCnt = cnpjCnt;
		this.rgCnt = rgCnt;
	}

	public GrContribuintes(int codEmpCnt, String codCnt, String nomeCnt, String cnpjCnt, String rgCnt, String emailCnt, String foneCnt) {
		this.grContribuintesPK = new GrContribuintesPK(codEmpCnt, codCnt);
		this.nomeCnt = nomeCnt;
		this.cnpjCnt = cnpjCnt;
		this.rgCnt = rgCnt;
		this.emailCnt = emailCnt;
		this.foneCnt = foneCnt;
	}

	public GrContribuintes(int codEmpCnt, String codCnt, String nomeCnt, String cnpjCnt, String rgCnt, String ativoCnt) {
		this.grContribuintesPK = new GrContribuintesPK(codEmpCnt, codCnt);
		this.nomeCnt = nomeCnt;
		this.cnpjCnt = cnpjCnt;
		this.rgCnt = rgCnt;
		this.ativoCnt = ativoCnt;
	}

	public GrContribuintes(int codEmpCnt, String codCnt, String nomeCnt) {
		this.grContribuintesPK = new GrContribuintesPK(codEmpCnt, codCnt);
		this.nomeCnt = nomeCnt;
	}

	public GrContribuintes(int codEmpCnt, String codCnt, String cnpjCnt, String nomeCnt, String nomLogCnt, String numeroCnt, String cepCnt, String nomBaiCnt, String foneCnt, String nomCidCnt) {
		this.grContribuintesPK = new GrContribuintesPK(codEmpCnt, codCnt);
		this.cnpjCnt = cnpjCnt;
		this.nomeCnt = nomeCnt;
		this.nomLogCnt = nomLogCnt;
		this.numeroCnt = numeroCnt;
		this.cepCnt = cepCnt;
		this.nomBaiCnt = nomBaiCnt;
		this.foneCnt = foneCnt;
		this.nomCidCnt = nomCidCnt;
	}
    /**
     * codEmpCnt is unboxed with intValue(), so passing null throws NullPointerException before any
     * field is set.
     */
    public GrContribuintes(Integer codEmpCnt, String codCnt, String cnpjCnt, String nomeCnt) {
        this.grContribuintesPK = new GrContribuintesPK(codEmpCnt.intValue(), codCnt);
        this.cnpjCnt = cnpjCnt;
        this.nomeCnt = nomeCnt;
    }
	/**
	 * Leaves the key null, as does the next constructor; such instances report equal to every
	 * other keyless instance and hash to 0.
	 */
	public GrContribuintes(String cnpjCnt) {
		this.cnpjCnt = cnpjCnt;
	}

	public GrContribuintes(String foneCnt, String emailCnt) {
		this.foneCnt = foneCnt;
		this.emailCnt = emailCnt;
	}
	public GrContribuintes(GrContribuintesPK grContribuintesPK, String cnpjCnt, String nomeCnt, String rgCnt) {
		this.grContribuintesPK = grContribuintesPK;
		this.cnpjCnt = cnpjCnt;
		this.nomeCnt = nomeCnt;
		this.rgCnt = rgCnt;
	}

	public GrContribuintesPK getGrContribuintesPK() {
		return grContribuintesPK;
	}

	public void setGrContribuintesPK(GrContribuintesPK grContribuintesPK) {
		this.grContribuintesPK = grContribuintesPK;
	}

	public String getCnpjCnt() {
		return cnpjCnt;
	}

	public void setCnpjCnt(String cnpjCnt) {
		this.cnpjCnt = cnpjCnt;
	}

	/**
	 * Null-guarded, so an unset cnpjCnt yields null rather than reaching Formatacao.
	 */
	public String getCnpjCntFormatado() {
		return cnpjCnt != null ? Formatacao.formatarCPFCNPJ(cnpjCnt) : null;
	}

	/**
	 * The Mask getters pass the raw field to a Formatacao masking routine with no null check in
	 * this class, unlike the Formatado getters.
	 */
	public String getCnpjCntMask() {
		return Formatacao.mascararCpfCnpj(cnpjCnt);
	}

	public String getNomeCnt() {
		return nomeCnt;
	}

	public void setNomeCnt(String nomeCnt) {
		this.nomeCnt = nomeCnt;
	}

	public String getNomeCntMask() {
		return Formatacao.mascararNome(nomeCnt);
	}
	
	public String getNomLogCnt() {
		return nomLogCnt;
	}

	public void setNomLogCnt(String nomLogCnt) {
		this.nomLogCnt = nomLogCnt;
	}

	public String getNomLogCntMask() {
		return Formatacao.mascararLogradouro(nomLogCnt);
	}


	public String getNumeroCnt() {
		return numeroCnt;
	}

	public void setNumeroCnt(String numeroCnt) {
		this.numeroCnt = numeroCnt;
	}

	public String getCompleCnt() {
		return compleCnt;
	}

	public void setCompleCnt(String compleCnt) {
		this.compleCnt = compleCnt;
	}

	public String getNomBaiCnt() {
		return nomBaiCnt;
	}

	public void setNomBaiCnt(String nomBaiCnt) {
		this.nomBaiCnt = nomBaiCnt;
	}

	public String getCepCnt() {
		return cepCnt;
	}

	public void setCepCnt(String cepCnt) {
		this.cepCnt = cepCnt;
	}

	public String getNomCidCnt() {
		return nomCidCnt;
	}

	public void setNomCidCnt(String nomCidCnt) {
		this.nomCidCnt = nomCidCnt;
	}

	public String getRgCnt() {
		return rgCnt;
	}

	public void setRgCnt(String rgCnt) {
		this.rgCnt = rgCnt;
	}

	public String getRgCntMask() {
		return Formatacao.mascararRg(rgCnt);
	}
	
	public String getFunciCnt() {
		return funciCnt;
	}

	public void setFunciCnt(String funciCnt) {
		this.funciCnt = funciCnt;
	}

	public String getSexoCnt() {
		return sexoCnt;
	}

	public void setSexoCnt(String sexoCnt) {
		this.sexoCnt = sexoCnt;
	}

	public String getNacionalidadeCnt() {
		return nacionalidadeCnt;
	}

	public void setNacionalidadeCnt(String nacionalidadeCnt) {
		this.nacionalidadeCnt = nacionalidadeCnt;
	}

	public String getEstadocivilCnt() {
		return estadocivilCnt;
	}

	public void setEstadocivilCnt(String estadocivilCnt) {
		this.estadocivilCnt = estadocivilCnt;
	}

	public String getFisicaCnt() {
		return fisicaCnt;
	}

	public void setFisicaCnt(String fisicaCnt) {
		this.fisicaCnt = fisicaCnt;
	}

	public String getEmailCnt() {
		return emailCnt;
	}

	public void setEmailCnt(String emailCnt) {
		this.emailCnt = emailCnt;
	}

	public String getFoneCnt() {
		return foneCnt;
	}

	public void setFoneCnt(String foneCnt) {
		this.foneCnt = foneCnt;
	}

	/**
	 * The same telephone masking is reused below for faxCnt, celularCnt, fonecCnt and faxcCnt.
	 */
	public String getFoneCntMask() {
		return Formatacao.mascararTelefone(foneCnt);
	}

	public String getFaxCnt() {
		return faxCnt;
	}

	public void setFaxCnt(String faxCnt) {
		this.faxCnt = faxCnt;
	}

	public String getFaxCntMask() {
		return Formatacao.mascararTelefone(faxCnt);
	}

	public String getCelularCnt() {
		return celularCnt;
	}

	public void setCelularCnt(String celularCnt) {
		this.celularCnt = celularCnt;
	}

	public String getCelularCntMask() {
		return Formatacao.mascararTelefone(celularCnt);
	}
	public Date getDtnascCnt() {
		return dtnascCnt;
	}

	public void setDtnascCnt(Date dtnascCnt) {
		this.dtnascCnt = dtnascCnt;
	}

	public String getFonecCnt() {
		return fonecCnt;
	}

	public void setFonecCnt(String fonecCnt) {
		this.fonecCnt = fonecCnt;
	}

	public String getFonecCntMask() {
		return Formatacao.mascararTelefone(fonecCnt);
	}

	public String getFaxcCnt() {
		return faxcCnt;
	}

	public void setFaxcCnt(String faxcCnt) {
		this.faxcCnt = faxcCnt;
	}

	public String getFaxcCntMask() {
		return Formatacao.mascararTelefone(faxcCnt);
	}

	public String getUfCnt() {
		return ufCnt;
	}

	public void setUfCnt(String ufCnt) {
		this.ufCnt = ufCnt;
	}

	public String getTipologCnt() {
		return tipologCnt;
	}

	public void setTipologCnt(String tipologCnt) {
		this.tipologCnt = tipologCnt;
	}

	public String getTitulologCnt() {
		return titulologCnt;
	}

	public void setTitulologCnt(String titulologCnt) {
		this.titulologCnt = titulologCnt;
	}

	public Integer getSequencialCnt() {
		return sequencialCnt;
	}

	public void setSequencialCnt(Integer sequencialCnt) {
		this.sequencialCnt = sequencialCnt;
	}

	public String getObsCnt() {
		return obsCnt;
	}

	public void setObsCnt(String obsCnt) {
		this.obsCnt = obsCnt;
	}

	public String getContatoCnt() {
		return contatoCnt;
	}

	public void setContatoCnt(String contatoCnt) {
		this.contatoCnt = contatoCnt;
	}

	public String getCargoCnt() {
		return cargoCnt;
	}

	public void setCargoCnt(String cargoCnt) {
		this.cargoCnt = cargoCnt;
	}

	public String getCodGagCnt() {
		return codGagCnt;
	}

	public void setCodGagCnt(String codGagCnt) {
		this.codGagCnt = codGagCnt;
	}

	public String getTermoCnt() {
		return termoCnt;
	}

	public void setTermoCnt(String termoCnt) {
		this.termoCnt = termoCnt;
	}

	public String getNomepaiCnt() {
		return nomepaiCnt;
	}

	public void setNomepaiCnt(String nomepaiCnt) {
		this.nomepaiCnt = nomepaiCnt;
	}

	public String getNomepaiCntMask() {
		return Formatacao.mascararNome(nomepaiCnt);
	}

	public String getNomemaeCnt() {
		return nomemaeCnt;
	}

	public void setNomemaeCnt(String nomemaeCnt) {
		this.nomemaeCnt = nomemaeCnt;
	}

	public String getNomemaeCntMask() {
		return Formatacao.mascararNome(nomemaeCnt);
	}

	public String getNaturalidadeCnt() {
		return naturalidadeCnt;
	}

	public void setNaturalidadeCnt(String naturalidadeCnt) {
		this.naturalidadeCnt = naturalidadeCnt;
	}

	public String getPisnitCnt() {
		return pisnitCnt;
	}

	public void setPisnitCnt(String pisnitCnt) {
		this.pisnitCnt = pisnitCnt;
	}

	public Double getNimCnt() {
		return nimCnt;
	}

	public void setNimCnt(Double nimCnt) {
		this.nimCnt = nimCnt;
	}

	public Integer getCodant() {
		return codant;
	}

	public void setCodant(Integer codant) {
		this.codant = codant;
	}

	public String getSistema() {
		return sistema;
	}

	public void setSistema(String sistema) {
		this.sistema = sistema;
	}

	public String getCcidadaoCnt() {
		return ccidadaoCnt;
	}

	public void setCcidadaoCnt(String ccidadaoCnt) {
		this.ccidadaoCnt = ccidadaoCnt;
	}

	public String getCodCidCnt() {
		return codCidCnt;
	}

	public void setCodCidCnt(String codCidCnt) {
		this.codCidCnt = codCidCnt;
	}

	public byte[] getFotoCnt() {
		return fotoCnt;
	}

	public void setFotoCnt(byte[] fotoCnt) {
		this.fotoCnt = fotoCnt;
	}
	
	public String getDistritoCnt() {
		return distritoCnt;
	}

	public void setDistritoCnt(String distritoCnt) {
		this.distritoCnt = distritoCnt;
	}
	public String getInscreleitorCnt() {
		return inscreleitorCnt;
	}

	public void setInscreleitorCnt(String inscreleitorCnt) {
		this.inscreleitorCnt = inscreleitorCnt;
	}

	public String getZonaeleitorCnt() {
		return zonaeleitorCnt;
	}

	public void setZonaeleitorCnt(String zonaeleitorCnt) {
		this.zonaeleitorCnt = zonaeleitorCnt;
	}

	public String getSecaoeleitorCnt() {
		return secaoeleitorCnt;
	}

	public void setSecaoeleitorCnt(String secaoeleitorCnt) {
		this.secaoeleitorCnt = secaoeleitorCnt;
	}

	public Date getEmissaoeleitorCnt() {
		return emissaoeleitorCnt;
	}

	public void setEmissaoeleitorCnt(Date emissaoeleitorCnt) {
		this.emissaoeleitorCnt = emissaoeleitorCnt;
	}

	public String getLoginIncCnt() {
		return loginIncCnt;
	}

	public void setLoginIncCnt(String loginIncCnt) {
		this.loginIncCnt = loginIncCnt;
	}

	public Date getDtaIncCnt() {
		return dtaIncCnt;
	}

	public void setDtaIncCnt(Date dtaIncCnt) {
		this.dtaIncCnt = dtaIncCnt;
	}

	public String getLoginAltCnt() {
		return loginAltCnt;
	}

	public void setLoginAltCnt(String loginAltCnt) {
		this.loginAltCnt = loginAltCnt;
	}

	public Date getDtaAltCnt() {
		return dtaAltCnt;
	}

	public void setDtaAltCnt(Date dtaAltCnt) {
		this.dtaAltCnt = dtaAltCnt;
	}

	public String getUtilizanfeaCnt() {
		return utilizanfeaCnt;
	}

	public void setUtilizanfeaCnt(String utilizanfeaCnt) {
		this.utilizanfeaCnt = utilizanfeaCnt;
	}

	public String getUtilizadeclatomadorCnt() {
		return utilizadeclatomadorCnt;
	}

	public void setUtilizadeclatomadorCnt(String utilizadeclatomadorCnt) {
		this.utilizadeclatomadorCnt = utilizadeclatomadorCnt;
	}

	public String getUtilizadeclaprestadorCnt() {
		return utilizadeclaprestadorCnt;
	}

	public void setUtilizadeclaprestadorCnt(String utilizadeclaprestadorCnt) {
		this.utilizadeclaprestadorCnt = utilizadeclaprestadorCnt;
	}

	public Integer getCodLogCnt() {
		return codLogCnt;
	}

	public void setCodLogCnt(Integer codLogCnt) {
		this.codLogCnt = codLogCnt;
	}

	public Integer getCodBaiCnt() {
		return codBaiCnt;
	}

	public void setCodBaiCnt(Integer codBaiCnt) {
		this.codBaiCnt = codBaiCnt;
	}
	
	public GrLogra getGrLogra() {
		return grLogra;
	}

	public void setGrLogra(GrLogra grLogra) {
		this.grLogra = grLogra;
	}

	public GrBairro getGrBairro() {
		return grBairro;
	}

	public void setGrBairro(GrBairro grBairro) {
		this.grBairro = grBairro;
	}

	public GrCidade getGrCidade() {
		return grCidade;
	}

	public void setGrCidade(GrCidade grCidade) {
		this.grCidade = grCidade;
	}

	public CepTitulacao getCepTitulacao() {
		return cepTitulacao;
	}

	/**
	 * Besides the association, copies the abbreviation into titulologCnt so the text column
	 * changes with the choice; a null argument clears the association but leaves the previous
	 * text. Since the provider uses field access, loading a row does not run this copy.
	 */
	public void setCepTitulacao(CepTitulacao cepTitulacao) {
		this.cepTitulacao = cepTitulacao;
		if(cepTitulacao != null){
			setTitulologCnt(cepTitulacao.getAbreTit());
		}
	}

	public CepTipologia getCepTipologia() {
		return cepTipologia;
	}

	/**
	 * Copies the abbreviation from getAbreTipCep into tipologCnt; null leaves tipologCnt as it
	 * was, and rows loaded by the provider skip this step.
	 */
	public void setCepTipologia(CepTipologia cepTipologia) {
		this.cepTipologia = cepTipologia;
		if(cepTipologia != null){
			setTipologCnt(cepTipologia.getAbreTipCep());
		}
	}
	
	public IpDistrito getIpDistrito() {
		return ipDistrito;
	}

	/**
	 * Copies getDescriDst into distritoCnt; null leaves the old description in place.
	 */
	public void setIpDistrito(IpDistrito ipDistrito) {
		this.ipDistrito = ipDistrito;		
		if (ipDistrito != null) {
			setDistritoCnt(ipDistrito.getDescriDst());
		}
	}

	public Integer getCodTipCnt() {
		return codTipCnt;
	}

	public void setCodTipCnt(Integer codTipCnt) {
		this.codTipCnt = codTipCnt;
	}

	public Integer getCodTitCnt() {
		return codTitCnt;
	}

	public void setCodTitCnt(Integer codTitCnt) {
		this.codTitCnt = codTitCnt;
	}
	
	public String getResponsaTriCnt() {
		return responsaTriCnt;
	}

	public void setResponsaTriCnt(String responsaTriCnt) {
		this.responsaTriCnt = responsaTriCnt;
	}
	
	/**
	 * Same computation as getCnpjCntFormatado, and getCpfMask below matches getCnpjCntMask.
	 */
	public String getCpfFormatado() {
		return cnpjCnt != null ? Formatacao.formatarCPFCNPJ(cnpjCnt) : null;
	}

	public String getCpfMask() {
		return Formatacao.mascararCpfCnpj(cnpjCnt);
	}

	/**
	 * Joins the full tipologia name, the titulação abbreviation and the street name, each followed
	 * by a space when present, then ", " plus the number and a space plus the complement. With
	 * tipologia "Rua", abbreviation "Dr.", street "Central", number "10" and complement "Apto 2"
	 * it returns "Rua Dr. Central, 10 Apto 2"; with no street it gives "Rua Dr. , 10 Apto 2". It
	 * uses getNomTipCep while setCepTipologia stores getAbreTipCep, so the two texts can differ.
	 */
	public String getEnderecoLogrNumCompl() {
		return (cepTipologia != null && !Utils.isNullOrEmpty(cepTipologia.getNomTipCep()) ? cepTipologia.getNomTipCep().concat(" ") : "")
				.concat(cepTitulacao != null && !Utils.isNullOrEmpty(cepTitulacao.getAbreTit()) ? cepTitulacao.getAbreTit().concat(" ") : "")
				.concat(grLogra != null && !Utils.isNullOrEmpty(grLogra.getNomeLog()) ? grLogra.getNomeLog() : "")
				.concat(Utils.isNullOrEmpty(numeroCnt) ? "" : ", ".concat(numeroCnt))
				.concat(Utils.isNullOrEmpty(compleCnt) ? "" : " ".concat(compleCnt));
	}

	public List<LiSocios> getLiSociosList() {
		return liSociosList;
	}

	public void setLiSociosList(List<LiSocios> liSociosList) {
		this.liSociosList = liSociosList;
	}
	public EstadoCivil getEstadoCivil() {
		return estadoCivil;
	}

	public void setEstadoCivil(EstadoCivil estadoCivil) {
		this.estadoCivil = estadoCivil;
	}

    public String getExteriorCnt() {
        return exteriorCnt;
    }

    public void setExteriorCnt(String exteriorCnt) {
        this.exteriorCnt = exteriorCnt;
    }

    public Integer getCodPaisCnt() {
        return codPaisCnt;
    }

    public void setCodPaisCnt(Integer codPaisCnt) {
        this.codPaisCnt = codPaisCnt;
    }

    public String getNomepaisCnt() {
        return nomepaisCnt;
    }

    public void setNomepaisCnt(String nomepaisCnt) {
        this.nomepaisCnt = nomepaisCnt;
    }

        public Date getDataInicio() {
            return dataInicio;
        }

        public void setDataInicio(Date dataInicio) {
            this.dataInicio = dataInicio;
        }

        public Date getDataFim() {
            return dataFim;
        }

        public void setDataFim(Date dataFim) {
            this.dataFim = dataFim;
        }

	public String getQualificacao() {
		return qualificacao;
	}
	
	public void setQualificacao(String qualificacao) {
		this.qualificacao = qualificacao;
	}

    public String getNomeconjugeCnt() {
        return nomeconjugeCnt;
    }

    public void setNomeconjugeCnt(String nomeconjugeCnt) {
        this.nomeconjugeCnt = nomeconjugeCnt;
    }

    public String getNomeconjugeCntMask() {
        return Formatacao.mascararNome(nomeconjugeCnt);
    }

    public String getCpfconjugeCnt() {
        return cpfconjugeCnt;
    }

    public void setCpfconjugeCnt(String cpfconjugeCnt) {
        this.cpfconjugeCnt = cpfconjugeCnt;
    }

    public String getCpfconjugeCntMask() {
        return Formatacao.mascararCpfCnpj(cpfconjugeCnt);
    }

    public String getInscrmunCnt() {
        return inscrmunCnt;
    }

    public void setInscrmunCnt(String inscrmunCnt) {
        this.inscrmunCnt = inscrmunCnt;
    }

    public String getQuadraCnt() {
		return quadraCnt;
	}

	public void setQuadraCnt(String quadraCnt) {
		this.quadraCnt = quadraCnt;
	}

	public String getLotesCnt() {
		return lotesCnt;
	}

	public void setLotesCnt(String lotesCnt) {
		this.lotesCnt = lotesCnt;
	}

	public String getLadoCnt() {
		return ladoCnt;
	}

	public void setLadoCnt(String ladoCnt) {
		this.ladoCnt = ladoCnt;
	}

	
	public String getAtivoCnt() {
		return ativoCnt;
	}

	public void setAtivoCnt(String ativoCnt) {
		this.ativoCnt = ativoCnt;
	}

    public String getCobrarmultajurosCnt() {
        return cobrarmultajurosCnt;
    }

    public void setCobrarmultajurosCnt(String cobrarmultajurosCnt) {
        this.cobrarmultajurosCnt = cobrarmultajurosCnt;
    }

    public String getPermiteemissaonfsComdebitoCnt() {
        return permiteemissaonfsComdebitoCnt;
    }

    public void setPermiteemissaonfsComdebitoCnt(String permiteemissaonfsComdebitoCnt) {
        this.permiteemissaonfsComdebitoCnt = permiteemissaonfsComdebitoCnt;
    }

    public String getOptantesimplesCnt() {
        return optantesimplesCnt;
    }

    public void setOptantesimplesCnt(String optantesimplesCnt) {
        this.optantesimplesCnt = optantesimplesCnt;
    }

    public Integer getTipoDeclaracaoCnt() {
        return tipoDeclaracaoCnt;
    }

    public void setTipoDeclaracaoCnt(Integer tipoDeclaracaoCnt) {
        this.tipoDeclaracaoCnt = tipoDeclaracaoCnt;
    }

    public Integer getTipoempresaCnt() {
        return tipoempresaCnt;
    }

    public void setTipoempresaCnt(Integer tipoempresaCnt) {
        this.tipoempresaCnt = tipoempresaCnt;
    }

    public String getTipoissCnt() {
        return tipoissCnt;
    }


    public void setTipoissCnt(String tipoissCnt) {
        this.tipoissCnt = tipoissCnt;
    }

    public Date getDatatipoissCnt() {
        return datatipoissCnt;
    }

    public void setDatatipoissCnt(Date datatipoissCnt) {
        this.datatipoissCnt = datatipoissCnt;
    }

	/**
	 * Depends only on the key, 0 when it is null; changing the key of an instance already held in
	 * a hash-based collection makes it unreachable there.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (grContribuintesPK != null ? grContribuintesPK.hashCode() : 0);
		return hash;
	}

	/**
	 * Returns true when both keys are null or when this key equals the other's, and false for any
	 * non-GrContribuintes argument, including null.
	 */
	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof GrContribuintes)) {
			return false;
		}
		GrContribuintes other = (GrContribuintes) object;
		return (this.grContribuintesPK != null || other.grContribuintesPK == null) && (this.grContribuintesPK == null || this.grContribuintesPK.equals(other.grContribuintesPK));
	}

	@Override
	public String toString() {
		// Reports only the key, so no personal columns appear in logs produced from this value.
		return "br.com.zalleto.servicosweb.persistence.GrContribuintes[ grContribuintesPK=" + grContribuintesPK + " ]";
	}

	/**
	 * Strips cnpjCnt with Formatacao.remove_caracteres (empty when null) and returns FISICA in two
	 * cases: fisicaCnt is "S" and the stripped value is non-empty and not 14 long, or fisicaCnt is
	 * null and it is exactly 11 long. For example "S" with 11 characters gives FISICA, "S" with 14
	 * gives JURIDICA, null with 14 gives JURIDICA. Any other fisicaCnt, or an empty document,
	 * gives JURIDICA.
	 */
	public TipoPessoa getTipoPessoa() {
		String tmp = cnpjCnt != null ? Formatacao.remove_caracteres(cnpjCnt) : "";
		if (("S".equals(fisicaCnt) && !"".equals(tmp) && tmp.length() != 14) || (fisicaCnt == null && !"".equals(tmp) && tmp.length() == 11)) {
			return TipoPessoa.FISICA;
		}
		return TipoPessoa.JURIDICA;
	}

	/**
	 * Computes the type once from getTipoPessoa().getId() and keeps it in the transient field;
	 * later calls return the stored value even if the document or flag has changed.
	 */
	public String getTipoPessoaFJ() {
		if (tipoPessoaFJ == null) {
			setTipoPessoaFJ(getTipoPessoa().getId());
		}
		return tipoPessoaFJ;
	}

	public void setTipoPessoaFJ(String tipoPessoaFJ) {
		this.tipoPessoaFJ = tipoPessoaFJ;
	}

	/**
	 * Runs before the provider writes an update to an existing row: always resets dtaAltCnt to now
	 * and fills loginAltCnt only when it is blank.
	 */
	@PreUpdate
	public void preUpdate() {
		setDtaAltCnt(new Date());
		if (getLoginAltCnt() == null || getLoginAltCnt().isEmpty()) {
			setLoginAltCnt("SRVSWEB");
		}
		// Empty or null CEPs are left as they are; otherwise every hyphen is removed, as in
		// preInsert, so stored CEPs hold no hyphens.
		if (getCepCnt() != null && !"".equals(getCepCnt())) {
			setCepCnt(getCepCnt().replaceAll("-", ""));
		}
	}

	/**
	 * Runs before the first insert and overwrites any dtaIncCnt the caller set; the alteration
	 * fields stay untouched until a later update.
	 */
	@PrePersist
	public void preInsert() {
		setDtaIncCnt(new Date());
		if (getLoginIncCnt() == null || getLoginIncCnt().isEmpty()) {
			setLoginIncCnt("SRVSWEB");
		}
		if (getCepCnt() != null && !"".equals(getCepCnt())) {
			setCepCnt(getCepCnt().replaceAll("-", ""));
		}
	}

}

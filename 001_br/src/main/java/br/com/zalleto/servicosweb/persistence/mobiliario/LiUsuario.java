/*
 * Maps the LI_USUARIO table to a JPA entity for a user record, identified by the composite key
 * LiUsuarioPK. Plain columns hold identity, address, contact and audit data. Several many-to-one
 * links reuse the same columns read-only, so a writable code field and its linked entity must be
 * kept in step, which the link setters do by copying codes, names and CEP from the linked row.
 * Transient fields hold values that are derived on read or filled by the projection constructors.
 * The @PrePersist and @PreUpdate callbacks strip formatting characters and stamp the audit columns
 * before each write.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import br.com.zalleto.servicosweb.enums.geral.EstadoCivil;
import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;
import br.com.zalleto.servicosweb.persistence.Municipio;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.persistence.iptu.IpDistrito;
import br.com.zalleto.util.Formatacao;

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
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The annotations sit on fields, so JPA reads and writes the fields directly. Getters that change
 * a field, such as the padding getters below, therefore change what is flushed to the table.
 */
@Entity
@Table(name = "LI_USUARIO", catalog = "", schema = "")
public class LiUsuario implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * equals and hashCode depend only on this key. The key is also the source of the company part
     * of the key that the joins below share through COD_EMP_USR.
     */
    @EmbeddedId
    protected LiUsuarioPK liUsuarioPK;
    /**
     * Mapped as DATE, so only the day is kept. DTA_INC_USR and DTA_ALT_USR below are TIMESTAMP and
     * keep the time of day.
     */
    @Column(name = "DATASOLICITA_USR")
    @Temporal(TemporalType.DATE)
    private Date datasolicitaUsr;
    @Column(name = "STATUS_USR")
    private String statusUsr;
    @Column(name = "DATAAUTORIZA_USR")
    @Temporal(TemporalType.DATE)
    private Date dataautorizaUsr;
    @Column(name = "CNPJCPF_USR")
    private String cnpjcpfUsr;
    @Column(name = "SENHA_USR")
    private String senhaUsr;
    @Column(name = "NOME_USR")
    private String nomeUsr;
    @Column(name = "NOME_LOG_USR")
    private String nomeLogUsr;
    @Column(name = "NUMERO_USR")
    private String numeroUsr;
    @Column(name = "COMPLE_USR")
    private String compleUsr;
    @Column(name = "NOME_BAI_USR")
    private String nomeBaiUsr;
    @Column(name = "CEP_USR")
    private String cepUsr;
    @Column(name = "RG_USR")
    private String rgUsr;
    @Column(name = "EMAIL_USR")
    private String emailUsr;
    @Column(name = "FONE_USR")
    private String foneUsr;
    @Column(name = "FAX_USR")
    private String faxUsr;
    @Column(name = "LOGIN_INC_USR")
    private String loginIncUsr;
    @Column(name = "DTA_INC_USR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncUsr;
    @Column(name = "LOGIN_ALT_USR")
    private String loginAltUsr;
    @Column(name = "DTA_ALT_USR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltUsr;
    /**
     * Unlike the other joins, this column is insertable and updatable, so the Municipio reference
     * itself decides the stored CD_MUNICIPIO_USR.
     */
    @JoinColumn(name = "CD_MUNICIPIO_USR", referencedColumnName = "CD_MUNICIPIO")
    @ManyToOne(optional = true)
    private Municipio cdMunicipioUsr;
    @Column(name = "TIPO_USR")
    private String tipoUsr;
    @Column(name = "RG_ORGAO_USR", length = 5)
    private String rgOrgaoUsr;
    @Column(name = "RG_EMISSAO_USR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date rgEmissaoUsr;
    @Column(name = "RG_UF_USR", length = 2)
    private String rgUfUsr;
    @Column(name = "NASCIMENTO_USR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date nascimentoUsr;
    @Column(name = "FONECELULAR_USR", length = 15)
    private String foneCelularUsr;
    @Column(name = "EMAIL_ALTERNATIVO_USR", length = 60)
    private String emailAlternativoUsr;
    @Column(name = "CRC_NUMERO_USR", length = 15)
    private String crcNumeroUsr;
    @Column(name = "CRC_UF_USR", length = 2)
    private String crcUfUsr;
    @Column(name = "CRC_TIPO_USR")
    private Character crcTipoUsr;
    @Column(name = "CRC_CLASSIFICACAO_USR")
    private Character crcClassificacaoUsr;
    /**
     * This plain column is what gets written for COD_LOG_USR. The grLogra join below maps the same
     * column with insertable and updatable set to false, so assigning only grLogra would not
     * change the stored code.
     */
    @Column(name = "COD_LOG_USR")
    private Integer codLogUsr;
    /**
     * Composite join on the company column plus the street code. It is read-only for both columns,
     * so the value saved comes from codLogUsr and from the key's company part.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_USR", referencedColumnName = "COD_EMP_LOG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_LOG_USR", referencedColumnName = "COD_LOG", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrLogra grLogra;
    /**
     * Writable copy of COD_BAI_USR. setGrBairro keeps it aligned with the read-only grBairro join.
     */
    @Column(name = "COD_BAI_USR")
    private Integer codBaiUsr;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_USR", referencedColumnName = "COD_EMP_BAI", insertable = false, updatable = false),
        @JoinColumn(name = "COD_BAI_USR", referencedColumnName = "COD_BAI", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrBairro grBairro;
    /**
     * Writable copy of COD_DST_USR, kept in step by setIpDistrito.
     */
    @Column(name = "COD_DST_USR", length = 4)
    private String codDstUsr;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_USR", referencedColumnName = "COD_EMP_DST", insertable = false, updatable = false),
        @JoinColumn(name = "COD_DST_USR", referencedColumnName = "COD_DST", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private IpDistrito ipDistrito;
    @Column(name = "DISTRITO_USR", length = 60)
    private String distritoUsr;
    /**
     * Writable COD_TIP_USR. The cepTipologia join below only reads it. setGrLogra fills both from
     * the street's tipologia.
     */
    @Column(name = "COD_TIP_USR")
    private Integer codTipUsr;
    @JoinColumn(name = "COD_TIP_USR", referencedColumnName = "COD_TIP_CEP", insertable = false, updatable = false)
    @ManyToOne
    private CepTipologia cepTipologia;
    /**
     * Writable COD_TIT_USR, paired with the read-only cepTitulacao join and filled alongside it in
     * setGrLogra.
     */
    @Column(name = "COD_TIT_USR")
    private Integer codTitUsr;
    @JoinColumn(name = "COD_TIT_USR", referencedColumnName = "COD_TIT", insertable = false, updatable = false)
    @ManyToOne
    private CepTitulacao cepTitulacao;
    @Column(name = "NACIONALIDADE_USR", length = 30)
    private String nacionalidadeUsr;
    @Column(name = "ESTADOCIVIL_USR", length = 30)
    private String estadocivilUsr;
    @Column(name = "SEXO_USR", length = 30)
    private String sexoUsr;
    /**
     * Writable COD_CNT_USR. The grContribuintes join reuses this column and COD_EMP_USR read-only.
     */
    @Column(name = "COD_CNT_USR", length = 25)
    private String codCntUsr;
    @Column(name = "SENHA_PADRAO_USR", length = 1)
    private String senhaPadraoUsr;
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_USR", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_USR", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = true)
    private GrContribuintes grContribuintes;

    /**
     * Writable join, so the LiPerfil reference alone decides the stored COD_PER.
     */
    @JoinColumns(@JoinColumn(name = "COD_PER", referencedColumnName = "COD_PER"))
    @ManyToOne(optional = true)
    private LiPerfil liPerfil;

    /**
     * Each child list is owned by the child's liUsuario field. Persist, merge and remove cascade
     * to the children, and removing an element from a loaded list deletes that child row on flush.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liUsuario", orphanRemoval = true)
    private List<LiCadusuario> liCadusuarioList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liUsuario", orphanRemoval = true)
    private List<LiUsuarioCartorio> liUsuarioCartorioList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liUsuario", orphanRemoval = true)
    private List<LiUsuarioSistemas> liUsuarioSistemasList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liUsuario", orphanRemoval = true)
    private List<LiUsuarioDipam> liUsuarioDipamList;
    /**
     * Transient fields are never stored. They are derived on read (formatted document, person
     * type, status text) or set by the projection constructors (pending flags).
     */
    @Transient
    private String CnpjCpfFormatado;
    @Transient
    private String solicitacoesPendentes;
    @Transient
    private String tipoPessoa;
    @Transient
    private String statusUsrDescricao;
    @Transient
    private boolean cadastroSolicitado;
    @Transient
    private boolean sistemaSolicitado;
    @Transient
    private boolean cartorioSolicitado;
    @Transient
    private boolean dipamSolicitado;
    /**
     * Held only in memory next to senhaUsr. It is not written to any column.
     */
    @Transient
    private String confirmacaoSenha;
    /**
     * In-memory lists, separate from the mapped liCadusuarioList and liUsuarioSistemasList.
     * Filling them does not cascade or persist anything.
     */
    @Transient
    private List<LiCadusuario> usuarioCadastros;
    @Transient
    private List<LiUsuarioSistemas> usuarioSistemas;

    public LiUsuario() {
    }

    public LiUsuario(LiUsuarioPK liUsuarioPK) {
        this.liUsuarioPK = liUsuarioPK;
    }

    public LiUsuario(int codEmpUsr, int codUsr) {
        this.liUsuarioPK = new LiUsuarioPK(codEmpUsr, codUsr);
    }

    /**
     * Projection constructor that builds a user row together with its municipality and four
     * request counts. The counts are Long and are unboxed in the comparisons below, so each must
     * be non-null. The Municipio is created from the code and filled with name and UF, not loaded
     * from the database.
     */
    public LiUsuario(int codEmpUsr, int codUsr, Date datasolicitaUsr, String statusUsr, Date dataautorizaUsr,
            String cnpjcpfUsr, String nomeUsr, String nomeLogUsr, String numeroUsr, String compleUsr,
            String nomeBaiUsr, String cepUsr, String rgUsr, String emailUsr, String foneUsr, String faxUsr,
            String senha, String senhaPadrao, Integer cdMunicipio, String municipio, String uf,
            Long qtdStatusUsrS, Long qtdStatusUcaS, Long qtdStatusUsiS, Long qtdStatusUdi) {
        this.liUsuarioPK = new LiUsuarioPK(codEmpUsr, codUsr);
        this.datasolicitaUsr = datasolicitaUsr;
        this.dataautorizaUsr = dataautorizaUsr;
        this.cnpjcpfUsr = cnpjcpfUsr;
        this.nomeUsr = nomeUsr;
        this.nomeLogUsr = nomeLogUsr;
        this.numeroUsr = numeroUsr;
        this.compleUsr = compleUsr;
        this.nomeBaiUsr = nomeBaiUsr;
        this.cepUsr = cepUsr;
        this.rgUsr = rgUsr;
        this.emailUsr = emailUsr;
        this.foneUsr = foneUsr;
        this.faxUsr = faxUsr;
        this.cdMunicipioUsr = new Municipio(cdMunicipio);
        this.cdMunicipioUsr.setMunicipio(municipio);
        this.cdMunicipioUsr.setUf(uf);
        this.statusUsr = statusUsr;
        this.senhaUsr = senha;
        this.senhaPadraoUsr = senhaPadrao;
        // "N" only when the status is not SOLICITADO and the user, cartorio and sistemas counts
        // are all zero or less. For example, status not SOLICITADO with counts 0, 0, 0 gives "N",
        // while a sistemas count of 2 gives "S". The DIPAM count does not enter this test and only
        // sets dipamSolicitado.
        this.solicitacoesPendentes = !StatusCredenciamento.SOLICITADO.getId().equals(statusUsr) && qtdStatusUsrS <= 0L && qtdStatusUcaS <= 0L && qtdStatusUsiS <= 0L ? "N" : "S";
        // Each flag is true exactly when its count is positive, for example qtdStatusUcaS = 1
        // makes cartorioSolicitado true.
        this.cadastroSolicitado = qtdStatusUsrS > 0L;
        this.sistemaSolicitado = qtdStatusUsiS > 0L;
        this.cartorioSolicitado = qtdStatusUcaS > 0L;
        this.dipamSolicitado = qtdStatusUdi > 0L;
    }

    /**
     * Same projection without password fields and counts. Here solicitacoesPendentes stays null
     * and the four boolean flags keep their default false.
     */
    public LiUsuario(int codEmpUsr, int codUsr, Date datasolicitaUsr, String statusUsr, Date dataautorizaUsr,
            String cnpjcpfUsr, String nomeUsr, String nomeLogUsr, String numeroUsr, String compleUsr,
            String nomeBaiUsr, String cepUsr, String rgUsr, String emailUsr, String foneUsr, String faxUsr,
            Integer cdMunicipio, String municipio, String uf) {
        this.liUsuarioPK = new LiUsuarioPK(codEmpUsr, codUsr);
        this.datasolicitaUsr = datasolicitaUsr;
        this.dataautorizaUsr = dataautorizaUsr;
        this.cnpjcpfUsr = cnpjcpfUsr;
        this.nomeUsr = nomeUsr;
        this.nomeLogUsr = nomeLogUsr;
        this.numeroUsr = numeroUsr;
        this.compleUsr = compleUsr;
        this.nomeBaiUsr = nomeBaiUsr;
        this.cepUsr = cepUsr;
        this.rgUsr = rgUsr;
        this.emailUsr = emailUsr;
        this.foneUsr = foneUsr;
        this.faxUsr = faxUsr;
        this.cdMunicipioUsr = new Municipio(cdMunicipio);
        this.cdMunicipioUsr.setMunicipio(municipio);
        this.cdMunicipioUsr.setUf(uf);
        this.statusUsr = statusUsr;
    }

    /**
     * Carries only name and e-mail, with no key. The key is created empty on the first
     * getLiUsuarioPK call.
     */
    public LiUsuario(String nomeUsr, String emailUsr) {
        this.nomeUsr = nomeUsr;
        this.emailUsr = emailUsr;
    }

    public LiUsuario(LiUsuarioPK liUsuarioPK, String cnpjcpfUsr, String nomeUsr) {
        this.liUsuarioPK = liUsuarioPK;
        this.cnpjcpfUsr = cnpjcpfUsr;
        this.nomeUsr = nomeUsr;
    }

    /**
     * Creates an empty key on first access, so this getter never returns null and callers can set
     * key parts in place. equals, hashCode and toString read the field directly and still see null
     * until this runs.
     */
    public LiUsuarioPK getLiUsuarioPK() {
        if (this.liUsuarioPK == null) {
            this.liUsuarioPK = new LiUsuarioPK();
        }
        return liUsuarioPK;
    }

    public void setLiUsuarioPK(LiUsuarioPK liUsuarioPK) {
        this.liUsuarioPK = liUsuarioPK;
    }

    public Date getDatasolicitaUsr() {
        return datasolicitaUsr;
    }

    public void setDatasolicitaUsr(Date datasolicitaUsr) {
        this.datasolicitaUsr = datasolicitaUsr;
    }

    public String getStatusUsr() {
        return statusUsr;
    }

    public void setStatusUsr(String statusUsr) {
        this.statusUsr = statusUsr;
    }

    public Date getDataautorizaUsr() {
        return dataautorizaUsr;
    }

    public void setDataautorizaUsr(Date dataautorizaUsr) {
        this.dataautorizaUsr = dataautorizaUsr;
    }

    public String getCnpjcpfUsr() {
        return cnpjcpfUsr;
    }

    public void setCnpjcpfUsr(String cnpjcpfUsr) {
        this.cnpjcpfUsr = cnpjcpfUsr;
    }

    public String getSenhaUsr() {
        return senhaUsr;
    }

    public void setSenhaUsr(String senhaUsr) {
        this.senhaUsr = senhaUsr;
    }

    public String getNomeUsr() {
        return nomeUsr;
    }

    public void setNomeUsr(String nomeUsr) {
        this.nomeUsr = nomeUsr;
    }

    public String getNomeLogUsr() {
        return nomeLogUsr;
    }

    public void setNomeLogUsr(String nomeLogUsr) {
        this.nomeLogUsr = nomeLogUsr;
    }

    public String getNumeroUsr() {
        return numeroUsr;
    }

    public void setNumeroUsr(String numeroUsr) {
        this.numeroUsr = numeroUsr;
    }

    public String getCompleUsr() {
        return compleUsr;
    }

    public void setCompleUsr(String compleUsr) {
        this.compleUsr = compleUsr;
    }

    public String getNomeBaiUsr() {
        return nomeBaiUsr;
    }

    public void setNomeBaiUsr(String nomeBaiUsr) {
        this.nomeBaiUsr = nomeBaiUsr;
    }

    /**
     * Only a non-empty value shorter than 8 characters is passed to Formatacao.lpad with "0" and
     * 8. The result is written back to the field, so a plain read can change the value flushed. A
     * 7-character value is rewritten, while an empty or 8-character value is left as is.
     */
    public String getCepUsr() {
        if (this.cepUsr != null && !"".equals(this.cepUsr) && this.cepUsr.length() < 8) {
            this.cepUsr = Formatacao.lpad(this.cepUsr, "0", 8);
        }
        return cepUsr;
    }

    public void setCepUsr(String cepUsr) {
        this.cepUsr = cepUsr;
    }

    public String getRgUsr() {
        return rgUsr;
    }

    public void setRgUsr(String rgUsr) {
        this.rgUsr = rgUsr;
    }

    public String getEmailUsr() {
        return emailUsr;
    }

    public void setEmailUsr(String emailUsr) {
        this.emailUsr = emailUsr;
    }

    public String getFoneUsr() {
        // Same rule as getCepUsr with a length of 10. A phone value shorter than 10 characters is
        // replaced in the field by the Formatacao.lpad result on the first read.
        if (this.foneUsr != null && !"".equals(this.foneUsr) && this.foneUsr.length() < 10) {
            this.foneUsr = Formatacao.lpad(this.foneUsr, "0", 10);
        }
        return foneUsr;
    }

    public void setFoneUsr(String foneUsr) {
        this.foneUsr = foneUsr;
    }

    public String getFaxUsr() {
        // Same padding to 10 as the phone number, also stored back into the field.
        if (this.faxUsr != null && !"".equals(this.faxUsr) && this.faxUsr.length() < 10) {
            this.faxUsr = Formatacao.lpad(this.faxUsr, "0", 10);
        }

        return faxUsr;
    }

    public void setFaxUsr(String faxUsr) {
        this.faxUsr = faxUsr;
    }

    public String getLoginIncUsr() {
        return loginIncUsr;
    }

    public void setLoginIncUsr(String loginIncUsr) {
        this.loginIncUsr = loginIncUsr;
    }

    public Date getDtaIncUsr() {
        return dtaIncUsr;
    }

    public void setDtaIncUsr(Date dtaIncUsr) {
        this.dtaIncUsr = dtaIncUsr;
    }

    public String getLoginAltUsr() {
        return loginAltUsr;
    }

    public void setLoginAltUsr(String loginAltUsr) {
        this.loginAltUsr = loginAltUsr;
    }

    public Date getDtaAltUsr() {
        return dtaAltUsr;
    }

    public void setDtaAltUsr(Date dtaAltUsr) {
        this.dtaAltUsr = dtaAltUsr;
    }

    /**
     * Never returns null. When no municipality is linked, a new empty Municipio is assigned to the
     * field, and it stays there, so later writes see that object as the link.
     */
    public Municipio getCdMunicipioUsr() {
        if (this.cdMunicipioUsr == null) {
            this.cdMunicipioUsr = new Municipio();
        }
        return cdMunicipioUsr;
    }

    public void setCdMunicipioUsr(Municipio cdMunicipioUsr) {
        this.cdMunicipioUsr = cdMunicipioUsr;
    }

    public String getTipoUsr() {
        return this.tipoUsr;
    }

    public void setTipoUsr(String tipoUsr) {
        this.tipoUsr = tipoUsr;
    }

    /**
     * Decides by raw length only: exactly 11 characters gives "F", any other non-null value gives
     * "J", and null gives null. A 14-character value with punctuation still gives "J".
     * getTipoPessoa uses a different test, so the two can disagree.
     */
    public String tipoUsuario() {
        if (getCnpjcpfUsr() != null) {
            if (getCnpjcpfUsr().length() == 11) {
                return "F";
            } else {
                return "J";
            }
        }
        return null;
    }

    public String getRgOrgaoUsr() {
        return rgOrgaoUsr;
    }

    public void setRgOrgaoUsr(String rgOrgaoUsr) {
        this.rgOrgaoUsr = rgOrgaoUsr;
    }

    public Date getRgEmissaoUsr() {
        return rgEmissaoUsr;
    }

    public void setRgEmissaoUsr(Date rgEmissaoUsr) {
        this.rgEmissaoUsr = rgEmissaoUsr;
    }

    public String getRgUfUsr() {
        return rgUfUsr;
    }

    public void setRgUfUsr(String rgUfUsr) {
        this.rgUfUsr = rgUfUsr;
    }

    public Date getNascimentoUsr() {
        return nascimentoUsr;
    }

    public void setNascimentoUsr(Date nascimentoUsr) {
        this.nascimentoUsr = nascimentoUsr;
    }

    public String getFoneCelularUsr() {
        return foneCelularUsr;
    }

    public void setFoneCelularUsr(String foneCelularUsr) {
        this.foneCelularUsr = foneCelularUsr;
    }

    public String getEmailAlternativoUsr() {
        return emailAlternativoUsr;
    }

    public void setEmailAlternativoUsr(String emailAlternativoUsr) {
        this.emailAlternativoUsr = emailAlternativoUsr;
    }

    public String getCrcNumeroUsr() {
        return crcNumeroUsr;
    }

    public void setCrcNumeroUsr(String crcNumeroUsr) {
        this.crcNumeroUsr = crcNumeroUsr;
    }

    public String getCrcUfUsr() {
        return crcUfUsr;
    }

    public void setCrcUfUsr(String crcUfUsr) {
        this.crcUfUsr = crcUfUsr;
    }

    public Integer getCodLogUsr() {
        return codLogUsr;
    }

    public void setCodLogUsr(Integer codLogUsr) {
        this.codLogUsr = codLogUsr;
    }

    public GrLogra getGrLogra() {
        return grLogra;
    }

    /**
     * Keeps the writable columns in step with the read-only join. It copies the street code and
     * name, the tipologia and titulacao with their codes when present, and the street's CEP when
     * present, which replaces any CEP typed before. Passing null clears only codLogUsr, and name,
     * CEP, tipologia and titulacao keep their old values.
     */
    public void setGrLogra(GrLogra grLogra) {
        this.grLogra = grLogra;
        if (grLogra != null) {
            // Relies on the linked GrLogra having a non-null key.
            setCodLogUsr(grLogra.getGrLograPK().getCodLog());
            setNomeLogUsr(grLogra.getNomeLog());
            if (grLogra.getCepTipologia() != null) {
                setCepTipologia(grLogra.getCepTipologia());
                setCodTipUsr(grLogra.getCepTipologia().getCodTipCep());
            }
            if (grLogra.getCepTitulacao() != null) {
                setCepTitulacao(grLogra.getCepTitulacao());
                setCodTitUsr(grLogra.getCepTitulacao().getCodTit());
            }
            if (grLogra.getCepLog() != null) {
                setCepUsr(grLogra.getCepLog());
            }
        } else {
            setCodLogUsr(null);
        }
    }

    public Integer getCodBaiUsr() {
        return codBaiUsr;
    }

    public void setCodBaiUsr(Integer codBaiUsr) {
        this.codBaiUsr = codBaiUsr;
    }

    public GrBairro getGrBairro() {
        return grBairro;
    }

    /**
     * Copies name and code from the neighbourhood. Passing null clears only the code, and
     * nomeBaiUsr keeps its previous text.
     */
    public void setGrBairro(GrBairro grBairro) {
        this.grBairro = grBairro;
        if (grBairro != null) {
            setNomeBaiUsr(grBairro.getNomeBai());
            setCodBaiUsr(grBairro.getGrBairroPK().getCodBai());
        } else {
            setCodBaiUsr(null);
        }
    }

    public String getCodDstUsr() {
        return codDstUsr;
    }

    public void setCodDstUsr(String codDstUsr) {
        this.codDstUsr = codDstUsr;
    }

    public IpDistrito getIpDistrito() {
        return ipDistrito;
    }

    /**
     * Copies code and description from the district into the writable columns. Passing null clears
     * the code but leaves distritoUsr unchanged.
     */
    public void setIpDistrito(IpDistrito ipDistrito) {
        this.ipDistrito = ipDistrito;
        if (ipDistrito != null) {
            setCodDstUsr(ipDistrito.getIpDistritoPK().getCodDst());
            setDistritoUsr(ipDistrito.getDescriDst());
        } else {
            setCodDstUsr(null);
        }
    }

    public String getDistritoUsr() {
        return distritoUsr;
    }

    public void setDistritoUsr(String distritoUsr) {
        this.distritoUsr = distritoUsr;
    }

    public Integer getCodTipUsr() {
        return codTipUsr;
    }

    public void setCodTipUsr(Integer codTipUsr) {
        this.codTipUsr = codTipUsr;
    }

    public CepTipologia getCepTipologia() {
        return cepTipologia;
    }

    public void setCepTipologia(CepTipologia cepTipologia) {
        this.cepTipologia = cepTipologia;
    }

    public Integer getCodTitUsr() {
        return codTitUsr;
    }

    public void setCodTitUsr(Integer codTitUsr) {
        this.codTitUsr = codTitUsr;
    }

    public CepTitulacao getCepTitulacao() {
        return cepTitulacao;
    }

    public void setCepTitulacao(CepTitulacao cepTitulacao) {
        this.cepTitulacao = cepTitulacao;
    }

    public String getNacionalidadeUsr() {
        return nacionalidadeUsr;
    }

    public void setNacionalidadeUsr(String nacionalidadeUsr) {
        this.nacionalidadeUsr = nacionalidadeUsr;
    }

    public String getEstadocivilUsr() {
        return this.estadocivilUsr;
    }

    public void setEstadocivilUsr(String estadocivilUsr) {
        this.estadocivilUsr = estadocivilUsr;
    }

    /**
     * Stores the enum's id string in ESTADOCIVIL_USR. Null stores null.
     */
    public void setEstadocivil(EstadoCivil estadocivil) {
        this.estadocivilUsr = estadocivil != null ? estadocivil.getId() : null;
    }

    /**
     * Linear scan over EstadoCivil.values() comparing ids. A stored value that matches no id, or
     * null, yields null.
     */
    public EstadoCivil getEstadocivil() {
        for (EstadoCivil estadoCivil : EstadoCivil.values()) {
            if (estadoCivil.getId().equals(this.estadocivilUsr)) {
                return estadoCivil;
            }
        }
        return null;
    }

    public String getSexoUsr() {
        return sexoUsr;
    }

    public void setSexoUsr(String sexoUsr) {
        this.sexoUsr = sexoUsr;
    }

    /**
     * Recomputed on every call, which overwrites anything passed to setCnpjCpfFormatado. It gives
     * "" for a null document, formatarCpf for 11 characters, formatarCnpj for 14, and the raw
     * value for any other length. An already formatted 18-character CNPJ is therefore returned
     * unchanged.
     */
    public String getCnpjCpfFormatado() {
        this.CnpjCpfFormatado = "";

        if (getCnpjcpfUsr() != null) {
            if (getCnpjcpfUsr().length() == 11) {
                this.CnpjCpfFormatado = Formatacao.formatarCpf(getCnpjcpfUsr());
            }

            if (getCnpjcpfUsr().length() == 14) {
                this.CnpjCpfFormatado = Formatacao.formatarCnpj(getCnpjcpfUsr());
            }

            if (getCnpjcpfUsr().length() != 11 && getCnpjcpfUsr().length() != 14) {
                this.CnpjCpfFormatado = getCnpjcpfUsr();
            }
        }

        return CnpjCpfFormatado;
    }

    /**
     * Goes through getCepUsr, so a short CEP is first padded to 8 and stored before the
     * "#####-###" mask is applied. Null or empty is returned as is.
     */
    public String getCepUsrFormatado() {
        if (getCepUsr() != null && !"".equals(getCepUsr())) {
            return Formatacao.getValorFormatado("#####-###", getCepUsr());
        }

        return getCepUsr();
    }

    /**
     * Uses the padded phone from getFoneUsr before formatting. Null or empty is passed through.
     */
    public String getFoneUsrFormatado() {
        if (getFoneUsr() != null && !"".equals(getFoneUsr())) {
            return Formatacao.formatarFoneFax(getFoneUsr());
        }

        return getFoneUsr();
    }

    /**
     * Same as the phone, using the padded fax value.
     */
    public String getFaxUsrFormatado() {
        if (getFaxUsr() != null && !"".equals(getFaxUsr())) {
            return Formatacao.formatarFoneFax(getFaxUsr());
        }

        return getFaxUsr();
    }

    public void setCnpjCpfFormatado(String CnpjCpfFormatado) {
        this.CnpjCpfFormatado = CnpjCpfFormatado;
    }

    public List<LiCadusuario> getLiCadusuarioList() {
        return liCadusuarioList;
    }

    public void setLiCadusuarioList(List<LiCadusuario> liCadusuarioList) {
        this.liCadusuarioList = liCadusuarioList;
    }

    public List<LiUsuarioCartorio> getLiUsuarioCartorioList() {
        return liUsuarioCartorioList;
    }

    public void setLiUsuarioCartorioList(List<LiUsuarioCartorio> liUsuarioCartorioList) {
        this.liUsuarioCartorioList = liUsuarioCartorioList;
    }

    public List<LiUsuarioSistemas> getLiUsuarioSistemasList() {
        return liUsuarioSistemasList;
    }

    public void setLiUsuarioSistemasList(List<LiUsuarioSistemas> liUsuarioSistemasList) {
        this.liUsuarioSistemasList = liUsuarioSistemasList;
    }

    public String getSolicitacoesPendentes() {
        return solicitacoesPendentes;
    }

    public void setSolicitacoesPendentes(String solicitacoesPendentes) {
        this.solicitacoesPendentes = solicitacoesPendentes;
    }

    /**
     * Computed once and then cached. "J" when the document, after Formatacao.remove_caracteres,
     * has 14 or more characters, and "F" otherwise, including when it is null. Changing cnpjcpfUsr
     * later does not update it unless setTipoPessoa(null) resets the cache.
     */
    public String getTipoPessoa() {
        if (this.tipoPessoa == null) {
            this.tipoPessoa = this.cnpjcpfUsr != null && Formatacao.remove_caracteres(this.cnpjcpfUsr).length() >= 14 ? "J" : "F";
        }
        return tipoPessoa;
    }

    public void setTipoPessoa(String tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    /**
     * Looked up once from StatusCredenciamento by statusUsr and cached. After setStatusUsr the old
     * description is kept until setStatusUsrDescricao(null) clears it.
     */
    public String getStatusUsrDescricao() {
        if (this.statusUsrDescricao == null) {
            this.statusUsrDescricao = StatusCredenciamento.get(this.statusUsr).getDescricao();
        }
        return statusUsrDescricao;
    }

    public void setStatusUsrDescricao(String statusUsrDescricao) {
        this.statusUsrDescricao = statusUsrDescricao;
    }

    public boolean isCadastroSolicitado() {
        return cadastroSolicitado;
    }

    public void setCadastroSolicitado(boolean cadastroSolicitado) {
        this.cadastroSolicitado = cadastroSolicitado;
    }

    public boolean isSistemaSolicitado() {
        return sistemaSolicitado;
    }

    public void setSistemaSolicitado(boolean sistemaSolicitado) {
        this.sistemaSolicitado = sistemaSolicitado;
    }

    public boolean isCartorioSolicitado() {
        return cartorioSolicitado;
    }

    public void setCartorioSolicitado(boolean cartorioSolicitado) {
        this.cartorioSolicitado = cartorioSolicitado;
    }

    public boolean isDipamSolicitado() {
        return dipamSolicitado;
    }

    public void setDipamSolicitado(boolean dipamSolicitado) {
        this.dipamSolicitado = dipamSolicitado;
    }

    public String getCodCntUsr() {
        return codCntUsr;
    }

    public void setCodCntUsr(String codCntUsr) {
        this.codCntUsr = codCntUsr;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    /**
     * Passing null also clears codCntUsr.
     */
    public void setGrContribuintes(GrContribuintes grContribuintes) {
        // Copies the contributor code from the linked contributor's key, so that key must be
        // non-null.
        this.grContribuintes = grContribuintes;
        if (grContribuintes != null) {
            setCodCntUsr(grContribuintes.getGrContribuintesPK().getCodCnt());
        } else {
            setCodCntUsr(null);
        }
    }

    public String getSenhaPadraoUsr() {
        return senhaPadraoUsr;
    }

    public void setSenhaPadraoUsr(String senhaPadraoUsr) {
        this.senhaPadraoUsr = senhaPadraoUsr;
    }

    public Character getCrcTipoUsr() {
        return crcTipoUsr;
    }

    public void setCrcTipoUsr(Character crcTipoUsr) {
        this.crcTipoUsr = crcTipoUsr;
    }

    public Character getCrcClassificacaoUsr() {
        return crcClassificacaoUsr;
    }

    public void setCrcClassificacaoUsr(Character crcClassificacaoUsr) {
        this.crcClassificacaoUsr = crcClassificacaoUsr;
    }

    public LiPerfil getLiPerfil() {
        return liPerfil;
    }

    public void setLiPerfil(LiPerfil liPerfil) {
        this.liPerfil = liPerfil;
    }

    public String getConfirmacaoSenha() {
        return confirmacaoSenha;
    }

    public void setConfirmacaoSenha(String confirmacaoSenha) {
        this.confirmacaoSenha = confirmacaoSenha;
    }

    public List<LiUsuarioDipam> getLiUsuarioDipamList() {
        return liUsuarioDipamList;
    }

    public void setLiUsuarioDipamList(List<LiUsuarioDipam> liUsuarioDipamList) {
        this.liUsuarioDipamList = liUsuarioDipamList;
    }

    public List<LiCadusuario> getUsuarioCadastros() {
        return usuarioCadastros;
    }

    public void setUsuarioCadastros(List<LiCadusuario> usuarioCadastros) {
        this.usuarioCadastros = usuarioCadastros;
    }

    public List<LiUsuarioSistemas> getUsuarioSistemas() {
        return usuarioSistemas;
    }

    public void setUsuarioSistemas(List<LiUsuarioSistemas> usuarioSistemas) {
        this.usuarioSistemas = usuarioSistemas;
    }

    /**
     * Hash of the key alone, and 0 when it is null. An entity placed in a hash-based collection
     * before its key is set will hash differently afterwards.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (liUsuarioPK != null ? liUsuarioPK.hashCode() : 0);
        return hash;
    }

    /**
     * Compares only keys. Two instances that both have null keys are equal, and an instance of a
     * subclass can equal an instance of this class.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiUsuario)) {
            return false;
        }
        LiUsuario other = (LiUsuario) object;
        if ((this.liUsuarioPK == null && other.liUsuarioPK != null) || (this.liUsuarioPK != null && !this.liUsuarioPK.equals(other.liUsuarioPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.LiUsuario[ liUsuarioPK=" + liUsuarioPK + " ]";
    }

    /**
     * Runs before the first INSERT. It removes '.', '/' and '-' from the document, '-' from the
     * CEP, and '(', ')' and '-' from phone and fax, then stamps the insert date and the fixed
     * login "SRVSWEB". The getters pad before stripping, so "12345-67" has 8 characters, is not
     * padded, and is stored as "1234567".
     */
    @PrePersist
    public void removerCaracteresAtualizaDataI() {
        if (getCnpjcpfUsr() != null && !"".equals(getCnpjcpfUsr())) {
            // replaceAll takes a regular expression, which is why the dot and the parentheses are
            // escaped. Without the escape, "." would match every character and empty the value.
            setCnpjcpfUsr(getCnpjcpfUsr().replaceAll("\\.", "").replaceAll("/", "").replaceAll("-", ""));
        }

        if (getCepUsr() != null && !"".equals(getCepUsr())) {
            setCepUsr(getCepUsr().replaceAll("-", ""));
        }

        if (getFaxUsr() != null && !"".equals(getFaxUsr())) {
            setFaxUsr(getFaxUsr().replaceAll("\\(", "").replaceAll("\\)", "").replaceAll("-", ""));
        }

        if (getFoneUsr() != null && !"".equals(getFoneUsr())) {
            // For example, "(11)4567-8901" has 13 characters, so it is not padded, and it is
            // stored as "1145678901".
            setFoneUsr(getFoneUsr().replaceAll("\\(", "").replaceAll("\\)", "").replaceAll("-", ""));
        }

        setDtaIncUsr(new Date());
        setLoginIncUsr("SRVSWEB");
    }

    /**
     * Runs before each UPDATE with the same stripping as the insert callback, then stamps the
     * alteration date and the "SRVSWEB" login. Only this callback fills datasolicitaUsr, so a row
     * inserted without a request date gets one on its first update.
     */
    @PreUpdate
    public void removerCaracteresAtualizaDataA() {
        if (getCnpjcpfUsr() != null && !"".equals(getCnpjcpfUsr())) {
            setCnpjcpfUsr(getCnpjcpfUsr().replaceAll("\\.", "").replaceAll("/", "").replaceAll("-", ""));
        }

        if (getCepUsr() != null && !"".equals(getCepUsr())) {
            setCepUsr(getCepUsr().replaceAll("-", ""));
        }

        if (getFaxUsr() != null && !"".equals(getFaxUsr())) {
            setFaxUsr(getFaxUsr().replaceAll("\\(", "").replaceAll("\\)", "").replaceAll("-", ""));
        }

        if (getFoneUsr() != null && !"".equals(getFoneUsr())) {
            setFoneUsr(getFoneUsr().replaceAll("\\(", "").replaceAll("\\)", "").replaceAll("-", ""));
        }

        setDtaAltUsr(new Date());
        setLoginAltUsr("SRVSWEB");

        // Sets the request date only when it is missing, so an existing request date is never
        // overwritten on later updates.
        if (datasolicitaUsr == null) {
            setDatasolicitaUsr(new Date());
        }
    }
}

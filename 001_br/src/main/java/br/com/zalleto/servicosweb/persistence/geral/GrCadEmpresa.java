/*
 * Maps one row of the GR_CAD_EMPRESA table to a JPA entity keyed by the integer codEmp. The row
 * holds mostly length-limited text columns, plus binary columns, two audit timestamps and three
 * many-to-one links. Callers build instances through one of five constructors, fill or read them
 * through plain accessors, and leave loading and storing to the persistence provider. Beyond
 * storage and identity, the only logic is the guide-type default in the long constructor, the zero
 * default in getIntegracaoCartaoEmp and three flag readers that compare a column with "S". Two of
 * the links reuse the COD_EMP key column and are read-only, so their stored values change only
 * through scalar fields.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.servicosweb.enums.geral.TipoGuia;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_CAD_EMPRESA")
public class GrCadEmpresa implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes;
     * an incompatible change of a field type still breaks deserialization.
     */
    private static final long serialVersionUID = 1L;
    @Id
    @NotNull
    @Column(name = "COD_EMP")
    private Integer codEmp;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "CNPJ_EMP")
    private String cnpjEmp;
    @Size(max = 70)
    @Column(name = "CHAVE_EMP")
    private String chaveEmp;
    @Size(max = 70)
    @Column(name = "DEPT_EMP")
    private String deptEmp;
    @Size(max = 70)
    @Column(name = "NOME_EMP")
    private String nomeEmp;
    @Size(max = 15)
    @Column(name = "CEP_EMP")
    private String cepEmp;
    @Size(max = 60)
    @Column(name = "LOGRA_EMP")
    private String lograEmp;
    @Size(max = 10)
    @Column(name = "NUMERO_EMP")
    private String numeroEmp;
    @Size(max = 60)
    @Column(name = "COMPLE_EMP")
    private String compleEmp;
    @Size(max = 60)
    @Column(name = "BAIRRO_EMP")
    private String bairroEmp;
    @Size(max = 60)
    @Column(name = "CIDADE_EMP")
    private String cidadeEmp;
    @Size(max = 2)
    @Column(name = "UF_EMP")
    private String ufEmp;
    @Size(max = 20)
    @Column(name = "FONE_EMP")
    private String foneEmp;
    @Size(max = 20)
    @Column(name = "FAX_EMP")
    private String faxEmp;
    @Size(max = 20)
    @Column(name = "TELEX_EMP")
    private String telexEmp;
    /**
     * A one-character column. The same one-character pattern repeats for several flags further
     * down, and of those only autenticaEmp is read as a boolean inside this class (through
     * isAutentica); the rest are stored and returned exactly as given.
     */
    @Size(max = 1)
    @Column(name = "INCLUILOGO_EMP")
    private String incluilogoEmp;
    /**
     * Kept as a String of at most 4 characters, so no numeric check or conversion happens in this
     * class.
     */
    @Size(max = 4)
    @Column(name = "EXER_EMP")
    private String exerEmp;
    @Size(max = 15)
    @Column(name = "SNHGERAL_EMP")
    private String snhgeralEmp;
    @Size(max = 8)
    @Column(name = "COD_FEBRABAN_AG_EMP")
    private String codFebrabanAgEmp;
    @Size(max = 8)
    @Column(name = "COD_FEBRABAN_EMP")
    private String codFebrabanEmp;
    @Size(max = 25)
    @Column(name = "MASCIPTU_EMP")
    private String masciptuEmp;
    @Size(max = 25)
    @Column(name = "MASCMOBI_EMP")
    private String mascmobiEmp;
    @Size(max = 25)
    @Column(name = "MASCAGUA_EMP")
    private String mascaguaEmp;
    @Size(max = 25)
    @Column(name = "MASCCONTRIB_EMP")
    private String masccontribEmp;
    @Size(max = 25)
    @Column(name = "MASCRURAL_EMP")
    private String mascruralEmp;
    @Size(max = 25)
    @Column(name = "MASCMATRICULA_EMP")
    private String mascmatriculaEmp;
    /**
     * Numbered columns cargo1Emp to cargo5Emp and ncargo1Emp to ncargo5Emp follow one after
     * another; the long constructor fills only ncargo1Emp and ncargo2Emp, so the other eight stay
     * null unless set through their setters.
     */
    @Size(max = 50)
    @Column(name = "CARGO1_EMP")
    private String cargo1Emp;
    @Size(max = 50)
    @Column(name = "CARGO2_EMP")
    private String cargo2Emp;
    @Size(max = 50)
    @Column(name = "CARGO3_EMP")
    private String cargo3Emp;
    @Size(max = 50)
    @Column(name = "CARGO4_EMP")
    private String cargo4Emp;
    @Size(max = 50)
    @Column(name = "CARGO5_EMP")
    private String cargo5Emp;
    @Size(max = 50)
    @Column(name = "NCARGO1_EMP")
    private String ncargo1Emp;
    @Size(max = 50)
    @Column(name = "NCARGO2_EMP")
    private String ncargo2Emp;
    @Size(max = 50)
    @Column(name = "NCARGO3_EMP")
    private String ncargo3Emp;
    @Size(max = 50)
    @Column(name = "NCARGO4_EMP")
    private String ncargo4Emp;
    @Size(max = 50)
    @Column(name = "NCARGO5_EMP")
    private String ncargo5Emp;
    @Size(max = 100)
    @Column(name = "RODAPE_EMP")
    private String rodapeEmp;
    @Size(max = 1)
    @Column(name = "MOSTRA_RODAPE_EMP")
    private String mostraRodapeEmp;
    @Size(max = 10)
    @Column(name = "ABRE_SUPORTE_EMP")
    private String abreSuporteEmp;
    /**
     * The columns from here through usuemailEmp and senhaemailEmp form the mail settings that the
     * long constructor takes together; apart from length limits nothing is checked, and portaEmp
     * is an Integer with no range constraint.
     */
    @Size(max = 100)
    @Column(name = "EMAILENV_EMP")
    private String emailenvEmp;
    @Size(max = 100)
    @Column(name = "SERVSMTP_EMP")
    private String servsmtpEmp;
    @Column(name = "PORTA_EMP")
    private Integer portaEmp;
    @Size(max = 1)
    @Column(name = "AUTENTICA_EMP")
    private String autenticaEmp;
    @Size(max = 100)
    @Column(name = "USUEMAIL_EMP")
    private String usuemailEmp;
    @Size(max = 25)
    @Column(name = "SENHAEMAIL_EMP")
    private String senhaemailEmp;
    @Size(max = 120)
    @Column(name = "SITE_EMP")
    private String siteEmp;
    /**
     * Has a default only when built through the long constructor, which substitutes the
     * GUIA_ARRECADACAO type for null; the no-arg constructor and setPadraoguiaEmp leave or store
     * null as is.
     */
    @Size(max = 1)
    @Column(name = "PADRAOGUIA_EMP")
    private String padraoguiaEmp;    
    @Size(max = 256)
    @Column(name = "ARQDWG_EMP")
    private String arqdwgEmp;

    @Size(max = 60)
    @Column(name = "ADVOGADO_EMP")
    private String advogadoEmp;
    @Size(max = 7)
    @Column(name = "OAB_EMP")
    private String oabEmp;
    @Size(max = 2)
    @Column(name = "UFOAB_EMP")
    private String ufoabEmp;
    @Size(max = 60)
    @Column(name = "COMARCA_EMP")
    private String comarcaEmp;

    /**
     * These text columns allow up to 256 characters, the widest limit used for plain text in this
     * entity.
     */
    @Size(max = 256)
    @Column(name = "ATIVA_EMP")
    private String ativaEmp;
    @Size(max = 256)
    @Column(name = "WEB_CPF_EMP")
    private String webCpfEmp;
    @Size(max = 256)
    @Column(name = "WEB_CNPJ_EMP")
    private String webCnpjEmp;
    @Size(max = 256)
    @Column(name = "CAMINHOSSE_EMP")
    private String caminhosseEmp;

    @Size(max = 1)
    @Column(name = "SECRETARIA_EMP")
    private String secretariaEmp;
    @Size(max = 1)
    @Column(name = "PROTOCOLO_EMP")
    private String protocoloEmp;
    @Size(max = 1)
    @Column(name = "ARQUIVAMENTO_EMP")
    private String arquivamentoEmp;
    @Size(max = 1)
    @Column(name = "PCENTRA_EMP")
    private String pcentraEmp;
    @Size(max = 1)
    @Column(name = "ATU_CHAVE")
    private String atuChave;
    @Size(max = 70)
    @Column(name = "TIPO_EMP")
    private String tipoEmp;
    @Size(max = 30)
    @Column(name = "NRO_SEED_EMP")
    private String nroSeedEmp;
    @Size(max = 1)
    @Column(name = "TPAGUA_EMP")
    private String tpaguaEmp;
    @Size(max = 70)
    @Column(name = "CHAVE_EMP_SSE")
    private String chaveEmpSse;
    @Size(max = 256)
    @Column(name = "CAMINHOSCPI_EMP")
    private String caminhoscpiEmp;
    /**
     * An Integer column with no validation constraint, so null and any int value are accepted.
     */
    @Column(name = "CODIGOCCUSTO_EMP")
    private Integer codigoccustoEmp;
    /**
     * Latitude and longitude are stored as text of up to 100 characters; nothing here parses them
     * or checks their range.
     */
    @Size(max = 100)
    @Column(name = "LATITUDE_EMP")
    private String latitudeEmp;
    @Size(max = 100)
    @Column(name = "LONGITUDE_EMP")
    private String longitudeEmp;
    @Size(max = 1)
    @Column(name = "CONTABILIZA_EMP")
    private String contabilizaEmp;

    /**
     * Audit columns: nothing in this class fills the login or date fields, so they hold whatever
     * the caller or a load from the table supplied.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_EMP")
    private String loginIncEmp;
    /**
     * TemporalType.TIMESTAMP stores both date and time of day, unlike DATE, which would drop the
     * time part.
     */
    @Column(name = "DTA_INC_EMP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncEmp;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_EMP")
    private String loginAltEmp;
    @Column(name = "DTA_ALT_EMP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltEmp;
    @Size(max = 7)
    @Column(name = "CIDADE_IBGE")
    private String cidadeIbge;
    @Size(max = 8)
    @Column(name = "CODIGOTOM_EMP")
    private String codigotomEmp;
    @Size(max = 70)
    @Column(name = "NMUNICIPIOARQFORUM_EMP")
    private String nmunicipioarqforumEmp;
    /**
     * Integer with no constraint; the long constructor passes it through unchanged.
     */
    @Column(name = "TERCEIRODIGITOBARRA_EMP")
    private Integer terceirodigitobarraEmp;
    @Size(max = 25)
    @Column(name = "TIPOCRIPTEMAIL_EMP")
    private String tipocriptemailEmp;
    @Column(name = "CODTCEPR_EMP")
    private Integer codtceprEmp;
    @Size(max = 256)
    @Column(name = "CAMSISOBRAPREF_EMP")
    private String camsisobraprefEmp;
    @Size(max = 60)
    @Column(name = "ADVOGADO2_EMP")
    private String advogado2Emp;
    @Size(max = 7)
    @Column(name = "OAB2_EMP")
    private String oab2Emp;
    @Size(max = 2)
    @Column(name = "UFOAB2_EMP")
    private String ufoab2Emp;

    /**
     * The byte[] getters return the stored array itself and the setters keep the caller's array,
     * so changing the array contents afterwards changes this entity's state without a setter call.
     */
    @Column(name = "LOGO_EMP")
    private byte[] logoEmp;
    @Column(name = "ASSELTR1_EMP")
    private byte[] asseltr1Emp;
    @Column(name = "ASSELTR2_EMP")
    private byte[] asseltr2Emp;
    @Column(name = "ASSELTR3_EMP")
    private byte[] asseltr3Emp;
    @Column(name = "ASSELTR4_EMP")
    private byte[] asseltr4Emp;
    @Column(name = "ASSELTR5_EMP")
    private byte[] asseltr5Emp;
    @Column(name = "LOGO1_EMP")
    private byte[] logo1Emp;

    /**
     * Binary companion to the text column nroSeedEmp; the two are set and read independently, with
     * nothing in this class keeping them in step.
     */
    @Column(name = "SEED_EMP")
    private byte[] seedEmp;
    @Column(name = "FAIXANNUMERO_EMP")
    private Integer faixannumeroEmp;
    @Size(max = 30)
    @Column(name = "MASCRECEITA_EMP")
    private String mascreceitaEmp;

    /**
     * Writable scalar copy of the COD_SETORSSE_EMP column. Because the seSetor join below is
     * read-only, this field is the only way this entity writes that column.
     */
    @Column(name = "COD_SETORSSE_EMP")
    private Integer codSetorsseEmp;

    /**
     * Composite join: COD_EMP matches COD_EMP_SET and COD_SETORSSE_EMP matches COD_SET, so codEmp
     * 3 with codSetorsseEmp 12 loads the SeSetor row (3, 12). Both columns are already mapped by
     * writable fields, so this mapping is marked insertable and updatable false, which keeps one
     * column from having two writable owners; optional = true permits no matching sector, and LAZY
     * delays the load until first access.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP", referencedColumnName = "COD_EMP_SET", insertable = false, updatable = false),
        @JoinColumn(name = "COD_SETORSSE_EMP", referencedColumnName = "COD_SET", insertable = false, updatable = false)
    })
    @ManyToOne(optional = true, fetch = FetchType.LAZY)
    private SeSetor seSetor;

    /**
     * Unlike the two composite joins, this single join column is writable: setting codBceEmp
     * stores that GrBacen's COD_BCE value into COD_BCE_EMP on the next flush, and null clears it.
     */
    @JoinColumn(name = "COD_BCE_EMP", referencedColumnName = "COD_BCE")
    @ManyToOne(optional = true, fetch = FetchType.LAZY)
    private GrBacen codBceEmp;

    /**
     * Same composite pattern as seSetor, but no field in this class maps CODCNTPREF_EMP, so this
     * entity never writes that column, and setGrContribuintes only changes the in-memory
     * reference. No fetch type is given, so the JPA default for ManyToOne, EAGER, loads the linked
     * contributor with the company.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "CODCNTPREF_EMP", referencedColumnName = "COD_CNT", insertable = false, updatable = false)
    })
    @ManyToOne(optional = true)
    private GrContribuintes grContribuintes;

    /**
     * Required like cnpjEmp: validation rejects null and the empty string and allows at most 20
     * characters; the constructors that omit this value leave it null, so such an instance cannot
     * pass validation on persist until setDatabaseEmp is called.
     */
    @NotNull
    @Size(min = 1, max = 20)
    @Column(name = "DATABASE_EMP")
    private String databaseEmp;

    /**
     * At most 4 characters; kept separately from logoEmp, and nothing here derives one from the
     * other.
     */
    @Size(max = 4)
    @Column(name = "EXTENSAOLOGO_EMP")
    private String extensaologoEmp;

    @Column(name = "CERT_ARQUIVO_EMP")
    private byte[] certificadoDigital;
    @Column(name = "CERT_SENHA_EMP")
    private String senhaCertificadoDigital;

    /**
     * May be stored as null; getIntegracaoCartaoEmp reports that case as 0, while the field itself
     * keeps null.
     */
    @Column(name = "INTEGRACAO_CARTAO_EMP")
    private Integer integracaoCartaoEmp;
    /**
     * At most 40 characters; the long constructor takes it as botpagKeyEmp.
     */
    @Size(max = 40)
    @Column(name = "BOTPAG_KEY_EMP")
    private String botpagKeyEmp;

    @Column(name = "RATVALORFEBRABAN_EMP")
    private String ratvalorfebrabanEmp;
    @Column(name = "CONVENIOPORREC_EMP")
    private String convenioporrecEmp;

    public GrCadEmpresa() {
    }

    /**
     * Sets only the key; since equals and hashCode use codEmp alone, new GrCadEmpresa(5) equals
     * any instance whose codEmp is 5, whatever its other fields hold.
     */
    public GrCadEmpresa(Integer codEmp) {
        this.codEmp = codEmp;
    }

    /**
     * Fills the key and CNPJ only; databaseEmp stays null, so validation still rejects this
     * instance until that field is set.
     */
    public GrCadEmpresa(Integer codEmp, String cnpjEmp) {
        this.codEmp = codEmp;
        this.cnpjEmp = cnpjEmp;
    }

    /**
     * Positional constructor with many adjacent String parameters, so two swapped arguments still
     * compile and silently land in the wrong columns. Some parameter names differ from their
     * fields (segundoLogo fills logo1Emp, tipoCriptografia fills tipocriptemailEmp,
     * intregracaoCartaoEmp fills integracaoCartaoEmp). Fields not listed, such as chaveEmp,
     * compleEmp, the cargo columns, the relations and the audit columns, stay null.
     */
    public GrCadEmpresa(Integer codEmp, String cnpjEmp, String exerEmp, byte[] logoEmp, byte[] segundoLogo, String nomeEmp, String deptEmp, String lograEmp, String numeroEmp, String bairroEmp, String siteEmp,
            String autenticaEmp, Integer portaEmp, String servsmtpEmp, String usuemailEmp, String senhaemailEmp, String emailenvEmp, String tipoCriptografia, String masciptuEmp, String mascmobiEmp,
            String mascaguaEmp, String masccontribEmp, String mascruralEmp, String mascmatriculaEmp, String cidadeEmp, String ufEmp, String padraoguiaEmp,
            String codFebrabanAgEmp, String codFebrabanEmp, String tpaguaEmp, Integer terceirodigitobarraEmp, String cidadeIbge, Integer codSetorsseEmp, String databaseEmp, String longitudeEmp, String latitudeEmp, Integer faixannumeroEmp, String foneEmp, String cepEmp,
            String ncargo1Emp, String ncargo2Emp, byte[] certificadoDigital, String senhaCertificadoDigital, String botpagKeyEmp, Integer intregracaoCartaoEmp, String ratvalorfebrabanEmp, String convenioporrecEmp) {
        this.codEmp = codEmp;
        this.cnpjEmp = cnpjEmp;
        this.exerEmp = exerEmp;
        this.logoEmp = logoEmp;
        this.logo1Emp = segundoLogo;
        this.nomeEmp = nomeEmp;
        this.deptEmp = deptEmp;
        this.lograEmp = lograEmp;
        this.numeroEmp = numeroEmp;
        this.bairroEmp = bairroEmp;
        this.siteEmp = siteEmp;
        this.autenticaEmp = autenticaEmp;
        this.portaEmp = portaEmp;
        this.servsmtpEmp = servsmtpEmp;
        this.usuemailEmp = usuemailEmp;
        this.senhaemailEmp = senhaemailEmp;
        this.emailenvEmp = emailenvEmp;
        this.tipocriptemailEmp = tipoCriptografia;
        this.masciptuEmp = masciptuEmp;
        this.mascmobiEmp = mascmobiEmp;
        this.mascaguaEmp = mascaguaEmp;
        this.masccontribEmp = masccontribEmp;
        this.mascruralEmp = mascruralEmp;
        this.mascmatriculaEmp = mascmatriculaEmp;
        this.cidadeEmp = cidadeEmp;
        this.ufEmp = ufEmp;
        // Only null triggers the default from TipoGuia.GUIA_ARRECADACAO.getTipo(); an empty string
        // is stored as given, as is any non-null value.
        this.padraoguiaEmp = padraoguiaEmp != null ? padraoguiaEmp : TipoGuia.GUIA_ARRECADACAO.getTipo();
        this.codFebrabanAgEmp = codFebrabanAgEmp;
        this.codFebrabanEmp = codFebrabanEmp;
        this.tpaguaEmp = tpaguaEmp;
        this.terceirodigitobarraEmp = terceirodigitobarraEmp;
        this.cidadeIbge = cidadeIbge;
        this.codSetorsseEmp = codSetorsseEmp;
        this.databaseEmp = databaseEmp;
        this.longitudeEmp = longitudeEmp;
        this.latitudeEmp = latitudeEmp;
        this.faixannumeroEmp = faixannumeroEmp;
        this.foneEmp = foneEmp;
        this.cepEmp = cepEmp;
        this.ncargo1Emp = ncargo1Emp;
        this.ncargo2Emp = ncargo2Emp;
        this.certificadoDigital = certificadoDigital;
        this.senhaCertificadoDigital = senhaCertificadoDigital;
        this.botpagKeyEmp = botpagKeyEmp;
        this.integracaoCartaoEmp = intregracaoCartaoEmp;
        this.ratvalorfebrabanEmp = ratvalorfebrabanEmp;
        this.convenioporrecEmp = convenioporrecEmp;
    }

    /**
     * Sets only city and state and leaves codEmp null, so hashCode returns 0 for every instance
     * built this way.
     */
    public GrCadEmpresa(String cidadeEmp, String ufEmp) {
        this.cidadeEmp = cidadeEmp;
        this.ufEmp = ufEmp;
    }

    public Integer getCodEmp() {
        return codEmp;
    }

    /**
     * hashCode depends on codEmp, so changing the key of an instance already held in a HashSet or
     * HashMap leaves it in the wrong bucket, where lookups no longer find it.
     */
    public void setCodEmp(Integer codEmp) {
        this.codEmp = codEmp;
    }

    public String getCnpjEmp() {
        return cnpjEmp;
    }

    /**
     * Stores the value exactly as passed, with no trimming or reformatting; length and non-null
     * rules are checked only when validation runs.
     */
    public void setCnpjEmp(String cnpjEmp) {
        this.cnpjEmp = cnpjEmp;
    }

    public String getChaveEmp() {
        return chaveEmp;
    }

    public void setChaveEmp(String chaveEmp) {
        this.chaveEmp = chaveEmp;
    }

    public String getDeptEmp() {
        return deptEmp;
    }

    public void setDeptEmp(String deptEmp) {
        this.deptEmp = deptEmp;
    }

    public String getNomeEmp() {
        return nomeEmp;
    }

    public void setNomeEmp(String nomeEmp) {
        this.nomeEmp = nomeEmp;
    }

    public String getCepEmp() {
        return cepEmp;
    }

    public void setCepEmp(String cepEmp) {
        this.cepEmp = cepEmp;
    }

    public String getLograEmp() {
        return lograEmp;
    }

    public void setLograEmp(String lograEmp) {
        this.lograEmp = lograEmp;
    }

    public String getNumeroEmp() {
        return numeroEmp;
    }

    public void setNumeroEmp(String numeroEmp) {
        this.numeroEmp = numeroEmp;
    }

    public String getCompleEmp() {
        return compleEmp;
    }

    public void setCompleEmp(String compleEmp) {
        this.compleEmp = compleEmp;
    }

    public String getBairroEmp() {
        return bairroEmp;
    }

    public void setBairroEmp(String bairroEmp) {
        this.bairroEmp = bairroEmp;
    }

    public String getCidadeEmp() {
        return cidadeEmp;
    }

    public void setCidadeEmp(String cidadeEmp) {
        this.cidadeEmp = cidadeEmp;
    }

    public String getUfEmp() {
        return ufEmp;
    }

    public void setUfEmp(String ufEmp) {
        this.ufEmp = ufEmp;
    }

    public String getFoneEmp() {
        return foneEmp;
    }

    public void setFoneEmp(String foneEmp) {
        this.foneEmp = foneEmp;
    }

    public String getFaxEmp() {
        return faxEmp;
    }

    public void setFaxEmp(String faxEmp) {
        this.faxEmp = faxEmp;
    }

    public String getTelexEmp() {
        return telexEmp;
    }

    public void setTelexEmp(String telexEmp) {
        this.telexEmp = telexEmp;
    }

    public byte[] getLogoEmp() {
        return logoEmp;
    }

    public void setLogoEmp(byte[] logoEmp) {
        this.logoEmp = logoEmp;
    }

    public String getIncluilogoEmp() {
        return incluilogoEmp;
    }

    public void setIncluilogoEmp(String incluilogoEmp) {
        this.incluilogoEmp = incluilogoEmp;
    }

    public String getExerEmp() {
        return exerEmp;
    }

    public void setExerEmp(String exerEmp) {
        this.exerEmp = exerEmp;
    }

    public String getSnhgeralEmp() {
        return snhgeralEmp;
    }

    public void setSnhgeralEmp(String snhgeralEmp) {
        this.snhgeralEmp = snhgeralEmp;
    }

    public String getCodFebrabanAgEmp() {
        return codFebrabanAgEmp;
    }

    public void setCodFebrabanAgEmp(String codFebrabanAgEmp) {
        this.codFebrabanAgEmp = codFebrabanAgEmp;
    }

    public String getCodFebrabanEmp() {
        return codFebrabanEmp;
    }

    public void setCodFebrabanEmp(String codFebrabanEmp) {
        this.codFebrabanEmp = codFebrabanEmp;
    }

    public String getMasciptuEmp() {
        return masciptuEmp;
    }

    public void setMasciptuEmp(String masciptuEmp) {
        this.masciptuEmp = masciptuEmp;
    }

    public String getMascmobiEmp() {
        return mascmobiEmp;
    }

    public void setMascmobiEmp(String mascmobiEmp) {
        this.mascmobiEmp = mascmobiEmp;
    }

    public String getMascaguaEmp() {
        return mascaguaEmp;
    }

    public void setMascaguaEmp(String mascaguaEmp) {
        this.mascaguaEmp = mascaguaEmp;
    }

    public String getMasccontribEmp() {
        return masccontribEmp;
    }

    public void setMasccontribEmp(String masccontribEmp) {
        this.masccontribEmp = masccontribEmp;
    }

    public String getMascruralEmp() {
        return mascruralEmp;
    }

    public void setMascruralEmp(String mascruralEmp) {
        this.mascruralEmp = mascruralEmp;
    }

    public String getMascmatriculaEmp() {
        return mascmatriculaEmp;
    }

    public void setMascmatriculaEmp(String mascmatriculaEmp) {
        this.mascmatriculaEmp = mascmatriculaEmp;
    }

    public String getCargo1Emp() {
        return cargo1Emp;
    }

    public void setCargo1Emp(String cargo1Emp) {
        this.cargo1Emp = cargo1Emp;
    }

    public String getCargo2Emp() {
        return cargo2Emp;
    }

    public void setCargo2Emp(String cargo2Emp) {
        this.cargo2Emp = cargo2Emp;
    }

    public String getCargo3Emp() {
        return cargo3Emp;
    }

    public void setCargo3Emp(String cargo3Emp) {
        this.cargo3Emp = cargo3Emp;
    }

    public String getCargo4Emp() {
        return cargo4Emp;
    }

    public void setCargo4Emp(String cargo4Emp) {
        this.cargo4Emp = cargo4Emp;
    }

    public String getCargo5Emp() {
        return cargo5Emp;
    }

    public void setCargo5Emp(String cargo5Emp) {
        this.cargo5Emp = cargo5Emp;
    }

    public String getNcargo1Emp() {
        return ncargo1Emp;
    }

    public void setNcargo1Emp(String ncargo1Emp) {
        this.ncargo1Emp = ncargo1Emp;
    }

    public String getNcargo2Emp() {
        return ncargo2Emp;
    }

    public void setNcargo2Emp(String ncargo2Emp) {
        this.ncargo2Emp = ncargo2Emp;
    }

    public String getNcargo3Emp() {
        return ncargo3Emp;
    }

    public void setNcargo3Emp(String ncargo3Emp) {
        this.ncargo3Emp = ncargo3Emp;
    }

    public String getNcargo4Emp() {
        return ncargo4Emp;
    }

    public void setNcargo4Emp(String ncargo4Emp) {
        this.ncargo4Emp = ncargo4Emp;
    }

    public String getNcargo5Emp() {
        return ncargo5Emp;
    }

    public void setNcargo5Emp(String ncargo5Emp) {
        this.ncargo5Emp = ncargo5Emp;
    }

    public String getRodapeEmp() {
        return rodapeEmp;
    }

    public void setRodapeEmp(String rodapeEmp) {
        this.rodapeEmp = rodapeEmp;
    }

    public String getMostraRodapeEmp() {
        return mostraRodapeEmp;
    }

    public void setMostraRodapeEmp(String mostraRodapeEmp) {
        this.mostraRodapeEmp = mostraRodapeEmp;
    }

    public String getAbreSuporteEmp() {
        return abreSuporteEmp;
    }

    public void setAbreSuporteEmp(String abreSuporteEmp) {
        this.abreSuporteEmp = abreSuporteEmp;
    }

    public String getEmailenvEmp() {
        return emailenvEmp;
    }

    public void setEmailenvEmp(String emailenvEmp) {
        this.emailenvEmp = emailenvEmp;
    }

    public String getServsmtpEmp() {
        return servsmtpEmp;
    }

    public void setServsmtpEmp(String servsmtpEmp) {
        this.servsmtpEmp = servsmtpEmp;
    }

    public Integer getPortaEmp() {
        return portaEmp;
    }

    public void setPortaEmp(Integer portaEmp) {
        this.portaEmp = portaEmp;
    }

    public String getAutenticaEmp() {
        return autenticaEmp;
    }

    /**
     * Calling equals on the literal makes a null column give false instead of throwing; the
     * comparison is case-sensitive, so "S" gives true and "s", "N" or null give false.
     * getAutenticaEmp still returns the raw column.
     */
    public boolean isAutentica() {
        return "S".equals(autenticaEmp);
    }

    public void setAutenticaEmp(String autenticaEmp) {
        this.autenticaEmp = autenticaEmp;
    }

    public String getUsuemailEmp() {
        return usuemailEmp;
    }

    public void setUsuemailEmp(String usuemailEmp) {
        this.usuemailEmp = usuemailEmp;
    }

    public String getSenhaemailEmp() {
        return senhaemailEmp;
    }

    public void setSenhaemailEmp(String senhaemailEmp) {
        this.senhaemailEmp = senhaemailEmp;
    }

    public String getSiteEmp() {
        return siteEmp;
    }

    public void setSiteEmp(String siteEmp) {
        this.siteEmp = siteEmp;
    }

    public String getPadraoguiaEmp() {
        return padraoguiaEmp;
    }

    /**
     * No default here: passing null stores null, unlike the long constructor's substitution.
     */
    public void setPadraoguiaEmp(String padraoguiaEmp) {
        this.padraoguiaEmp = padraoguiaEmp;
    }

    public String getArqdwgEmp() {
        return arqdwgEmp;
    }

    public void setArqdwgEmp(String arqdwgEmp) {
        this.arqdwgEmp = arqdwgEmp;
    }

    public byte[] getAsseltr1Emp() {
        return asseltr1Emp;
    }

    public void setAsseltr1Emp(byte[] asseltr1Emp) {
        this.asseltr1Emp = asseltr1Emp;
    }

    public byte[] getAsseltr2Emp() {
        return asseltr2Emp;
    }

    public void setAsseltr2Emp(byte[] asseltr2Emp) {
        this.asseltr2Emp = asseltr2Emp;
    }

    public byte[] getAsseltr3Emp() {
        return asseltr3Emp;
    }

    public void setAsseltr3Emp(byte[] asseltr3Emp) {
        this.asseltr3Emp = asseltr3Emp;
    }

    public byte[] getAsseltr4Emp() {
        return asseltr4Emp;
    }

    public void setAsseltr4Emp(byte[] asseltr4Emp) {
        this.asseltr4Emp = asseltr4Emp;
    }

    public byte[] getAsseltr5Emp() {
        return asseltr5Emp;
    }

    public void setAsseltr5Emp(byte[] asseltr5Emp) {
        this.asseltr5Emp = asseltr5Emp;
    }

    public String getAdvogadoEmp() {
        return advogadoEmp;
    }

    public void setAdvogadoEmp(String advogadoEmp) {
        this.advogadoEmp = advogadoEmp;
    }

    public String getOabEmp() {
        return oabEmp;
    }

    public void setOabEmp(String oabEmp) {
        this.oabEmp = oabEmp;
    }

    public String getUfoabEmp() {
        return ufoabEmp;
    }

    public void setUfoabEmp(String ufoabEmp) {
        this.ufoabEmp = ufoabEmp;
    }

    public String getComarcaEmp() {
        return comarcaEmp;
    }

    public void setComarcaEmp(String comarcaEmp) {
        this.comarcaEmp = comarcaEmp;
    }

    /**
     * Second logo column; the long constructor fills it from its segundoLogo parameter.
     */
    public byte[] getLogo1Emp() {
        return logo1Emp;
    }

    public void setLogo1Emp(byte[] logo1Emp) {
        this.logo1Emp = logo1Emp;
    }

    public String getAtivaEmp() {
        return ativaEmp;
    }

    public void setAtivaEmp(String ativaEmp) {
        this.ativaEmp = ativaEmp;
    }

    public String getWebCpfEmp() {
        return webCpfEmp;
    }

    public void setWebCpfEmp(String webCpfEmp) {
        this.webCpfEmp = webCpfEmp;
    }

    public String getWebCnpjEmp() {
        return webCnpjEmp;
    }

    public void setWebCnpjEmp(String webCnpjEmp) {
        this.webCnpjEmp = webCnpjEmp;
    }

    public String getCaminhosseEmp() {
        return caminhosseEmp;
    }

    public void setCaminhosseEmp(String caminhosseEmp) {
        this.caminhosseEmp = caminhosseEmp;
    }

    public String getSecretariaEmp() {
        return secretariaEmp;
    }

    public void setSecretariaEmp(String secretariaEmp) {
        this.secretariaEmp = secretariaEmp;
    }

    public String getProtocoloEmp() {
        return protocoloEmp;
    }

    public void setProtocoloEmp(String protocoloEmp) {
        this.protocoloEmp = protocoloEmp;
    }

    public String getArquivamentoEmp() {
        return arquivamentoEmp;
    }

    public void setArquivamentoEmp(String arquivamentoEmp) {
        this.arquivamentoEmp = arquivamentoEmp;
    }

    public String getPcentraEmp() {
        return pcentraEmp;
    }

    public void setPcentraEmp(String pcentraEmp) {
        this.pcentraEmp = pcentraEmp;
    }

    public String getAtuChave() {
        return atuChave;
    }

    public void setAtuChave(String atuChave) {
        this.atuChave = atuChave;
    }

    public String getTipoEmp() {
        return tipoEmp;
    }

    public void setTipoEmp(String tipoEmp) {
        this.tipoEmp = tipoEmp;
    }

    public byte[] getSeedEmp() {
        return seedEmp;
    }

    public void setSeedEmp(byte[] seedEmp) {
        this.seedEmp = seedEmp;
    }

    public String getNroSeedEmp() {
        return nroSeedEmp;
    }

    public void setNroSeedEmp(String nroSeedEmp) {
        this.nroSeedEmp = nroSeedEmp;
    }

    public String getTpaguaEmp() {
        return tpaguaEmp;
    }

    public void setTpaguaEmp(String tpaguaEmp) {
        this.tpaguaEmp = tpaguaEmp;
    }

    public String getChaveEmpSse() {
        return chaveEmpSse;
    }

    public void setChaveEmpSse(String chaveEmpSse) {
        this.chaveEmpSse = chaveEmpSse;
    }

    public String getCaminhoscpiEmp() {
        return caminhoscpiEmp;
    }

    public void setCaminhoscpiEmp(String caminhoscpiEmp) {
        this.caminhoscpiEmp = caminhoscpiEmp;
    }

    public Integer getCodigoccustoEmp() {
        return codigoccustoEmp;
    }

    public void setCodigoccustoEmp(Integer codigoccustoEmp) {
        this.codigoccustoEmp = codigoccustoEmp;
    }

    public String getLatitudeEmp() {
        return latitudeEmp;
    }

    public void setLatitudeEmp(String latitudeEmp) {
        this.latitudeEmp = latitudeEmp;
    }

    public String getLongitudeEmp() {
        return longitudeEmp;
    }

    public void setLongitudeEmp(String longitudeEmp) {
        this.longitudeEmp = longitudeEmp;
    }

    public String getContabilizaEmp() {
        return contabilizaEmp;
    }

    public void setContabilizaEmp(String contabilizaEmp) {
        this.contabilizaEmp = contabilizaEmp;
    }

    public String getLoginIncEmp() {
        return loginIncEmp;
    }

    public void setLoginIncEmp(String loginIncEmp) {
        this.loginIncEmp = loginIncEmp;
    }

    /**
     * Returns the stored Date object itself, so calling a setter such as setTime on it changes the
     * entity's timestamp directly.
     */
    public Date getDtaIncEmp() {
        return dtaIncEmp;
    }

    public void setDtaIncEmp(Date dtaIncEmp) {
        this.dtaIncEmp = dtaIncEmp;
    }

    public String getLoginAltEmp() {
        return loginAltEmp;
    }

    public void setLoginAltEmp(String loginAltEmp) {
        this.loginAltEmp = loginAltEmp;
    }

    public Date getDtaAltEmp() {
        return dtaAltEmp;
    }

    public void setDtaAltEmp(Date dtaAltEmp) {
        this.dtaAltEmp = dtaAltEmp;
    }

    public String getCidadeIbge() {
        return cidadeIbge;
    }

    public void setCidadeIbge(String cidadeIbge) {
        this.cidadeIbge = cidadeIbge;
    }

    public String getCodigotomEmp() {
        return codigotomEmp;
    }

    public void setCodigotomEmp(String codigotomEmp) {
        this.codigotomEmp = codigotomEmp;
    }

    public String getNmunicipioarqforumEmp() {
        return nmunicipioarqforumEmp;
    }

    public void setNmunicipioarqforumEmp(String nmunicipioarqforumEmp) {
        this.nmunicipioarqforumEmp = nmunicipioarqforumEmp;
    }

    public Integer getTerceirodigitobarraEmp() {
        return terceirodigitobarraEmp;
    }

    public void setTerceirodigitobarraEmp(Integer terceirodigitobarraEmp) {
        this.terceirodigitobarraEmp = terceirodigitobarraEmp;
    }

    /**
     * The long constructor fills this from its tipoCriptografia parameter; no other code in this
     * class reads it.
     */
    public String getTipocriptemailEmp() {
        return tipocriptemailEmp;
    }

    public void setTipocriptemailEmp(String tipocriptemailEmp) {
        this.tipocriptemailEmp = tipocriptemailEmp;
    }

    public Integer getCodtceprEmp() {
        return codtceprEmp;
    }

    public void setCodtceprEmp(Integer codtceprEmp) {
        this.codtceprEmp = codtceprEmp;
    }

    public String getCamsisobraprefEmp() {
        return camsisobraprefEmp;
    }

    public void setCamsisobraprefEmp(String camsisobraprefEmp) {
        this.camsisobraprefEmp = camsisobraprefEmp;
    }

    public String getAdvogado2Emp() {
        return advogado2Emp;
    }

    public void setAdvogado2Emp(String advogado2Emp) {
        this.advogado2Emp = advogado2Emp;
    }

    public String getOab2Emp() {
        return oab2Emp;
    }

    public void setOab2Emp(String oab2Emp) {
        this.oab2Emp = oab2Emp;
    }

    public String getUfoab2Emp() {
        return ufoab2Emp;
    }

    public void setUfoab2Emp(String ufoab2Emp) {
        this.ufoab2Emp = ufoab2Emp;
    }

    /**
     * Loaded eagerly through the composite join; setGrContribuintes only swaps this reference and
     * never changes the stored CODCNTPREF_EMP value.
     */
    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    public String getRatvalorfebrabanEmp() {
        return ratvalorfebrabanEmp;
    }

    public void setRatvalorfebrabanEmp(String ratvalorfebrabanEmp) {
        this.ratvalorfebrabanEmp = ratvalorfebrabanEmp;
    }

    public String getConvenioporrecEmp() {
        return convenioporrecEmp;
    }

    public void setConvenioporrecEmp(String convenioporrecEmp) {
        this.convenioporrecEmp = convenioporrecEmp;
    }

    @Override
    public int hashCode() {
        // Derived from codEmp alone so that it agrees with equals. Integer.hashCode is the int
        // value itself, so codEmp 42 gives 42, and a null key gives 0.
        int hash = 0;
        hash += (codEmp != null ? codEmp.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrCadEmpresa)) {
            return false;
        }
        // The cast cannot fail after the instanceof check; a null argument fails that check and
        // returns false, while any subclass instance passes it.
        GrCadEmpresa other = (GrCadEmpresa) object;
        // Returns false when exactly one side has a null key or when both keys are non-null and
        // differ; for example, 7 against 7 reaches return true, and 7 against 8 or 7 against null
        // returns false.
        if ((this.codEmp == null && other.codEmp != null) || (this.codEmp != null && !this.codEmp.equals(other.codEmp))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints only the key, so two instances with the same codEmp print identically whatever
        // their other fields hold.
        return "br.com.zalleto.servicosweb.persistence.GrCadEmpresa[ codEmp=" + codEmp + " ]";
    }

    public Integer getFaixannumeroEmp() {
        return faixannumeroEmp;
    }

    public void setFaixannumeroEmp(Integer faixannumeroEmp) {
        this.faixannumeroEmp = faixannumeroEmp;
    }

    public String getMascreceitaEmp() {
        return mascreceitaEmp;
    }

    public void setMascreceitaEmp(String mascreceitaEmp) {
        this.mascreceitaEmp = mascreceitaEmp;
    }

    /**
     * Loaded lazily through the read-only composite join; to point this entity at another sector,
     * change codSetorsseEmp instead of calling setSeSetor.
     */
    public SeSetor getSeSetor() {
        return seSetor;
    }

    public void setSeSetor(SeSetor seSetor) {
        this.seSetor = seSetor;
    }

    public GrBacen getCodBceEmp() {
        return codBceEmp;
    }

    /**
     * Unlike setSeSetor and setGrContribuintes, this reference is written back: the next flush
     * stores the new GrBacen's COD_BCE into COD_BCE_EMP.
     */
    public void setCodBceEmp(GrBacen codBceEmp) {
        this.codBceEmp = codBceEmp;
    }

    public Integer getCodSetorsseEmp() {
        return codSetorsseEmp;
    }

    /**
     * Changing this field is what changes the stored COD_SETORSSE_EMP value; the seSetor reference
     * already held is not replaced by this setter and still points at the old sector until the
     * entity is reloaded.
     */
    public void setCodSetorsseEmp(Integer codSetorsseEmp) {
        this.codSetorsseEmp = codSetorsseEmp;
    }

    public String getDatabaseEmp() {
        return databaseEmp;
    }

    public void setDatabaseEmp(String databaseEmp) {
        this.databaseEmp = databaseEmp;
    }

    public String getExtensaologoEmp() {
        return extensaologoEmp;
    }

    public void setExtensaologoEmp(String extensaologoEmp) {
        this.extensaologoEmp = extensaologoEmp;
    }

    public byte[] getCertificadoDigital() {
        return certificadoDigital;
    }

    public void setCertificadoDigital(byte[] certificadoDigital) {
        this.certificadoDigital = certificadoDigital;
    }

    public String getSenhaCertificadoDigital() {
        return senhaCertificadoDigital;
    }

    public void setSenhaCertificadoDigital(String senhaCertificadoDigital) {
        this.senhaCertificadoDigital = senhaCertificadoDigital;
    }

    public Integer getIntegracaoCartaoEmp() {
        // A stored null is reported as 0, so callers cannot tell a null column from an explicit 0
        // through this getter; with field access, the provider still writes the field's own value,
        // not this default.
        return integracaoCartaoEmp != null ? integracaoCartaoEmp : 0;
    }

    public void setIntegracaoCartaoEmp(Integer integracaoCartaoEmp) {
        this.integracaoCartaoEmp = integracaoCartaoEmp;
    }

    public String getBotpagKeyEmp() {
        return botpagKeyEmp;
    }

    public void setBotpagKeyEmp(String botpagKeyEmp) {
        this.botpagKeyEmp = botpagKeyEmp;
    }

    public boolean isRatearValorFebrabanChecked() {
        // First asks Utils.isNullOrEmpty about the column and returns false when it answers true;
        // otherwise it returns true only for exactly "S", so "S" gives true and "N" or "s" give
        // false.
        return (Utils.isNullOrEmpty(this.getRatvalorfebrabanEmp())) ? false : this.getRatvalorfebrabanEmp().equals("S");
    }

    public boolean isConvenioPorReceitaChecked() {
        // Same rule as isRatearValorFebrabanChecked, applied to the convenioporrecEmp column: only
        // the exact value "S" gives true.
        return (Utils.isNullOrEmpty(this.getConvenioporrecEmp())) ? false : this.getConvenioporrecEmp().equals("S");
    }
}

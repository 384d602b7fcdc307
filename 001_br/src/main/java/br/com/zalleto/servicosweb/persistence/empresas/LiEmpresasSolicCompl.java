/*
 * Maps one row of LI_EMPRESAS_SOLIC_COMPL as a JPA entity that holds a company's descriptive data:
 * names, CNPJ and registrations, contact details, size figures, opening hours, tax flags and audit
 * stamps. The row is keyed by the embedded LiEmpresasSolicComplPK. It links to neighbourhood,
 * city, address, street, office, type and request records, and to a list of partner rows. Every
 * association is mapped read-only over its join columns, so foreign keys are written through the
 * separate codXxxEco fields, while the related objects come from JPA loading or from constructors
 * that build partly filled instances out of flat values. Yes/no columns hold "S"/"N" strings and
 * the weekly schedule holds one "S"/"N" character per day; boolean and formatted getters and
 * setters translate these for callers. Lifecycle callbacks stamp creation and change audit data,
 * and equality and hashing depend only on the key.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.DiasFuncionamento;
import br.com.zalleto.servicosweb.enums.geral.DiasSemana;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiEscritorio;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipocadastro;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipoempresa;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTituloinstfinanceira;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "LI_EMPRESAS_SOLIC_COMPL")
public class LiEmpresasSolicCompl implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;
    /**
     * The composite key is the only input to equals and hashCode. Several constructors below leave
     * it null, and any two such instances then compare equal to each other.
     */
    @EmbeddedId
    protected LiEmpresasSolicComplPK liEmpresasSolicComplPK;
    @Size(max = 151)
    @Column(name = "NOME_FANTASIA_ECO")
    private String nomeFantasiaEco;
    @Size(max = 151)
    @Column(name = "RAZAO_SOCAL_ECO")
    private String razaoSocalEco;
    @Size(max = 14)
    @Column(name = "CNPJ_ECO")
    private String cnpjEco;
    @Size(max = 25)
    @Column(name = "INSCR_MUNICIPAL_ECO")
    private String inscrMunicipalEco;
    @Size(max = 25)
    @Column(name = "INSCR_ESTADUAL_ECO")
    private String inscrEstadualEco;
    @Size(max = 15)
    @Column(name = "FONE_ECO")
    private String foneEco;
    @Size(max = 60)
    @Column(name = "EMAIL_ECO")
    private String emailEco;
    /**
     * The size and money figures are stored as Double. getFuncionariosFormatado rounds the
     * employee figure to a whole number, and the other formatted getters turn these values into
     * display strings.
     */
    @Column(name = "FUNCIONARIOS_ECO")
    private Double funcionariosEco;
    @Column(name = "AREA_UTILIZADA_ECO")
    private Double areaUtilizadaEco;
    @Column(name = "CAPITAL_INICIAL_ECO")
    private Double capitalInicialEco;
    @Column(name = "FATURAMENTO_ESTIMADO_ECO")
    private Double faturamentoEstimadoEco;
    /**
     * With TemporalType.TIME only the time of day is mapped, and any date part of the Date is not
     * meant to matter. The eight horario fields come in start/end pairs for weekdays, Saturday,
     * Sunday and holidays, and each has an HH:mm formatted getter.
     */
    @Column(name = "HORARIO_SEMANA_INI_ECO")
    @Temporal(TemporalType.TIME)
    private Date horarioSemanaIniEco;
    @Column(name = "HORARIO_SEMANA_FIN_ECO")
    @Temporal(TemporalType.TIME)
    private Date horarioSemanaFinEco;
    @Column(name = "HORARIO_SABADO_INI_ECO")
    @Temporal(TemporalType.TIME)
    private Date horarioSabadoIniEco;
    @Column(name = "HORARIO_SABADO_FIN_ECO")
    @Temporal(TemporalType.TIME)
    private Date horarioSabadoFinEco;
    @Column(name = "HORARIO_DOMINGO_INI_ECO")
    @Temporal(TemporalType.TIME)
    private Date horarioDomingoIniEco;
    @Column(name = "HORARIO_DOMINGO_FIN_ECO")
    @Temporal(TemporalType.TIME)
    private Date horarioDomingoFinEco;

    @Column(name = "HORARIO_FERIADO_INI_ECO")
    @Temporal(TemporalType.TIME)
    private Date horarioFeriadoIniEco;
    @Column(name = "HORARIO_FERIADO_FIN_ECO")
    @Temporal(TemporalType.TIME)
    private Date horarioFeriadoFinEco;
    /**
     * The field holds one character per day, and "S" marks a day as open. The getFuncionamento and
     * setFuncionamento pairs index into it by DiasSemana ids. The getter fills it with seven "N"
     * characters when it is empty, although the column allows up to eight.
     */
    @Size(max = 8)
    @Column(name = "DIAS_SEMANA_FUNCIONA_ECO")
    private String diasSemanaFuncionaEco;
    @Size(max = 40)
    @Column(name = "SITUACAO_ECO")
    private String situacaoEco;
    @Size(max = 50)
    @Column(name = "ISS_EXIGIBILIDADE_ECO")
    private String issExigibilidadeEco;
    @Size(max = 30)
    @Column(name = "ISS_EXIGIBILIDADE_PROCESSO_ECO")
    private String issExigibilidadeProcessoEco;
    @Column(name = "ISS_EXIGIBILIDADE_DATA_ECO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date issExigibilidadeDataEco;
    @Size(max = 60)
    @Column(name = "ISS_REGIME_ESPECIAL_TRIB_ECO")
    private String issRegimeEspecialTribEco;
    @Size(max = 40)
    @Column(name = "ISS_TIPO_ECO")
    private String issTipoEco;
    /**
     * This and the other one-character flag columns normally hold "S" or "N", written by the
     * boolean setters near the end of the class. The boolean getters read them back, and a null
     * column reads as false, except for the prestador flag.
     */
    @Size(max = 1)
    @Column(name = "ISS_DECLARACAO_TOMADOR_ECO")
    private String issDeclaracaoTomadorEco;
    @Size(max = 1)
    @Column(name = "ISS_DECLARACAO_PRESTADOR_ECO")
    private String issDeclaracaoPrestadorEco;
    @Size(max = 1)
    @Column(name = "RESPONSAVEL_TRIBUTARIO_ECO")
    private String responsavelTributarioEco;
    @Size(max = 1)
    @Column(name = "ISS_PERMITE_RPS_ECO")
    private String issPermiteRpsEco;
    @Size(max = 1)
    @Column(name = "OPTANTE_SIMPLES_NACIONAL_ECO")
    private String optanteSimplesNacionalEco;
    @Size(max = 1)
    @Column(name = "ISS_REGIME_INCENTIVO_ECO")
    private String issRegimeIncentivoEco;
    @Size(max = 1)
    @Column(name = "ISS_UTILIZA_NFE_ECO")
    private String issUtilizaNfeEco;
    @Size(max = 1024)
    @Column(name = "OBS_ECO")
    private String obsEco;
    @Size(max = 30)
    @Column(name = "JUNTACOMERCIAL_NUMERO_ECO")
    private String juntacomercialNumeroEco;
    @Column(name = "JUNTACOMERCIAL_DATA_ECO")
    @Temporal(TemporalType.DATE)
    private Date juntacomercialDataEco;
    @Size(max = 1)
    @Column(name = "INSTITUICAO_FINANCEIRA_ECO")
    private String instituicaoFinanceiraEco;
    @Size(max = 512)
    @Column(name = "ATIVIDADE_LIVRE_ECO")
    private String atividadeLivreEco;
    @Column(name = "FUNDACAO_ECO")
    @Temporal(TemporalType.DATE)
    private Date fundacaoEco;
    @Size(max = 30)
    @Column(name = "REGISTRO_PJ_CARTORIO_ECO")
    private String registroPjCartorioEco;
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_ECO")
    private String loginIncEco;
    /**
     * Like the inclusion login, this timestamp is overwritten with the current time by
     * insereAuditoria when the entity is first persisted.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_ECO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncEco;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ECO")
    private String loginAltEco;
    @Column(name = "DTA_ALT_ECO")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltEco;
    @Column(name = "DTA_SIMPLES_NACIONAL_ECO")
    @Temporal(TemporalType.DATE)
    private Date dtaSimplesNacionalEco;

    @Column(name = "ALTERACAO_ECO")
    @Temporal(TemporalType.DATE)
    private Date alteracaoEco;
    /**
     * The partner rows own the relationship through their liEmpresasSolicCompl field, so adding a
     * partner here alone does not link it; the partner's back reference must be set.
     * CascadeType.ALL passes persist, merge and remove on to the partners. The list stays null
     * until it is set or loaded.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liEmpresasSolicCompl")
    private List<LiEmpresasSolicComplSocio> liEmpresasSolicComplSocioList;
    /**
     * Both join columns are insertable=false and updatable=false, so assigning grBairro never
     * changes COD_BAI_ECO in the database; the value written comes from codBaiEco below.
     * COD_EMP_ECO is shared by most of the composite joins in this class.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ECO", referencedColumnName = "COD_EMP_BAI", insertable = false, updatable = false),
        @JoinColumn(name = "COD_BAI_ECO", referencedColumnName = "COD_BAI", insertable = false, updatable = false)})
    @ManyToOne
    private GrBairro grBairro;
    /**
     * This is the writable copy of the neighbourhood join column, and it has to be kept in step
     * with grBairro by whoever changes either one.
     */
    @Column(name = "COD_BAI_ECO")
    private Integer codBaiEco;
    /**
     * The join is read-only, so the stored city code comes from codCidEco and not from grCidade.
     */
    @JoinColumn(name = "COD_CID_ECO", referencedColumnName = "COD_CID", insertable = false, updatable = false)
    @ManyToOne
    private GrCidade grCidade;
    @Column(name = "COD_CID_ECO")
    private String codCidEco;
    /**
     * Cascade ALL means that persisting or merging this entity also persists or merges whatever
     * GrEndereco object is referenced here, including the ones constructors build from flat
     * values. COD_END_ECO itself is still written only from codEndEco.
     */
    @JoinColumn(name = "COD_END_ECO", referencedColumnName = "COD_END", insertable = false, updatable = false)
    @ManyToOne(cascade = CascadeType.ALL)
    private GrEndereco grEndereco;
    @Column(name = "COD_END_ECO")
    private Integer codEndEco;
    /**
     * Like the neighbourhood join, this pairs COD_EMP_ECO with COD_LOG_ECO read-only, so the
     * stored street code comes from codLogEco.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ECO", referencedColumnName = "COD_EMP_LOG", insertable = false, updatable = false),
        @JoinColumn(name = "COD_LOG_ECO", referencedColumnName = "COD_LOG", insertable = false, updatable = false)})
    @ManyToOne
    private GrLogra grLogra;
    @Column(name = "COD_LOG_ECO")
    private Integer codLogEco;
    /**
     * The request link is required (optional=false) and lazily fetched, but the join is read-only.
     * The database value of COD_EPS_ECO therefore comes from codEpsEco.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ECO", referencedColumnName = "COD_EMP_EPS", insertable = false, updatable = false),
        @JoinColumn(name = "COD_EPS_ECO", referencedColumnName = "COD_EPS", insertable = false, updatable = false)})
    @OneToOne(optional = false, fetch = FetchType.LAZY)
    private LiEmpresasSolic liEmpresasSolic;
    @Column(name = "COD_EPS_ECO")
    private Integer codEpsEco;
    /**
     * This is a lazy, read-only office link; the stored office code comes from codEscEco.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ECO", referencedColumnName = "COD_EMP_ESC", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ESC_ECO", referencedColumnName = "COD_ESC", insertable = false, updatable = false)})
    @ManyToOne(fetch = FetchType.LAZY)
    private LiEscritorio liEscritorio;
    @Column(name = "COD_ESC_ECO")
    private Integer codEscEco;
    /**
     * This is a lazy, read-only registration-type link; the stored code comes from codTpcEco.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ECO", referencedColumnName = "COD_EMP_TPC", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TPC_ECO", referencedColumnName = "COD_TPC", insertable = false, updatable = false)})
    @ManyToOne(fetch = FetchType.LAZY)
    private LiTipocadastro liTipoCadastro;
    @Column(name = "COD_TPC_ECO")
    private Integer codTpcEco;
    /**
     * This company-type link is fetched eagerly by default and is read-only; the stored code comes
     * from codTemEco.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ECO", referencedColumnName = "COD_EMP_TEM", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TEM_ECO", referencedColumnName = "COD_TEM", insertable = false, updatable = false)})
    @ManyToOne
    private LiTipoempresa liTipoEmpresa;
    @Column(name = "COD_TEM_ECO")
    private Integer codTemEco;
    /**
     * This is a lazy, read-only link; the stored code comes from codTifEco.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_ECO", referencedColumnName = "COD_EMP_TIF", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TIF_ECO", referencedColumnName = "COD_TIF", insertable = false, updatable = false)})
    @ManyToOne(fetch = FetchType.LAZY)
    private LiTituloinstfinanceira liTituloinstfinanceira;
    @Column(name = "COD_TIF_ECO")
    private Integer codTifEco;

    /**
     * JPA needs this no-argument constructor to create instances when it loads rows.
     */
    public LiEmpresasSolicCompl() {
    }

    /**
     * The email is normalised: a value with surrounding spaces such as " x " is stored as "x", and
     * a null, empty or all-space value is stored as null. No key is set, so this instance is only
     * equal to other keyless ones.
     */
    public LiEmpresasSolicCompl(String razaoSocalEco, String emailEco, String foneEco, Double areaUtilizadaEco, String cnpjEco, String juntaComercialNumeroEco) {
        this.razaoSocalEco = razaoSocalEco;
        this.emailEco = (Utils.isNullOrEmpty(emailEco) || emailEco.trim().isEmpty() ? null : emailEco.trim());
        this.foneEco = foneEco;
        this.areaUtilizadaEco = areaUtilizadaEco;
        this.cnpjEco = cnpjEco;
        this.juntacomercialNumeroEco = juntaComercialNumeroEco;
    }

    public LiEmpresasSolicCompl(LiEmpresasSolicComplPK liEmpresasSolicComplPK) {
        this.liEmpresasSolicComplPK = liEmpresasSolicComplPK;
    }

    /**
     * The inclusion login and date given here only last until the first persist, when
     * insereAuditoria replaces them.
     */
    public LiEmpresasSolicCompl(LiEmpresasSolicComplPK liEmpresasSolicComplPK, String loginIncEsa, Date dtaIncEsa) {
        this.liEmpresasSolicComplPK = liEmpresasSolicComplPK;
        this.loginIncEco = loginIncEsa;
        this.dtaIncEco = dtaIncEsa;
    }

    /**
     * This builds the composite key straight from the two int codes and leaves every other column
     * null.
     */
    public LiEmpresasSolicCompl(int codEmpEco, int codEco) {
        this.liEmpresasSolicComplPK = new LiEmpresasSolicComplPK(codEmpEco, codEco);
    }

    /**
     * This builds a detached instance from flat values. Besides its own columns it creates
     * transient GrCidade, GrEndereco, GrLogra and GrBairro objects and an optional LiEscritorio
     * from the extra name and address arguments, so callers can display related data without
     * loading those entities.
     */
    public LiEmpresasSolicCompl(
            Integer codEmpEco,
            Integer codEco,
            String razaoSocalEco,
            Integer codTpcEco,
            String nomeFantasiaEco,
            Integer codTemEco,
            String cnpjEco,
            String inscrEstadualEco,
            Date fundacaoEco,
            String juntacomercialNumeroEco,
            Date juntacomercialDataEco,
            String registroPjCartorioEco,
            Double faturamentoEstimadoEco,
            Double capitalInicialEco,
            Double funcionariosEco,
            Double areaUtilizadaEco,
            String codCidEco,
            String nomeCid,
            Integer codEndEco,
            String logradouroEnd,
            String numeroEnd,
            String bairroEnd,
            String cepEnd,
            String complementoEnd,
            Integer codLogEco,
            String nomeLog,
            Integer codBaiEco,
            String nomeBai,
            String diasSemanaFuncionaEco,
            Date horarioSemanaIniEco,
            Date horarioSemanaFinEco,
            Date horarioSabadoIniEco,
            Date horarioSabadoFinEco,
            Date horarioDomingoIniEco,
            Date horarioDomingoFinEco,
            Date horarioFeriadoIniEco,
            Date horarioFeriadoFinEco,
            String obsEco,
            String optanteSimplesNacionalEco,
            Date dtaSimplesNacionalEco,
            String atividadeLivreEco,
            Date alteracaoEco,
            Integer codEscEco,
            String nomefantasiaEsc,
            String responsaEsc,
            String codCnt,
            String nomeCnt
    ) {
        this.liEmpresasSolicComplPK = new LiEmpresasSolicComplPK(codEmpEco, codEco);
        this.razaoSocalEco = razaoSocalEco;
        this.codTpcEco = codTpcEco;
        this.nomeFantasiaEco = nomeFantasiaEco;
        this.codTemEco = codTemEco;
        this.cnpjEco = cnpjEco;
        this.inscrEstadualEco = inscrEstadualEco;
        this.fundacaoEco = fundacaoEco;
        this.juntacomercialNumeroEco = juntacomercialNumeroEco;
        this.juntacomercialDataEco = juntacomercialDataEco;
        this.registroPjCartorioEco = registroPjCartorioEco;
        this.faturamentoEstimadoEco = faturamentoEstimadoEco;
        this.capitalInicialEco = capitalInicialEco;
        this.funcionariosEco = funcionariosEco;
        this.areaUtilizadaEco = areaUtilizadaEco;
        this.diasSemanaFuncionaEco = diasSemanaFuncionaEco;
        this.horarioSemanaIniEco = horarioSemanaIniEco;
        this.horarioSemanaIniEco = horarioSemanaIniEco;
        this.horarioSemanaFinEco = horarioSemanaFinEco;
        this.horarioSabadoIniEco = horarioSabadoIniEco;
        this.horarioSabadoFinEco = horarioSabadoFinEco;
        this.horarioDomingoIniEco = horarioDomingoIniEco;
        this.horarioDomingoFinEco = horarioDomingoFinEco;
        this.horarioFeriadoIniEco = horarioFeriadoIniEco;
        this.horarioFeriadoFinEco = horarioFeriadoFinEco;
        this.obsEco = obsEco;
        this.optanteSimplesNacionalEco = optanteSimplesNacionalEco;
        this.dtaSimplesNacionalEco = dtaSimplesNacionalEco;
        this.atividadeLivreEco = atividadeLivreEco;
        this.alteracaoEco = alteracaoEco;
        // A city object is created even when codCidEco is null, and codCidEco is also stored so
        // the city column gets written.
        this.grCidade = new GrCidade(codCidEco, nomeCid, null);
        this.codCidEco = codCidEco;
        // The address object is always created, but codEndEco is not copied into the codEndEco
        // field here, so that column field stays null unless it is set later. Because of the
        // cascade, persisting or merging this instance also acts on this address object.
        this.grEndereco = new GrEndereco(codEndEco, logradouroEnd, numeroEnd, bairroEnd, cepEnd, complementoEnd);
        // When Utils.isNullOrZero(codLogEco) is false, the street is built from the company code,
        // the street code and its name. Otherwise it is built only from the address's free-text
        // logradouroEnd, so callers always get a GrLogra to read a name from.
        if (!Utils.isNullOrZero(codLogEco)) {
            this.grLogra = new GrLogra(codEmpEco, codLogEco, nomeLog);
        } else {
            this.grLogra = new GrLogra(logradouroEnd);
        }
        // This follows the same rule as the street: a usable neighbourhood code gives a coded
        // GrBairro, and otherwise a name-only one is built from bairroEnd.
        if (!Utils.isNullOrZero(codBaiEco)) {
            this.grBairro = new GrBairro(codEmpEco, codBaiEco, nomeBai);
        } else {
            this.grBairro = new GrBairro(bairroEnd);
        }

        // Unlike the other constructors, this one uses a plain null check, so an office code of 0
        // still builds an LiEscritorio. codEscEco is stored whether or not the office object is
        // created.
        if (codEscEco != null) {
            this.liEscritorio = new LiEscritorio(codEmpEco, codEscEco, nomefantasiaEsc, responsaEsc, codCnt, nomeCnt);
        }
        this.codEscEco = codEscEco;

    }

    /**
     * This shorter constructor fills identity and contact columns. An office object is built only
     * when Utils.isNullOrZero(codEscEco) is false, and the codEscEco field itself is left null.
     */
    public LiEmpresasSolicCompl(
            Integer codEmpEco,
            Integer codEco,
            String razaoSocalEco,
            String nomeFantasiaEco,
            String cnpjEco,
            String inscrEstadualEco,
            String inscrMunicipalEco,
            String foneEco,
            String emailEco,
            Integer codEscEco,
            String crcEsc,
            String cnpjCnt
    ) {
        this.liEmpresasSolicComplPK = new LiEmpresasSolicComplPK(codEmpEco, codEco);
        this.razaoSocalEco = razaoSocalEco;
        this.nomeFantasiaEco = nomeFantasiaEco;
        this.cnpjEco = cnpjEco;
        this.inscrEstadualEco = inscrEstadualEco;
        this.inscrMunicipalEco = inscrMunicipalEco;
        this.foneEco = foneEco;
        this.emailEco = emailEco;
        if (!Utils.isNullOrZero(codEscEco)) {
            this.liEscritorio = new LiEscritorio(codEmpEco, codEscEco, crcEsc, cnpjCnt);
        }
    }

    /**
     * This fills only three columns and no key, so the instance carries values but has no identity
     * for equals.
     */
    public LiEmpresasSolicCompl(String inscrMunicipalEco, String atividadeLivreEco, String cnpjEco) {
        this.inscrMunicipalEco = inscrMunicipalEco;
        this.atividadeLivreEco = atividadeLivreEco;
        this.cnpjEco = cnpjEco;
    }

    /**
     * This is the same as the three-column constructor plus the corporate name. The key is still
     * left null.
     */
    public LiEmpresasSolicCompl(String inscrMunicipalEco, String atividadeLivreEco, String cnpjEco, String razaoSocalEco) {
        this.inscrMunicipalEco = inscrMunicipalEco;
        this.atividadeLivreEco = atividadeLivreEco;
        this.cnpjEco = cnpjEco;
        this.razaoSocalEco = razaoSocalEco;
    }

    /**
     * This fills company, schedule and tax-option columns from flat values. It builds a company
     * type from its description, an optional office and an optional address. The codEscEco and
     * codEndEco fields themselves are not assigned.
     */
    public LiEmpresasSolicCompl(
            Integer codEmpEco,
            Integer codEco,
            String razaoSocalEco,
            String nomeFantasiaEco,
            String cnpjEco,
            String inscrEstadualEco,
            String inscrMunicipalEco,
            Double faturamentoEstimadoEco,
            Double capitalInicialEco,
            Double funcionariosEco,
            Double areaUtilizadaEco,
            String registroPjCartorioEco,
            String diasSemanaFuncionaEco,
            String optanteSimplesNacionalEco,
            String atividadeLivreEco,
            Date horarioSemanaIniEco,
            Date horarioSemanaFinEco,
            Date horarioSabadoIniEco,
            Date horarioSabadoFinEco,
            Date horarioDomingoIniEco,
            Date horarioDomingoFinEco,
            Date horarioFeriadoIniEco,
            Date horarioFeriadoFinEco,
            String descriTem,
            Integer codEscEco,
            String nomeFantasiaEsc,
            String responsaEsc,
            String crcEsc,
            String foneCnt,
            String emailCnt,
            Integer codEndEco,
            String logradouroEnd,
            String bairroEnd,
            String numeroEnd,
            String municipioEnd,
            String cepEnd,
            Character tipoEnd,
            String abreTipCep
    ) {
        this.liEmpresasSolicComplPK = new LiEmpresasSolicComplPK(codEmpEco, codEco);
        this.razaoSocalEco = razaoSocalEco;
        this.nomeFantasiaEco = nomeFantasiaEco;
        this.cnpjEco = cnpjEco;
        this.inscrEstadualEco = inscrEstadualEco;
        this.inscrMunicipalEco = inscrMunicipalEco;
        this.faturamentoEstimadoEco = faturamentoEstimadoEco;
        this.capitalInicialEco = capitalInicialEco;
        this.funcionariosEco = funcionariosEco;
        this.areaUtilizadaEco = areaUtilizadaEco;
        this.registroPjCartorioEco = registroPjCartorioEco;
        this.diasSemanaFuncionaEco = diasSemanaFuncionaEco;
        this.optanteSimplesNacionalEco = optanteSimplesNacionalEco;
        this.atividadeLivreEco = atividadeLivreEco;
        this.horarioSemanaIniEco = horarioSemanaIniEco;
        this.horarioSemanaFinEco = horarioSemanaFinEco;
        this.horarioSabadoIniEco = horarioSabadoIniEco;
        this.horarioSabadoFinEco = horarioSabadoFinEco;
        this.horarioDomingoIniEco = horarioDomingoIniEco;
        this.horarioDomingoFinEco = horarioDomingoFinEco;
        this.horarioFeriadoIniEco = horarioFeriadoIniEco;
        this.horarioFeriadoFinEco = horarioFeriadoFinEco;
        // A company type object is created from the description even when that description is
        // null, so getLiTipoEmpresa is non-null after this constructor.
        this.liTipoEmpresa = new LiTipoempresa(descriTem);
        if (!Utils.isNullOrZero(codEscEco)) {
            this.liEscritorio = new LiEscritorio(codEmpEco, codEscEco, nomeFantasiaEsc, responsaEsc, crcEsc, foneCnt, emailCnt);
        }
        // An address is only built when Utils.isNullOrZero(codEndEco) is false, so a missing
        // address leaves grEndereco null here.
        if (!Utils.isNullOrZero(codEndEco)) {
            this.grEndereco = new GrEndereco(codEndEco, logradouroEnd, bairroEnd, numeroEnd, municipioEnd, cepEnd, tipoEnd, abreTipCep);
        }
    }

    /**
     * Only the CNPJ is set, so insereAuditoria would keep it, passed through
     * Formatacao.limparCnpj, if this instance were persisted.
     */
    public LiEmpresasSolicCompl(String cnpjEco) {
        this.cnpjEco = cnpjEco;
    }

    public LiEmpresasSolicComplPK getLiEmpresasSolicComplPK() {
        return liEmpresasSolicComplPK;
    }

    public void setLiEmpresasSolicComplPK(LiEmpresasSolicComplPK liEmpresasSolicComplPK) {
        this.liEmpresasSolicComplPK = liEmpresasSolicComplPK;
    }

    public String getNomeFantasiaEco() {
        return nomeFantasiaEco;
    }

    public void setNomeFantasiaEco(String nomeFantasiaEco) {
        this.nomeFantasiaEco = nomeFantasiaEco;
    }

    public String getRazaoSocalEco() {
        return razaoSocalEco;
    }

    public void setRazaoSocalEco(String razaoSocalEco) {
        this.razaoSocalEco = razaoSocalEco;
    }

    public String getCnpjEco() {
        return cnpjEco;
    }

    public void setCnpjEco(String cnpjEco) {
        this.cnpjEco = cnpjEco;
    }

    public String getInscrMunicipalEco() {
        return inscrMunicipalEco;
    }

    public void setInscrMunicipalEco(String inscrMunicipalEco) {
        this.inscrMunicipalEco = inscrMunicipalEco;
    }

    public String getInscrEstadualEco() {
        return inscrEstadualEco;
    }

    public void setInscrEstadualEco(String inscrEstadualEco) {
        this.inscrEstadualEco = inscrEstadualEco;
    }

    public String getFoneEco() {
        return foneEco;
    }

    public void setFoneEco(String foneEco) {
        this.foneEco = foneEco;
    }

    public String getEmailEco() {
        return emailEco;
    }

    public void setEmailEco(String emailEco) {
        this.emailEco = emailEco;
    }

    /**
     * Math.round gives the nearest whole number, with halves rounding up: 12.5 becomes 13 and 12.4
     * becomes 12. A null figure returns 0, so callers can't tell "unknown" from zero.
     */
    public long getFuncionariosFormatado() {
        return this.funcionariosEco != null ? Math.round(this.funcionariosEco) : 0L;
    }

    public Double getFuncionariosEco() {
        return funcionariosEco;
    }

    public void setFuncionariosEco(Double funcionariosEco) {
        this.funcionariosEco = funcionariosEco;
    }

    /**
     * The value goes through Formatacao.formataValor with 2 and 2 and gets the "m2" suffix
     * appended. Both a null area and any exception thrown while formatting produce null.
     */
    public String getAreaUtizadaFormatada() {
        try {
            return (this.areaUtilizadaEco != null ? Formatacao.formataValor(this.areaUtilizadaEco, 2, 2).concat("m2") : null);
        } catch (Exception e) {
            return null;
        }
    }

    public Double getAreaUtilizadaEco() {
        return areaUtilizadaEco;
    }

    public void setAreaUtilizadaEco(Double areaUtilizadaEco) {
        this.areaUtilizadaEco = areaUtilizadaEco;
    }

    /**
     * This uses the same formatting as the area getter with a "R$ " prefix instead of a suffix.
     * Both a null value and any formatting exception produce null.
     */
    public String getCapitalInicialFormatado() {
        try {
            return (this.capitalInicialEco != null ? "R$ ".concat(Formatacao.formataValor(this.capitalInicialEco, 2, 2)) : null);
        } catch (Exception e) {
            return null;
        }
    }

    public Double getCapitalInicialEco() {
        return capitalInicialEco;
    }

    public void setCapitalInicialEco(Double capitalInicialEco) {
        this.capitalInicialEco = capitalInicialEco;
    }

    /**
     * This follows the same rule as the capital getter: a "R$ " prefix, and null on a null value
     * or on any exception.
     */
    public String getFaturamentoEstimadoFormatado() {
        try {
            return (this.faturamentoEstimadoEco != null ? "R$ ".concat(Formatacao.formataValor(this.faturamentoEstimadoEco, 2, 2)) : null);
        } catch (Exception e) {
            return null;
        }
    }

    public Double getFaturamentoEstimadoEco() {
        return faturamentoEstimadoEco;
    }

    public void setFaturamentoEstimadoEco(Double faturamentoEstimadoEco) {
        this.faturamentoEstimadoEco = faturamentoEstimadoEco;
    }

    /**
     * The pattern uses HH, the 0-23 hour field, so 14:30 renders as "14:30" and 02:30 as
     * "02:30". A new SimpleDateFormat is created per call because instances are not
     * thread-safe. The other horario...Formatado getters repeat this behaviour.
     */
    public String getHorarioSemanaIniFormatado() {
        if (this.horarioSemanaIniEco != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(this.horarioSemanaIniEco);
        }
        return null;
    }

    public Date getHorarioSemanaIniEco() {
        return horarioSemanaIniEco;
    }

    public void setHorarioSemanaIniEco(Date horarioSemanaIniEco) {
        this.horarioSemanaIniEco = horarioSemanaIniEco;
    }

    public String getHorarioSemanaFinFormatado() {
        if (this.horarioSemanaFinEco != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(this.horarioSemanaFinEco);
        }
        return null;
    }

    public Date getHorarioSemanaFinEco() {

        return this.horarioSemanaFinEco;
    }

    public void setHorarioSemanaFinEco(Date horarioSemanaFinEco) {
        this.horarioSemanaFinEco = horarioSemanaFinEco;
    }

    public String getHorarioSabadoIniFormatado() {
        if (this.horarioSabadoIniEco != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(this.horarioSabadoIniEco);
        }
        return null;
    }

    public Date getHorarioSabadoIniEco() {
        return horarioSabadoIniEco;
    }

    public void setHorarioSabadoIniEco(Date horarioSabadoIniEco) {
        this.horarioSabadoIniEco = horarioSabadoIniEco;
    }

    public String getHorarioSabadoFinFormatado() {
        if (this.horarioSabadoFinEco != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(this.horarioSabadoFinEco);
        }
        return null;
    }

    public Date getHorarioSabadoFinEco() {
        return horarioSabadoFinEco;
    }

    public void setHorarioSabadoFinEco(Date horarioSabadoFinEco) {
        this.horarioSabadoFinEco = horarioSabadoFinEco;
    }

    public String getHorarioDomingoIniFormatado() {
        if (this.horarioDomingoIniEco != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(this.horarioDomingoIniEco);
        }
        return null;
    }

    public Date getHorarioDomingoIniEco() {
        return horarioDomingoIniEco;
    }

    public void setHorarioDomingoIniEco(Date horarioDomingoIniEco) {
        this.horarioDomingoIniEco = horarioDomingoIniEco;
    }

    public String getHorarioDomingoFinFormatado() {
        if (this.horarioDomingoFinEco != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(this.horarioDomingoFinEco);
        }
        return null;
    }

    public Date getHorarioDomingoFinEco() {
        return horarioDomingoFinEco;
    }

    public void setHorarioDomingoFinEco(Date horarioDomingoFinEco) {
        this.horarioDomingoFinEco = horarioDomingoFinEco;
    }

    public String getHorarioFeriadoIniFormatado() {
        if (this.horarioFeriadoIniEco != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(this.horarioFeriadoIniEco);
        }
        return null;
    }

    public Date getHorarioFeriadoIniEco() {
        return horarioFeriadoIniEco;
    }

    public void setHorarioFeriadoIniEco(Date horarioFeriadoIniEco) {
        this.horarioFeriadoIniEco = horarioFeriadoIniEco;
    }

    public String getHorarioFeriadoFinFormatado() {
        if (this.horarioFeriadoFinEco != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            return sdf.format(this.horarioFeriadoFinEco);
        }
        return null;
    }

    public Date getHorarioFeriadoFinEco() {
        return horarioFeriadoFinEco;
    }

    public void setHorarioFeriadoFinEco(Date horarioFeriadoFinEco) {
        this.horarioFeriadoFinEco = horarioFeriadoFinEco;
    }

    /**
     * This reads the raw field rather than getDiasSemanaFuncionaEco, so an empty schedule returns
     * null instead of being filled with "N" characters. Each character is paired with
     * DiasFuncionamento.get(contador), starting at 1. An "S" appends that day's description, and
     * days other than DOMINGO get a trailing "/".
     */
    public String getDiasSemanaFuncionaFormatado() {

        if (!Utils.isNullOrEmpty(diasSemanaFuncionaEco)) {
            StringBuilder sb = new StringBuilder();
            int contador = 1;
            for (char dia : this.diasSemanaFuncionaEco.toCharArray()) {
                DiasFuncionamento diaEnum = DiasFuncionamento.get(contador);
                // The counter only advances in the default branch. Once get returns DOMINGO, every
                // later character is checked against DOMINGO again, and an "S" there appends the
                // DOMINGO description once more.
                switch (diaEnum) {
                    case DOMINGO:
                        if (dia == 'S') {
                            sb.append(diaEnum.getDescricao());
                        }
                        break;
                    default:
                        if (dia == 'S') {
                            // The "/" is added after each open day other than DOMINGO, so when
                            // DOMINGO is not marked the result ends with "/".
                            sb.append(diaEnum.getDescricao()).append("/");
                        }
                        contador++;
                        break;
                }
            }

            return sb.toString();
        } else {
            return null;
        }
    }

    /**
     * This getter writes as well as reads: an empty schedule is replaced by seven "N" characters
     * and kept. The per-day accessors below rely on this so that their substring calls have
     * characters to index.
     */
    public String getDiasSemanaFuncionaEco() {
        if (Utils.isNullOrEmpty(diasSemanaFuncionaEco)) {
            this.setDiasSemanaFuncionaEco("NNNNNNN");
        }
        return diasSemanaFuncionaEco;
    }

    public void setDiasSemanaFuncionaEco(String diasSemanaFuncionaEco) {
        this.diasSemanaFuncionaEco = diasSemanaFuncionaEco;
    }

    public String getSituacaoEco() {
        return situacaoEco;
    }

    public void setSituacaoEco(String situacaoEco) {
        this.situacaoEco = situacaoEco;
    }

    public String getIssExigibilidadeEco() {
        return issExigibilidadeEco;
    }

    public void setIssExigibilidadeEco(String issExigibilidadeEco) {
        this.issExigibilidadeEco = issExigibilidadeEco;
    }

    public String getIssExigibilidadeProcessoEco() {
        return issExigibilidadeProcessoEco;
    }

    public void setIssExigibilidadeProcessoEco(String issExigibilidadeProcessoEco) {
        this.issExigibilidadeProcessoEco = issExigibilidadeProcessoEco;
    }

    public Date getIssExigibilidadeDataEco() {
        return issExigibilidadeDataEco;
    }

    public void setIssExigibilidadeDataEco(Date issExigibilidadeDataEco) {
        this.issExigibilidadeDataEco = issExigibilidadeDataEco;
    }

    public String getIssRegimeEspecialTribEco() {
        return issRegimeEspecialTribEco;
    }

    public void setIssRegimeEspecialTribEco(String issRegimeEspecialTribEco) {
        this.issRegimeEspecialTribEco = issRegimeEspecialTribEco;
    }

    public String getIssTipoEco() {
        return issTipoEco;
    }

    public void setIssTipoEco(String issTipoEco) {
        this.issTipoEco = issTipoEco;
    }

    public String getIssDeclaracaoTomadorEco() {
        return issDeclaracaoTomadorEco;
    }

    public void setIssDeclaracaoTomadorEco(String issDeclaracaoTomadorEco) {
        this.issDeclaracaoTomadorEco = issDeclaracaoTomadorEco;
    }

    public String getIssDeclaracaoPrestadorEco() {
        return issDeclaracaoPrestadorEco;
    }

    public void setIssDeclaracaoPrestadorEco(String issDeclaracaoPrestadorEco) {
        this.issDeclaracaoPrestadorEco = issDeclaracaoPrestadorEco;
    }

    public String getResponsavelTributarioEco() {
        return responsavelTributarioEco;
    }

    public void setResponsavelTributarioEco(String responsavelTributarioEco) {
        this.responsavelTributarioEco = responsavelTributarioEco;
    }

    public String getIssPermiteRpsEco() {
        return issPermiteRpsEco;
    }

    public void setIssPermiteRpsEco(String issPermiteRpsEco) {
        this.issPermiteRpsEco = issPermiteRpsEco;
    }

    public String getOptanteSimplesNacionalEco() {
        return optanteSimplesNacionalEco;
    }

    public void setOptanteSimplesNacionalEco(String optanteSimplesNacionalEco) {
        this.optanteSimplesNacionalEco = optanteSimplesNacionalEco;
    }

    public String getIssRegimeIncentivoEco() {
        return issRegimeIncentivoEco;
    }

    public void setIssRegimeIncentivoEco(String issRegimeIncentivoEco) {
        this.issRegimeIncentivoEco = issRegimeIncentivoEco;
    }

    public String getIssUtilizaNfeEco() {
        return issUtilizaNfeEco;
    }

    public void setIssUtilizaNfeEco(String issUtilizaNfeEco) {
        this.issUtilizaNfeEco = issUtilizaNfeEco;
    }

    public String getObsEco() {
        return obsEco;
    }

    public void setObsEco(String obsEco) {
        this.obsEco = obsEco;
    }

    public String getJuntacomercialNumeroEco() {
        return juntacomercialNumeroEco;
    }

    /**
     * A null argument is ignored, so this setter can't clear the field. Other values are stored
     * after Formatacao.limparCep. The constructors assign the field directly and skip that step.
     */
    public void setJuntacomercialNumeroEco(String juntacomercialNumeroEco) {
        if (juntacomercialNumeroEco != null) {
            this.juntacomercialNumeroEco = Formatacao.limparCep(juntacomercialNumeroEco);
        }
    }

    public Date getJuntacomercialDataEco() {
        return juntacomercialDataEco;
    }

    public void setJuntacomercialDataEco(Date juntacomercialDataEco) {
        this.juntacomercialDataEco = juntacomercialDataEco;
    }

    public String getInstituicaoFinanceiraEco() {
        return instituicaoFinanceiraEco;
    }

    public void setInstituicaoFinanceiraEco(String instituicaoFinanceiraEco) {
        this.instituicaoFinanceiraEco = instituicaoFinanceiraEco;
    }

    public String getAtividadeLivreEco() {
        return atividadeLivreEco;
    }

    public void setAtividadeLivreEco(String atividadeLivreEco) {
        this.atividadeLivreEco = atividadeLivreEco;
    }

    public Date getFundacaoEco() {
        return fundacaoEco;
    }

    public void setFundacaoEco(Date fundacaoEco) {
        this.fundacaoEco = fundacaoEco;
    }

    public String getRegistroPjCartorioEco() {
        return registroPjCartorioEco;
    }

    public void setRegistroPjCartorioEco(String registroPjCartorioEco) {
        this.registroPjCartorioEco = registroPjCartorioEco;
    }

    public String getLoginIncEco() {
        return loginIncEco;
    }

    public void setLoginIncEco(String loginIncEco) {
        this.loginIncEco = loginIncEco;
    }

    public Date getDtaIncEco() {
        return dtaIncEco;
    }

    public void setDtaIncEco(Date dtaIncEco) {
        this.dtaIncEco = dtaIncEco;
    }

    public String getLoginAltEco() {
        return loginAltEco;
    }

    public void setLoginAltEco(String loginAltEco) {
        this.loginAltEco = loginAltEco;
    }

    public Date getDtaAltEco() {
        return dtaAltEco;
    }

    public void setDtaAltEco(Date dtaAltEco) {
        this.dtaAltEco = dtaAltEco;
    }

    public GrBairro getGrBairro() {
        return grBairro;
    }

    public void setGrBairro(GrBairro grBairro) {
        this.grBairro = grBairro;
    }

    /**
     * This never returns null: a missing city is replaced by an empty GrCidade, which stays in the
     * field. Because the join is read-only, that placeholder does not change COD_CID_ECO.
     */
    public GrCidade getGrCidade() {
        if (grCidade == null) {
            grCidade = new GrCidade();
        }
        return grCidade;
    }

    public void setGrCidade(GrCidade grCidade) {
        this.grCidade = grCidade;
    }

    public GrEndereco getGrEndereco() {
        return grEndereco;
    }

    public void setGrEndereco(GrEndereco grEndereco) {
        this.grEndereco = grEndereco;
    }

    public GrLogra getGrLogra() {
        return grLogra;
    }

    public void setGrLogra(GrLogra grLogra) {
        this.grLogra = grLogra;
    }

    public LiEmpresasSolic getLiEmpresasSolic() {
        return liEmpresasSolic;
    }

    public void setLiEmpresasSolic(LiEmpresasSolic liEmpresasSolic) {
        this.liEmpresasSolic = liEmpresasSolic;
    }

    public LiEscritorio getLiEscritorio() {
        return liEscritorio;
    }

    public void setLiEscritorio(LiEscritorio liEscritorio) {
        this.liEscritorio = liEscritorio;
    }

    public LiTipocadastro getLiTipoCadastro() {
        return liTipoCadastro;
    }

    public void setLiTipoCadastro(LiTipocadastro liTipoCadastro) {
        this.liTipoCadastro = liTipoCadastro;
    }

    public LiTipoempresa getLiTipoEmpresa() {
        return liTipoEmpresa;
    }

    public void setLiTipoEmpresa(LiTipoempresa liTipoEmpresa) {
        this.liTipoEmpresa = liTipoEmpresa;
    }

    public LiTituloinstfinanceira getLiTituloinstfinanceira() {
        return liTituloinstfinanceira;
    }

    public void setLiTituloinstfinanceira(LiTituloinstfinanceira liTituloinstfinanceira) {
        this.liTituloinstfinanceira = liTituloinstfinanceira;
    }

    public Integer getCodBaiEco() {
        return codBaiEco;
    }

    public void setCodBaiEco(Integer codBaiEco) {
        this.codBaiEco = codBaiEco;
    }

    public String getCodCidEco() {
        return codCidEco;
    }

    public void setCodCidEco(String codCidEco) {
        this.codCidEco = codCidEco;
    }

    public Integer getCodEndEco() {
        return codEndEco;
    }

    public void setCodEndEco(Integer codEndEco) {
        this.codEndEco = codEndEco;
    }

    public Integer getCodLogEco() {
        return codLogEco;
    }

    public void setCodLogEco(Integer codLogEco) {
        this.codLogEco = codLogEco;
    }

    public Integer getCodEscEco() {
        return codEscEco;
    }

    public void setCodEscEco(Integer codEscEco) {
        this.codEscEco = codEscEco;
    }

    public Integer getCodTpcEco() {
        return codTpcEco;
    }

    public void setCodTpcEco(Integer codTpcEco) {
        this.codTpcEco = codTpcEco;
    }

    public Integer getCodTemEco() {
        return codTemEco;
    }

    public void setCodTemEco(Integer codTemEco) {
        this.codTemEco = codTemEco;
    }

    public Integer getCodTifEco() {
        return codTifEco;
    }

    public void setCodTifEco(Integer codTifEco) {
        this.codTifEco = codTifEco;
    }

    public List<LiEmpresasSolicComplSocio> getLiEmpresasSolicComplSocioList() {

        return liEmpresasSolicComplSocioList;
    }

    public void setLiEmpresasSolicComplSocioList(List<LiEmpresasSolicComplSocio> liEmpresasSolicComplSocioList) {
        this.liEmpresasSolicComplSocioList = liEmpresasSolicComplSocioList;
    }

    public Integer getCodEpsEco() {
        return codEpsEco;
    }

    public void setCodEpsEco(Integer codEpsEco) {
        this.codEpsEco = codEpsEco;
    }

    public Date getAlteracaoEco() {
        return alteracaoEco;
    }

    public void setAlteracaoEco(Date alteracaoEco) {
        this.alteracaoEco = alteracaoEco;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // An instance without a key hashes to 0, and once a key is set the hash follows it.
        // Changing the key while the instance is held in a hash-based collection leaves it filed
        // under the old hash.
        hash += (liEmpresasSolicComplPK != null ? liEmpresasSolicComplPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiEmpresasSolicCompl)) {
            return false;
        }
        LiEmpresasSolicCompl other = (LiEmpresasSolicCompl) object;
        // The method returns false when exactly this key is null while the other's is not, or when
        // this key is set and differs from the other's. Two instances whose keys are both null
        // count as equal, which matches both hashing to 0.
        if ((this.liEmpresasSolicComplPK == null && other.liEmpresasSolicComplPK != null) || (this.liEmpresasSolicComplPK != null && !this.liEmpresasSolicComplPK.equals(other.liEmpresasSolicComplPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Only the key is printed, so instances built without a key all print the same text.
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicCompl[ liEmpresasSolicComplPK=" + liEmpresasSolicComplPK + " ]";
    }

    /**
     * The day's character sits at DiasSemana.SEGUNDA.getId(), and "S" means open. The getter first
     * fills an empty schedule with "N" characters, and the string must be longer than that id or
     * substring throws StringIndexOutOfBoundsException.
     */
    public boolean getFuncionamentoSegunda() {
        return this.getDiasSemanaFuncionaEco().substring(DiasSemana.SEGUNDA.getId(), DiasSemana.SEGUNDA.getId() + 1).equals("S");
    }

    /**
     * The setter always rewrites the first character and keeps everything from TERCA's id onward.
     * It therefore relies on SEGUNDA being stored at index 0 with TERCA's position directly after
     * it.
     */
    public void setFuncionamentoSegunda(boolean value) {
        this.setDiasSemanaFuncionaEco((value ? "S" : "N").concat(this.getDiasSemanaFuncionaEco().substring(DiasSemana.TERCA.getId())));
    }

    public boolean getFuncionamentoTerca() {
        return this.getDiasSemanaFuncionaEco().substring(DiasSemana.TERCA.getId(), DiasSemana.TERCA.getId() + 1).equals("S");
    }

    /**
     * The character at TERCA's id is replaced by keeping the prefix before it and the tail from
     * QUARTA's id. For example, if those ids were 1 and 2, "NNNNNNN" with value true would become
     * "NSNNNNN".
     */
    public void setFuncionamentoTerca(boolean value) {
        this.setDiasSemanaFuncionaEco(
                this.getDiasSemanaFuncionaEco().substring(0, DiasSemana.TERCA.getId())
                .concat(value ? "S" : "N")
                .concat(this.getDiasSemanaFuncionaEco().substring(DiasSemana.QUARTA.getId()))
        );
    }

    public boolean getFuncionamentoQuarta() {
        return this.getDiasSemanaFuncionaEco().substring(DiasSemana.QUARTA.getId(), DiasSemana.QUARTA.getId() + 1).equals("S");
    }

    /**
     * The same splice is applied at QUARTA's id, keeping the tail from QUINTA's id. This needs the
     * two ids to be adjacent for the string length to stay the same.
     */
    public void setFuncionamentoQuarta(boolean value) {
        this.setDiasSemanaFuncionaEco(
                this.getDiasSemanaFuncionaEco().substring(0, DiasSemana.QUARTA.getId())
                .concat(value ? "S" : "N")
                .concat(this.getDiasSemanaFuncionaEco().substring(DiasSemana.QUINTA.getId()))
        );
    }

    public boolean getFuncionamentoQuinta() {
        return this.getDiasSemanaFuncionaEco().substring(DiasSemana.QUINTA.getId(), DiasSemana.QUINTA.getId() + 1).equals("S");
    }

    /**
     * The same splice is applied at QUINTA's id, with the tail kept from SEXTA's id.
     */
    public void setFuncionamentoQuinta(boolean value) {
        this.setDiasSemanaFuncionaEco(
                this.getDiasSemanaFuncionaEco().substring(0, DiasSemana.QUINTA.getId())
                .concat(value ? "S" : "N")
                .concat(this.getDiasSemanaFuncionaEco().substring(DiasSemana.SEXTA.getId()))
        );
    }

    public boolean getFuncionamentoSexta() {
        return this.getDiasSemanaFuncionaEco().substring(DiasSemana.SEXTA.getId(), DiasSemana.SEXTA.getId() + 1).equals("S");
    }

    /**
     * The same splice is applied at SEXTA's id, with the tail kept from SABADO's id.
     */
    public void setFuncionamentoSexta(boolean value) {
        this.setDiasSemanaFuncionaEco(
                this.getDiasSemanaFuncionaEco().substring(0, DiasSemana.SEXTA.getId())
                .concat(value ? "S" : "N")
                .concat(this.getDiasSemanaFuncionaEco().substring(DiasSemana.SABADO.getId()))
        );
    }

    public boolean getFuncionamentoSabado() {
        return this.getDiasSemanaFuncionaEco().substring(DiasSemana.SABADO.getId(), DiasSemana.SABADO.getId() + 1).equals("S");
    }

    /**
     * The same splice is applied at SABADO's id, with the tail kept from DOMINGO's id.
     */
    public void setFuncionamentoSabado(boolean value) {
        this.setDiasSemanaFuncionaEco(
                this.getDiasSemanaFuncionaEco().substring(0, DiasSemana.SABADO.getId())
                .concat(value ? "S" : "N")
                .concat(this.getDiasSemanaFuncionaEco().substring(DiasSemana.DOMINGO.getId()))
        );
    }

    public boolean getFuncionamentoDomingo() {
        return this.getDiasSemanaFuncionaEco().substring(DiasSemana.DOMINGO.getId(), DiasSemana.DOMINGO.getId() + 1).equals("S");
    }

    /**
     * Nothing is kept after DOMINGO's position: the string is cut at DOMINGO's id and the new flag
     * is appended, so any character beyond Sunday is dropped.
     */
    public void setFuncionamentoDomingo(boolean value) {
        this.setDiasSemanaFuncionaEco(
                this.getDiasSemanaFuncionaEco().substring(0, DiasSemana.DOMINGO.getId())
                .concat(value ? "S" : "N"));
    }

    /**
     * This and the flag getters that follow return true only for exactly "S", and null counts as
     * false. Each matching setter writes "S" or "N", so after one set a null column becomes "N".
     */
    public boolean getResponsavelTributario() {
        return this.getResponsavelTributarioEco() != null && this.getResponsavelTributarioEco().equals("S");
    }

    public void setResponsavelTributario(boolean value) {
        this.setResponsavelTributarioEco(value ? "S" : "N");
    }

    public boolean getIssPermiteRps() {
        return this.getIssPermiteRpsEco() != null && this.getIssPermiteRpsEco().equals("S");
    }

    public void setIssPermiteRps(boolean value) {
        this.setIssPermiteRpsEco(value ? "S" : "N");
    }

    public boolean getOptanteSimplesNacional() {
        return this.getOptanteSimplesNacionalEco() != null && this.getOptanteSimplesNacionalEco().equals("S");
    }

    public void setOptanteSimplesNacional(boolean value) {
        this.setOptanteSimplesNacionalEco(value ? "S" : "N");
    }

    public boolean getIssRegimeIncentivo() {
        return this.getIssRegimeIncentivoEco() != null && this.getIssRegimeIncentivoEco().equals("S");
    }

    public void setIssRegimeIncentivo(boolean value) {
        this.setIssRegimeIncentivoEco(value ? "S" : "N");
    }

    public boolean getIssUtilizaNfe() {
        return this.getIssUtilizaNfeEco() != null && this.getIssUtilizaNfeEco().equals("S");
    }

    public void setIssUtilizaNfe(boolean value) {
        this.setIssUtilizaNfeEco(value ? "S" : "N");
    }

    public boolean getIssDeclaracaoTomador() {
        return this.getIssDeclaracaoTomadorEco() != null && this.getIssDeclaracaoTomadorEco().equals("S");
    }

    public void setIssDeclaracaoTomador(boolean value) {
        this.setIssDeclaracaoTomadorEco(value ? "S" : "N");
    }

    /**
     * Unlike the other flags, this one is true for any non-null value other than "N", so an
     * unexpected code such as "X" reads as true. Null still reads as false.
     */
    public boolean getIssDeclaracaoPrestador() {
        return this.getIssDeclaracaoPrestadorEco() != null && !this.getIssDeclaracaoPrestadorEco().equals("N");
    }

    public void setIssDeclaracaoPrestador(boolean value) {
        this.setIssDeclaracaoPrestadorEco(value ? "S" : "N");
    }
    
    /**
     * The value is already a String, so toString returns it unchanged, and null is passed through
     * as null.
     */
    public String getIssDeclaracaoPrestadorEcoString() {
        return this.getIssDeclaracaoPrestadorEco() != null ? this.getIssDeclaracaoPrestadorEco().toString() : null;
    }
    
    /**
     * Values that Utils.isNullOrEmpty accepts are stored as null instead of as an empty string,
     * and other values are stored as given.
     */
    public void setIssDeclaracaoPrestadorEcoString(String issDeclaracaoPrestadorEco) {
        this.setIssDeclaracaoPrestadorEco(!Utils.isNullOrEmpty(issDeclaracaoPrestadorEco) ? issDeclaracaoPrestadorEco : null);
    }

    /**
     * The stored value goes through Formatacao.formatarCPFCNPJ for display, while the field keeps
     * whatever the setter or insereAuditoria left in it.
     */
    public String getCnpjFormatado() {
        return this.getCnpjEco() != null ? Formatacao.formatarCPFCNPJ(this.getCnpjEco()) : null;
    }

    /**
     * Input passes through Formatacao.remove_caracteres before storing, and a null or empty input
     * clears the CNPJ to null.
     */
    public void setCnpjFormatado(String cnpj) {
        this.setCnpjEco(!Utils.isNullOrEmpty(cnpj) ? Formatacao.remove_caracteres(cnpj) : null);
    }

    /**
     * This scans the partner list in order and returns the first partner whose isAdministrador is
     * true. It returns null when the list is null or empty, or when no partner qualifies.
     */
    public LiEmpresasSolicComplSocio getLiEmpresasSolicComplSocioAdministrador() {
        LiEmpresasSolicComplSocio toReturn = null;
        if (!Utils.isNullOrEmpty(this.getLiEmpresasSolicComplSocioList())) {
            for (LiEmpresasSolicComplSocio liEmpresasSolicComplSocio : this.getLiEmpresasSolicComplSocioList()) {
                if (liEmpresasSolicComplSocio.isAdministrador()) {
                    toReturn = liEmpresasSolicComplSocio;
                    break;
                }
            }

        }
        return toReturn;
    }

    public Date getDtaSimplesNacionalEco() {
        return dtaSimplesNacionalEco;
    }

    public void setDtaSimplesNacionalEco(Date dtaSimplesNacionalEco) {
        this.dtaSimplesNacionalEco = dtaSimplesNacionalEco;
    }

    /**
     * On first persist this stamps the current time and the fixed service login. It also passes
     * the CNPJ through Formatacao.limparCnpj, so values given to constructors or setters are
     * overwritten or normalised at this point.
     */
    @PrePersist
    public void insereAuditoria() {
        this.dtaIncEco = new Date();
        this.loginIncEco = "SRVSWEB";
        // A null CNPJ is replaced by a fixed 14-character string of zeros, which fits the column's
        // 14-character limit, so the stored value is never null.
        this.cnpjEco = this.cnpjEco != null ? Formatacao.limparCnpj(this.cnpjEco) : "00000000000000";
    }

    @PreUpdate
    public void alteraAuditoria() {
        // Only the change timestamp is set on update; loginAltEco is left as the caller set it.
        this.dtaAltEco = new Date();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the clone shares the key object, the partner list
        // and every related entity with the original. Changing any of these through one copy shows
        // in the other.
        return super.clone();
    }

    /**
     * Boolean.FALSE unboxes to false, which is the result when the partner list is null or empty,
     * or when the first partner's answer is anything other than "S".
     */
    public boolean aceitouAlteracoesSocios() {
        boolean aceitouAlteracoesSocios = Boolean.FALSE;
        if (!Utils.isNullOrEmpty(this.getLiEmpresasSolicComplSocioList())) {
            // only the first partner's answer is considered
            for (LiEmpresasSolicComplSocio socio : this.getLiEmpresasSolicComplSocioList()) {
                aceitouAlteracoesSocios = !Utils.isNullOrEmpty(socio.getAceitaAlteracaoScs()) && "S".equals(socio.getAceitaAlteracaoScs());
                break;
            }
        }
        return aceitouAlteracoesSocios;
    }

}

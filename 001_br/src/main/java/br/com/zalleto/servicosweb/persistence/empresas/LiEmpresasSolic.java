/*
 * Maps one LI_EMPRESAS_SOLIC row to a JPA entity whose status, type, parecer, risk and unit codes
 * are stored as short strings or numbers and converted to and from the enums in the enums.empresas
 * package by paired accessors. Each foreign key is kept twice: as a plain column field that JPA
 * writes, and as a read-only association joined on the same columns. Child rows hang off cascading
 * one-to-many lists, and transient fields either cache results derived from those lists on first
 * read or hold values that callers and setDataLimiteParecer fill in. Lifecycle hooks stamp the
 * audit columns on insert and update. Equality, hashing and ordering rest only on the embedded
 * key.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoDocumentoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoParecer;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoPerguntaStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatusSetor;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasTipoUnidade;
import br.com.zalleto.servicosweb.enums.empresas.NaturezaJuridica;
import br.com.zalleto.servicosweb.enums.empresas.Orgaos;
import br.com.zalleto.servicosweb.enums.empresas.RiscoTipo;
import br.com.zalleto.servicosweb.enums.empresas.SolicitacaoTipo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiParcela;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUso;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuDiverso;
import br.com.zalleto.servicosweb.persistence.secretaria.SePprotocolo;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.vo.empresas.LegendaSolicitacaoVO;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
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
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * The class implements raw Comparable, so compareTo receives Object and must check the type at run
 * time. Cloneable together with the public clone override gives field-by-field copies.
 */
@Entity
@Table(name = "LI_EMPRESAS_SOLIC")
public class LiEmpresasSolic implements Serializable, Cloneable, Comparable {

    private static final long serialVersionUID = 1L;

    /**
     * Holds the company code and codEps. equals, hashCode, compareTo and getCodEpsFormatado all
     * read this key; compareTo throws when either side's key is null, and getCodEpsFormatado
     * dereferences it directly.
     */
    @EmbeddedId
    protected LiEmpresasSolicPK liEmpresasSolicPK;

    @Basic(optional = false)
    @NotNull
    @Column(name = "TIPO_EPS")
    private short tipoEps;

    /**
     * Required timestamp of the request. Only constructors and setDataEps fill it; no lifecycle
     * hook sets it, so it must be present before persist.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DATA_EPS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataEps;

    /**
     * One-character id of an EmpresaSolicitacaoStatus. getStatus and setStatus convert it, and
     * isStatusAnalisado compares the raw string against the ids of three statuses.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "STATUS_EPS")
    private String statusEps;

    /**
     * Required. setStatus and setStatusEps leave it untouched, so code that changes the status
     * must update this date itself if it should follow the change.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "STATUS_DATA_EPS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date statusDataEps;

    /**
     * insereAuditoria runs this value through Formatacao.limparCnpj before the first insert;
     * alteraAuditoria does not, so values changed later are stored as given.
     * getRequerenteCpfcnpjFormatado builds the display form from it.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "REQUERENTE_CPFCNPJ_EPS")
    private String requerenteCpfcnpjEps;

    /**
     * Required, 1 to 100 characters. Several constructors copy it in, but the key-only
     * constructors leave it null, which would fail validation if such an instance were persisted.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 100)
    @Column(name = "REQUERENTE_NOME_EPS")
    private String requerenteNomeEps;

    /**
     * One-character id read by getTipoUnidade through EmpresasTipoUnidade.get; isUnidadeProdutiva
     * depends on it. Null maps to a null enum.
     */
    @Size(max = 1)
    @Column(name = "TIPO_UNIDADE_EPS")
    private String tipoUnidadeEps;

    /**
     * getParecer reads only the first character of this value and passes it to
     * EmpresaSolicitacaoParecer.get; setParecer writes the enum id back as a string.
     */
    @Size(max = 1)
    @Column(name = "PARECER_EPS")
    private String parecerEps;

    @Size(max = 25)
    @Column(name = "RURAL_MATRIC_EPS")
    private String ruralMatricEps;

    /**
     * Required, 1 to 15 characters; filled only by constructors and its setter, and the lighter
     * constructors leave it null.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 15)
    @Column(name = "REQUERENTE_FONE_EPS")
    private String requerenteFoneEps;

    /**
     * Required, 1 to 60 characters; copied in by several constructors but not by the key-only
     * ones.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 60)
    @Column(name = "REQUERENTE_EMAIL_EPS")
    private String requerenteEmailEps;

    /**
     * getRiscoTipo converts the first character through RiscoTipo.get, and setRiscoTipo stores the
     * enum id as a string, so one character round-trips.
     */
    @Size(max = 1)
    @Column(name = "RISCOTIPO_EPS")
    private String riscotipoEps;

    /**
     * Flag read by isMei, where only "S" counts as true. setMei writes "S" or "N", so a null or
     * any other value reads as false.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 1)
    @Column(name = "MEI_EPS")
    private String meiEps;

    /**
     * Required, 3 to 30 characters, and unlike the other audit fields it is not set by
     * insereAuditoria, so the caller must set it before the first persist.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 3, max = 30)
    @Column(name = "LOGIN_INC_EPS")
    private String loginIncEps;

    /**
     * insereAuditoria overwrites this with the current time just before insert, so any value set
     * earlier is replaced.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DTA_INC_EPS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncEps;

    /**
     * Set to the fixed text "SRVSWEB" by alteraAuditoria on every update, whatever was assigned
     * before.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_EPS")
    private String loginAltEps;

    /**
     * Stamped with the current time by alteraAuditoria on each update; stays null until the first
     * update.
     */
    @Column(name = "DTA_ALT_EPS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltEps;

    /**
     * When non-null and non-zero, isSolicitacaoDaJucesp returns true; constructors and
     * setCodSolicVrapida are the only writers.
     */
    @Column(name = "COD_SOLIC_VRAPIDA")
    private Integer codSolicVrapida;

    /**
     * A non-empty value makes isSincronizadaJunta return true.
     */
    @Size(max = 255)
    @Column(name = "PROTOCOLO_VRAPIDA")
    private String protocoloVrapida;

    /**
     * Only the exact string "S" makes isViabilidadeVrapida true; null, "N" or lowercase "s" read
     * as false.
     */
    @Column(name = "VIABILIDADE_VRAPIDA_EPS")
    @Size(max = 1)
    private String viabilidadeVrapidaEps;

    /**
     * isInformarDadosCadastro treats only "S" as set.
     */
    @Column(name = "INF_DADOS_CADASTRO_EPS")
    @Size(max = 1)
    private String infDadosCadastroEps;

    /**
     * isAuditorConfirmouAlteracoes returns true only for "S"; the string comparison is written
     * with the literal first, so a null here reads as false instead of throwing.
     */
    @Column(name = "AUD_CONFIRM_ALTER_EPS")
    @Size(max = 1)
    private String audConfirmAlterEps;

    /**
     * Numeric id that getNaturezaJuridica maps through NaturezaJuridica.get; when it is non-null
     * it overrides the transient naturezaJuridica field.
     */
    @Column(name = "NAT_JURIDICA_EPS")
    private Integer natJuridicaEps;

    /**
     * Written together with natJuridicaEps by setNaturezaJuridica from the enum's getCodigo;
     * nothing in this class reads it back.
     */
    @Column(name = "COD_NAT_JURIDICA_EPS")
    @Size(max = 10)
    private String codNatJuridicaEps;

    /**
     * The writable column behind the ouDiverso join; the association itself is not insertable or
     * updatable, so changing ouDiverso alone does not change this column.
     */
    @Column(name = "COD_ODV_EPS")
    @Size(max = 8)
    private String codOdvEps;

    /**
     * Free-text reason kept with the status; only one constructor and its setter write it.
     */
    @Column(name = "MOTIVO_STATUS_EPS")
    @Size(max = 255)
    private String motivoStatusEps;

    /**
     * Read-only view of the address row: the join column cannot be inserted or updated, so the
     * stored link comes from codEndEps. Cascade ALL still propagates persist, merge and remove to
     * whatever GrEndereco instance is set here, including the new ones several constructors
     * create.
     */
    @JoinColumns(@JoinColumn(name = "COD_END_EPS", referencedColumnName = "COD_END", insertable = false, updatable = false, nullable = false))
    @ManyToOne(cascade = CascadeType.ALL)
    private GrEndereco grEndereco;

    /**
     * Writable twin of the grEndereco join; setting grEndereco without also setting this field
     * leaves the stored address link unchanged.
     */
    @Column(name = "COD_END_EPS")
    private Integer codEndEps;

    /**
     * Lazy, read-only join on company code and codIptEps; the link is stored through codIptEps
     * only.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_EPS", referencedColumnName = "COD_EMP_IPT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_IPT_EPS", referencedColumnName = "COD_IPT", insertable = false, updatable = false)})
    @ManyToOne(fetch = FetchType.LAZY)
    private IpCadIptu ipCadIptu;

    /**
     * Writable column for the ipCadIptu join.
     */
    @Column(name = "COD_IPT_EPS")
    private String codIptEps;

    /**
     * Required, lazy and read-only join on company code and codEprEps. Constructors often put a
     * partially filled LiEmpresas here while leaving codEprEps unset, so the stored link depends
     * on codEprEps, not on this object.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_EPS", referencedColumnName = "COD_EMP_EPR", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_EPR_EPS", referencedColumnName = "COD_EPR", insertable = false, updatable = false, nullable = false)})
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    private LiEmpresas liEmpresas;

    /**
     * Writable column behind liEmpresas; the constructors at 381 and 458 do not set it even though
     * they build a LiEmpresas.
     */
    @Column(name = "COD_EPR_EPS")
    private Integer codEprEps;

    /**
     * Lazy, read-only join on company code and codUsrEps; the link is stored through codUsrEps.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_EPS", referencedColumnName = "COD_EMP_USR", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "COD_USR_EPS", referencedColumnName = "COD_USR", insertable = false, updatable = false, nullable = false)})
    @ManyToOne(fetch = FetchType.LAZY)
    private LiUsuario liUsuario;

    /**
     * Writable column for the liUsuario join.
     */
    @Column(name = "COD_USR_EPS")
    private Integer codUsrEps;

    /**
     * Eager by the JPA default for many-to-one, so it is read whenever the request is loaded; the
     * link is written through codZnuEps.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_EPS", referencedColumnName = "COD_EMP_ZNU", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ZNU_EPS", referencedColumnName = "COD_ZNU", insertable = false, updatable = false)})
    @ManyToOne
    private LiZonaUso liZonaUso;

    /**
     * Writable column for the liZonaUso join; the constructor at 653 builds a LiZonaUso from a
     * zone code without copying that code here.
     */
    @Column(name = "COD_ZNU_EPS")
    private Integer codZnuEps;

    /**
     * Lazy, read-only join over company code, codigoPrtEps and exercicioEps. The SePprotocolo
     * instances built in constructors are plain new objects used to carry display values.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_EPS", referencedColumnName = "COD_EMP_PRT", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "CODIGO_PRT_EPS", referencedColumnName = "CODIGO_PRT", insertable = false, updatable = false, nullable = false),
        @JoinColumn(name = "EXERCICIO_EPS", referencedColumnName = "EXERCICIO_PRT", insertable = false, updatable = false, nullable = false)})
    @ManyToOne(fetch = FetchType.LAZY)
    private SePprotocolo sePprotocolo;

    /**
     * Eager by default and read-only; joins COD_ODV_EPS, stored through the string field
     * codOdvEps, to the other table's sequence column.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_EPS", referencedColumnName = "COD_EMP_ODV", insertable = false, updatable = false),
        @JoinColumn(name = "COD_ODV_EPS", referencedColumnName = "COD_SEQ_ODV", insertable = false, updatable = false)})
    @ManyToOne
    private OuDiverso ouDiverso;

    /**
     * Writable protocol number column; getProtocoloNumero needs it non-null and non-zero together
     * with a non-empty exercicioEps.
     */
    @Column(name = "CODIGO_PRT_EPS")
    private Integer codigoPrtEps;

    /**
     * Writable second half of the protocol key, also used as the text after the slash in
     * getProtocoloNumero.
     */
    @Column(name = "EXERCICIO_EPS")
    private String exercicioEps;

    /**
     * isCredenciarIssEpsChecked treats only "S" as set, and setCredenciarIssEpsChecked writes "S"
     * or "N".
     */
    @Column(name = "CREDENCIAR_ISS_EPS")
    @Size(max = 1)
    private String credenciarIssEps;

    /**
     * Plain column with no association in this class; constructors and its setter are the only
     * writers.
     */
    @Column(name = "COD_LOG_IPTIRREGULAR_EPS")
    private Integer codLogIptIrregularEps;

    /**
     * Plain column paired with codLogIptIrregularEps; the spelling of the field name is used as-is
     * by its getter, setter and constructors.
     */
    @Column(name = "COD_BAI_IPTIRREGULAR_EPS")
    private Integer codBaiIptIrreguarEps;

    @Column(name = "DTA_DADOS_CADASTRO_EPS")
    private Date dtaDadosCadastroEps;

    /**
     * Inverse side of the mapping: the child's liEmpresasSolic field owns the foreign key, so a
     * child added to this list must also point back to this request to be linked. Without
     * orphanRemoval, removing an element does not delete its row.
     */
    @OneToMany(mappedBy = "liEmpresasSolic", cascade = CascadeType.ALL)
    private List<LiEmpresasSolicPerguntacnae> liEmpresasSolicPerguntacnaeList;

    /**
     * Inverse, cascading list; removing an element only drops it from memory, the row stays linked
     * unless the child is changed or removed directly.
     */
    @OneToMany(mappedBy = "liEmpresasSolic", cascade = CascadeType.ALL)
    private List<LiEmpresasSolicReq> liEmpresasSolicReqList;

    /**
     * Inverse, cascading list owned by the child's liEmpresasSolic field.
     */
    @OneToMany(mappedBy = "liEmpresasSolic", cascade = CascadeType.ALL)
    private List<LiEmpresasSolicAtuacao> liEmpresasSolicAtuacaoList;

    /**
     * Inverse one-to-one owned by LiEmpresasSolicCompl. orphanRemoval means that replacing or
     * nulling this reference on a managed request deletes the old complement row at flush.
     */
    @OneToOne(cascade = CascadeType.ALL, mappedBy = "liEmpresasSolic", fetch = FetchType.LAZY, optional = true, orphanRemoval = true)
    private LiEmpresasSolicCompl liEmpresasSolicCompl;

    /**
     * Searched by getLiEmpresasSolicAtivPrincipal for the element whose principal flag is "S".
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liEmpresasSolic")
    private List<LiEmpresasSolicAtiv> liEmpresasSolicAtivList;

    /**
     * With orphanRemoval, an element removed from this list is deleted at flush. The
     * pending-question checks scan it on first read and cache the outcome.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liEmpresasSolic", orphanRemoval = true)
    private List<LiEmpresasSolicPergunta> liEmpresasSolicPerguntaList;

    /**
     * With orphanRemoval, removed elements are deleted. Both document pending checks scan this
     * list before liEmpresasSolicDocList.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liEmpresasSolic", orphanRemoval = true)
    private List<LiEmpresasSolicDocproc> liEmpresasSolicDocprocList;

    /**
     * Scanned by the cancellation lookups, which take only entries whose key codEss is greater
     * than 0 and let the last matching entry in list order win.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liEmpresasSolic")
    private List<LiEmpresasSolicStatus> liEmpresasSolicStatusList;

    /**
     * With orphanRemoval. processarPareceres reads each element's parecer and status to fill
     * setoresSemParecer, setoresComParecer and planejamento.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liEmpresasSolic", orphanRemoval = true)
    private List<LiEmpresasSolicParecer> liEmpresasSolicParecerList;

    /**
     * With orphanRemoval; the document pending checks scan it only when liEmpresasSolicDocprocList
     * gave no match.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "liEmpresasSolic", orphanRemoval = true)
    private List<LiEmpresasSolicDoc> liEmpresasSolicDocList;

    /**
     * Inverse side mapped by the child's solicitacao field. The recuperarDadosLicenca* methods
     * take their list as a parameter and do not read this field.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "solicitacao")
    private List<LiLicenca> licencas;

    /**
     * Not persisted; setDataLimiteParecer stores it and, from it, sets the deadline flags below.
     */
    @Transient
    private Date dataLimiteParecer;
    /**
     * Null means not yet computed: isPlanejamento runs processarPareceres on first read and then
     * returns the cached value.
     */
    @Transient
    private Boolean planejamento;
    /**
     * Set by processarPareceres when some parecer entry has a non-null parecer value; false until
     * that runs or a caller sets it.
     */
    @Transient
    private boolean setoresComParecer;
    /**
     * Set by processarPareceres when some parecer entry has a null parecer value; both this and
     * setoresComParecer can be true at once.
     */
    @Transient
    private boolean setoresSemParecer;
    /**
     * Caller-supplied sector; nothing in this class derives it.
     */
    @Transient
    private SeSetor setorAtual;
    /**
     * Only its getter reads it; no method in this class assigns it.
     */
    @Transient
    private boolean analiseAtrasada;
    /**
     * Set by setDataLimiteParecer when the deadline is 0 or 6 to 10 whole days away.
     */
    @Transient
    private boolean analiseVencendo;
    /**
     * Set when the deadline is exactly 5 whole days away.
     */
    @Transient
    private boolean analiseVencendo5;
    @Transient
    private boolean analiseVencendo4;
    @Transient
    private boolean analiseVencendo3;
    @Transient
    private boolean analiseVencendo2;
    /**
     * Set when the deadline is exactly 1 whole day away. Like the other deadline flags, it is only
     * ever switched on.
     */
    @Transient
    private boolean analiseVencendo1;
    /**
     * Set when the deadline is earlier than the moment setDataLimiteParecer runs.
     */
    @Transient
    private boolean analiseVencida;
    /**
     * Tri-state cache: null means not computed, and isPendenteUsuarioRespostaPergunta fills it on
     * first read. Later changes to the question list are not seen until
     * atualizarPendenteUsuarioRespostaPergunta is called again or the setter resets it to null.
     */
    @Transient
    private Boolean pendenteUsuarioRespostaPergunta;
    /**
     * Same null-means-not-computed cache, filled by atualizarPendenteUsuarioDocumento from both
     * document lists.
     */
    @Transient
    private Boolean pendenteUsuarioDocumento;
    /**
     * Cache filled by atualizarPendentePrefeituraRespostaPergunta; null means not yet computed.
     */
    @Transient
    private Boolean pendentePrefeituraRespostaPergunta;
    /**
     * Cache filled by atualizarPendentePrefeituraDocumento from both document lists; null means
     * not yet computed.
     */
    @Transient
    private Boolean pendentePrefeituraDocumento;
    /**
     * Filled lazily from the status list; if no matching entry exists it stays null, and every
     * read scans the list again.
     */
    @Transient
    private Date statusCancelamentoSolicitadoData;
    @Transient
    private String statusCancelamentoSolicitadoMotivo;
    /**
     * Filled lazily from CANCELADO entries of the status list; a null result triggers a new scan
     * on each read.
     */
    @Transient
    private Date statusCanceladoData;
    @Transient
    private String statusCanceladoMotivo;
    @Transient
    private String atividadePrincipal;
    /**
     * Fallback only: getNaturezaJuridica returns this just when natJuridicaEps is null.
     */
    @Transient
    private NaturezaJuridica naturezaJuridica;
    @Transient
    private LegendaSolicitacaoVO legendaSolicitacaoVO;

    @Transient
    private Date vencimentoDebito;

    @Transient
    private Date ultimaNotificacao;
    
    @Transient
    private List<FiParcela> parcelas;

    /**
     * Caller-set flag; nothing in this class reads it except its getter.
     */
    @Transient
    private boolean webService;



    /**
     * No-argument constructor required by JPA to build instances when loading rows.
     */
    public LiEmpresasSolic() {
    }

    /**
     * Leaves the key, type and audit fields unset, so the key and loginIncEps must be supplied
     * before persist.
     */
    public LiEmpresasSolic(Date dataEps, String statusEps, Date statusDataEps, String requerenteCpfcnpjEps, 
            String requerenteNomeEps, String requerenteFoneEps, String requerenteEmailEps, String meiEps, String protocoloVrapida) {
        this.dataEps = dataEps;
        this.statusEps = statusEps;
        this.statusDataEps = statusDataEps;
        this.requerenteCpfcnpjEps = requerenteCpfcnpjEps;
        this.requerenteNomeEps = requerenteNomeEps;
        this.requerenteFoneEps = requerenteFoneEps;
        this.requerenteEmailEps = requerenteEmailEps;
        this.meiEps = meiEps;
        this.protocoloVrapida = protocoloVrapida;
    }

    public LiEmpresasSolic(LiEmpresasSolicPK liEmpresasSolicPK) {
        this.liEmpresasSolicPK = liEmpresasSolicPK;
    }

    /**
     * Builds the key from the two codes and leaves every other field at its default; tipoEps reads
     * 0.
     */
    public LiEmpresasSolic(int codEmpEps, int codEps) {
        this.liEmpresasSolicPK = new LiEmpresasSolicPK(codEmpEps, codEps);
    }

    /**
     * Sets only the key and a new LiEmpresas built from the values given; the codEprEps column
     * field stays null, so the company code is held only inside that object.
     */
    public LiEmpresasSolic(Integer codEmp, Integer codEps, Integer codEprEps, short statusEpr, Date statusDataEpr,
            String tipoUnidadeEpr, String loginIncEpr, Date dtaIncEpr, String codMbl, String nomeFMbl,
            String codCntMbl, String nomeCnt, String CnpjCnt) {
        this.liEmpresasSolicPK = new LiEmpresasSolicPK(codEmp, codEps);
        this.liEmpresas = new LiEmpresas(codEmp, codEprEps, statusEpr, statusDataEpr, tipoUnidadeEpr,
                loginIncEpr, dtaIncEpr, codMbl, nomeFMbl, codCntMbl, nomeCnt, CnpjCnt);
    }

    /**
     * Fills every non-null column except the optional ones; dtaIncEps given here is still replaced
     * by insereAuditoria at insert time.
     */
    public LiEmpresasSolic(LiEmpresasSolicPK liEmpresasSolicPK, short tipoEps, Date dataEps, String statusEps,
            Date statusDataEps, String requerenteCpfcnpjEps, String requerenteNomeEps, String tipoUnidadeEps,
            String requerenteFoneEps, String requerenteEmailEps, String meiEps, String loginIncEps, Date dtaIncEps) {
        this.liEmpresasSolicPK = liEmpresasSolicPK;
        this.tipoEps = tipoEps;
        this.dataEps = dataEps;
        this.statusEps = statusEps;
        this.statusDataEps = statusDataEps;
        this.requerenteCpfcnpjEps = requerenteCpfcnpjEps;
        this.requerenteNomeEps = requerenteNomeEps;
        this.tipoUnidadeEps = tipoUnidadeEps;
        this.requerenteFoneEps = requerenteFoneEps;
        this.requerenteEmailEps = requerenteEmailEps;
        this.meiEps = meiEps;
        this.loginIncEps = loginIncEps;
        this.dtaIncEps = dtaIncEps;
    }

    /**
     * Builds new GrEndereco, LiEmpresas, SePprotocolo and LiEmpresasSolicCompl objects carrying
     * only the values passed. codigoPrt and exercicioPrt go only into the SePprotocolo, not into
     * codigoPrtEps or exercicioEps, so getProtocoloNumero on such an instance returns "Sem
     * Protocolo".
     */
    public LiEmpresasSolic(Integer codEmp, 
                           Integer codEps, 
                           short tipoEps, 
                           Date dataEps,
                           String statusEps, 
                           String protocoloVrapida, 
                           Integer codSolicVrapida, 
                           String viabilidadeVrapidaEps,
                           String infDadosCadastroEps,  
                           Integer codEndEps, 
                           String parecerEps, 
                           Integer codEprEps, 
                           String logradouroEnd, 
                           String numeroEnd, 
                           String bairroEnd, 
                           Short statusEpr, 
                           Integer codigoPrt, 
                           String exercicioPrt, 
                           String protocoloPrt,
                           String cnpjEco,
                           String codOdvEps,
                           String inscrMunicipalEco, 
                           String razaoSocalEco, 
                           String codMblEpr, 
                           String requerenteNomeEps, 
                           String requerenteCpfcnpjEps, 
                           String requerenteEmailEps) {
        
        this.liEmpresasSolicPK = new LiEmpresasSolicPK(codEmp, codEps);
        this.tipoEps = tipoEps;
        this.statusEps = statusEps;
        this.dataEps = dataEps;
        this.protocoloVrapida = protocoloVrapida;
        this.codSolicVrapida = codSolicVrapida;
        this.viabilidadeVrapidaEps = viabilidadeVrapidaEps;
        this.infDadosCadastroEps = infDadosCadastroEps;
        this.codEndEps = codEndEps;
        // Only code, street, number and district are known here; the address has no type or postal
        // data.
        this.grEndereco = new GrEndereco(codEndEps, logradouroEnd, numeroEnd, bairroEnd);
        this.parecerEps = parecerEps;
        this.codEprEps = codEprEps;
        // The company object is filled through setters with just its code and status.
        this.liEmpresas = new LiEmpresas();
        this.liEmpresas.setCodMlbEpr(codMblEpr);
        this.liEmpresas.setStatusEpr(statusEpr);
        this.sePprotocolo = new SePprotocolo(codEmp, codigoPrt, exercicioPrt, protocoloPrt);
        this.codOdvEps = codOdvEps;
        // The null second argument leaves that complement field empty in this shape.
        this.liEmpresasSolicCompl = new LiEmpresasSolicCompl(inscrMunicipalEco, null, cnpjEco, razaoSocalEco);
        this.requerenteNomeEps = requerenteNomeEps;
        this.requerenteCpfcnpjEps = requerenteCpfcnpjEps;
        this.requerenteEmailEps = requerenteEmailEps;
    }

    /**
     * Key, status and type plus a new LiEmpresas; tipoEps is unboxed from Short, so a null
     * argument throws NullPointerException.
     */
    public LiEmpresasSolic(Integer codEmp, Integer codEps, Integer codEprEps, String statusEps, Short tipoEps,
                           String codMblEpr, Short statusEpr, String nomefMbl, String codCntMbl, String nomeCnt, String cnpjCnt) {
        this.liEmpresasSolicPK = new LiEmpresasSolicPK(codEmp, codEps);
        this.statusEps = statusEps;
        this.tipoEps = tipoEps;
        this.liEmpresas = new LiEmpresas(codEmp, codEprEps, codMblEpr, statusEpr, nomefMbl, codCntMbl, nomeCnt, cnpjCnt);
    }
    
    /**
     * Copies both the column fields and a set of partial association objects. Here codigoPrtEps
     * and exercicioEps are set as fields and also passed into the new SePprotocolo, so
     * getProtocoloNumero works on this shape.
     */
    public LiEmpresasSolic(Integer codEmpEps, 
                        Integer codEps,
                        String statusEps,
                        Integer codZnuEps,
                        Date dataEps,
                        Short tipoEps,  
                        String parecerEps, 
                        Integer codEprEps, 
                        Integer codSolicVrapida, 
                        String protocoloVrapida, 
                        String viabilidadeVrapidaEps,
                        String infDadosCadastroEps,
                        String audConfirmAlterEps,
                        String requerenteNomeEps,
                        Integer codEndEps, 
                        String logradouroEnd, 
                        String numeroEnd, 
                        String bairroEnd, 
                        Character tipoEnd, 
                        Short situacaoEmpresa, 
                        String codRrrEpr, 
                        String inscrMunicipalEco, 
                        String atividadeLivreEco,
                        String codOdvEps,
                        String cnpjEco, 
                        String requerenteEmailEps,
                        String meiEps,
                        Integer codUsrEps,
                        Date ultimaNotificacao,
                        String codMblEpr,
                        Integer codBaiIptIrreguarEps,
                        Integer codLogIptIrregularEps,
                        String exercicioEps,
                        String razaoSocalEco,
                        String requerenteCpfcnpjEps,
                        Integer codigoPrtEps,
                        String protocoloPrt,
                        Date dtaDadosCadastroEps) { 
        
        this.liEmpresasSolicPK = new LiEmpresasSolicPK(codEmpEps, codEps);
        this.statusEps = statusEps;
        this.codZnuEps = codZnuEps;
        this.dataEps = dataEps;
        // tipoEps is a primitive, so a null Short argument throws NullPointerException when
        // unboxed here.
        this.tipoEps = tipoEps;
        this.parecerEps = parecerEps;
        this.codEprEps = codEprEps;
        this.codSolicVrapida = codSolicVrapida;
        this.protocoloVrapida = protocoloVrapida;
        this.viabilidadeVrapidaEps = viabilidadeVrapidaEps;
        this.infDadosCadastroEps = infDadosCadastroEps;
        this.audConfirmAlterEps = audConfirmAlterEps;
        this.requerenteNomeEps = requerenteNomeEps;
        this.grEndereco = new GrEndereco(codEndEps, logradouroEnd, numeroEnd, bairroEnd, tipoEnd);
        // A LiEmpresas holding only situation, codRrrEpr and codMblEpr; codEprEps is stored
        // separately above.
        this.liEmpresas = new LiEmpresas(situacaoEmpresa, codRrrEpr, codMblEpr);
        this.liEmpresasSolicCompl = new LiEmpresasSolicCompl(inscrMunicipalEco, atividadeLivreEco, cnpjEco, razaoSocalEco);
        this.codOdvEps = codOdvEps;
        this.requerenteEmailEps = requerenteEmailEps;
        this.meiEps = meiEps;
        this.codUsrEps = codUsrEps;
        this.ultimaNotificacao = ultimaNotificacao;
        this.codBaiIptIrreguarEps = codBaiIptIrreguarEps;
        this.codLogIptIrregularEps = codLogIptIrregularEps;
        this.exercicioEps = exercicioEps;
        this.requerenteCpfcnpjEps = requerenteCpfcnpjEps;
        this.codigoPrtEps = codigoPrtEps;
        // Uses the same codigoPrtEps and exercicioEps stored as fields, so the protocol object and
        // the columns agree.
        this.sePprotocolo = new SePprotocolo(codEmpEps, codigoPrtEps, exercicioEps, protocoloPrt);
        this.dtaDadosCadastroEps = dtaDadosCadastroEps;
    }

    /**
     * A light shape: no association objects are created, so grEndereco, liEmpresas and the
     * complement are null even though codEndEps and codEprEps are set.
     */
    public LiEmpresasSolic(Integer codEmpEps, 
                           Integer codEps,
                           String statusEps, 
                           Date dataEps,
                           Short tipoEps,
                           Integer codEprEps, 
                           Integer codSolicVrapida, 
                           String protocoloVrapida, 
                           Integer codEndEps, 
                           String requerenteNomeEps,
                           String meiEps,
                           String requerenteCpfcnpjEps,
                           String motivoStatusEps) {
        this.liEmpresasSolicPK = new LiEmpresasSolicPK(codEmpEps, codEps);
        this.statusEps = statusEps;
        this.dataEps = dataEps;
        this.tipoEps = tipoEps;
        this.codEprEps = codEprEps;
        this.codSolicVrapida = codSolicVrapida;
        this.protocoloVrapida = protocoloVrapida;
        this.codEndEps = codEndEps;
        this.requerenteNomeEps = requerenteNomeEps;
        this.requerenteCpfcnpjEps = requerenteCpfcnpjEps;
        this.meiEps = meiEps;
        this.motivoStatusEps = motivoStatusEps;
    }

    /**
     * Only the key and codSolicVrapida are filled, enough for isSolicitacaoDaJucesp.
     */
    public LiEmpresasSolic(Integer codEmpEps, Integer codEps, Integer codSolicVrapida) {
        this.liEmpresasSolicPK = new LiEmpresasSolicPK(codEmpEps, codEps);
        this.codSolicVrapida = codSolicVrapida;
    }

    /**
     * The protocol values go only into the new SePprotocolo; codigoPrtEps and exercicioEps stay
     * null.
     */
    public LiEmpresasSolic(Integer codEmp, Integer codEps, Integer codigoPrt, String exercicioPrt, String protocoloPrt) {
        this.liEmpresasSolicPK = new LiEmpresasSolicPK(codEmp, codEps);
        this.sePprotocolo = new SePprotocolo(codEmp, codigoPrt, exercicioPrt, protocoloPrt);
    }

    /**
     * The bulk of the values go into one new LiEmpresasSolicCompl. No GrEndereco is created, so
     * getEnderecoAsString returns an empty string even though codEndEps is set.
     */
    public LiEmpresasSolic(Integer codEmp, Integer codEps,
                           Integer codEcoEps, String razaoSocalEco,
                           Integer codTpcEco, String nomeFantasiaEco,
                           Integer codTemEco, String cnpjEco,
                           String inscrEstadualEco, Date fundacaoEco,
                           String juntacomercialNumeroEco, Date juntacomercialDataEco,
                           String registroPjCartorioEco, Double faturamentoEstimadoEco,
                           Double capitalInicialEco, Double funcionariosEco,
                           Double areaUtilizadaEco, String codCidEco,
                           String nomeCid, Integer codEndEco,
                           String logradouroEnd, String numeroEnd,
                           String bairroEnd, String cepEnd,
                           String complementoEnd, Integer codLogEco,
                           String nomeLog, Integer codBaiEco,
                           String nomeBai, String diasSemanaFuncionaEco,
                           Date horarioSemanaIniEco, Date horarioSemanaFinEco,
                           Date horarioSabadoIniEco, Date horarioSabadoFinEco,
                           Date horarioDomingoIniEco, Date horarioDomingoFinEco,
                           Date horarioFeriadoIniEco, Date horarioFeriadoFinEco,
                           String obsEco, String optanteSimplesNacionalEco,
                           Date dtaSimplesNacionalEco, String atividadeLivreEco,
                           Date alteracaoEco, Integer codEscEco,
                           String nomefantasiaEsc, String responsaEsc,
                           String codCnt, String nomeCnt, 
                           String codIptEps, Integer codEprEps,
                           Integer codEndEps, Integer codLogIptIrregularEps,
                           Integer codBaiIptIrreguarEps, String meiEps) {

        this.liEmpresasSolicPK = new LiEmpresasSolicPK(codEmp, codEps);
        this.codIptEps = codIptEps;
        this.codEprEps = codEprEps;
        this.codEndEps = codEndEps;
        this.liEmpresasSolicCompl = new LiEmpresasSolicCompl(codEmp, codEcoEps, razaoSocalEco, codTpcEco, 
                                                             nomeFantasiaEco, codTemEco, cnpjEco, inscrEstadualEco, 
                                                             fundacaoEco, juntacomercialNumeroEco, juntacomercialDataEco,
                                                             registroPjCartorioEco, faturamentoEstimadoEco, capitalInicialEco, 
                                                             funcionariosEco, areaUtilizadaEco,codCidEco,
                                                             nomeCid, codEndEco, logradouroEnd, 
                                                             numeroEnd,bairroEnd, cepEnd, complementoEnd, 
                                                             codLogEco, nomeLog, codBaiEco, nomeBai, 
                                                             diasSemanaFuncionaEco, horarioSemanaIniEco, 
                                                             horarioSemanaFinEco,horarioSabadoIniEco, horarioSabadoFinEco, 
                                                             horarioDomingoIniEco, horarioDomingoFinEco, horarioFeriadoIniEco, 
                                                             horarioFeriadoFinEco, obsEco, optanteSimplesNacionalEco, 
                                                             dtaSimplesNacionalEco, atividadeLivreEco, alteracaoEco, 
                                                             codEscEco, nomefantasiaEsc, responsaEsc,
                                                             codCnt, nomeCnt); 
        this.codLogIptIrregularEps = codLogIptIrregularEps;
        this.codBaiIptIrreguarEps = codBaiIptIrreguarEps;
        this.meiEps = meiEps;
    }

    public LiEmpresasSolic(Integer codEmpEps,
                           Integer codEps,                          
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
                           String cnpjCnt,
                           Integer codEndEps,
                           String logradouroEnd,
                           String numeroEnd,
                           String bairroEnd,
                           String abreTipCep){
        
         // The key is built from codEmpEps and codEps, and codEmpEps is also passed to the
         // complement.
         this.liEmpresasSolicPK = new LiEmpresasSolicPK(codEmpEps, codEps);
         // The complement receives company, person, contact and accountant fields in one call.
         this.liEmpresasSolicCompl = new LiEmpresasSolicCompl(codEmpEps, codEco, razaoSocalEco, nomeFantasiaEco, 
                                                              cnpjEco, inscrEstadualEco, inscrMunicipalEco, 
                                                              foneEco, emailEco, codEscEco, crcEsc, cnpjCnt);         
         this.codEndEps = codEndEps;
         // The address here carries a type abbreviation instead of a type character.
         this.grEndereco = new GrEndereco(codEndEps, logradouroEnd, numeroEnd, bairroEnd, abreTipCep);
    }

    // DADOS DA PJ
    public LiEmpresasSolic(Integer codEmpEps, 
                           Integer codEps, 
                           Short tipoEps, 
                           Integer codigoPrtEps,
                           String statusEps,
                           Date dataEps, 
                           String requerenteNomeEps, 
                           String requerenteCpfcnpjEps, 
                           String requerenteFoneEps, 
                           String requerenteEmailEps, 
                           Integer codSolicVrapida, 
                           String protocoloVrapida, 
                           String codIpteps, 
                           Integer natJuridicaEps,
                           String tipoUnidadeEps, 
                           String riscotipoEps, 
                           String exercicioEps, 
                           Date statusDataEps,
                           Integer codEndEps, 
                           String logradouroEndEps, 
                           String bairroEndEps, 
                           String numeroEndEps, 
                           String municipioEndEps, 
                           String cepEndEps,
                           Character tipoEndEps,
                           String abreTipCepEps,
                           Integer codZnuEps,
                           String siglaZnu,
                           String nomeZnu,
                           String descricaoZnu,
                           Integer codEco,
                           String razaoSocal,
                           String nomeFantasiaEco,
                           String cnpjEco,
                           String inscrEstadualEco,
                           String inscrMunicipalEco,
                           Double faturamentoEstimadoEco,
                           Double capitalInicialEco,
                           Double funcionariosEco,
                           Double areaUtilizadaEco,
                           String registroPjCartorioEco,
                           String diasSemanaFuncionamento,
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
                           String abreTipCep,
                           Integer codEprEps, 
                           String credenciarIssEps,
                           String infDadosCadastroEps, 
                           String meiEps,
                           String codOdvEps) {

        // tipoEps is unboxed from the Short argument, so null throws NullPointerException.
        this.liEmpresasSolicPK = new LiEmpresasSolicPK(codEmpEps, codEps);
        this.tipoEps = tipoEps;
        this.codigoPrtEps = codigoPrtEps;
        this.statusEps = statusEps;
        this.dataEps = dataEps;
        this.requerenteNomeEps = requerenteNomeEps;
        this.requerenteCpfcnpjEps = requerenteCpfcnpjEps;
        this.requerenteFoneEps = requerenteFoneEps;
        this.requerenteEmailEps = requerenteEmailEps;
        this.codSolicVrapida = codSolicVrapida;
        this.protocoloVrapida = protocoloVrapida;
        this.codIptEps = codIpteps;
        this.natJuridicaEps = natJuridicaEps;
        this.tipoUnidadeEps = tipoUnidadeEps;
        this.riscotipoEps = riscotipoEps;
        this.exercicioEps = exercicioEps;
        this.statusDataEps = statusDataEps;
        // This GrEndereco constructor takes the values in the order street, district, number,
        // municipality, postal code, type, type abbreviation.
        this.grEndereco = new GrEndereco(codEndEps, logradouroEndEps, bairroEndEps, numeroEndEps, 
                                         municipioEndEps, cepEndEps, tipoEndEps, abreTipCepEps);              
        // A zone object is created only for a non-null, non-zero code; the codZnuEps field itself
        // is not set by this constructor.
        if(!Utils.isNullOrZero(codZnuEps)) {
            this.liZonaUso = new LiZonaUso(codEmpEps, codZnuEps, siglaZnu, nomeZnu, descricaoZnu);
        }
         
        this.liEmpresasSolicCompl = new LiEmpresasSolicCompl(codEmpEps, codEco, razaoSocal, nomeFantasiaEco,
                                                             cnpjEco, inscrEstadualEco, inscrMunicipalEco, 
                                                             faturamentoEstimadoEco, capitalInicialEco, funcionariosEco,
                                                             areaUtilizadaEco, registroPjCartorioEco, 
                                                             diasSemanaFuncionamento, optanteSimplesNacionalEco, 
                                                             atividadeLivreEco, horarioSemanaIniEco, horarioSemanaFinEco, 
                                                             horarioSabadoIniEco, horarioSabadoFinEco, horarioDomingoIniEco, 
                                                             horarioDomingoFinEco, horarioFeriadoIniEco, horarioFeriadoFinEco,
                                                             descriTem, codEscEco, nomeFantasiaEsc, responsaEsc, crcEsc,
                                                             foneCnt, emailCnt, codEndEco, logradouroEnd, bairroEnd, 
                                                               numeroEnd, municipioEnd, cepEnd, tipoEnd, abreTipCep);        
        this.codEprEps = codEprEps;
        this.credenciarIssEps = credenciarIssEps;
        this.infDadosCadastroEps = infDadosCadastroEps;
        this.meiEps = meiEps;    
        this.codOdvEps = codOdvEps;
    }

    /**
     * Goes through getStatus, so an unknown or null statusEps gives false instead of throwing.
     */
    public boolean isStatusConcluido() {
        return EmpresaSolicitacaoStatus.CONCLUIDO.equals(getStatus());
    }

    /**
     * Null for a null statusEps; otherwise whatever EmpresaSolicitacaoStatus.get returns for the
     * stored id.
     */
    public EmpresaSolicitacaoStatus getStatus() {
        return this.statusEps != null ? EmpresaSolicitacaoStatus.get(this.statusEps) : null;
    }

    /**
     * Compares the raw string with three ids: ANALISANDO, CONCLUIDO and CANCELADO give true;
     * SOLICITADO, CANCELAMENTO, null or empty give false.
     */
    public boolean isStatusAnalisado() {
        return !(Utils.isNullOrEmpty(statusEps))
                && (EmpresaSolicitacaoStatus.ANALISANDO.getId().equals(statusEps)
                || EmpresaSolicitacaoStatus.CONCLUIDO.getId().equals(statusEps)
                || EmpresaSolicitacaoStatus.CANCELADO.getId().equals(statusEps));
    }

    public void setStatusAnalisado(boolean analisado) {
        this.setStatusEps(EmpresaSolicitacaoStatus.ANALISANDO.getId());
    }

    /**
     * Writes only the status id; statusDataEps and the status list are left unchanged.
     */
    public void setStatus(EmpresaSolicitacaoStatus status) {
        this.statusEps = status != null ? status.getId() : null;
    }

    public LiEmpresasSolicPK getLiEmpresasSolicPK() {
        return liEmpresasSolicPK;
    }

    public void setLiEmpresasSolicPK(LiEmpresasSolicPK liEmpresasSolicPK) {
        this.liEmpresasSolicPK = liEmpresasSolicPK;
    }

    public short getTipoEps() {
        return tipoEps;
    }

    /**
     * Takes a Short and unboxes it into the primitive field.
     */
    public void setTipoEps(Short tipoEps) {
        this.tipoEps = tipoEps;
    }

    public Date getDataEps() {
        return dataEps;
    }

    public void setDataEps(Date dataEps) {
        this.dataEps = dataEps;
    }

    public String getStatusEps() {
        return statusEps;
    }

    public void setStatusEps(String statusEps) {
        this.statusEps = statusEps;
    }

    public Date getStatusDataEps() {
        return statusDataEps;
    }

    public void setStatusDataEps(Date statusDataEps) {
        this.statusDataEps = statusDataEps;
    }

    public String getRequerenteCpfcnpjEps() {
        return requerenteCpfcnpjEps;
    }

    public void setRequerenteCpfcnpjEps(String requerenteCpfcnpjEps) {
        this.requerenteCpfcnpjEps = requerenteCpfcnpjEps;
    }

    public String getRequerenteNomeEps() {
        return requerenteNomeEps;
    }

    public void setRequerenteNomeEps(String requerenteNomeEps) {
        this.requerenteNomeEps = requerenteNomeEps;
    }

    public String getTipoUnidadeEps() {
        return tipoUnidadeEps;
    }

    public void setTipoUnidadeEps(String tipoUnidadeEps) {
        this.tipoUnidadeEps = tipoUnidadeEps;
    }

    public String getParecerEps() {
        return parecerEps;
    }

    public void setParecerEps(String parecerEps) {
        this.parecerEps = parecerEps;
    }

    public String getRuralMatricEps() {
        return ruralMatricEps;
    }

    public void setRuralMatricEps(String ruralMatricEps) {
        this.ruralMatricEps = ruralMatricEps;
    }

    public String getRequerenteFoneEps() {
        return requerenteFoneEps;
    }

    public void setRequerenteFoneEps(String requerenteFoneEps) {
        this.requerenteFoneEps = requerenteFoneEps;
    }

    public String getRequerenteEmailEps() {
        return requerenteEmailEps;
    }

    public void setRequerenteEmailEps(String requerenteEmailEps) {
        this.requerenteEmailEps = requerenteEmailEps;
    }

    public String getRiscotipoEps() {
        return riscotipoEps;
    }

    public void setRiscotipoEps(String riscotipoEps) {
        this.riscotipoEps = riscotipoEps;
    }

    public String getMeiEps() {
        return meiEps;
    }

    public void setMeiEps(String meiEps) {
        this.meiEps = meiEps;
    }

    public String getLoginIncEps() {
        return loginIncEps;
    }

    public void setLoginIncEps(String loginIncEps) {
        this.loginIncEps = loginIncEps;
    }

    public Date getDtaIncEps() {
        return dtaIncEps;
    }

    public void setDtaIncEps(Date dtaIncEps) {
        this.dtaIncEps = dtaIncEps;
    }

    public String getLoginAltEps() {
        return loginAltEps;
    }

    public void setLoginAltEps(String loginAltEps) {
        this.loginAltEps = loginAltEps;
    }

    public Date getDtaAltEps() {
        return dtaAltEps;
    }

    public void setDtaAltEps(Date dtaAltEps) {
        this.dtaAltEps = dtaAltEps;
    }

    public Integer getCodZnuEps() {
        return codZnuEps;
    }

    public void setCodZnuEps(Integer codZnuEps) {
        this.codZnuEps = codZnuEps;
    }

    public Integer getCodUsrEps() {
        return codUsrEps;
    }

    public void setCodUsrEps(Integer codUsrEps) {
        this.codUsrEps = codUsrEps;
    }

    public Integer getCodigoPrtEps() {
        return codigoPrtEps;
    }

    public void setCodigoPrtEps(Integer codigoPrtEps) {
        this.codigoPrtEps = codigoPrtEps;
    }

    public String getExercicioEps() {
        return exercicioEps;
    }

    public void setExercicioEps(String exercicioEps) {
        this.exercicioEps = exercicioEps;
    }

    public String getCodIptEps() {
        return codIptEps;
    }

    public void setCodIptEps(String codIptEps) {
        this.codIptEps = codIptEps;
    }

    public Integer getCodEprEps() {
        return codEprEps;
    }

    public void setCodEprEps(Integer codEprEps) {
        this.codEprEps = codEprEps;
    }

    public Integer getCodEndEps() {
        return codEndEps;
    }

    public void setCodEndEps(Integer codEndEps) {
        this.codEndEps = codEndEps;
    }

    public LiEmpresas getLiEmpresas() {
        return liEmpresas;
    }

    public void setLiEmpresas(LiEmpresas liEmpresas) {
        this.liEmpresas = liEmpresas;
    }

    public LiZonaUso getLiZonaUso() {
        return liZonaUso;
    }

    public void setLiZonaUso(LiZonaUso liZonaUso) {
        this.liZonaUso = liZonaUso;
    }

    public LiUsuario getLiUsuario() {
        return liUsuario;
    }

    public void setLiUsuario(LiUsuario liUsuario) {
        this.liUsuario = liUsuario;
    }

    public SePprotocolo getSePprotocolo() {
        return sePprotocolo;
    }

    public void setSePprotocolo(SePprotocolo sePprotocolo) {
        this.sePprotocolo = sePprotocolo;
    }

    public IpCadIptu getIpCadIptu() {
        return ipCadIptu;
    }

    public void setIpCadIptu(IpCadIptu ipCadIptu) {
        this.ipCadIptu = ipCadIptu;
    }

    public GrEndereco getGrEndereco() {
        return grEndereco;
    }

    public void setGrEndereco(GrEndereco grEndereco) {
        this.grEndereco = grEndereco;
    }

    /**
     * Maps the stored number through EmpresasSolicitacaoTipo.get; an instance with tipoEps never
     * set passes 0.
     */
    public EmpresasSolicitacaoTipo getTipo() {
        return EmpresasSolicitacaoTipo.get(this.getTipoEps());
    }

    /**
     * A non-null type stores its id through setTipoEps.
     */
    public void setTipo(EmpresasSolicitacaoTipo empresasSolicitacaoTipo) {
        if (empresasSolicitacaoTipo != null) {
            this.setTipoEps(empresasSolicitacaoTipo.getId());
        } else {
            this.setTipoEps(null);
        }
    }

    public List<LiEmpresasSolicPerguntacnae> getLiEmpresasSolicPerguntacnaeList() {
        return liEmpresasSolicPerguntacnaeList;
    }

    public void setLiEmpresasSolicPerguntacnaeList(List<LiEmpresasSolicPerguntacnae> liEmpresasSolicPerguntacnaeList) {
        this.liEmpresasSolicPerguntacnaeList = liEmpresasSolicPerguntacnaeList;
    }

    public List<LiEmpresasSolicReq> getLiEmpresasSolicReqList() {
        return liEmpresasSolicReqList;
    }

    public void setLiEmpresasSolicReqList(List<LiEmpresasSolicReq> liEmpresasSolicReqList) {
        this.liEmpresasSolicReqList = liEmpresasSolicReqList;
    }

    public List<LiEmpresasSolicAtuacao> getLiEmpresasSolicAtuacaoList() {
        return liEmpresasSolicAtuacaoList;
    }

    public void setLiEmpresasSolicAtuacaoList(List<LiEmpresasSolicAtuacao> liEmpresasSolicAtuacaoList) {
        this.liEmpresasSolicAtuacaoList = liEmpresasSolicAtuacaoList;
    }

    public LiEmpresasSolicCompl getLiEmpresasSolicCompl() {
        return liEmpresasSolicCompl;
    }

    public void setLiEmpresasSolicCompl(LiEmpresasSolicCompl liEmpresasSolicCompl) {
        this.liEmpresasSolicCompl = liEmpresasSolicCompl;
    }

    public List<LiEmpresasSolicAtiv> getLiEmpresasSolicAtivList() {
        return liEmpresasSolicAtivList;
    }

    public void setLiEmpresasSolicAtivList(List<LiEmpresasSolicAtiv> liEmpresasSolicAtivList) {
        this.liEmpresasSolicAtivList = liEmpresasSolicAtivList;
    }

    public List<LiEmpresasSolicPergunta> getLiEmpresasSolicPerguntaList() {
        return liEmpresasSolicPerguntaList;
    }

    public void setLiEmpresasSolicPerguntaList(
            List<LiEmpresasSolicPergunta> liEmpresasSolicPerguntaList) {
        this.liEmpresasSolicPerguntaList = liEmpresasSolicPerguntaList;
    }

    public List<LiEmpresasSolicDocproc> getLiEmpresasSolicDocprocList() {
        return liEmpresasSolicDocprocList;
    }

    public void setLiEmpresasSolicDocprocList(
            List<LiEmpresasSolicDocproc> liEmpresasSolicDocprocList) {
        this.liEmpresasSolicDocprocList = liEmpresasSolicDocprocList;
    }

    public List<LiEmpresasSolicStatus> getLiEmpresasSolicStatusList() {
        return liEmpresasSolicStatusList;
    }

    public void setLiEmpresasSolicStatusList(
            List<LiEmpresasSolicStatus> liEmpresasSolicStatusList) {
        this.liEmpresasSolicStatusList = liEmpresasSolicStatusList;
    }

    public List<LiEmpresasSolicParecer> getLiEmpresasSolicParecerList() {
        return liEmpresasSolicParecerList;
    }

    public void setLiEmpresasSolicParecerList(
            List<LiEmpresasSolicParecer> liEmpresasSolicParecerList) {
        this.liEmpresasSolicParecerList = liEmpresasSolicParecerList;
    }

    public List<LiEmpresasSolicDoc> getLiEmpresasSolicDocList() {
        return this.liEmpresasSolicDocList;
    }

    public void setLiEmpresasSolicDocList(List<LiEmpresasSolicDoc> liEmpresasSolicDocList) {
        this.liEmpresasSolicDocList = liEmpresasSolicDocList;
    }

    /**
     * Returns the first activity whose principal flag equals "S", or null for a null or empty list
     * or when none matches. The flag is dereferenced before comparison, so every element needs a
     * non-null flag.
     */
    public LiEmpresasSolicAtiv getLiEmpresasSolicAtivPrincipal() {
        LiEmpresasSolicAtiv toReturn = null;
        if (!Utils.isNullOrEmpty(this.getLiEmpresasSolicAtivList())) {
            for (LiEmpresasSolicAtiv a : this.getLiEmpresasSolicAtivList()) {
                if (a.getPrincipalEsa().equals("S")) {
                    return a;
                }
            }
        }
        return toReturn;
    }

    /////////////////////////////// CUSTOMIZADOS/TRANSIENTES ///////////////////////////////////////
    public EmpresaSolicitacaoParecer getParecer() {
        // parecerEps is at most one character, and that first character is the enum key.
        if (this.parecerEps != null) {
            return EmpresaSolicitacaoParecer.get(this.parecerEps.charAt(0));
        } else {
            return null;
        }
    }

    public void setParecer(EmpresaSolicitacaoParecer parecer) {
        if (parecer != null) {
            this.parecerEps = parecer.getId().toString();
        } else {
            this.parecerEps = null;
        }
    }

    public Date getDataLimiteParecer() {
        return dataLimiteParecer;
    }

    /**
     * Besides storing the date, sets deadline flags against the current time. A past date sets
     * analiseVencida. Otherwise Joda counts whole days: now 10:00 and limit three days later at
     * 09:00 gives 2, setting analiseVencendo2. Exactly 1 to 5 days set the numbered flags; 0 or 6
     * to 10 set analiseVencendo; more than 10 sets nothing. Flags are only set, never cleared, so
     * calling again with a later date keeps earlier flags, and a null date changes none.
     */
    public void setDataLimiteParecer(Date dataLimiteParecer) {
        this.dataLimiteParecer = dataLimiteParecer;
        if (dataLimiteParecer != null) {
            Date hoje = new Date();
            if (dataLimiteParecer.before(hoje)) {
                analiseVencida = true;
            } else {
                DateTime inicio = new DateTime(hoje);
                DateTime limite = new DateTime(dataLimiteParecer);
                int dias = Days.daysBetween(inicio, limite).getDays();
                // Values over 10 skip the switch entirely, so a deadline 11 days out leaves every
                // flag false.
                if (dias <= 10) {
                    switch (dias) {
                        case 1:
                            analiseVencendo1 = true;
                            break;
                        case 2:
                            analiseVencendo2 = true;
                            break;
                        case 3:
                            analiseVencendo3 = true;
                            break;
                        case 4:
                            analiseVencendo4 = true;
                            break;
                        case 5:
                            analiseVencendo5 = true;
                            break;
                        // Reached for 0 days (deadline later today or within 24 hours) and for 6
                        // to 10 days.
                        default:
                            analiseVencendo = true;
                    }
                }
            }
        }
    }

    public boolean isStatusSolicitado() {
        return EmpresaSolicitacaoStatus.SOLICITADO.equals(this.getStatus());
    }

    public boolean isStatusAnalise() {
        return EmpresaSolicitacaoStatus.ANALISANDO.equals(this.getStatus());
    }

    public boolean isStatusCancelamentoSolicitado() {
        return EmpresaSolicitacaoStatus.CANCELAMENTO.equals(this.getStatus());
    }

    public boolean isStatusCancelado() {
        return EmpresaSolicitacaoStatus.CANCELADO.equals(this.getStatus());
    }

    /**
     * Requires both a DEFERIDA parecer and CONCLUIDO status; a DEFERIDA parecer while ANALISANDO
     * gives false here but true in isUltimoParecerDeferido.
     */
    public boolean isParecerDeferida() {
        return EmpresaSolicitacaoParecer.DEFERIDA.equals(this.getParecer())
                && this.isStatusConcluido();
    }

    /**
     * Looks only at the parecer, whatever the status.
     */
    public boolean isUltimoParecerDeferido() {
        return EmpresaSolicitacaoParecer.DEFERIDA.equals(this.getParecer());
    }

    /**
     * Like isParecerDeferida, needs CONCLUIDO status in addition to an INDEFERIDA parecer.
     */
    public boolean isParecerIndeferida() {
        return EmpresaSolicitacaoParecer.INDEFERIDA.equals(this.getParecer())
                && this.isStatusConcluido();
    }

    /**
     * True only when the parecer is CANCELADA and the status is CANCELADO at the same time.
     */
    public boolean isParecerCancelada() {
        return EmpresaSolicitacaoParecer.CANCELADA.equals(this.getParecer()) && this.isStatusCancelado();
    }

    public boolean isParecerDesconsiderada() {
        return EmpresaSolicitacaoParecer.DESCONSIDERADA.equals(this.getParecer());
    }

    public boolean isSetoresComParecer() {
        return setoresComParecer;
    }

    public boolean isAnaliseAtrasada() {
        return analiseAtrasada;
    }

    public boolean isAnaliseVencendo() {
        return analiseVencendo;
    }

    public boolean isAnaliseVencendo5() {
        return analiseVencendo5;
    }

    public boolean isAnaliseVencendo4() {
        return analiseVencendo4;
    }

    public boolean isAnaliseVencendo3() {
        return analiseVencendo3;
    }

    public boolean isAnaliseVencendo2() {
        return analiseVencendo2;
    }

    public boolean isAnaliseVencendo1() {
        return analiseVencendo1;
    }

    public boolean isAnaliseVencida() {
        return analiseVencida;
    }

    /**
     * Resets the cache to false first, then sets it true at the first question whose status is
     * SOLICITADA or NAO_ATENDIDA. A null or empty list leaves false.
     */
    public void atualizarPendenteUsuarioRespostaPergunta() {
        this.setPendenteUsuarioRespostaPergunta(Boolean.FALSE);
        if (!Utils.isNullOrEmpty(this.getLiEmpresasSolicPerguntaList())) {
            for (LiEmpresasSolicPergunta p : this.getLiEmpresasSolicPerguntaList()) {
                if (EmpresaSolicitacaoPerguntaStatus.SOLICITADA.equals(p.getStatus())
                        || EmpresaSolicitacaoPerguntaStatus.NAO_ATENDIDA.equals(p.getStatus())) {
                    this.setPendenteUsuarioRespostaPergunta(Boolean.TRUE);
                    break;
                }
            }
        }
    }

    /**
     * Computes on the first read only; afterwards returns the cached value even if the list
     * changed, until the atualizar method or setter is used again.
     */
    public boolean isPendenteUsuarioRespostaPergunta() {
        if (pendenteUsuarioRespostaPergunta == null) {
            this.atualizarPendenteUsuarioRespostaPergunta();
        }
        return pendenteUsuarioRespostaPergunta;
    }

    public void setPendenteUsuarioRespostaPergunta(Boolean pendenteUsuarioRespostaPergunta) {
        this.pendenteUsuarioRespostaPergunta = pendenteUsuarioRespostaPergunta;
    }

    /**
     * Starts from false, scans liEmpresasSolicDocprocList for SOLICITADO or NAO_ATENDIDO, and only
     * if nothing matched scans liEmpresasSolicDocList the same way.
     */
    public void atualizarPendenteUsuarioDocumento() {
        // Setting false first is needed: the isPendenteUsuarioDocumento call below would otherwise
        // see null and call this method again without end.
        this.setPendenteUsuarioDocumento(Boolean.FALSE);
        if (!Utils.isNullOrEmpty(this.getLiEmpresasSolicDocprocList())) {
            for (LiEmpresasSolicDocproc d : this.getLiEmpresasSolicDocprocList()) {
                if (EmpresaSolicitacaoDocumentoStatus.SOLICITADO.equals(d.getStatus())
                        || EmpresaSolicitacaoDocumentoStatus.NAO_ATENDIDO.equals(d.getStatus())) {
                    this.setPendenteUsuarioDocumento(Boolean.TRUE);
                    break;
                }
            }
        }
        // Reads the value set just above; by now it is non-null, so this getter call does not
        // recurse.
        if (!isPendenteUsuarioDocumento()) {
            if (!Utils.isNullOrEmpty(this.getLiEmpresasSolicDocList())) {
                for (LiEmpresasSolicDoc d : this.getLiEmpresasSolicDocList()) {
                    if (EmpresaSolicitacaoDocumentoStatus.SOLICITADO.equals(d.getStatus())
                            || EmpresaSolicitacaoDocumentoStatus.NAO_ATENDIDO.equals(d.getStatus())) {
                        this.setPendenteUsuarioDocumento(Boolean.TRUE);
                        break;
                    }
                }
            }
        }
    }

    public boolean isPendenteUsuarioDocumento() {
        if (pendenteUsuarioDocumento == null) {
            this.atualizarPendenteUsuarioDocumento();
        }
        return pendenteUsuarioDocumento;
    }

    public void setPendenteUsuarioDocumento(Boolean pendenteUsuarioDocumento) {
        this.pendenteUsuarioDocumento = pendenteUsuarioDocumento;
    }

    /**
     * Short-circuits: when a question is pending, the document cache is not computed by this call.
     */
    public boolean isPendenteUsuario() {
        return this.isPendenteUsuarioRespostaPergunta() || this.isPendenteUsuarioDocumento();
    }

    /**
     * Starts from false and turns true at the first question with status RESPONDIDA.
     */
    public void atualizarPendentePrefeituraRespostaPergunta() {
        this.setPendentePrefeituraRespostaPergunta(Boolean.FALSE);
        if (!Utils.isNullOrEmpty(this.getLiEmpresasSolicPerguntaList())) {
            for (LiEmpresasSolicPergunta p : this.getLiEmpresasSolicPerguntaList()) {
                if (EmpresaSolicitacaoPerguntaStatus.RESPONDIDA.equals(p.getStatus())) {
                    this.setPendentePrefeituraRespostaPergunta(Boolean.TRUE);
                    break;
                }
            }
        }
    }

    public boolean isPendentePrefeituraRespostaPergunta() {
        if (pendentePrefeituraRespostaPergunta == null) {
            this.atualizarPendentePrefeituraRespostaPergunta();
        }
        return pendentePrefeituraRespostaPergunta;
    }

    public void setPendentePrefeituraRespostaPergunta(Boolean pendentePrefeituraRespostaPergunta) {
        this.pendentePrefeituraRespostaPergunta = pendentePrefeituraRespostaPergunta;
    }

    /**
     * Same two-list scan as the user-side check, but matching RESPONDIDO in either list.
     */
    public void atualizarPendentePrefeituraDocumento() {
        // Must come before the getter call below, which would otherwise recurse while the cache is
        // still null.
        this.setPendentePrefeituraDocumento(Boolean.FALSE);
        if (!Utils.isNullOrEmpty(this.getLiEmpresasSolicDocprocList())) {
            for (LiEmpresasSolicDocproc d : this.getLiEmpresasSolicDocprocList()) {
                if (EmpresaSolicitacaoDocumentoStatus.RESPONDIDO.equals(d.getStatus())) {
                    this.setPendentePrefeituraDocumento(Boolean.TRUE);
                    break;
                }
            }
        }
        if (!isPendentePrefeituraDocumento()) {
            if (!Utils.isNullOrEmpty(this.getLiEmpresasSolicDocList())) {
                for (LiEmpresasSolicDoc d : this.getLiEmpresasSolicDocList()) {
                    if (EmpresaSolicitacaoDocumentoStatus.RESPONDIDO.equals(d.getStatus())) {
                        this.setPendentePrefeituraDocumento(Boolean.TRUE);
                        break;
                    }
                }
            }
        }
    }

    public boolean isPendentePrefeituraDocumento() {
        if (pendentePrefeituraDocumento == null) {
            this.atualizarPendentePrefeituraDocumento();
        }
        return pendentePrefeituraDocumento;
    }

    public void setPendentePrefeituraDocumento(Boolean pendentePrefeituraDocumento) {
        this.pendentePrefeituraDocumento = pendentePrefeituraDocumento;
    }

    /**
     * Short-circuits the same way as isPendenteUsuario.
     */
    public boolean isPendentePrefeitura() {
        return this.isPendentePrefeituraRespostaPergunta() || this.isPendentePrefeituraDocumento();
    }

    public boolean isSetoresSemParecer() {
        return setoresSemParecer;
    }

    /**
     * Runs processarPareceres when the cache is null; that method sets the value to true before
     * looping, so the getter inside its loop does not recurse.
     */
    public Boolean isPlanejamento() {
        if (planejamento == null) {
            this.processarPareceres();
        }
        return planejamento;
    }
    
    public boolean isUnidadeProdutiva() {
        return EmpresasTipoUnidade.PRODUTIVA.equals(this.getTipoUnidade());
    }

    public boolean isViabilidade() {
        return EmpresasSolicitacaoTipo.VIABILIDADE.equals(this.getTipo());
    }

    public boolean isAbertura() {
        return EmpresasSolicitacaoTipo.ABERTURA.equals(this.getTipo());
    }

    public boolean isAlteracao() {
        return EmpresasSolicitacaoTipo.ALTERACAO.equals(this.getTipo());
    }
    
    public boolean isEncerramento() {
        return EmpresasSolicitacaoTipo.ENCERRAMENTO.equals(this.getTipo());
    }

    /**
     * Returns true for any non-empty protocoloVrapida.
     */
    public boolean isSincronizadaJunta() {
        return !Utils.isNullOrEmpty(this.protocoloVrapida);
    }   

    /**
     * Walks the whole status list; each CANCELAMENTO entry with codEss greater than 0 overwrites
     * the date and reason, so the last such entry in list order wins.
     */
    private void atualizarStatusCancelamentoDados() { 
        if(!Utils.isNullOrEmpty(liEmpresasSolicStatusList)){
            for (LiEmpresasSolicStatus s : this.getLiEmpresasSolicStatusList()) {
                if (EmpresaSolicitacaoStatus.CANCELAMENTO.equals(s.getStatus())
                     && s.getLiEmpresasSolicStatusPK().getCodEss() > 0) {
                     
                    this.setStatusCancelamentoSolicitadoData(s.getDataEss());
                    this.setStatusCancelamentoSolicitadoMotivo(s.getMotivoEss());

                }
            }
        }
    }

    /**
     * Rescans only while the date is null; once found it is cached, and the reason getter has its
     * own null check and scan.
     */
    public Date getStatusCancelamentoSolicitadoData() {
        if (statusCancelamentoSolicitadoData == null) {
            this.atualizarStatusCancelamentoDados();
        }
        return statusCancelamentoSolicitadoData;
    }

    public void setStatusCancelamentoSolicitadoData(Date statusCancelamentoSolicitadoData) {
        this.statusCancelamentoSolicitadoData = statusCancelamentoSolicitadoData;
    }

    public String getStatusCancelamentoSolicitadoMotivo() {
        if (statusCancelamentoSolicitadoMotivo == null) {
            this.atualizarStatusCancelamentoDados();
        }
        return statusCancelamentoSolicitadoMotivo;
    }

    public void setStatusCancelamentoSolicitadoMotivo(String statusCancelamentoSolicitadoMotivo) {
        this.statusCancelamentoSolicitadoMotivo = statusCancelamentoSolicitadoMotivo;
    }

    /**
     * Same rule as the cancellation-request scan: the last CANCELADO entry with codEss greater
     * than 0 supplies the date and reason.
     */
    private void atualizarStatusCanceladoDados() {
        if (!Utils.isNullOrEmpty(liEmpresasSolicStatusList)) {
            for (LiEmpresasSolicStatus s : this.getLiEmpresasSolicStatusList()) {
                if (EmpresaSolicitacaoStatus.CANCELADO.equals(s.getStatus())
                        && s.getLiEmpresasSolicStatusPK().getCodEss() > 0) {
                    this.setStatusCanceladoData(s.getDataEss());
                    this.setStatusCanceladoMotivo(s.getMotivoEss());
                }
            }
        }
    }

    public Date getStatusCanceladoData() {
        if (statusCanceladoData == null) {
            this.atualizarStatusCanceladoDados();
        }
        return statusCanceladoData;
    }

    public void setStatusCanceladoData(Date statusCanceladoData) {
        this.statusCanceladoData = statusCanceladoData;
    }

    public String getStatusCanceladoMotivo() {
        if (statusCanceladoMotivo == null) {
            this.atualizarStatusCanceladoDados();
        }
        return statusCanceladoMotivo;
    }

    public void setStatusCanceladoMotivo(String statusCanceladoMotivo) {
        this.statusCanceladoMotivo = statusCanceladoMotivo;
    }

    public void setSetoresComParecer(boolean setoresComParecer) {
        this.setoresComParecer = setoresComParecer;
    }

    public void setSetoresSemParecer(boolean setoresSemParecer) {
        this.setoresSemParecer = setoresSemParecer;
    }

    public void setPlanejamento(Boolean planejamento) {
        this.planejamento = planejamento;
    }

    public SeSetor getSetorAtual() {
        return setorAtual;
    }

    public void setSetorAtual(SeSetor setorAtual) {
        this.setorAtual = setorAtual;
    }

    /**
     * Joins the address parts only when present: with type abbreviation A, street L, number N and
     * district B the result is "A L, N - B". Without a street but with a number it starts with ",
     * N"; with no address it is an empty string.
     */
    public String getEnderecoAsString() {
        StringBuilder toReturn = new StringBuilder();
        if (this.getGrEndereco() != null) {
            if (this.getGrEndereco().getCepTipologia() != null) {
                toReturn = toReturn.append(this.getGrEndereco().getCepTipologia().getAbreTipCep());
                toReturn = toReturn.append(" ");
            }
            if (this.getGrEndereco().getLogradouroEnd() != null) {
                toReturn = toReturn.append(this.getGrEndereco().getLogradouroEnd());
            }
            if (this.getGrEndereco().getNumeroEnd() != null) {
                toReturn = toReturn.append(", ");
                toReturn = toReturn.append(this.getGrEndereco().getNumeroEnd());
            }
            if (this.getGrEndereco().getBairroEnd() != null) {
                toReturn = toReturn.append(" - ");
                toReturn = toReturn.append(this.getGrEndereco().getBairroEnd());
            }
        }
        return toReturn.toString();
    }
    
    /**
     * Both parts are required: codigoPrtEps 57 with exercicioEps "E1" gives "57/E1", while a zero
     * or null number or an empty exercise gives "Sem Protocolo".
     */
    public String getProtocoloNumero() {
        if (!Utils.isNullOrEmpty(this.exercicioEps) && !Utils.isNullOrZero(this.codigoPrtEps)) {
            return String.valueOf(this.codigoPrtEps).concat("/").concat(this.exercicioEps);
        } else {
            return "Sem Protocolo";
        }
    }

    /**
     * A key code that is not positive is passed as "0"; the value goes to Formatacao.lpad with pad
     * character "0" and width 6.
     */
    public String getCodEpsFormatado() {
        return Formatacao.lpad(this.liEmpresasSolicPK.getCodEps() > 0 ? String.valueOf(this.liEmpresasSolicPK.getCodEps()) : "0", "0", 6);
    }

    public String getRequerenteCpfcnpjFormatado() {
        return Formatacao.formatarCPFCNPJ(this.requerenteCpfcnpjEps);
    }

    /**
     * Resets both sector flags to false and planejamento to true, then for each parecer entry
     * marks whether its parecer is null or set. planejamento stays true only while every entry has
     * PLANEJAMENTO status; an empty or null list leaves it true.
     */
    private void processarPareceres() {
        this.setSetoresSemParecer(false);
        this.setSetoresComParecer(false);
        // Must be set before the loop, because the loop reads it through isPlanejamento, which
        // calls this method again whenever the value is null.
        this.setPlanejamento(true);

        if (!Utils.isNullOrEmpty(this.getLiEmpresasSolicParecerList())) {
            for (LiEmpresasSolicParecer p : this.getLiEmpresasSolicParecerList()) {
                if (p.getParecerEsp() == null) {
                    this.setSetoresSemParecer(true);
                } else {
                    this.setSetoresComParecer(true);
                }
                // Once planejamento turns false the check stops evaluating the status of later
                // entries.
                if (isPlanejamento() && !EmpresaSolicitacaoStatusSetor.PLANEJAMENTO.equals(p.getStatus())) {
                    this.setPlanejamento(false);
                }
            }
        }
    }

    /**
     * The string id is passed whole to EmpresasTipoUnidade.get; a null stored value gives null.
     */
    public EmpresasTipoUnidade getTipoUnidade() {
        return this.getTipoUnidadeEps() != null ? EmpresasTipoUnidade.get(this.tipoUnidadeEps) : null;
    }

    public void setTipoUnidade(EmpresasTipoUnidade empresasTipoUnidade) {
        if (empresasTipoUnidade != null) {
            this.setTipoUnidadeEps(empresasTipoUnidade.getId());
        } else {
            this.setTipoUnidadeEps(null);
        }
    }

    /**
     * Only the first character is used, matching setRiscoTipo, which writes the id's string form.
     */
    public RiscoTipo getRiscoTipo() {
        return this.getRiscotipoEps() != null ? RiscoTipo.get(this.getRiscotipoEps().charAt(0)) : null;
    }

    public void setRiscoTipo(RiscoTipo riscoTipo) {
        if (riscoTipo != null) {
            this.setRiscotipoEps(riscoTipo.getId().toString());
        } else {
            this.setRiscotipoEps(null);
        }
    }
    
    /**
     * Only "S" counts; any other stored text, including "N" or null, gives false.
     */
    public boolean isMei() {
        return this.getMeiEps() != null && this.getMeiEps().equals("S");
    }
    
    public void setMei(boolean value) {
        this.setMeiEps(value ? "S" : "N");
    }

    public String getAtividadePrincipal() {
        return atividadePrincipal;
    }

    public void setAtividadePrincipal(String atividadePrincipal) {
        this.atividadePrincipal = atividadePrincipal;
    }

    public Integer getCodSolicVrapida() {
        return codSolicVrapida;
    }

    public void setCodSolicVrapida(Integer codSolicVrapida) {
        this.codSolicVrapida = codSolicVrapida;
    }

    public String getProtocoloVrapida() {
        return protocoloVrapida;
    }

    public void setProtocoloVrapida(String protocoloVrapida) {
        this.protocoloVrapida = protocoloVrapida;
    }
    
    /**
     * Compares the raw number with the SolicitacaoTipo id, unlike isViabilidade, which maps
     * tipoEps through EmpresasSolicitacaoTipo.
     */
    public boolean isIsViabilidade() {
        return SolicitacaoTipo.VIABILIDADE.getId()== this.tipoEps;
    }

    public boolean isIsAbertura() {
        return SolicitacaoTipo.ABERTURA.getId()== this.tipoEps;
    }

    public boolean isIsAlteracao() {
        return SolicitacaoTipo.ALTERACAO.getId()== this.tipoEps;
    }

    public boolean isIsEncerramento() {
        return SolicitacaoTipo.ENCERRAMENTO.getId()== this.tipoEps;
    }

    public String getViabilidadeVrapidaEps() {
        return viabilidadeVrapidaEps;
    }

    public void setViabilidadeVrapidaEps(String viabilidadeVrapidaEps) {
        this.viabilidadeVrapidaEps = viabilidadeVrapidaEps;
    }
    
    /**
     * True for any non-null, non-zero codSolicVrapida.
     */
    public boolean isSolicitacaoDaJucesp() {
        return !Utils.isNullOrZero(this.codSolicVrapida);
    }
    
    public boolean isViabilidadeVrapida() {
        return viabilidadeVrapidaEps != null && "S".equals(viabilidadeVrapidaEps);
    }    

    public String getInfDadosCadastroEps() {
        return infDadosCadastroEps;
    }

    public void setInfDadosCadastroEps(String infDadosCadastroEps) {
        this.infDadosCadastroEps = infDadosCadastroEps;
    }
    
    public boolean isInformarDadosCadastro() {
        return !Utils.isNullOrEmpty(infDadosCadastroEps) && "S".equals(infDadosCadastroEps);
    }
    
    public boolean isAuditorConfirmouAlteracoes(){
        return "S".equals(this.audConfirmAlterEps);
    }

    public String getAudConfirmAlterEps() {
        return audConfirmAlterEps;
    }

    public void setAudConfirmAlterEps(String audConfirmAlterEps) {
        this.audConfirmAlterEps = audConfirmAlterEps;
    }

    public List<LiLicenca> getLicencas() {
        return licencas;
    }

    public void setLicencas(List<LiLicenca> licencas) {
        this.licencas = licencas;
    }

    public Integer getNatJuridicaEps() {
        return natJuridicaEps;
    }

    public void setNatJuridicaEps(Integer natJuridicaEps) {
        this.natJuridicaEps = natJuridicaEps;
    }

    public String getCodNatJuridicaEps() {
        return codNatJuridicaEps;
    }

    public void setCodNatJuridicaEps(String codNatJuridicaEps) {
        this.codNatJuridicaEps = codNatJuridicaEps;
    }

    /**
     * The stored numeric id wins; the transient field is returned only when that id is null.
     */
    public NaturezaJuridica getNaturezaJuridica() {
        return this.natJuridicaEps != null ? NaturezaJuridica.get(this.natJuridicaEps) : naturezaJuridica;
    }

    /**
     * A null argument clears only the transient field; natJuridicaEps keeps its old value, so
     * getNaturezaJuridica still returns the enum for that id.
     */
    public void setNaturezaJuridica(NaturezaJuridica naturezaJuridica) {
        this.naturezaJuridica = naturezaJuridica;
        if (naturezaJuridica != null) {
            this.natJuridicaEps = naturezaJuridica.getId();
            this.codNatJuridicaEps = naturezaJuridica.getCodigo();
        }
        
    }
    
    public LegendaSolicitacaoVO getLegendaSolicitacaoVO() {
        return legendaSolicitacaoVO;
    }

    public void setLegendaSolicitacaoVO(LegendaSolicitacaoVO legendaSolicitacaoVO) {
        this.legendaSolicitacaoVO = legendaSolicitacaoVO;
    }

    public String getCredenciarIssEps() {
        return credenciarIssEps;
    }

    public void setCredenciarIssEps(String credenciarIssEps) {
        this.credenciarIssEps = credenciarIssEps;
    }
    
    public boolean isCredenciarIssEpsChecked() {
        return (credenciarIssEps != null && "S".equals(credenciarIssEps));
    } 

    public void setCredenciarIssEpsChecked(boolean checked) {
        credenciarIssEps = checked ? "S" : "N";
    }
    
    public String getCodOdvEps() {
        return codOdvEps;
    }

    public void setCodOdvEps(String codOdvEps) {
        this.codOdvEps = codOdvEps;
    }

    public Date getVencimentoDebito() {
        return vencimentoDebito;
    }

    public void setVencimentoDebito(Date vencimentoDebito) {
        this.vencimentoDebito = vencimentoDebito;
    }

    public Integer getCodLogIptIrregularEps() {
        return codLogIptIrregularEps;
    }

    public void setCodLogIptIrregularEps(Integer codLogIptIrregularEps) {
        this.codLogIptIrregularEps = codLogIptIrregularEps;
    }

    public Integer getCodBaiIptIrreguarEps() {
        return codBaiIptIrreguarEps;
    }

    public void setCodBaiIptIrreguarEps(Integer codBaiIptIrreguarEps) {
        this.codBaiIptIrreguarEps = codBaiIptIrreguarEps;
    }

    public Date getUltimaNotificacao() {
        return ultimaNotificacao;
    }

    public void setUltimaNotificacao(Date ultimaNotificacao) {
        this.ultimaNotificacao = ultimaNotificacao;
    }

    public OuDiverso getOuDiverso() {
        return ouDiverso;
    }

    public void setOuDiverso(OuDiverso ouDiverso) {
        this.ouDiverso = ouDiverso;
    }

    public Date getDtaDadosCadastroEps() {
        return dtaDadosCadastroEps;
    }

    public void setDtaDadosCadastroEps(Date dtaDadosCadastroEps) {
        this.dtaDadosCadastroEps = dtaDadosCadastroEps;
    }

    public String getMotivoStatusEps() {
        return motivoStatusEps;
    }

    public void setMotivoStatusEps(String motivoStatusEps) {
        this.motivoStatusEps = motivoStatusEps;
    }

    public List<FiParcela> getParcelas() {
        return parcelas;
    }

    public void setParcelas(List<FiParcela> parcelas) {
        this.parcelas = parcelas;
    }

    public boolean isWebService() {
        return webService;
    }

    public void setWebService(boolean webService) {
        this.webService = webService;
    }

    /**
     * Returns the text of the first licence whose organ maps to MUNICIPAL, or null when none does.
     * An organ code that Orgaos.get does not recognise falls back to MUNICIPAL, so such a licence
     * is reported here. The list must not be null; an empty list gives null.
     */
    public String recuperarDadosLicencaMunicipalToString(List<LiLicenca> licencas) {
        for (LiLicenca licenca : licencas) {
            Orgaos orgaoEnum = Orgaos.get(licenca.getOrgao().getCodJucespOrg()) != null
                    ? Orgaos.get(licenca.getOrgao().getCodJucespOrg()) : Orgaos.MUNICIPAL;

            switch (orgaoEnum) {
                case MUNICIPAL: return escreverDadosLicenca(licenca);
                default:
                    continue;
            }
        }

        return null;
    }

    /**
     * Same scan as the municipal method but returns the first VIGILANCIA_SANITARIA licence;
     * unrecognised organ codes count as MUNICIPAL and are skipped here.
     */
    public String recuperarDadosLicencaVigilanciaToString(List<LiLicenca> licencas) {
        for (LiLicenca licenca : licencas) {
            Orgaos orgaoEnum = Orgaos.get(licenca.getOrgao().getCodJucespOrg()) != null
                    ? Orgaos.get(licenca.getOrgao().getCodJucespOrg()) : Orgaos.MUNICIPAL;

            switch (orgaoEnum) {
                case VIGILANCIA_SANITARIA: return escreverDadosLicenca(licenca);
                default:
                    continue;
            }
        }

        return null;
    }

    /**
     * Same scan, selecting the first licence whose organ maps to the CETESB constant; null when
     * none.
     */
    public String recuperarDadosLicencaCetesbToString(List<LiLicenca> licencas) {
        for (LiLicenca licenca : licencas) {
            Orgaos orgaoEnum = Orgaos.get(licenca.getOrgao().getCodJucespOrg()) != null
                    ? Orgaos.get(licenca.getOrgao().getCodJucespOrg()) : Orgaos.MUNICIPAL;

            switch (orgaoEnum) {
                case CETESB: return escreverDadosLicenca(licenca);
                default:
                    continue;
            }
        }

        return null;
    }

    /**
     * Same scan, selecting the first licence whose organ maps to BOMBEIROS; null when none.
     */
    public String recuperarDadosLicencaBombeirosToString(List<LiLicenca> licencas) {
        for (LiLicenca licenca : licencas) {
            Orgaos orgaoEnum = Orgaos.get(licenca.getOrgao().getCodJucespOrg()) != null
                    ? Orgaos.get(licenca.getOrgao().getCodJucespOrg()) : Orgaos.MUNICIPAL;

            switch (orgaoEnum) {
                case BOMBEIROS: return escreverDadosLicenca(licenca);
                default:
                    continue;
            }
        }

        return null;
    }

    /**
     * With number 123 and a due date the result is "Nro Lic: 123 Data: dd/MM/yyyy"; with only a
     * date it starts with a space, and with neither it is empty. A new SimpleDateFormat per call
     * avoids sharing that non-thread-safe formatter.
     */
    private String escreverDadosLicenca(LiLicenca licenca) {
        StringBuilder sb = new StringBuilder();

        if (!Utils.isNullOrEmpty(licenca.getNumeroLic())) {
            sb.append("Nro Lic: ").append(licenca.getNumeroLic());
        }

        if (licenca.getDataVencLic() != null) {
            String dataFormatada = new SimpleDateFormat("dd/MM/yyyy").format(licenca.getDataVencLic());
            sb.append(" Data: ").append(dataFormatada);
        }

        return sb.toString();
    }

    /**
     * True when any of the question, Docproc or Doc lists holds an element; null lists count as
     * empty.
     */
    public boolean existeDocumentosOuPerguntas() {
        return (!Utils.isNullOrEmpty(this.getLiEmpresasSolicPerguntaList())
                || !Utils.isNullOrEmpty(this.getLiEmpresasSolicDocprocList())
                || !Utils.isNullOrEmpty(this.getLiEmpresasSolicDocList()));
    }

    //////////////////////////////////////// SUPLEMENTARES //////////////////////////////////////
    @Override
    public int hashCode() {
        // Hashes only the key, so instances with equal keys hash alike and all keyless instances
        // hash to 0.
        int hash = 0;
        hash += (liEmpresasSolicPK != null ? liEmpresasSolicPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Compares keys only. Two instances that both have a null key are equal, while a keyed
        // instance never equals a keyless one.
        if (!(object instanceof LiEmpresasSolic)) {
            return false;
        }
        LiEmpresasSolic other = (LiEmpresasSolic) object;
        if ((this.liEmpresasSolicPK == null && other.liEmpresasSolicPK != null) || (this.liEmpresasSolicPK != null && !this.liEmpresasSolicPK.equals(other.liEmpresasSolicPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic[ liEmpresasSolicPK=" + liEmpresasSolicPK + " ]";
    }

    /**
     * Runs just before the first insert: overwrites dtaIncEps with now and normalises the
     * requester number. loginIncEps is not filled here.
     */
    @PrePersist
    public void insereAuditoria() {
        dtaIncEps = new Date();
        // Apenas número de CPF/CNPJ
        requerenteCpfcnpjEps = Formatacao.limparCnpj(requerenteCpfcnpjEps);
    }

    /**
     * Runs before each update and marks the row with the current time and the fixed login.
     */
    @PreUpdate
    public void alteraAuditoria() {
        dtaAltEps = new Date();
        loginAltEps = "SRVSWEB";
    }

    /**
     * Object.clone copies field by field, so the copy shares the same lists, associations and Date
     * objects as the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Orders by company code, then by codEps; equal keys give 0. A
     * non-LiEmpresasSolic argument, or a null key on either side, throws
     * UnsupportedOperationException.
     */
    @Override
    public int compareTo(Object object) {
        if (!(object instanceof LiEmpresasSolic)) {
            throw new UnsupportedOperationException("it's not a valid LiEmpresasSolic object");
        }

        LiEmpresasSolic other = (LiEmpresasSolic) object;

        if (this.liEmpresasSolicPK == null || other.liEmpresasSolicPK == null) {
            throw new UnsupportedOperationException("There's no valid liEmpresasSolicPK for LiEmpresasSolic");
        }

        // Integer.compare avoids the overflow that subtracting two large codes could cause.
        int cmp = Integer.compare(this.liEmpresasSolicPK.getCodEmpEps(), other.liEmpresasSolicPK.getCodEmpEps());
        return cmp != 0 ? cmp : Integer.compare(this.liEmpresasSolicPK.getCodEps(), other.liEmpresasSolicPK.getCodEps());
    }
}

/*
 * Backs a page where someone requests access, building an unsaved LiUsuario and saving it through
 * SessionBeanUsuario. init reads the itbi/empresa composite attributes and the dipam request
 * parameter into flags, then builds the user with one LiUsuarioSistemas entry per SistemaEnum. The
 * page then adds cadastros (through a paged search), cartórios and VaContribuintes links to the
 * user's lists. Typing an already registered CPF/CNPJ swaps in the stored user and locks the form.
 * The flags and those lists decide which tabs are visible, what onSalvarButtonClick demands before
 * saving, and which tab index it jumps to when something is missing.
 */
package br.com.zalleto.servicosweb.mb.diversos;

import br.com.zalleto.servicosweb.business.itbi.SessionBeanCartorioLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioLocal;
import br.com.zalleto.servicosweb.enums.geral.CrcClassificacaoEnum;
import br.com.zalleto.servicosweb.enums.geral.CrcTipoEnum;
import br.com.zalleto.servicosweb.enums.geral.EstadoCivil;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.SistemaEnum;
import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
import br.com.zalleto.servicosweb.enums.geral.TipoPessoa;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.Municipio;
import br.com.zalleto.servicosweb.persistence.dipam.VaContribuintes;
import br.com.zalleto.servicosweb.persistence.geral.GrCartorios;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadusuario;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioCartorio;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioDipam;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuarioSistemas;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.geral.CadastroModuloVO;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;
import br.com.zalleto.util.mail.MailSender;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

@ManagedBean
@ViewScoped
public class SolicitarAcessoMB implements Serializable {

    @EJB(name = "SessionBeanUsuario")
    private SessionBeanUsuarioLocal sessionBeanUsuario;
    @EJB(name = "SessionBeanCartorio")
    private SessionBeanCartorioLocal sessionBeanCartorio;
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    private List<SistemaEnum> sistemas;
    private List<Modulo> modulos;
    private List<CodigoDescricao> cartorios;
    private SistemaEnum pesquisaSistema;
    private Modulo pesquisaModulo;
    private String pesquisaCadastro;
    private String pesquisaNome;
    private String pesquisaCpf;
    private CodigoDescricao pesquisaCartorio;
    private LiUsuario usuario;
    private Municipio cadastroMunicipio;
    private Modulo pesquisaCadastroModulo;
    private String pesquisaCadastroCodigo;
    private String pesquisaCadastroNome;
    private LazyDataModel<CadastroModuloVO> lazyModelCadastros;
    private GrCartorios cartorioToAdd;
    private VaContribuintes vaContribuinteToAdd;
    /**
     * False locks the form; it goes false after a successful save or when an existing user is
     * loaded by CPF/CNPJ, and true while a new user is being built.
     */
    private boolean changeable = Boolean.FALSE;
    private boolean usuarioPossiuCrc = Boolean.FALSE;
    private List<EstadoCivil> estadosCivis;
    /**
     * Index of the tab the view shows; validation failures and system toggles set it so the user
     * lands on the tab that needs attention.
     */
    private int activeIndex = 0;
    /**
     * Mode flags set once in init from page input; gerarNovoLiUsuario and the show*Tab and
     * validation methods all read them.
     */
    private boolean isItbi;
    private boolean isAberturaEmpresa = Boolean.FALSE;
    private boolean isDipam;

    /**
     * Order matters: the flags and module preselection must be set before gerarNovoLiUsuario,
     * which reads them to choose person type, municipality and which systems start requested.
     */
    @PostConstruct
    public void init() {
        this.servicosSessionMB.clearAllVO();
        String itbi = JsfUtil.getCompositeAttributeValue("itbi", String.class);
        String empresa = JsfUtil.getCompositeAttributeValue("empresa", String.class);

        // itbi takes precedence: when it is "S" the empresa attribute is not read, so both flags
        // are never set together by this step.
        if (itbi != null && "S".equals(itbi)) {
            this.isItbi = Boolean.TRUE;
        } else if (empresa != null && "S".equals(empresa)) {
            this.isAberturaEmpresa = Boolean.TRUE;
        }

        // Read from the request rather than the composite, and independent of the itbi/empresa
        // choice, so DIPAM can combine with either.
        String dipam = JsfUtil.getRequestParameter("dipam");
        if (dipam != null && "S".equals(dipam)) {
            this.isDipam = Boolean.TRUE;
        }

        if (this.servicosSessionMB.getModuloSelecionado() != null) {
            this.pesquisaCadastroModulo = Modulo.get(this.servicosSessionMB.getModuloSelecionado().getCodMod());
        }

        gerarNovoLiUsuario();
    }

    /**
     * Drops system entries that are not marked requested and have a system set, then checks
     * required links in a fixed order (cartório, contribuinte, cadastro) and stops at the first
     * failure with a warning.
     */
    public void onSalvarButtonClick(String updateComponent) {
        List<LiUsuarioSistemas> sistemasSolicitados = new ArrayList<>(usuario.getLiUsuarioSistemasList().size());
        for (LiUsuarioSistemas s : usuario.getLiUsuarioSistemasList()) {
            // Entries with a null system are kept whatever their requested flag is.
            if (!s.isSolicitado() && s.getSistema() != null) {
                continue;
            }
            sistemasSolicitados.add(s);
        }

        usuario.setLiUsuarioSistemasList(sistemasSolicitados);
        try {
            // Only enforced when the application config does not allow registration without a
            // cartório.
            if (isItbi && Utils.isNullOrEmpty(usuario.getLiUsuarioCartorioList()) && !servicosApplicationMB.getGrConfservicosweb().isPermitirCadSemCartCswChecked()) {
                // Cartório tab position depends on whether the cadastros tab precedes it: e.g.
                // with cadastros shown the index is 3, otherwise 2.
                activeIndex = showCadastrosTab() ? 3 : 2;
                JsfUtil.tratarZalletoException(new ZalletoException("credenciamento.alerta.necessarioCartorio", ZalletoException.ExceptionLevel.WARNING), updateComponent);
                return;
            }
            // Outside ITBI mode any cartório links picked earlier are discarded so they are not
            // saved.
            if (!isItbi && !Utils.isNullOrEmpty(usuario.getLiUsuarioCartorioList())) {
                usuario.setLiUsuarioCartorioList(null);
            }

            if (isDipam && usuario.getLiUsuarioDipamList().isEmpty()) {
                // Example: cadastros and cartórios tabs both visible gives 4; cadastros visible
                // without cartórios gives 3; cadastros hidden gives 2.
                activeIndex = showCadastrosTab() ? (showCartoriosTab() ? 4 : 3) : 2;
                JsfUtil.tratarZalletoException(new ZalletoException("credenciamento.alerta.necessarioVaContribuinte", ZalletoException.ExceptionLevel.WARNING), updateComponent);
                return;
            }

            if (showCadastrosTab() && Utils.isNullOrEmpty(usuario.getLiCadusuarioList())) {
                activeIndex = 2;
                JsfUtil.tratarZalletoException(new ZalletoException("credenciamento.alerta.necessarioCadastro", ZalletoException.ExceptionLevel.WARNING), updateComponent);
                return;
            }
            // For ITBI the municipality chosen on the form lives only in cadastroMunicipio until
            // this point, so it must be copied onto the user before saving.
            usuario.setCdMunicipioUsr(cadastroMunicipio);
            // The saved user returned by the session bean replaces the field, so later actions
            // work on the persisted state; the company's SMTP settings are passed so the bean can
            // send mail.
            usuario = sessionBeanUsuario.salvar(servicosSessionMB.getEmpresa().getCodEmp(), servicosSessionMB.getEmpresa().getEmailenvEmp(), new MailSender(servicosSessionMB.getEmpresa().getAutenticaEmp(), String.valueOf(servicosSessionMB.getEmpresa().getPortaEmp()),
                    servicosSessionMB.getEmpresa().getServsmtpEmp(), servicosSessionMB.getEmpresa().getUsuemailEmp(), servicosSessionMB.getEmpresa().getSenhaemailEmp(), servicosSessionMB.getEmpresa().getTipocriptemailEmp()), usuario, this.servicosSessionMB.getEmpresa().getMasccontribEmp());
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "usuario.cadastro.salvar.sucesso", null);
            this.setChangeable(Boolean.FALSE);
            JsfUtil.updateComponenteTela(updateComponent);
        } catch (ZalletoException ex) {
            // A non-empty bundle key is resolved against resources_messages; otherwise the
            // exception itself is shown.
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage(ex);
            }
        }
    }

    /**
     * Does nothing for a null or empty document. When a registered user matches, it replaces the
     * form's user and appends request entries only for systems it does not already hold.
     */
    public void onCnpjCpfChange() {
        if (this.getUsuario().getCnpjcpfUsr() != null && !"".equals(this.getUsuario().getCnpjcpfUsr())) {
            LiUsuario usuarioTemp = sessionBeanUsuario.queryLiUsuarioFindByCpfCnpj(this.servicosSessionMB.getEmpresa().getCodEmp(), this.getUsuario().getCnpjcpfUsr(), Boolean.TRUE);

            if (usuarioTemp != null) {
                JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "credenciamento.alerta.usuarioExistente", null);
                this.usuario = usuarioTemp;
                this.setChangeable(Boolean.FALSE);
                for (SistemaEnum sistemaEnum : SistemaEnum.values()) {
                    LiUsuarioSistemas toAdd = sessionBeanUsuario.gerarLiUsuarioSistemas(this.servicosSessionMB.getEmpresa().getCodEmp(), this.usuario.getLiUsuarioPK().getCodUsr(), sistemaEnum.getId());
                    // Duplicate detection relies on LiUsuarioSistemas equality; entries the user
                    // already has are left as stored.
                    if (toAdd != null && !this.usuario.getLiUsuarioSistemasList().contains(toAdd)) {
                        toAdd.setLiUsuario(this.usuario);
                        toAdd.setStatusUsi(StatusCredenciamento.SOLICITADO.getId());
                        toAdd.setSistema(sistemaEnum);
                        if (sistemaEnum.getId() == SistemaEnum.SERVICOSWEB.getId()) {
                            toAdd.setSolicitado(Boolean.TRUE);
                            // Clearing this inside the loop means whether the ABERTURAEMPRESA
                            // entry below sees true or false depends on the declaration order of
                            // SistemaEnum.
                            this.isAberturaEmpresa = Boolean.FALSE;
                        } else if (sistemaEnum.getId() == SistemaEnum.ITBIWEB.getId()) {
                            toAdd.setSolicitado(this.isItbi);
                        } else if (sistemaEnum.getId() == SistemaEnum.DIPAM.getId()) {
                            toAdd.setSolicitado(this.isDipam);
                        } else if (sistemaEnum.getId() == SistemaEnum.ABERTURAEMPRESA.getId()) {
                            toAdd.setSolicitado(this.isAberturaEmpresa);
                        } else {
                            toAdd.setSolicitado(Boolean.FALSE);
                        }
                        this.usuario.getLiUsuarioSistemasList().add(toAdd);
                    }
                }
            }
        }
    }

    /**
     * Called when a system checkbox changes; keeps the systems tab (index 1) open and syncs the
     * ITBI and company-opening flags that drive tab visibility. DIPAM is not synced here.
     */
    public void onSistemasSolicitacoesChange(LiUsuarioSistemas liUsuarioSistemas) {
        activeIndex = 1;
        if (liUsuarioSistemas.getSistema().getId() == SistemaEnum.ITBIWEB.getId()) {
            this.isItbi = liUsuarioSistemas.isSolicitado();
        } else if (liUsuarioSistemas.getSistema().getId() == SistemaEnum.ABERTURAEMPRESA.getId()) {
            this.isAberturaEmpresa = liUsuarioSistemas.isSolicitado();
        }
    }

    /**
     * Clears the fields of the current cadastroMunicipio object in place rather than replacing it,
     * so anything holding the same reference sees the change.
     */
    public void zerarMunicipio() {
        getCadastroMunicipio().setCdMunicipio(null);
        getCadastroMunicipio().setGrCidadeList(null);
        getCadastroMunicipio().setTom(null);
        getCadastroMunicipio().setMunicipio(null);
    }

    /**
     * The three remove handlers rely on element equality to find the row; removing an absent
     * element leaves the list unchanged.
     */
    public void onExcluirCadastroButtonClick(LiCadusuario liCadusuario) {
        this.usuario.getLiCadusuarioList().remove(liCadusuario);
    }

    public void onExcluirCartorioButtonClick(LiUsuarioCartorio liUsuarioCartorio) {
        this.usuario.getLiUsuarioCartorioList().remove(liUsuarioCartorio);
    }

    public void onExcluirVaContribuinteButtonClick(LiUsuarioDipam liUsuarioDipam) {
        this.usuario.getLiUsuarioDipamList().remove(liUsuarioDipam);
    }

    /**
     * The model is built (or reused) first, then its row count is set from a count query using the
     * same module/code/name filters as the page query.
     */
    public void onPesquisaCadastroButtonClick() {
        setLazyModelCadastros(recuperarListaCadastrosVo());
        lazyModelCadastros.setRowCount(sessionBeanUsuario.queryCadastroModuloVOFindByCount(servicosSessionMB.getEmpresa().getCodEmp(), getPesquisaCadastroModulo(), getPesquisaCadastroCodigo(), getPesquisaCadastroNome(), null));
    }

    /**
     * Creates the list on first use, links a new cadastro in SOLICITADO status, skips it if an
     * equal one is already present, then resets the search so the next search rebuilds the model.
     */
    public void adicionarCadastro(CadastroModuloVO pesquisaCadastroSelecionado) {
        if (this.usuario.getLiCadusuarioList() == null) {
            this.usuario.setLiCadusuarioList(new ArrayList<LiCadusuario>());
        }
        LiCadusuario toAdd = sessionBeanUsuario.gerarLiCadusuario(this.usuario.getLiUsuarioPK().getCodEmpUsr(), this.usuario.getLiUsuarioPK().getCodUsr(), pesquisaCadastroSelecionado.getCodModulo(), pesquisaCadastroSelecionado.getCadastro(), pesquisaCadastroSelecionado.getContribuinteCodigo(), pesquisaCadastroSelecionado.getContribuinteNome(), pesquisaCadastroSelecionado.getContribuinteCnpjCpf());
        toAdd.setStatusRde(StatusCredenciamento.SOLICITADO.getId());
        toAdd.setLiUsuario(this.usuario);
        if (!this.usuario.getLiCadusuarioList().contains(toAdd)) {
            this.usuario.getLiCadusuarioList().add(toAdd);
        }
        setPesquisaCadastroCodigo(null);
        setPesquisaCadastroNome(null);
        setLazyModelCadastros(null);
    }

    /**
     * Visible when in ITBI mode or when links already exist, but always hidden when the config
     * allows registration without a cartório.
     */
    public boolean showCartoriosTab() {
        return ((isItbi) || (this.usuario.getLiUsuarioCartorioList() != null && !this.usuario.getLiUsuarioCartorioList().isEmpty())) && !servicosApplicationMB.getGrConfservicosweb().isPermitirCadSemCartCswChecked();
    }

    public boolean showDipamTab() {
        return isDipam
                || (this.usuario.getLiUsuarioDipamList() != null && !this.usuario.getLiUsuarioDipamList().isEmpty());
    }

    /**
     * Shown by application setting unless in company-opening mode, and kept visible whenever
     * cadastros are already linked so they can still be seen and removed.
     */
    public boolean showCadastrosTab() {
        return (!isAberturaEmpresa && servicosApplicationMB.isApresentarCredenciamento()) || (this.usuario.getLiCadusuarioList() != null && !this.usuario.getLiCadusuarioList().isEmpty());
    }

    /**
     * Creates the lazy model only once per view; setting the field to null (as adicionarCadastro
     * does) forces a new one next time.
     */
    public LazyDataModel<CadastroModuloVO> recuperarListaCadastrosVo() {
        if (this.lazyModelCadastros == null) {
            this.lazyModelCadastros = new LazyDataModel<CadastroModuloVO>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<CadastroModuloVO> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {

                    // While faces messages are queued, the current page is returned without
                    // querying again, so a validation error does not reload the table.
                    if (JsfUtil.getContext().getMessageList().isEmpty()) {
                        // Resets paging when the offset is past the end, e.g. 25 rows with first =
                        // 30 loads from row 0.
                        if (SolicitarAcessoMB.this.lazyModelCadastros.getRowCount() < first) {
                            first = 0;
                        }
                        return SolicitarAcessoMB.this.sessionBeanUsuario.queryCadastroModuloVOFindByFiltros(SolicitarAcessoMB.this.servicosSessionMB.getEmpresa().getCodEmp(), getPesquisaCadastroModulo(), getPesquisaCadastroCodigo(), getPesquisaCadastroNome(), null, first, pageSize);
                    } else {
                        return lazyModelCadastros.getWrappedData();
                    }
                }
            };
        }

        return this.lazyModelCadastros;
    }

    /**
     * Builds an unsaved user with code 0 in SOLICITADO status and today's request date. ITBI and
     * company-opening modes set the person type to legal entity.
     */
    private void gerarNovoLiUsuario() {
        this.usuario = new LiUsuario(this.servicosSessionMB.getEmpresa().getCodEmp(), 0);

        if (isItbi) {
            this.usuario.setTipoPessoa(TipoPessoa.JURIDICA.getId());
            // ITBI starts from a fresh municipality holding only the company's state, to be picked
            // on the form and applied at save; other modes use the company's municipality
            // directly.
            cadastroMunicipio = new Municipio(this.servicosSessionMB.getMunicipioEmpresa().getUf());
        } else {
            if (isAberturaEmpresa) {
                this.usuario.setTipoPessoa(TipoPessoa.JURIDICA.getId());
            }
            cadastroMunicipio = this.servicosSessionMB.getMunicipioEmpresa();
            usuario.setCdMunicipioUsr(cadastroMunicipio);
        }

        this.usuario.setStatusUsr(StatusCredenciamento.SOLICITADO.getId());
        this.usuario.setDatasolicitaUsr(new Date());
        this.usuario.setDataautorizaUsr(null);
        this.setChangeable(Boolean.TRUE);

        // One entry per system the session bean can generate; a null from the bean skips that
        // system. The services-web entry is always requested, while the ITBI entry's status is not
        // set here.
        this.usuario.setLiUsuarioSistemasList(new ArrayList<LiUsuarioSistemas>(SistemaEnum.values().length));
        for (SistemaEnum sistemaEnum : SistemaEnum.values()) {
            LiUsuarioSistemas toAdd = sessionBeanUsuario.gerarLiUsuarioSistemas(this.servicosSessionMB.getEmpresa().getCodEmp(), this.usuario.getLiUsuarioPK().getCodUsr(), sistemaEnum.getId());
            if (toAdd != null) {
                toAdd.setLiUsuario(this.usuario);
                toAdd.setSistema(sistemaEnum);
                if (sistemaEnum.getId() == SistemaEnum.SERVICOSWEB.getId()) {
                    toAdd.setSolicitado(Boolean.TRUE);
                    toAdd.setStatusUsi(StatusCredenciamento.SOLICITADO.getId());
                } else if (sistemaEnum.getId() == SistemaEnum.ITBIWEB.getId()) {
                    toAdd.setSolicitado(this.isItbi);
                } else if (sistemaEnum.getId() == SistemaEnum.DIPAM.getId()) {
                    toAdd.setSolicitado(this.isDipam);
                    if (this.isDipam) {
                        toAdd.setStatusUsi(StatusCredenciamento.SOLICITADO.getId());
                    }
                } else if (sistemaEnum.getId() == SistemaEnum.ABERTURAEMPRESA.getId()) {
                    toAdd.setSolicitado(this.isAberturaEmpresa);
                    if (this.isAberturaEmpresa) {
                        toAdd.setStatusUsi(StatusCredenciamento.SOLICITADO.getId());
                    }
                } else {
                    toAdd.setSolicitado(Boolean.FALSE);
                    toAdd.setStatusUsi(StatusCredenciamento.DESCONHECIDO.getId());
                }
                this.usuario.getLiUsuarioSistemasList().add(toAdd);
            }
        }

        // Empty lists so the tabs and the save checks can call isEmpty without null handling.
        this.usuario.setLiCadusuarioList(new ArrayList<LiCadusuario>());
        this.usuario.setLiUsuarioCartorioList(new ArrayList<LiUsuarioCartorio>());
        this.usuario.setLiUsuarioDipamList(new ArrayList<LiUsuarioDipam>());
        this.setChangeable(Boolean.TRUE);
    }

    public List<SistemaEnum> getSistemas() {
        if (this.sistemas == null) {
            this.sistemas = Arrays.asList(SistemaEnum.values());
        }
        return sistemas;
    }

    public void setSistemas(List<SistemaEnum> sistemas) {
        this.sistemas = sistemas;
    }

    /**
     * Cached per view; ITBI with registration allowed without a cartório offers only the
     * CONTRIBUINTE module.
     */
    public List<Modulo> getModulos() {
        if (this.modulos == null) {
            if (isItbi && servicosApplicationMB.getGrConfservicosweb().isPermitirCadSemCartCswChecked()) {
                this.modulos = new ArrayList<>();
                this.modulos.add(Modulo.CONTRIBUINTE);
            } else {
                // Arrays.asList gives a fixed-size list, so callers cannot add or remove modules
                // through it.
                this.modulos = Arrays.asList(Modulo.values());
            }
        }
        return modulos;
    }

    public void setModulos(List<Modulo> modulos) {
        this.modulos = modulos;
    }

    public List<CrcClassificacaoEnum> getCrcClassificacoes() {
        return Arrays.asList(CrcClassificacaoEnum.values());
    }

    public List<CrcTipoEnum> getCrcTipos() {
        return Arrays.asList(CrcTipoEnum.values());
    }

    public SistemaEnum getPesquisaSistema() {
        return pesquisaSistema;
    }

    public void setPesquisaSistema(SistemaEnum pesquisaSistema) {
        this.pesquisaSistema = pesquisaSistema;
    }

    public Modulo getPesquisaModulo() {
        return pesquisaModulo;
    }

    public void setPesquisaModulo(Modulo pesquisaModulo) {
        this.pesquisaModulo = pesquisaModulo;
    }

    public String getPesquisaCadastro() {
        return pesquisaCadastro;
    }

    public void setPesquisaCadastro(String pesquisaCadastro) {
        this.pesquisaCadastro = pesquisaCadastro;
    }

    public String getPesquisaNome() {
        return pesquisaNome;
    }

    public void setPesquisaNome(String pesquisaNome) {
        this.pesquisaNome = pesquisaNome;
    }

    public String getPesquisaCpf() {
        return pesquisaCpf;
    }

    public void setPesquisaCpf(String pesquisaCpf) {
        this.pesquisaCpf = pesquisaCpf;
    }

    public LiUsuario getUsuario() {
        return usuario;
    }

    public void setUsuario(LiUsuario usuario) {
        this.usuario = usuario;
    }

    /**
     * Loaded from the session bean on first access and kept for the life of the view.
     */
    public List<CodigoDescricao> getCartorios() {
        if (this.cartorios == null) {
            this.cartorios = this.sessionBeanCartorio.recuperarCartorios(this.servicosSessionMB.getEmpresa().getCodEmp());
        }
        return cartorios;
    }

    public void setCartorios(List<CodigoDescricao> cartorios) {
        this.cartorios = cartorios;
    }

    public CodigoDescricao getPesquisaCartorio() {
        return pesquisaCartorio;
    }

    public void setPesquisaCartorio(CodigoDescricao pesquisaCartorio) {
        this.pesquisaCartorio = pesquisaCartorio;
    }

    public Municipio getCadastroMunicipio() {
        return cadastroMunicipio;
    }

    public void setCadastroMunicipio(Municipio cadastroMunicipio) {
        this.cadastroMunicipio = cadastroMunicipio;
    }

    public Modulo getPesquisaCadastroModulo() {
        return pesquisaCadastroModulo;
    }

    public void setPesquisaCadastroModulo(Modulo pesquisaCadastroModulo) {
        this.pesquisaCadastroModulo = pesquisaCadastroModulo;
    }

    public String getPesquisaCadastroCodigo() {
        return pesquisaCadastroCodigo;
    }

    public void setPesquisaCadastroCodigo(String pesquisaCadastroCodigo) {
        this.pesquisaCadastroCodigo = pesquisaCadastroCodigo;
    }

    public String getPesquisaCadastroNome() {
        return pesquisaCadastroNome;
    }

    public void setPesquisaCadastroNome(String pesquisaCadastroNome) {
        this.pesquisaCadastroNome = pesquisaCadastroNome;
    }

    public LazyDataModel<CadastroModuloVO> getLazyModelCadastros() {
        return lazyModelCadastros;
    }

    public void setLazyModelCadastros(LazyDataModel<CadastroModuloVO> lazyModelCadastros) {
        this.lazyModelCadastros = lazyModelCadastros;
    }

    public GrCartorios getCartorioToAdd() {
        return cartorioToAdd;
    }

    /**
     * Acts as the add action for a cartório: selecting one builds a SOLICITADO, not-yet-persisted
     * link and adds it unless an equal link exists. Null only clears the selection.
     */
    public void setCartorioToAdd(GrCartorios cartorioToAdd) {
        this.cartorioToAdd = cartorioToAdd;
        if (cartorioToAdd != null) {
            if (this.usuario.getLiUsuarioCartorioList() == null) {
                this.usuario.setLiUsuarioCartorioList(new ArrayList<LiUsuarioCartorio>());
            }

            LiUsuarioCartorio liUsuarioCartorio = new LiUsuarioCartorio(this.servicosSessionMB.getEmpresa().getCodEmp(), cartorioToAdd.getGrCartoriosPK().getCodCar(), this.usuario.getLiUsuarioPK().getCodUsr());
            liUsuarioCartorio.setGrCartorios(cartorioToAdd);
            liUsuarioCartorio.setLiUsuario(this.usuario);
            liUsuarioCartorio.setStatusUcaDescricao(StatusCredenciamento.SOLICITADO.getDescricao());
            liUsuarioCartorio.setObjetoPersistido(Boolean.FALSE);

            if (!this.usuario.getLiUsuarioCartorioList().contains(liUsuarioCartorio)) {
                this.usuario.getLiUsuarioCartorioList().add(liUsuarioCartorio);
            }
        }
    }

    public VaContribuintes getVaContribuinteToAdd() {
        return vaContribuinteToAdd;
    }

    /**
     * Same add-on-select pattern as setCartorioToAdd, building a DIPAM link for the chosen
     * contribuinte.
     */
    public void setVaContribuinteToAdd(VaContribuintes vaContribuinteToAdd) {
        this.vaContribuinteToAdd = vaContribuinteToAdd;
        if (vaContribuinteToAdd != null) {
            if (this.usuario.getLiUsuarioDipamList() == null) {
                this.usuario.setLiUsuarioDipamList(new ArrayList<LiUsuarioDipam>());
            }

            LiUsuarioDipam liUsuarioDipam = new LiUsuarioDipam(this.servicosSessionMB.getEmpresa().getCodEmp(), vaContribuinteToAdd.getVaContribuintesPK().getCodVco(), this.usuario.getLiUsuarioPK().getCodUsr());
            liUsuarioDipam.setVaContribuintes(vaContribuinteToAdd);
            liUsuarioDipam.setLiUsuario(this.usuario);
            liUsuarioDipam.setStatusUdiDescricao(StatusCredenciamento.SOLICITADO.getDescricao());
            liUsuarioDipam.setObjetoPersistido(Boolean.FALSE);

            if (!this.usuario.getLiUsuarioDipamList().contains(liUsuarioDipam)) {
                this.usuario.getLiUsuarioDipamList().add(liUsuarioDipam);
            }
        }
    }

    public boolean isChangeable() {
        return changeable;
    }

    public void setChangeable(boolean changeable) {
        this.changeable = changeable;
    }

    public boolean isUsuarioPossiuCrc() {
        return usuarioPossiuCrc;
    }

    public void setUsuarioPossiuCrc(boolean usuarioPossiuCrc) {
        this.usuarioPossiuCrc = usuarioPossiuCrc;
    }

    public List<EstadoCivil> getEstadosCivis() {
        if (this.estadosCivis == null) {
            this.estadosCivis = Arrays.asList(EstadoCivil.values());
        }
        return estadosCivis;
    }

    public void setEstadosCivis(List<EstadoCivil> estadosCivis) {
        this.estadosCivis = estadosCivis;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public int getActiveIndex() {
        return activeIndex;
    }

    public void setActiveIndex(int activeIndex) {
        this.activeIndex = activeIndex;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

  /**
   * True only when the company CNPJ equals the fixed number; a null or empty CNPJ is compared as
   * an empty string and so gives false.
   */
  public boolean requiredCampoObrigatorio() {
    String cnpjEmpresa = this.servicosSessionMB.getEmpresa().getCnpjEmp();
    
    return "03755477000175".equals(!Utils.isNullOrEmpty(cnpjEmpresa) ? cnpjEmpresa : "");
  }  
        
}

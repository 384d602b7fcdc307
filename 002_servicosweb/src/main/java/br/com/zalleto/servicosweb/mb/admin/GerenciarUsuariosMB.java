/*
 * Backs a JSF page that edits one LiUsuario for the session's company. It either loads an existing
 * user picked by the "id" request parameter or builds a new one. The page can then attach system,
 * module-cadastro, cartorio and DIPAM contributor links before saving. Because the bean is
 * view-scoped, usuario and its child lists stay in memory across the page's AJAX requests, and
 * init must have run before any action or side-effecting setter touches usuario. Saving turns each
 * child's status description into a status code, warns about SOLICITADO entries, and passes the
 * whole graph with a company-configured MailSender to SessionBeanUsuarioLocal.salvar.
 */
package br.com.zalleto.servicosweb.mb.admin;

import br.com.zalleto.servicosweb.business.itbi.SessionBeanCartorioLocal;
import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioLocal;
import br.com.zalleto.servicosweb.enums.geral.CrcClassificacaoEnum;
import br.com.zalleto.servicosweb.enums.geral.CrcTipoEnum;
import br.com.zalleto.servicosweb.enums.geral.EstadoCivil;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.SistemaEnum;
import br.com.zalleto.servicosweb.enums.geral.StatusCredenciamento;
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
import br.com.zalleto.util.exception.ZalletoException;
import br.com.zalleto.util.mail.MailSender;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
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
import javax.mail.MessagingException;

import org.primefaces.context.RequestContext;
import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

/**
 * Serializable so the view-scoped instance can be kept with the view state between requests.
 */
@ManagedBean
@ViewScoped
public class GerenciarUsuariosMB implements Serializable {

    @EJB(name = "SessionBeanUsuario")
    private SessionBeanUsuarioLocal sessionBeanUsuario;
    @EJB(name = "SessionBeanCartorio")
    private SessionBeanCartorioLocal sessionBeanCartorio;

    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
    /**
     * Option lists for the page, each built lazily by its getter on first access and then reused
     * for the life of the view.
     */
    private List<SistemaEnum> sistemas;
    private List<Modulo> modulos;
    private List<CodigoDescricao> cartorios;
    private List<StatusCredenciamento> statusPossiveis;

    private SistemaEnum pesquisaSistema;
    private Modulo pesquisaModulo;
    private String pesquisaCadastro;
    private String pesquisaNome;
    private String pesquisaCpf;
    private CodigoDescricao pesquisaCartorio;

    /**
     * The user graph being edited; after init it is never null, and the action methods and
     * add-setters dereference it without checks.
     */
    private LiUsuario usuario;
    private Municipio cadastroMunicipio;

    //DADOS PARA CADASTROS ASSOCIADOS    
    private Modulo pesquisaCadastroModulo;
    private String pesquisaCadastroCodigo;
    private String pesquisaCadastroNome;
    /**
     * Null means no cadastro search is active; processarCadastroSelecionado sets it back to null
     * to close the result list after a pick.
     */
    private LazyDataModel<CadastroModuloVO> lazyModelCadastros;

    //LISTAS E CONTROLES DE OUTROS CADASTROS AUXILIARES
    private GrCartorios cartorioToAdd;
    private VaContribuintes vaContribuinteToAdd;
    /**
     * Whether the user was AUTORIZADO when it was loaded or created; onSalvarButtonClick compares
     * it with the current status to decide whether to stamp or clear dataautorizaUsr.
     */
    private boolean usuarioAutorizado = false;
    private boolean usuarioPossiuCrc = false;
    private List<EstadoCivil> estadosCivis;
    /**
     * Filled by validarCamposObrigatoriosEmpresa with the cadastro code whose required company
     * data check failed, so the page can show it.
     */
    private String codMbl;
    
    @PostConstruct
    public void init() {
        // A non-blank id that is not numeric makes Integer.valueOf throw NumberFormatException, so
        // the bean fails to build.
        String id = JsfUtil.getRequestParameter("id");
        if (id != null && id.trim().length() > 0) {
            carregarUsuarioCadastro(servicosSessionMB.getEmpresa().getCodEmp(), Integer.valueOf(id));
        }
        // usuario is still null here only when no id was given; a loaded user instead gets any
        // missing system links appended by mergeUsuarioCadastro.
        if (usuario == null) {
            gerarNovoLiUsuario();
        } else {
            mergeUsuarioCadastro();
        }
    }

    /**
     * Normalizes statuses, posts warnings, then saves. Warnings never block the save; only a
     * ZalletoException from salvar stops the success message.
     */
    public void onSalvarButtonClick() {
        //DADOS DE CADASTRO DO USUARIO
        if (StatusCredenciamento.SOLICITADO.getId().equals(usuario.getStatusUsr())) {
            JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_admin", "admin.config.usuarios.cadastro.usuario.status.solicitado", null);
        }
        // Example: a user loaded as SOLICITADO (usuarioAutorizado false) and set to AUTORIZADO
        // gets the current date. A user loaded as AUTORIZADO and moved to any other status gets
        // null. An unchanged status leaves the date as it was.
        if (StatusCredenciamento.AUTORIZADO.getId().equals(usuario.getStatusUsr()) && !usuarioAutorizado) {
            usuario.setDataautorizaUsr(new Date());
        } else if (!StatusCredenciamento.AUTORIZADO.getId().equals(usuario.getStatusUsr()) && usuarioAutorizado) {
            usuario.setDataautorizaUsr(null);
        }

        //ATUALIZAR STATUS DE ACORDO COM A DESCRICAO PREENCHIDA NO HTML.
        //SISTEMAS ASSOCIADOS
        boolean solicitacoes = Boolean.FALSE;
        for (LiUsuarioSistemas s : usuario.getLiUsuarioSistemasList()) {
            // The page edits the human-readable description, so the stored code is rebuilt from it
            // here; after this block the code always matches the description.
            String codigoStatus = StatusCredenciamento.getByDescription(s.getStatusUsiDescricao()).getId();
            if (s.getStatusUsi() == null || !codigoStatus.equals(s.getStatusUsi())) {
                s.setStatusUsi(codigoStatus);
            }
            if (StatusCredenciamento.SOLICITADO.getId().equals(codigoStatus)) {
                solicitacoes = Boolean.TRUE;
            }
        }
        if (solicitacoes) {
            JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_admin", "admin.config.usuarios.cadastro.sistemas.status.solicitado", null);
            solicitacoes = Boolean.FALSE;
        }

        //CADASTROS ASSOCIADOS
        for (LiCadusuario s : usuario.getLiCadusuarioList()) {
            String codigoStatus = StatusCredenciamento.getByDescription(s.getStatusRdeDescricao()).getId();
            if (s.getStatusRde() == null || !codigoStatus.equals(s.getStatusRde())) {
                s.setStatusRde(codigoStatus);
            }
            if (StatusCredenciamento.SOLICITADO.getId().equals(codigoStatus)) {
                solicitacoes = Boolean.TRUE;
            }
        }
        if (solicitacoes) {
            JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_admin", "admin.config.usuarios.cadastro.cadastro.status.solicitado", null);
            solicitacoes = Boolean.FALSE;
        }

        //CARTORIOS ASSOCIADOS
        for (LiUsuarioCartorio s : usuario.getLiUsuarioCartorioList()) {
            String codigoStatus = StatusCredenciamento.getByDescription(s.getStatusUcaDescricao()).getId();
            if (s.getStatusUca() == null || !codigoStatus.equals(s.getStatusUca())) {
                s.setStatusUca(codigoStatus);
            }
            if (StatusCredenciamento.SOLICITADO.getId().equals(codigoStatus)) {
                solicitacoes = Boolean.TRUE;
            }
        }
        if (solicitacoes) {
            JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_admin", "admin.config.usuarios.cadastro.cartorio.status.solicitado", null);
        }

        //PERSISTIR
        try {
            // The MailSender is built from the company's SMTP fields, with the numeric port turned
            // into text by String.valueOf. salvar also receives the sender address and the
            // contributor mask.
            sessionBeanUsuario.salvar(servicosSessionMB.getEmpresa().getCodEmp(),
                    servicosSessionMB.getEmpresa().getEmailenvEmp(),
                    new MailSender(servicosSessionMB.getEmpresa().getAutenticaEmp(), String.valueOf(servicosSessionMB.getEmpresa().getPortaEmp()), servicosSessionMB.getEmpresa().getServsmtpEmp(), servicosSessionMB.getEmpresa().getUsuemailEmp(), servicosSessionMB.getEmpresa().getSenhaemailEmp(), servicosSessionMB.getEmpresa().getTipocriptemailEmp()),
                    usuario, 
                    servicosSessionMB.getEmpresa().getMasccontribEmp());
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_admin", "admin.config.usuarios.cadastro.sucesso", null);
        } catch (ZalletoException ex) {
            // A non-empty bundle key is looked up in resources_messages; otherwise the exception
            // itself is shown.
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage(ex);
            }
        }
    }

    /**
     * When the typed CPF/CNPJ already belongs to a user, the page switches to editing that stored
     * user, discarding whatever had been entered for the new one.
     */
    public void onCnpjCpfChange() {
        if (getUsuario().getCnpjcpfUsr() != null && !"".equals(getUsuario().getCnpjcpfUsr())) {
            LiUsuario usuarioTemp = sessionBeanUsuario.queryLiUsuarioFindByCpfCnpj(servicosSessionMB.getEmpresa().getCodEmp(), getUsuario().getCnpjcpfUsr(), Boolean.TRUE);
            if (usuarioTemp != null) {
                carregarUsuarioCadastro(servicosSessionMB.getEmpresa().getCodEmp(), usuarioTemp.getLiUsuarioPK().getCodUsr());
                mergeUsuarioCadastro();
                usuarioTemp = null;
            }
        }
    }

    /**
     * Clears the municipality fields in place on the current cadastroMunicipio object rather than
     * replacing it.
     */
    public void zerarMunicipio() {
        getCadastroMunicipio().setCdMunicipio(null);
        getCadastroMunicipio().setGrCidadeList(null);
        getCadastroMunicipio().setTom(null);
        getCadastroMunicipio().setMunicipio(null);
    }

    /**
     * Removal uses LiCadusuario.equals on the in-memory list only; no service is called until
     * onSalvarButtonClick.
     */
    public void onExcluirCadastroButtonClick(LiCadusuario liCadusuario) {
        usuario.getLiCadusuarioList().remove(liCadusuario);
    }

    /**
     * Reuses or creates the lazy model, then sets its total from a count query with the same
     * module, code and name filters the page loads use, so the paginator's page count agrees with
     * the rows served.
     */
    public void onPesquisaCadastroButtonClick() {
        setLazyModelCadastros(recuperarListaCadastrosVo());
        lazyModelCadastros.setRowCount(sessionBeanUsuario.queryCadastroModuloVOFindByCount(servicosSessionMB.getEmpresa().getCodEmp(), getPesquisaCadastroModulo(), getPesquisaCadastroCodigo(), getPesquisaCadastroNome(), null));
    }

    /**
     * Builds the link through the service, forces its status code to AUTORIZADO, and adds it only
     * if an equal link is not already present. It then clears the code and name filters and drops
     * the model; the selected module filter is kept.
     */
    public void processarCadastroSelecionado(CadastroModuloVO pesquisaCadastroSelecionado) {
        if (usuario.getLiCadusuarioList() == null) {
            usuario.setLiCadusuarioList(new ArrayList<>());
        }
        LiCadusuario toAdd = sessionBeanUsuario.gerarLiCadusuario(usuario.getLiUsuarioPK().getCodEmpUsr(), usuario.getLiUsuarioPK().getCodUsr(),
                pesquisaCadastroSelecionado.getCodModulo(), pesquisaCadastroSelecionado.getCadastro(),
                pesquisaCadastroSelecionado.getContribuinteCodigo(), pesquisaCadastroSelecionado.getContribuinteNome(), pesquisaCadastroSelecionado.getContribuinteCnpjCpf());
        toAdd.setStatusRde(StatusCredenciamento.AUTORIZADO.getId());
        toAdd.setLiUsuario(usuario);

        if (!usuario.getLiCadusuarioList().contains(toAdd)) {
            usuario.getLiCadusuarioList().add(toAdd);
        }

        setPesquisaCadastroCodigo(null);
        setPesquisaCadastroNome(null);
        setLazyModelCadastros(null);
    }

    public void onExcluirCartorioButtonClick(LiUsuarioCartorio liUsuarioCartorio) {
        usuario.getLiUsuarioCartorioList().remove(liUsuarioCartorio);
    }

    public void onExcluirVaContribuinteButtonClick(LiUsuarioDipam liUsuarioDipam) {
        usuario.getLiUsuarioDipamList().remove(liUsuarioDipam);
    }

    /**
     * Resets the password of the account identified by usuario's CPF/CNPJ and mails it with the
     * company's SMTP settings. A mail failure gets its own message, separate from business and
     * encoding errors.
     */
    public void onResetPasswordButtonClick() {
        try {
            sessionBeanUsuario.resetPassword(servicosSessionMB.getEmpresa().getCodEmp(),
                    servicosSessionMB.getEmpresa().getEmailenvEmp(), usuario.getCnpjcpfUsr(),
                    new MailSender(servicosSessionMB.getEmpresa().getAutenticaEmp(), String.valueOf(servicosSessionMB.getEmpresa().getPortaEmp()), servicosSessionMB.getEmpresa().getServsmtpEmp(), servicosSessionMB.getEmpresa().getUsuemailEmp(), servicosSessionMB.getEmpresa().getSenhaemailEmp(), servicosSessionMB.getEmpresa().getTipocriptemailEmp()));
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "login.reset.envio.sucesso", null);
        } catch (MessagingException ex) {
            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "login.reset.envio.falha", null);
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage(e);
            }
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            JsfUtil.addErrorMessage(e);
        }

    }

    /**
     * Creates the model once and returns the same instance afterwards. The anonymous class reads
     * the filter getters at load time, so each page request uses the filter values current at that
     * moment.
     */
    public LazyDataModel<CadastroModuloVO> recuperarListaCadastrosVo() {
        if (lazyModelCadastros == null) {
            lazyModelCadastros = new LazyDataModel<CadastroModuloVO>() {

                private static final long serialVersionUID = 1L;

                @Override
                public List<CadastroModuloVO> load(int first, int pageSize, String sortField, SortOrder sortOrder,
                        Map<String, Object> filters) {
                    // When faces messages are pending, for example after a validation error, the
                    // last loaded page is returned instead of querying again.
                    if (JsfUtil.getContext().getMessageList().isEmpty()) {
                        // Restarts paging when a new search has fewer rows than the old offset,
                        // e.g. first=40 with a new count of 15 gives first=0.
                        if (lazyModelCadastros.getRowCount() < first) {
                            first = 0;
                        }
                        return sessionBeanUsuario.queryCadastroModuloVOFindByFiltros(servicosSessionMB.getEmpresa().getCodEmp(),
                                    getPesquisaCadastroModulo(), getPesquisaCadastroCodigo(), getPesquisaCadastroNome(), null, first, pageSize);
                    } else {
                        return lazyModelCadastros.getWrappedData();
                    }
                }
            };
        }

        return lazyModelCadastros;
    }

    /**
     * A new user gets code 0 and status AUTORIZADO while usuarioAutorizado stays false. So a first
     * save with that status unchanged stamps dataautorizaUsr with the save time.
     */
    private void gerarNovoLiUsuario() {
        //Campos de cadastro do mobiliario;
        this.cadastroMunicipio = servicosSessionMB.getMunicipioEmpresa();
        //DADOS BASICOS
        usuario = new LiUsuario(servicosSessionMB.getEmpresa().getCodEmp(), 0);
        usuario.setStatusUsr(StatusCredenciamento.AUTORIZADO.getId());
        usuario.setDatasolicitaUsr(new Date());
        usuario.setDataautorizaUsr(null);

        usuarioAutorizado = Boolean.FALSE;
        usuario.setCdMunicipioUsr(cadastroMunicipio);

        //Sistemas associados
        usuario.setLiUsuarioSistemasList(new ArrayList());
        // Adds one system link for every SistemaEnum value without filtering, unlike
        // mergeUsuarioCadastro, which skips links with no GrSistemasJava.
        for (SistemaEnum t : SistemaEnum.values()) {
            LiUsuarioSistemas toAdd = sessionBeanUsuario.gerarLiUsuarioSistemas(servicosSessionMB.getEmpresa().getCodEmp(), usuario.getLiUsuarioPK().getCodUsr(), t.getId());
            toAdd.setLiUsuario(usuario);
            usuario.getLiUsuarioSistemasList().add(toAdd);
        }

        // Empty lists let the save loops and page tables iterate without null checks; the DIPAM
        // list is instead created on demand by setVaContribuinteToAdd.
        usuario.setLiCadusuarioList(new ArrayList());
        usuario.setLiUsuarioCartorioList(new ArrayList());
    }

    /**
     * Replaces usuario wholesale and snapshots whether it was AUTORIZADO at load, which
     * onSalvarButtonClick later compares against.
     */
    private void carregarUsuarioCadastro(int codigoEmpresa, int codigoUsuario) {
        usuario = sessionBeanUsuario.recuperarLiUsuarioCompleto(codigoEmpresa, codigoUsuario);
        usuarioAutorizado = StatusCredenciamento.AUTORIZADO.getId().equals(usuario.getStatusUsr());
        cadastroMunicipio = usuario.getCdMunicipioUsr();
    }

    /**
     * Builds a candidate link for each system that has a GrSistemasJava, removes those already on
     * the user (by equals), and appends the rest. Example: three candidates and one matching
     * existing link gives two appended links.
     */
    private void mergeUsuarioCadastro() {
        List<LiUsuarioSistemas> listTemp = new ArrayList<>();
        for (SistemaEnum t : SistemaEnum.values()) {
            LiUsuarioSistemas toAdd = sessionBeanUsuario.gerarLiUsuarioSistemas(servicosSessionMB.getEmpresa().getCodEmp(), usuario.getLiUsuarioPK().getCodUsr(), t.getId());
            if (toAdd != null && toAdd.getGrSistemasJava() != null) {
                toAdd.setLiUsuario(usuario);
                listTemp.add(toAdd);
            }
        }

        if (usuario.getLiUsuarioSistemasList() != null && !usuario.getLiUsuarioSistemasList().isEmpty()) {
            for (LiUsuarioSistemas liUsuarioSistemas : usuario.getLiUsuarioSistemasList()) {
                if (listTemp.contains(liUsuarioSistemas)) {
                    listTemp.remove(liUsuarioSistemas);
                }
            }
            if (!listTemp.isEmpty()) {
                usuario.getLiUsuarioSistemasList().addAll(listTemp);
            }

        } else {
            // With no existing links, the filtered candidate list itself becomes the user's list.
            usuario.setLiUsuarioSistemasList(listTemp);
        }
    }
    
    /**
     * Sends abrirMobil to the client on every call; it is true only when this is an AUTORIZADO
     * MOBILIARIO cadastro, the user has an AUTORIZADO ISSWEB system link, and the service accepts
     * the company's required data.
     */
    public void validarCamposObrigatoriosEmpresa(LiCadusuario liCadusuario){
        boolean abrirMobil = Boolean.FALSE;
        if(Modulo.MOBILIARIO.getId() == liCadusuario.getLiCadusuarioPK().getCodModRde() && StatusCredenciamento.AUTORIZADO.getDescricao().equals(liCadusuario.getStatusRdeDescricao())){
            for (LiUsuarioSistemas liUsuarioSistemas : usuario.getLiUsuarioSistemasList()) {
                if(liUsuarioSistemas.getLiUsuarioSistemasPK().getCodJapUsi() == SistemaEnum.ISSWEB.getId() && StatusCredenciamento.AUTORIZADO.getDescricao().equals(liUsuarioSistemas.getStatusUsiDescricao())){
                    abrirMobil = sessionBeanUsuario.verificarDadosObrigatoriosEmpresa(liCadusuario);
                    if(!abrirMobil){
                        // On a failed check the cadastro code is kept in codMbl and the loop
                        // stops; abrirMobil stays false.
                        setCodMbl(liCadusuario.getLiCadusuarioPK().getCadastroRde());
                    break;}
                }
            }
        }        
        // The callback parameter is read by the page's PrimeFaces oncomplete handler through its
        // args object.
        RequestContext requestContext = RequestContext.getCurrentInstance();
        requestContext.addCallbackParam("abrirMobil", abrirMobil);
    }
        
    
    //SETTERS AND GETTERS

    public List<SistemaEnum> getSistemas() {
        // Arrays.asList gives a fixed-size list, so the page can read and select items but not add
        // or remove them.
        if (sistemas == null) {
            sistemas = Arrays.asList(SistemaEnum.values());
        }
        return sistemas;
    }

    public void setSistemas(List<SistemaEnum> sistemas) {
        this.sistemas = sistemas;
    }

    public List<Modulo> getModulos() {
        if (modulos == null) {
            modulos = Arrays.asList(Modulo.values());
        }
        return modulos;
    }

    public void setModulos(List<Modulo> modulos) {
        this.modulos = modulos;
    }

    /**
     * A new list is built on every call, since these two getters do not cache.
     */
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

    public List<CodigoDescricao> getCartorios() {
        if (cartorios == null) {
            // Queried once per view for the session company and then kept.
            cartorios = sessionBeanCartorio.recuperarCartorios(servicosSessionMB.getEmpresa().getCodEmp());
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

    public List<StatusCredenciamento> getStatusPossiveis() {
        if (statusPossiveis == null) {
            statusPossiveis = Arrays.asList(StatusCredenciamento.values());
        }
        return statusPossiveis;
    }

    public void setStatusPossiveis(List<StatusCredenciamento> statusPossiveis) {
        this.statusPossiveis = statusPossiveis;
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
     * Selecting a cartorio on the page adds a link with status description AUTORIZADO;
     * onSalvarButtonClick later turns that description into the stored code. An equal link is not
     * added twice, and a null selection only clears the field.
     */
    public void setCartorioToAdd(GrCartorios cartorioToAdd) {
        this.cartorioToAdd = cartorioToAdd;
        if (cartorioToAdd != null) {
            if (usuario.getLiUsuarioCartorioList() == null) {
                usuario.setLiUsuarioCartorioList(new ArrayList());
            }

            LiUsuarioCartorio liUsuarioCartorio = new LiUsuarioCartorio(servicosSessionMB.getEmpresa().getCodEmp(),
                    cartorioToAdd.getGrCartoriosPK().getCodCar(), usuario.getLiUsuarioPK().getCodUsr());
            liUsuarioCartorio.setGrCartorios(cartorioToAdd);
            liUsuarioCartorio.setLiUsuario(usuario);
            liUsuarioCartorio.setStatusUcaDescricao(StatusCredenciamento.AUTORIZADO.getDescricao());

            if (!usuario.getLiUsuarioCartorioList().contains(liUsuarioCartorio)) {
                usuario.getLiUsuarioCartorioList().add(liUsuarioCartorio);
            }
        }
    }

    public VaContribuintes getVaContribuinteToAdd() {
        return vaContribuinteToAdd;
    }

    /**
     * Works like setCartorioToAdd, but the link starts as SOLICITADO and is marked as not yet
     * persisted.
     */
    public void setVaContribuinteToAdd(VaContribuintes vaContribuinteToAdd) {
        this.vaContribuinteToAdd = vaContribuinteToAdd;
        if (vaContribuinteToAdd != null) {
            if (usuario.getLiUsuarioDipamList() == null) {
                usuario.setLiUsuarioDipamList(new ArrayList());
            }
            LiUsuarioDipam liUsuarioDipam = new LiUsuarioDipam(servicosSessionMB.getEmpresa().getCodEmp(), vaContribuinteToAdd.getVaContribuintesPK().getCodVco(),
                    usuario.getLiUsuarioPK().getCodUsr());
            liUsuarioDipam.setVaContribuintes(vaContribuinteToAdd);
            liUsuarioDipam.setLiUsuario(usuario);
            liUsuarioDipam.setStatusUdiDescricao(StatusCredenciamento.SOLICITADO.getDescricao());
            liUsuarioDipam.setObjetoPersistido(Boolean.FALSE);

            if (!usuario.getLiUsuarioDipamList().contains(liUsuarioDipam)) {
                usuario.getLiUsuarioDipamList().add(liUsuarioDipam);
            }
        }
    }

    public boolean isUsuarioPossiuCrc() {
        return usuarioPossiuCrc;
    }

    public void setUsuarioPossiuCrc(boolean usuarioPossiuCrc) {
        this.usuarioPossiuCrc = usuarioPossiuCrc;
    }

    public List<EstadoCivil> getEstadosCivis() {
        if (estadosCivis == null) {
            estadosCivis = Arrays.asList(EstadoCivil.values());
        }
        return estadosCivis;
    }

    public void setEstadosCivis(List<EstadoCivil> estadosCivis) {
        this.estadosCivis = estadosCivis;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public String getCodMbl() {
        return codMbl;
    }   

    public void setCodMbl(String codMbl) {
        this.codMbl = codMbl;
    }
        
}

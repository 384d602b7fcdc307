/*
 * Backs a JSF page that edits one user record. On creation it reads the "id" request parameter,
 * loads the full user for the session's company, and fills in any per-system rows the user lacks.
 * The page then changes the user's linked records in memory: registrations are found through a
 * paged lazy search, notary and contributor links are added through setters, and button handlers
 * remove them. onSalvarButtonClick passes the whole user to the user session bean, along with a
 * MailSender built from the company record. Nearly every action reads the company code from the
 * injected servicosSessionMB and dereferences usuario, so both must be set before those actions
 * run.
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
import java.util.ArrayList;
import java.util.Arrays;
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
public class DadosUsuarioMB implements Serializable {

    @EJB(name = "SessionBeanUsuario")
    private SessionBeanUsuarioLocal sessionBeanUsuario;
    @EJB(name = "SessionBeanCartorio")
    private SessionBeanCartorioLocal sessionBeanCartorio;
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
    /**
     * Built from the enum values on first getter call and then reused for the life of the view.
     */
    private List<SistemaEnum> sistemas;
    private List<Modulo> modulos;
    /**
     * Filled from sessionBeanCartorio on the first getCartorios call, for the session's company
     * only.
     */
    private List<CodigoDescricao> cartorios;
    private Modulo pesquisaModulo;
    private String pesquisaCadastro;
    private String pesquisaNome;
    private String pesquisaCpf;
    private CodigoDescricao pesquisaCartorio;
    /**
     * User being edited; stays null when init finds no id or the lookup returns null. Every add
     * and remove action changes its lists in place, and onSalvarButtonClick sends this object as a
     * whole.
     */
    private LiUsuario usuario;
    /**
     * Holds the object returned by usuario.getCdMunicipioUsr(), so zerarMunicipio clears fields on
     * that same object rather than on a separate copy.
     */
    private Municipio cadastroMunicipio;
    /**
     * Criteria for the registration search, read both by the lazy model's load and by the
     * row-count query. adicionarCadastro clears the code and name but keeps the module.
     */
    private Modulo pesquisaCadastroModulo;
    private String pesquisaCadastroCodigo;
    private String pesquisaCadastroNome;
    /**
     * Created on demand by recuperarListaCadastrosVo and reset to null after a registration is
     * added, which empties the results table until the next search.
     */
    private LazyDataModel<CadastroModuloVO> lazyModelCadastros;
    private GrCartorios cartorioToAdd;
    private VaContribuintes vaContribuinteToAdd;
    /**
     * Starts as SERVICOSWEB and switches to ITBIWEB when the loaded user already has notary links;
     * showCartoriosTab and showCadastrosTab read it.
     */
    private SistemaEnum sistema = SistemaEnum.SERVICOSWEB;
    private boolean usuarioPossiuCrc = false;
    private List<EstadoCivil> estadosCivis;
    private String senhaAtual;
    private String senhaAtualInformada;
    /**
     * Only value sent by atualizarSenha as the user's new password.
     */
    private String senhaNova;
    private String senhaConfirmacao;

    /**
     * Runs after servicosSessionMB has been injected. A missing or blank id leaves usuario null,
     * and a non-numeric id makes Integer.valueOf throw NumberFormatException. The session's
     * selected module, when there is one, becomes the initial module filter for the registration
     * search.
     */
    @PostConstruct
    public void init() {
        String id = JsfUtil.getRequestParameter("id");
        if (id != null && id.trim().length() > 0) {
            carregarUsuarioCadastro(servicosSessionMB.getEmpresa().getCodEmp(), Integer.valueOf(id));
            if (servicosSessionMB.getModuloSelecionado() != null) {
                setPesquisaCadastroModulo(Modulo.get(servicosSessionMB.getModuloSelecionado().getCodMod()));
            }
        }
    }

    /**
     * A null result from the session bean leaves usuario null and sistema at its default.
     * Otherwise the municipality is copied, sistema becomes ITBIWEB if at least one notary link
     * exists, and missing system rows are merged in.
     */
    private void carregarUsuarioCadastro(int codigoEmpresa, int codigoUsuario) {
        usuario = sessionBeanUsuario.recuperarLiUsuarioCompleto(codigoEmpresa, codigoUsuario);
        if (usuario != null) {
            cadastroMunicipio = usuario.getCdMunicipioUsr();
            if (usuario.getLiUsuarioCartorioList() != null && !usuario.getLiUsuarioCartorioList().isEmpty()) {
                sistema = SistemaEnum.ITBIWEB;
            }
            mergeUsuarioCadastro();
        }
    }

    /**
     * Asks the session bean to generate one LiUsuarioSistemas per SistemaEnum value, skipping null
     * results, and links each back to usuario. If the user has no rows, the generated list
     * replaces the empty one. Otherwise generated rows equal to existing ones are dropped and the
     * rest are appended. Example: three generated rows and one equal row already present, so two
     * are appended.
     */
    private void mergeUsuarioCadastro() {
        List<LiUsuarioSistemas> listTemp = new ArrayList<LiUsuarioSistemas>();
        for (SistemaEnum t : SistemaEnum.values()) {
            LiUsuarioSistemas toAdd = sessionBeanUsuario.gerarLiUsuarioSistemas(servicosSessionMB.getEmpresa().getCodEmp(),
                    usuario.getLiUsuarioPK().getCodUsr(), t.getId());
            if (toAdd != null) {
                toAdd.setLiUsuario(usuario);
                listTemp.add(toAdd);
            }
        }
        if (usuario.getLiUsuarioSistemasList() == null || usuario.getLiUsuarioSistemasList().isEmpty()) {
            usuario.setLiUsuarioSistemasList(listTemp);
        } else {
            for (LiUsuarioSistemas liUsuarioSistemas : usuario.getLiUsuarioSistemasList()) {
                // Equality here comes from LiUsuarioSistemas.equals. Removing from listTemp while
                // iterating the user's list is fine because they are different lists.
                if (listTemp.contains(liUsuarioSistemas)) {
                    listTemp.remove(liUsuarioSistemas);
                }
            }
            if (!listTemp.isEmpty()){
                usuario.getLiUsuarioSistemasList().addAll(listTemp);
            }
        }
    }

    /**
     * Sends the company code, the company's sender address, a MailSender built from six company
     * fields (the port converted to a String), the user and the company's contributor mask. A
     * ZalletoException with a non-empty bundle key is shown as that key from the messages bundle,
     * otherwise as the exception itself. Any other exception type is not caught here.
     */
    public void onSalvarButtonClick() {
        try {
            sessionBeanUsuario.salvar(servicosSessionMB.getEmpresa().getCodEmp(),
                                      servicosSessionMB.getEmpresa().getEmailenvEmp(),
                                      new MailSender(servicosSessionMB.getEmpresa().getAutenticaEmp(),
                                                     String.valueOf(servicosSessionMB.getEmpresa().getPortaEmp()),
                                                     servicosSessionMB.getEmpresa().getServsmtpEmp(),
                                                     servicosSessionMB.getEmpresa().getUsuemailEmp(),
                                                     servicosSessionMB.getEmpresa().getSenhaemailEmp(),
                                                     servicosSessionMB.getEmpresa().getTipocriptemailEmp()),
                                      usuario, servicosSessionMB.getEmpresa().getMasccontribEmp());
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "usuario.alteracao.salvar.sucesso", null);
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage(ex);
            }
        }
    }

    /**
     * Sends senhaNova for the current user and shows a success message from the admin bundle. Any
     * exception is caught and turned into an error message instead of being thrown to the page.
     */
    public void atualizarSenha() {
        try {
            sessionBeanUsuario.atualizarSenhaUsuario(servicosSessionMB.getEmpresa().getCodEmp(),
                    usuario.getLiUsuarioPK().getCodUsr(), senhaNova);
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_admin", "usuario.alteracao.senha.sucesso", null);
        } catch (Exception e) {
            JsfUtil.addErrorMessage(e);
        }
    }

    /**
     * Blanks four fields on the existing Municipio object instead of replacing it. The user still
     * points to the same, now empty, object. cadastroMunicipio must not be null.
     */
    public void zerarMunicipio() {
        getCadastroMunicipio().setCdMunicipio(null);
        getCadastroMunicipio().setGrCidadeList(null);
        getCadastroMunicipio().setTom(null);
        getCadastroMunicipio().setMunicipio(null);
    }

    /**
     * Removal is decided by LiCadusuario.equals and only changes the in-memory list; this handler
     * makes no service call.
     */
    public void onExcluirCadastroButtonClick(LiCadusuario liCadusuario) {
        usuario.getLiCadusuarioList().remove(liCadusuario);
    }

    /**
     * Same as the registration removal: the entry is dropped from the in-memory list by equals,
     * with no service call.
     */
    public void onExcluirCartorioButtonClick(LiUsuarioCartorio liUsuarioCartorio) {
        usuario.getLiUsuarioCartorioList().remove(liUsuarioCartorio);
    }

    /**
     * Makes sure the lazy model exists, then sets its row count from a count query with the same
     * filters load uses (including the trailing null), so the paginator can size its pages.
     */
    public void onPesquisaCadastroButtonClick() {
        setLazyModelCadastros(recuperarListaCadastrosVo());
        lazyModelCadastros.setRowCount(sessionBeanUsuario.queryCadastroModuloVOFindByCount(servicosSessionMB.getEmpresa().getCodEmp(),
                getPesquisaCadastroModulo(),
                getPesquisaCadastroCodigo(),
                getPesquisaCadastroNome(), null));
    }

    /**
     * The session bean builds the link from the selected search row. It is then marked with the
     * SOLICITADO status id, linked back to usuario, and added only if no equal entry is present,
     * so picking the same row twice adds it once. Code, name and model are cleared afterwards; the
     * module filter is kept.
     */
    public void adicionarCadastro(CadastroModuloVO pesquisaCadastroSelecionado) {
        if (usuario.getLiCadusuarioList() == null) {
            usuario.setLiCadusuarioList(new ArrayList<LiCadusuario>());
        }

        LiCadusuario toAdd = sessionBeanUsuario.gerarLiCadusuario(usuario.getLiUsuarioPK().getCodEmpUsr(),
                                                                  usuario.getLiUsuarioPK().getCodUsr(),
                                                                  pesquisaCadastroSelecionado.getCodModulo(),
                                                                  pesquisaCadastroSelecionado.getCadastro(),
                                                                  pesquisaCadastroSelecionado.getContribuinteCodigo(),
                                                                  pesquisaCadastroSelecionado.getContribuinteNome(),
                                                                  pesquisaCadastroSelecionado.getContribuinteCnpjCpf());
        toAdd.setStatusRde(StatusCredenciamento.SOLICITADO.getId());
        toAdd.setLiUsuario(usuario);
        if (!usuario.getLiCadusuarioList().contains(toAdd)) {
            usuario.getLiCadusuarioList().add(toAdd);
        }
        setPesquisaCadastroCodigo(null);
        setPesquisaCadastroNome(null);
        setLazyModelCadastros(null);
    }

    /**
     * Also true outside ITBIWEB mode when the user already has notary links, so existing links
     * stay visible.
     */
    public boolean showCartoriosTab() {
        return SistemaEnum.ITBIWEB.equals(sistema)
                || (usuario.getLiUsuarioCartorioList() != null && !usuario.getLiUsuarioCartorioList().isEmpty());
    }

    /**
     * Also true outside SERVICOSWEB mode when the user already has registrations, so existing
     * entries stay visible.
     */
    public boolean showCadastrosTab() {
        return SistemaEnum.SERVICOSWEB.equals(sistema)
                || (usuario.getLiCadusuarioList() != null && !usuario.getLiCadusuarioList().isEmpty());

    }

    /**
     * Creates the anonymous lazy model once and returns the same instance until the field is
     * reset. PrimeFaces calls load for each page it displays.
     */
    public LazyDataModel<CadastroModuloVO> recuperarListaCadastrosVo() {
        if (lazyModelCadastros == null) {
            lazyModelCadastros = new LazyDataModel<CadastroModuloVO>() {

                private static final long serialVersionUID = 1L;

                @Override
                @SuppressWarnings("unchecked")
                public List<CadastroModuloVO> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // Queries only when the message list from JsfUtil.getContext() is empty. A
                    // request that already queued a message gets back the rows currently wrapped
                    // instead of running a new query.
                    if (JsfUtil.getContext().getMessageList().isEmpty()) {
                        // Restarts at the first page when the offset is past the row count.
                        // Example: rowCount 15 and first 20 gives first = 0.
                        if (lazyModelCadastros.getRowCount() < first) {
                            first = 0;
                        }
                        return sessionBeanUsuario.queryCadastroModuloVOFindByFiltros(servicosSessionMB.getEmpresa().getCodEmp(),
                                getPesquisaCadastroModulo(),
                                getPesquisaCadastroCodigo(),
                                getPesquisaCadastroNome(), null,
                                first,
                                pageSize);
                    } else {
                        return lazyModelCadastros.getWrappedData();
                    }
                }
            };
        }
        return lazyModelCadastros;
    }

    public List<SistemaEnum> getSistemas() {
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
     * Unlike sistemas and modulos, this list and the one below are rebuilt on every call.
     */
    public List<CrcClassificacaoEnum> getCrcClassificacoes() {
        return Arrays.asList(CrcClassificacaoEnum.values());
    }

    public List<CrcTipoEnum> getCrcTipos() {
        return Arrays.asList(CrcTipoEnum.values());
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
     * This setter also acts as an add action. A non-null notary becomes a LiUsuarioCartorio keyed
     * by company code, notary code and user code, linked both ways, with SOLICITADO description
     * and id, objetoPersistido FALSE, and added only if no equal entry exists. Null just clears
     * the field.
     */
    public void setCartorioToAdd(GrCartorios cartorioToAdd) {
        this.cartorioToAdd = cartorioToAdd;
        if (cartorioToAdd != null) {
            if (usuario.getLiUsuarioCartorioList() == null) {
                usuario.setLiUsuarioCartorioList(new ArrayList<LiUsuarioCartorio>());
            }
            LiUsuarioCartorio liUsuarioCartorio = new LiUsuarioCartorio(servicosSessionMB.getEmpresa().getCodEmp(),
                                                                        cartorioToAdd.getGrCartoriosPK().getCodCar(),
                                                                        usuario.getLiUsuarioPK().getCodUsr());
            liUsuarioCartorio.setGrCartorios(cartorioToAdd);
            liUsuarioCartorio.setLiUsuario(usuario);
            liUsuarioCartorio.setStatusUcaDescricao(StatusCredenciamento.SOLICITADO.getDescricao());
            liUsuarioCartorio.setStatusUca(StatusCredenciamento.SOLICITADO.getId());
            liUsuarioCartorio.setObjetoPersistido(Boolean.FALSE);
            if (!usuario.getLiUsuarioCartorioList().contains(liUsuarioCartorio)) {
                usuario.getLiUsuarioCartorioList().add(liUsuarioCartorio);
            }
        }
    }

    public VaContribuintes getVaContribuinteToAdd() {
        return vaContribuinteToAdd;
    }

    /**
     * This setter also acts as an add action. A non-null contributor becomes a LiUsuarioDipam
     * keyed by company code, contributor code and user code, linked both ways, with the SOLICITADO
     * description and objetoPersistido FALSE, and added only if no equal entry exists.
     */
    public void setVaContribuinteToAdd(VaContribuintes vaContribuinteToAdd) {
        this.vaContribuinteToAdd = vaContribuinteToAdd;
        if (vaContribuinteToAdd != null) {
            if (usuario.getLiUsuarioDipamList() == null) {
                usuario.setLiUsuarioDipamList(new ArrayList<LiUsuarioDipam>());
            }
            LiUsuarioDipam liUsuarioDipam = new LiUsuarioDipam(servicosSessionMB.getEmpresa().getCodEmp(),
                                                             vaContribuinteToAdd.getVaContribuintesPK().getCodVco(),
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

    public String getSenhaAtual() {
        return senhaAtual;
    }

    public void setSenhaAtual(String senhaAtual) {
        this.senhaAtual = senhaAtual;
    }

    public String getSenhaAtualInformada() {
        return senhaAtualInformada;
    }

    public void setSenhaAtualInformada(String senhaAtualInformada) {
        this.senhaAtualInformada = senhaAtualInformada;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public String getSenhaNova() {
        return senhaNova;
    }

    public void setSenhaNova(String senhaNova) {
        this.senhaNova = senhaNova;
    }

    public String getSenhaConfirmacao() {
        return senhaConfirmacao;
    }

    public void setSenhaConfirmacao(String senhaConfirmacao) {
        this.senhaConfirmacao = senhaConfirmacao;
    }

}

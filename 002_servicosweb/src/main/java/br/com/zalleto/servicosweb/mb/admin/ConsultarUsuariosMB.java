/*
 * Backs an administration screen that searches the company's user records, pages through them
 * lazily, deletes one, and sends a default password to users, returning a log file as a download.
 * The search fields are plain bean properties bound to the view. onPesquisarButtonClick builds the
 * LazyDataModel once and sets its row count, and the model's load method reads those same fields
 * on every page request, so changing a filter needs only a new search, not a new model. The same
 * filter conversion is written out in the count query, the page query and the password sending,
 * and the three must be kept in step. The enum choice lists are filled at construction, while the
 * notary list and the pending-request count are fetched on first read and kept for the life of the
 * view.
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
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.Municipio;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

@ManagedBean
@ViewScoped
public class ConsultarUsuariosMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanUsuario")
    private SessionBeanUsuarioLocal ejbUsuarios;

    @EJB(name = "SessionBeanCartorio")
    private SessionBeanCartorioLocal ejbCartorios;

    /**
     * The application-scoped bean supplies the company code used by every query here and the
     * e-mail configuration and company used for password sending.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    /**
     * -1 is a sentinel meaning not yet loaded; getSolicitacoesPendentes replaces it with the real
     * count on first read, and setting it back to a negative value through the setter forces a new
     * query.
     */
    private short solicitacoesPendentes = -1;

    private List<SistemaEnum> sistemas;
    private List<Modulo> modulos;
    private List<CodigoDescricao> cartorios;
    private List<StatusCredenciamento> statusPossiveis;
    private List<EstadoCivil> estadosCivis;
    //CAMPOS DE PESQUISA
    private SistemaEnum pesquisaSistema;
    private Modulo pesquisaModulo;
    private String pesquisaCadastro;
    private String pesquisaNome;
    private String pesquisaCpf;
    /**
     * Starts as TRUE, so the first listing, which getUsuarios triggers, shows only pending users
     * unless the view changes this field first.
     */
    private Boolean pesquisaSomentePendentes = Boolean.TRUE;
    private StatusCredenciamento pesquisaStatusCredenciamento;
    private CodigoDescricao pesquisaCartorio;
    //CAMPOS PARA CADASTRAR/EDITAR UM USUÁRIO
    private Municipio cadastroMunicipio;
    private Modulo pesquisaCadastroModulo;
    private String pesquisaCadastroCodigo;
    private String pesquisaCadastroNome;
    private boolean usuarioPossiuCrc = false;
    /**
     * Stays null unless the view sets it, and is passed to the queries as null in that case.
     */
    private Boolean redefiniuSenha;
    //OUTROS
    private LazyDataModel<LiUsuario> usuarios;
    private LiUsuario usuario;
    private LiUsuario[] usuariosSelecionados;
    private boolean enviarTodos = Boolean.FALSE;

    /**
     * Runs after injection; only the enum-backed choice lists are built here, because they need no
     * EJB call.
     */
    @PostConstruct
    public void init() {
        estadosCivis = Arrays.asList(EstadoCivil.values());
        statusPossiveis = Arrays.asList(StatusCredenciamento.values());
        sistemas = Arrays.asList(SistemaEnum.values());
        modulos = Arrays.asList(Modulo.values());
    }

    /**
     * Runs a new search: makes sure the lazy model exists, then asks the EJB for the total number
     * of matching rows so the paginator knows how many pages there are; the rows themselves arrive
     * later through load. A failure leaves the previous row count in place.
     */
    public void onPesquisarButtonClick() {
        carregarUsuarios();

        try {
            // Unset filters go to the EJB as null. The notary code is turned into a number with
            // Integer.valueOf, which throws NumberFormatException for a non-numeric code, and that
            // exception is not caught here.
            usuarios.setRowCount(ejbUsuarios.recuperarLiUsuariosRowCount(
                    servicosApplicationMB.getEmpresa().getCodEmp(),
                    pesquisaSistema != null ? pesquisaSistema.getId() : null,
                    pesquisaModulo != null ? pesquisaModulo.getId() : null,
                    pesquisaCadastro,
                    pesquisaNome,
                    pesquisaCpf != null ? Formatacao.remove_caracteres(pesquisaCpf) : null,
                    pesquisaStatusCredenciamento != null ? pesquisaStatusCredenciamento.getId() : null,
                    pesquisaCartorio != null ? Integer.valueOf(pesquisaCartorio.getCodigo()) : null,
                    pesquisaSomentePendentes,
                    getRedefiniuSenha()));
        } catch (ZalletoException ex) {
            // An exception without a bundle key falls back to addErrorMessage(ex), as in deletion
            // and paging.
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                // A non-empty key is resolved from the messages bundle with no parameters.
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage(ex);
            }
        }
    }

    /**
     * Deletes the user currently held in usuario, then reruns the search so the row count reflects
     * the removal. A failed deletion skips both the refresh and the success message, but the
     * success message is still added if only the refresh fails, because onPesquisarButtonClick
     * handles its own exceptions.
     */
    public void onExclirButtonClick() {
        try {
            ejbUsuarios.excluir(usuario);
            onPesquisarButtonClick();
            JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_admin", "admin.config.usuarios.cadastro.exclusao.sucesso", null);
        } catch (ZalletoException ex) {
            if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage(ex);
            }
        }
    }

    /**
     * Creates the model only once per view; later searches reuse it and just reset its row count.
     * The anonymous class reads this bean's search fields at each load rather than values taken
     * when it was created.
     */
    private void carregarUsuarios() {
        if (usuarios == null) {
            usuarios = new LazyDataModel<LiUsuario>() {

                private static final long serialVersionUID = 1L;

                // Called by the data table for each page; first is the zero-based offset of the
                // page and pageSize its number of rows.
                public List<LiUsuario> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // If a new search leaves fewer rows than the offset the table still holds,
                    // paging restarts at the top; for example, with 15 matches and first 20, first
                    // becomes 0. Only a count strictly below first triggers this, so a first equal
                    // to the count is kept.
                    if (usuarios.getRowCount() < first) {
                        first = 0;
                    }
                    try {
                        return ejbUsuarios.recuperarLiUsuarios(
                                servicosApplicationMB.getEmpresa().getCodEmp(),
                                pesquisaSistema != null ? pesquisaSistema.getId() : null,
                                pesquisaModulo != null ? pesquisaModulo.getId() : null,
                                pesquisaCadastro,
                                pesquisaNome,
                                pesquisaCpf != null ? Formatacao.remove_caracteres(pesquisaCpf) : null,
                                pesquisaStatusCredenciamento != null ? pesquisaStatusCredenciamento.getId() : null,
                                pesquisaCartorio != null ? Integer.valueOf(pesquisaCartorio.getCodigo()) : null,
                                pesquisaSomentePendentes,
                                getRedefiniuSenha(),
                                first, pageSize
                        );
                    } catch (ZalletoException ex) {
                        if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
                            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", ex.getResource_bundle_key(), null);
                        } else {
                            JsfUtil.addErrorMessage(ex);
                        }
                        // After queuing the error message, null is returned for that page instead
                        // of a list.
                        return null;
                    }
                }

                @Override
                public Object getRowKey(LiUsuario object) {
                    // The user code from the composite key serves as the row key that the table
                    // uses to track selected rows between requests.
                    return object.getLiUsuarioPK().getCodUsr();
                }

                @Override
                public LiUsuario getRowData(String rowKey) {
                    // Looks only through the rows of the page currently loaded, so a key belonging
                    // to another page yields null; the key must be numeric, otherwise
                    // Integer.parseInt throws NumberFormatException.
                    for (LiUsuario usuario : getWrappedData()) {
                        if (usuario.getLiUsuarioPK().getCodUsr() == Integer.parseInt(rowKey)) {
                            return usuario;
                        }
                    }
                    return null;
                }
            };
        }
    }

    /**
     * Asks the EJB to send the default password, handing it usuariosSelecionados together with the
     * current filters and the system link, and streams the log file it returns to the browser.
     * Errors here are looked up in the admin bundle with the exception's own parameters, unlike
     * search and deletion, which use the messages bundle without parameters.
     */
    public void enviarSenhas() {
        try {
            File retorno = ejbUsuarios.enviarSenhaPadrao(
                    servicosApplicationMB.getConfEmail(),
                    getUsuariosSelecionados(),
                    servicosApplicationMB.getEmpresa(),
                    JsfUtil.recuperarLinkDoSistema(),
                    pesquisaSistema != null ? pesquisaSistema.getId() : null,
                    pesquisaModulo != null ? pesquisaModulo.getId() : null,
                    pesquisaCadastro,
                    pesquisaNome,
                    pesquisaCpf != null ? Formatacao.remove_caracteres(pesquisaCpf) : null,
                    pesquisaStatusCredenciamento != null ? pesquisaStatusCredenciamento.getId() : null,
                    pesquisaCartorio != null ? Integer.valueOf(pesquisaCartorio.getCodigo()) : null,
                    pesquisaSomentePendentes,
                    getRedefiniuSenha()
            );
            exibirArquivo(retorno);
        } catch (ZalletoException e) {
            JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_admin", e.getResource_bundle_key(), e.getParams());
        }
    }

    /**
     * Sends the file as a plain-text attachment named log_envio_senha_padrao.txt, copying it to
     * the servlet output in 1024-byte chunks.
     */
    public void exibirArquivo(File file) {
        HttpServletResponse response = JsfUtil.getResponse();
        JsfUtil.getResponse().setContentType("text/plain");
        response.addHeader("Content-Disposition", "attachment; filename=log_envio_senha_padrao.txt");
        // try-with-resources closes the input stream; if the file is null or cannot be read, the
        // exception is only logged and the response is still marked complete below.
        try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(file))) {
            ServletOutputStream out = response.getOutputStream();
            byte[] buf = new byte[1024];
            int read;
            while ((read = in.read(buf)) != -1) {
                out.write(buf, 0, read);
            }
            out.flush();
            out.close();

        } catch (Exception exc) {
            Logger.getLogger(ConsultarUsuariosMB.class.getName()).log(Level.SEVERE, exc.getMessage(), exc);
        }
        // responseComplete tells JSF that the response has already been written, so it does not
        // render the page on top of the streamed file.
        JsfUtil.getContext().renderResponse();
        JsfUtil.getContext().responseComplete();
    }

    /**
     * Replaces the selection with an empty array, which enviarSenhas then passes to the EJB along
     * with the current filters; the enviarTodos flag is not changed here.
     */
    public void enviarParaTodos() {
        usuariosSelecionados = new LiUsuario[]{};
    }

    /**
     * Queries the number of pending accreditation requests for the company only while the cached
     * value is negative, then keeps returning the stored count.
     */
    public short getSolicitacoesPendentes() {
        if (solicitacoesPendentes < 0) {
            solicitacoesPendentes = ejbUsuarios.recuperarQuantidadeSolicitacoesCredenciamento(servicosApplicationMB.getEmpresa().getCodEmp());
        }
        return solicitacoesPendentes;
    }

    public void setSolicitacoesPendentes(short solicitacoesPendentes) {
        this.solicitacoesPendentes = solicitacoesPendentes;
    }

    /**
     * texto is a format pattern with one placeholder for the count; for example, a pattern of "%d
     * pending" with a count of 3 gives "3 pending".
     */
    public String getSolicitacoesPendentesToolTip(String texto) {
        return String.format(texto, getSolicitacoesPendentes());
    }

    public List<SistemaEnum> getSistemas() {
        return sistemas;
    }

    public void setSistemas(List<SistemaEnum> sistemas) {
        this.sistemas = sistemas;
    }

    public List<Modulo> getModulos() {
        return modulos;
    }

    public void setModulos(List<Modulo> modulos) {
        this.modulos = modulos;
    }

    /**
     * Builds a new list from the enum on every call, unlike the lists filled in init.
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

    /**
     * The first read by the view runs a search, so the table shows results before any button is
     * pressed.
     */
    public LazyDataModel<LiUsuario> getUsuarios() {
        if (usuarios == null) {
            onPesquisarButtonClick();
        }
        return usuarios;
    }

    public void setUsuarios(LazyDataModel<LiUsuario> usuarios) {
        this.usuarios = usuarios;
    }

    /**
     * Fetched for the company on first read and then kept for the rest of the view; setCartorios
     * can replace it.
     */
    public List<CodigoDescricao> getCartorios() {
        if (cartorios == null) {
            cartorios = ejbCartorios.recuperarCartorios(servicosApplicationMB.getEmpresa().getCodEmp());
        }
        return cartorios;
    }

    public void setCartorios(List<CodigoDescricao> cartorios) {
        this.cartorios = cartorios;
    }

    public Boolean getPesquisaSomentePendentes() {
        return pesquisaSomentePendentes;
    }

    public void setPesquisaSomentePendentes(Boolean pesquisaSomentePendentes) {
        this.pesquisaSomentePendentes = pesquisaSomentePendentes;
    }

    public CodigoDescricao getPesquisaCartorio() {
        return pesquisaCartorio;
    }

    public void setPesquisaCartorio(CodigoDescricao pesquisaCartorio) {
        this.pesquisaCartorio = pesquisaCartorio;
    }

    public StatusCredenciamento getPesquisaStatusCredenciamento() {
        return pesquisaStatusCredenciamento;
    }

    public void setPesquisaStatusCredenciamento(StatusCredenciamento pesquisaStatusCredenciamento) {
        this.pesquisaStatusCredenciamento = pesquisaStatusCredenciamento;
    }

    public List<StatusCredenciamento> getStatusPossiveis() {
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

    public boolean isUsuarioPossiuCrc() {
        return usuarioPossiuCrc;
    }

    public void setUsuarioPossiuCrc(boolean usuarioPossiuCrc) {
        this.usuarioPossiuCrc = usuarioPossiuCrc;
    }

    public List<EstadoCivil> getEstadosCivis() {
        return estadosCivis;
    }

    public void setEstadosCivis(List<EstadoCivil> estadosCivis) {
        this.estadosCivis = estadosCivis;
    }

    /**
     * Bound to the table selection and passed to enviarSenhaPadrao exactly as held, so it is still
     * null if nothing was ever selected.
     */
    public LiUsuario[] getUsuariosSelecionados() {
        return usuariosSelecionados;
    }

    public void setUsuariosSelecionados(LiUsuario[] usuariosSelecionados) {
        this.usuariosSelecionados = usuariosSelecionados;
    }

    public Boolean getRedefiniuSenha() {
        return redefiniuSenha;
    }

    public void setRedefiniuSenha(Boolean redefiniuSenha) {
        this.redefiniuSenha = redefiniuSenha;
    }

    public boolean isEnviarTodos() {
        return enviarTodos;
    }

    public void setEnviarTodos(boolean enviarTodos) {
        this.enviarTodos = enviarTodos;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}

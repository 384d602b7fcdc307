/*
 * Backs a view-scoped JSF screen that searches the current company's users by name, login, type,
 * profile, sector, position and active flag, and shows the results page by page through a
 * PrimeFaces lazy data model. onPesquisarButtonClick creates the lazy model once and sets its
 * total row count from the session bean. The model's load then fetches one page at a time, reading
 * the same filter fields at the moment it runs. The user, type and profile option lists are loaded
 * on the first getter call and cached until reiniciar clears them. Session bean failures go to
 * JsfUtil.tratarZalletoException instead of propagating.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.seguranca.SessionBeanUsuarioSiaLocal;
import br.com.zalleto.servicosweb.enums.seguranca.UsuarioTipo;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

@ManagedBean
@ViewScoped
public class UsuarioSiaMB implements Serializable {

    private static final long serialVersionUID = 1L;
    @EJB(name = "SessionBeanUsuarioSia")
    private SessionBeanUsuarioSiaLocal sessionBeanUsuarioSia;
    /**
     * Injected through setServicosApplicationMB; its company code scopes every query this bean
     * makes.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    /**
     * Cached option list; null means it has not been loaded yet, or the last load failed.
     */
    private List<CodigoDescricao> todosUsuarios;
    private String pesquisaFiltroNome;
    private String pesquisaFiltroLogin;
    private CodigoDescricao pesquisaFiltroTipo;
    private CodigoDescricao pesquisaFiltroPerfil;
    private CodigoDescricao pesquisaFiltroSetor;
    private String pesquisaFiltroCargo;
    /**
     * Starts as true and is the only filter reiniciar leaves unchanged.
     */
    private boolean pesquisaFiltroAtivo = true;
    /**
     * Stays null until the first search, so getUsuarios returns null before then.
     */
    private LazyDataModel<SeUsuario> usuarios;
    private List<SeUsuario> selecionados;
    private List<CodigoDescricao> todosTipos;
    private List<CodigoDescricao> todosPerfis;

    /**
     * Drops every cached list and the lazy model, so the next search builds a new model and the
     * next getters reload from the session bean.
     */
    public void reiniciar() {
        this.todosUsuarios = null;
        this.pesquisaFiltroNome = null;
        this.pesquisaFiltroLogin = null;
        this.pesquisaFiltroTipo = null;
        this.pesquisaFiltroPerfil = null;
        this.pesquisaFiltroSetor = null;
        this.pesquisaFiltroCargo = null;
        this.usuarios = null;
        this.selecionados = null;
        this.todosTipos = null;
        this.todosPerfis = null;
    }

    /**
     * The model must exist before its row count is set, which is why carregarUsuariosSia runs
     * first. The count is recomputed on every click, so a reused model gets the new total for the
     * current filters. Profile and sector codes go through Integer.valueOf, so a non-numeric
     * codigo throws NumberFormatException, while the type code is passed as it is.
     */
    public void onPesquisarButtonClick() {
        carregarUsuariosSia();
        try {
            this.usuarios.setRowCount(this.sessionBeanUsuarioSia.recuperarSeUsuariosRowCount(this.servicosApplicationMB.getEmpresa().getCodEmp(),
                    this.pesquisaFiltroNome, this.pesquisaFiltroLogin, this.pesquisaFiltroTipo != null ? this.pesquisaFiltroTipo.getCodigo() : null,
                    this.pesquisaFiltroPerfil != null ? Integer.valueOf(this.pesquisaFiltroPerfil.getCodigo()) : null,
                    this.pesquisaFiltroSetor != null ? Integer.valueOf(this.pesquisaFiltroSetor.getCodigo()) : null, this.pesquisaFiltroCargo,
                    this.pesquisaFiltroAtivo));
        } catch (ZalletoException ex) {
            // On failure the model keeps whatever row count it had before.
            JsfUtil.tratarZalletoException(ex);
        }
    }

    /**
     * Builds the anonymous model only once; later searches reuse it and change only the row count.
     */
    private void carregarUsuariosSia() {
        if (this.usuarios == null) {
            this.usuarios = new LazyDataModel<SeUsuario>() {

                private static final long serialVersionUID = 1L;

                public List<SeUsuario> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {

                    // Restarts paging when the requested offset is past the total. For example, a
                    // user on page 5 (first = 40) runs a new search that finds 12 rows; 12 < 40,
                    // so rows are loaded from 0. When first equals the row count it is not reset.
                    if (usuarios.getRowCount() < first) {
                        first = 0;
                    }

                    try {
                        // The table's sortField, sortOrder and filters map are ignored; only the
                        // bean's filter fields, first and pageSize reach the query.
                        return sessionBeanUsuarioSia.recuperarSeUsuarios(servicosApplicationMB.getEmpresa().getCodEmp(),
                                pesquisaFiltroNome, pesquisaFiltroLogin, pesquisaFiltroTipo != null ? pesquisaFiltroTipo.getCodigo() : null,
                                pesquisaFiltroPerfil != null ? Integer.valueOf(pesquisaFiltroPerfil.getCodigo()) : null,
                                pesquisaFiltroSetor != null ? Integer.valueOf(pesquisaFiltroSetor.getCodigo()) : null, pesquisaFiltroCargo,
                                pesquisaFiltroAtivo, first, pageSize);
                    } catch (ZalletoException ex) {
                        JsfUtil.tratarZalletoException(ex);
                        // The table receives null instead of a page when the query fails.
                        return null;
                    }
                }

                @Override
                public SeUsuario getRowData(String rowKey) {
                    // Turns a selected row key back into an entity by querying the current
                    // company. The key is the codUsr produced by getRowKey.
                    return sessionBeanUsuarioSia.querySeUsuarioFindById(servicosApplicationMB.getEmpresa().getCodEmp(), rowKey);
                }

                @Override
                public Object getRowKey(SeUsuario value) {
                    return value.getSeUsuarioPK().getCodUsr();
                }

            };
        }
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    /**
     * Loads once per view; after an exception the field stays null, so the next call tries again.
     */
    public List<CodigoDescricao> getTodosUsuarios() {
        if (this.todosUsuarios == null) {
            try {
                this.todosUsuarios = this.sessionBeanUsuarioSia.recuperarTodosUsuarios(this.servicosApplicationMB.getEmpresa().getCodEmp());
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
            }
        }
        return this.todosUsuarios;
    }

    public void setTodosUsuarios(List<CodigoDescricao> todosUsuarios) {
        this.todosUsuarios = todosUsuarios;
    }

    public String getPesquisaFiltroNome() {
        return this.pesquisaFiltroNome;
    }

    public void setPesquisaFiltroNome(String pesquisaFiltroNome) {
        this.pesquisaFiltroNome = pesquisaFiltroNome;
    }

    public String getPesquisaFiltroLogin() {
        return this.pesquisaFiltroLogin;
    }

    public void setPesquisaFiltroLogin(String pesquisaFiltroLogin) {
        this.pesquisaFiltroLogin = pesquisaFiltroLogin;
    }

    public CodigoDescricao getPesquisaFiltroTipo() {
        return this.pesquisaFiltroTipo;
    }

    public void setPesquisaFiltroTipo(CodigoDescricao pesquisaFiltroTipo) {
        this.pesquisaFiltroTipo = pesquisaFiltroTipo;
    }

    public CodigoDescricao getPesquisaFiltroPerfil() {
        return this.pesquisaFiltroPerfil;
    }

    public void setPesquisaFiltroPerfil(CodigoDescricao pesquisaFiltroPerfil) {
        this.pesquisaFiltroPerfil = pesquisaFiltroPerfil;
    }

    public CodigoDescricao getPesquisaFiltroSetor() {
        return this.pesquisaFiltroSetor;
    }

    public void setPesquisaFiltroSetor(CodigoDescricao pesquisaFiltroSetor) {
        this.pesquisaFiltroSetor = pesquisaFiltroSetor;
    }

    public String getPesquisaFiltroCargo() {
        return this.pesquisaFiltroCargo;
    }

    public void setPesquisaFiltroCargo(String pesquisaFiltroCargo) {
        this.pesquisaFiltroCargo = pesquisaFiltroCargo;
    }

    public boolean isPesquisaFiltroAtivo() {
        return this.pesquisaFiltroAtivo;
    }

    public void setPesquisaFiltroAtivo(boolean pesquisaFiltroAtivo) {
        this.pesquisaFiltroAtivo = pesquisaFiltroAtivo;
    }

    public LazyDataModel<SeUsuario> getUsuarios() {
        return this.usuarios;
    }

    public void setUsuarios(LazyDataModel<SeUsuario> usuarios) {
        this.usuarios = usuarios;
    }

    public List<SeUsuario> getSelecionados() {
        return this.selecionados;
    }

    public void setSelecionados(List<SeUsuario> selecionados) {
        this.selecionados = selecionados;
    }

    /**
     * Built in memory from every UsuarioTipo constant (id as codigo, description as descricao), so
     * no service call or error handling is needed.
     */
    public List<CodigoDescricao> getTodosTipos() {
        if (this.todosTipos == null) {
            this.todosTipos = new ArrayList<>();
            for (UsuarioTipo u : UsuarioTipo.values()) {
                todosTipos.add(new CodigoDescricao(u.getId(), u.getDescricao()));
            }
        }
        return this.todosTipos;
    }

    public void setTodosTipos(List<CodigoDescricao> todosTipos) {
        this.todosTipos = todosTipos;
    }

    /**
     * Same lazy, retry-on-failure caching as getTodosUsuarios, but for profiles.
     */
    public List<CodigoDescricao> getTodosPerfis() {
        if (this.todosPerfis == null) {
            try {
                this.todosPerfis = this.sessionBeanUsuarioSia.recuperarTodosPerfis(this.servicosApplicationMB.getEmpresa().getCodEmp());
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
            }
        }
        return this.todosPerfis;
    }

    public void setTodosPerfis(List<CodigoDescricao> todosPerfis) {
        this.todosPerfis = todosPerfis;
    }

}

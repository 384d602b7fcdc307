/*
 * Backs a sector search screen for the current company as a view-scoped JSF bean. It caches sector
 * lists as code/description pairs for selection lists and holds the filter fields that a
 * PrimeFaces lazy table reads. A search first builds the lazy model once, then sets its total row
 * count; the table later calls load for each page, which reads the filter fields at that moment.
 * Every query takes the company code from the injected application bean, and reiniciar clears
 * filters and caches so later calls query again.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.secretaria.SessionBeanSetorLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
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
public class SetorMB implements Serializable {

    private static final long serialVersionUID = 1L;
    @EJB
    private SessionBeanSetorLocal sessionBeanSetor;
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    /**
     * Lazily filled caches for the three getters below; null means not yet loaded, or cleared by
     * reiniciar.
     */
    private List<CodigoDescricao> todosSetores;
    private List<CodigoDescricao> todosSetoresAtivos;
    private List<CodigoDescricao> todosSetoresAtivosComResponsavel;
    private LazyDataModel<SeSetor> setores;
    private List<SeSetor> selecionados;
    private String pesquisaFiltroDescricao;
    private String pesquisaFiltroSigla;
    /**
     * When null, both the count and page queries pass true in its place.
     */
    private Boolean pesquisaFiltroAtivo;
    private CodigoDescricao pesquisaFiltroUsuario;
    /**
     * Passed as the last filter flag to both the count and the page queries.
     */
    public boolean configEmpresa;

    /**
     * Clears the caches so the getters query again, and drops the lazy model so the next search
     * builds a new one. pesquisaFiltroAtivo and configEmpresa keep their values.
     */
    public void reiniciar() {
        this.pesquisaFiltroDescricao = null;
        this.pesquisaFiltroSigla = null;
        this.pesquisaFiltroUsuario = null;
        this.selecionados = null;
        this.setores = null;
        this.todosSetores = null;
        this.todosSetoresAtivos = null;
        this.todosSetoresAtivosComResponsavel = null;
    }

    /**
     * JSF needs this setter to inject the application bean named in the managed property
     * expression.
     */
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    /**
     * Queries once per view and then returns the cached list. If the query throws, JsfUtil handles
     * the error and the field stays null, so the next call tries again.
     */
    public List<CodigoDescricao> getTodosSetores() {
        if (this.todosSetores == null) {
            try {
                this.todosSetores = this.sessionBeanSetor.recuperarTodosSetores(this.servicosApplicationMB.getEmpresa().getCodEmp(), Boolean.FALSE);
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
            }
        }
        return this.todosSetores;
    }

    public void setTodosSetores(List<CodigoDescricao> todosSetores) {
        this.todosSetores = todosSetores;
    }

    /**
     * Same as getTodosSetores except that it passes TRUE instead of FALSE as the second argument,
     * and caches the result separately.
     */
    public List<CodigoDescricao> getTodosSetoresAtivos() {
        if (this.todosSetoresAtivos == null) {
            try {
                this.todosSetoresAtivos = this.sessionBeanSetor.recuperarTodosSetores(this.servicosApplicationMB.getEmpresa().getCodEmp(), Boolean.TRUE);
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
            }
        }
        return this.todosSetoresAtivos;
    }

    public void setTodosSetoresAtivos(List<CodigoDescricao> todosSetoresAtivos) {
        this.todosSetoresAtivos = todosSetoresAtivos;
    }

    /**
     * Uses a different service query, passing TRUE, with the same caching and retry-on-failure
     * pattern.
     */
    public List<CodigoDescricao> getTodosSetoresAtivosComResponsavel() {
        if (this.todosSetoresAtivosComResponsavel == null) {
            try {
                this.todosSetoresAtivosComResponsavel = this.sessionBeanSetor.recuperarTodosSetoresComResponsavel(this.servicosApplicationMB.getEmpresa().getCodEmp(), Boolean.TRUE);
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
            }
        }
        return this.todosSetoresAtivosComResponsavel;
    }

    public void setTodosSetoresAtivosComResponsavel(List<CodigoDescricao> todosSetoresAtivosComResponsavel) {
        this.todosSetoresAtivosComResponsavel = todosSetoresAtivosComResponsavel;
    }

    /**
     * Stays null until the first search, so a table bound to it has no data before then.
     */
    public LazyDataModel<SeSetor> getSetores() {
        return setores;
    }

    public void setSetores(LazyDataModel<SeSetor> setores) {
        this.setores = setores;
    }

    public String getPesquisaFiltroDescricao() {
        return pesquisaFiltroDescricao;
    }

    public void setPesquisaFiltroDescricao(String pesquisaFiltroDescricao) {
        this.pesquisaFiltroDescricao = pesquisaFiltroDescricao;
    }

    public String getPesquisaFiltroSigla() {
        return pesquisaFiltroSigla;
    }

    public void setPesquisaFiltroSigla(String pesquisaFiltroSigla) {
        this.pesquisaFiltroSigla = pesquisaFiltroSigla;
    }

    public Boolean getPesquisaFiltroAtivo() {
        return pesquisaFiltroAtivo;
    }

    public void setPesquisaFiltroAtivo(Boolean pesquisaFiltroAtivo) {
        this.pesquisaFiltroAtivo = pesquisaFiltroAtivo;
    }

    public CodigoDescricao getPesquisaFiltroUsuario() {
        return pesquisaFiltroUsuario;
    }

    public void setPesquisaFiltroUsuario(CodigoDescricao pesquisaFiltroUsuario) {
        this.pesquisaFiltroUsuario = pesquisaFiltroUsuario;
    }

    public List<SeSetor> getSelecionados() {
        return selecionados;
    }

    public void setSelecionados(List<SeSetor> selecionados) {
        this.selecionados = selecionados;
    }

    /**
     * carregarSetores must run first because setores may still be null here. The count uses the
     * same filter values as load, so the paginator's page total matches the rows returned. A null
     * user filter sends a null code.
     */
    public void onPesquisarButtonClick() {
        this.carregarSetores();

        try {
            this.setores.setRowCount(this.sessionBeanSetor.recuperarSeSetoresRowCount(
                    this.servicosApplicationMB.getEmpresa().getCodEmp(), this.pesquisaFiltroDescricao,
                    this.pesquisaFiltroSigla, this.pesquisaFiltroAtivo != null ? this.pesquisaFiltroAtivo : true,
                    this.pesquisaFiltroUsuario != null ? this.pesquisaFiltroUsuario.getCodigo() : null,
                    null, this.configEmpresa));
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
    }

    /**
     * Builds the model only once and reuses it for later searches. The anonymous class reads the
     * bean's filter fields on every load, so changed filters apply without a rebuild.
     */
    private void carregarSetores() {
        if (this.setores == null) {
            this.setores = new LazyDataModel<SeSetor>() {

                private static final long serialVersionUID = 1L;

                // If the new search has fewer rows than the current page offset, the offset is
                // reset. For example, with first at 20 and a new row count of 5, first becomes 0
                // and the first page is fetched.
                @Override
                public List<SeSetor> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // volta para a primeira página quando a nova pesquisa tem menos registros
                    if (setores.getRowCount() < first) first = 0;

                    try {
                        return sessionBeanSetor.recuperarSeSetores(
                                servicosApplicationMB.getEmpresa().getCodEmp(),
                                pesquisaFiltroDescricao,
                                pesquisaFiltroSigla,
                                pesquisaFiltroAtivo != null ? pesquisaFiltroAtivo : true,
                                pesquisaFiltroUsuario != null ? pesquisaFiltroUsuario.getCodigo() : null,
                                null, configEmpresa, first, pageSize);
                    } catch (ZalletoException ex) {
                        JsfUtil.tratarZalletoException(ex);
                    }
                    // Reached only when the query threw, so the table gets null for this page.
                    return null;
                }

                // The key is the sector code produced by getRowKey. The company comes from the
                // application bean, so the key only needs to be unique within one company.
                @Override
                public SeSetor getRowData(String rowKey) {
                    SeSetor seSetor = null;
                    try {
                        seSetor = sessionBeanSetor.querySeSetorFindById(
                                servicosApplicationMB.getEmpresa().getCodEmp(),
                                Integer.parseInt(rowKey));
                    } catch (ZalletoException ex) {
                        JsfUtil.tratarZalletoException(ex);
                    }
                    return seSetor;
                }

                // Only codSet is used as the key; the company part of the primary key is not
                // needed here.
                @Override
                public Object getRowKey(SeSetor value) {
                    return value.getSeSetorPK().getCodSet();
                }
            };
        }
    }

    public boolean isConfigEmpresa() {
        return configEmpresa;
    }

    public void setConfigEmpresa(boolean configEmpresa) {
        this.configEmpresa = configEmpresa;
    }
}

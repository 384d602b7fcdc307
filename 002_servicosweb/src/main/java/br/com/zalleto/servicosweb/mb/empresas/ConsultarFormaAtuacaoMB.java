/*
 * Backs a JSF view that lists LiFormaAtuacao records in a lazy table, filtered by description and
 * an active-only choice, and deletes the selected record. pesquisar creates the model on first use
 * and sets its row count. The model's load then fetches each page with the same two filters, and
 * getRowKey and getRowData map rows to codAtu and back through the application's company code.
 * Business errors from the session bean go to JsfUtil.tratarZalletoException instead of
 * propagating.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanFormaAtuacaoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiFormaAtuacao;
import br.com.zalleto.servicosweb.persistence.empresas.LiFormaAtuacaoPK;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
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
public class ConsultarFormaAtuacaoMB implements Serializable {

    private static final long serialVersionUID = 1L;
    @EJB
    private SessionBeanFormaAtuacaoLocal sessionBeanFormaAtuacao;

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    private LazyDataModel<LiFormaAtuacao> liFormasAtuacao;
    /**
     * Description filter, passed unchanged to both the count and the page queries.
     */
    private String pesquisaFiltroDescricao;
    /**
     * Active-only filter; null or empty is replaced by "T" before each query.
     */
    private String pesquisaFiltroSomenteAtivos;
    /**
     * Record that the delete action works on.
     */
    private LiFormaAtuacao liFormaAtuacao;

    /**
     * Does nothing when no record is selected. After a deletion it reruns pesquisar so the row
     * count no longer includes the removed record. If excluir throws, both the search and the
     * success message are skipped.
     */
    public void onExcluirButtonClick() {
        try {
            if (getLiFormaAtuacao() != null) {
                sessionBeanFormaAtuacao.excluir(getLiFormaAtuacao());
                pesquisar(); // Refazer a consulta sem a forma de atuação removida
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.excluir.sucesso");
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    /**
     * An empty or null active-only filter is sent as "T", and load applies the same default, so
     * the count and the pages describe the same rows. The model must exist before setRowCount,
     * hence the call above.
     */
    public void pesquisar() {
        try {
            recuperarLiFormaAtuacaoList();
            liFormasAtuacao.setRowCount(sessionBeanFormaAtuacao.recuperarLiFormaAtuacaoListRowCount(getPesquisaFiltroDescricao(),
                    Utils.isNullOrEmpty(getPesquisaFiltroSomenteAtivos()) ? "T" : getPesquisaFiltroSomenteAtivos()));

        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
    }

    /**
     * Creates the lazy model only once per view instance and returns it. Because later calls reuse
     * it, the filters are read at each load rather than fixed at creation.
     */
    private LazyDataModel<LiFormaAtuacao> recuperarLiFormaAtuacaoList() {
        if (liFormasAtuacao == null) {
            liFormasAtuacao = new LazyDataModel<LiFormaAtuacao>() {

                private static final long serialVersionUID = 1L;

                @Override
                public List<LiFormaAtuacao> load(int first, final int pageSize, final String sortField, final SortOrder sortOrder, final Map<String, Object> filters) {

                    // When the row count has dropped below the requested offset, for example 5
                    // rows left and first 10, the page restarts at 0. Sort and filter arguments
                    // are ignored.
                    if (liFormasAtuacao.getRowCount() < first) {
                        // forçar o primeira pagina
                        first = 0;
                    }

                    try {
                        return sessionBeanFormaAtuacao.recuperarLiFormaAtuacaoList(getPesquisaFiltroDescricao(),
                                Utils.isNullOrEmpty(getPesquisaFiltroSomenteAtivos()) ? "T" : getPesquisaFiltroSomenteAtivos(), first, pageSize);
                    } catch (ZalletoException ex) {
                        JsfUtil.tratarZalletoException(ex);
                    }
                    // Reached only after a ZalletoException has been reported, and the table then
                    // receives null.
                    return null;
                }

                // The row key is the codAtu part of the primary key; getRowData below parses it
                // back.
                @Override
                public Object getRowKey(final LiFormaAtuacao value) {
                    return value.getLiFormaAtuacaoPK().getCodAtu();
                }

                @Override
                public LiFormaAtuacao getRowData(final String rowKey) {
                    return sessionBeanFormaAtuacao.queryLiFormaAtuacaofindById(new LiFormaAtuacaoPK(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.valueOf(rowKey)));
                }
            };
        }

        return liFormasAtuacao;
    }

    public LazyDataModel<LiFormaAtuacao> getLiFormasAtuacao() {
        return liFormasAtuacao;
    }

    public void setLiFormasAtuacao(LazyDataModel<LiFormaAtuacao> liFormasAtuacao) {
        this.liFormasAtuacao = liFormasAtuacao;
    }

    public String getPesquisaFiltroDescricao() {
        return pesquisaFiltroDescricao;
    }

    public void setPesquisaFiltroDescricao(String pesquisaFiltroDescricao) {
        this.pesquisaFiltroDescricao = pesquisaFiltroDescricao;
    }

    public String getPesquisaFiltroSomenteAtivos() {
        return pesquisaFiltroSomenteAtivos;
    }

    public void setPesquisaFiltroSomenteAtivos(String pesquisaFiltroSomenteAtivos) {
        this.pesquisaFiltroSomenteAtivos = pesquisaFiltroSomenteAtivos;
    }

    public LiFormaAtuacao getLiFormaAtuacao() {
        return liFormaAtuacao;
    }

    public void setLiFormaAtuacao(LiFormaAtuacao liFormaAtuacao) {
        this.liFormaAtuacao = liFormaAtuacao;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}

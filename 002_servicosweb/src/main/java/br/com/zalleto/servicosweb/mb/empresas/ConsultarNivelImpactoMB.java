/*
 * Backs a page that searches LiNivelImpacto records by abbreviation, name and description in
 * pages, deletes a selected record, and serves a cached list of every level. No company code is
 * involved, unlike in the other search beans. The page reaches the search through
 * onPesquisarButtonClick, which sets the lazy model's total row count from a count query. The
 * model's load reads the filter fields again at paging time. Deletion refreshes the search but not
 * the cached full list.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanImpactoLocal;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiNivelImpacto;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

@ManagedBean
@ViewScoped
public class ConsultarNivelImpactoMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB
    private SessionBeanImpactoLocal sessionBeanNivelImpacto;

    // Resultados da pesquisa.
    private LazyDataModel<LiNivelImpacto> liNiveisImpacto;
    // Campos digitados na interface.
    private String pesquisaFiltroSigla;
    private String pesquisaFiltroNome;
    private String pesquisaFiltroDescricao;

    private LiNivelImpacto liNivelImpacto;
    private List<LiNivelImpacto> liNivelImpactoListTodos;

    /**
     * Public entry point for the search; deletion reuses it to refresh the table.
     */
    public void onPesquisarButtonClick() {

        pesquisar();
    }

    /**
     * Skips everything when nothing is selected. A failed excluir leaves the table as it was and
     * shows no success message.
     */
    public void onExcluirButtonClick() {

        try {
            if (getLiNivelImpacto() != null) {
                sessionBeanNivelImpacto.excluir(getLiNivelImpacto());
                onPesquisarButtonClick();
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public",
                        "geral.excluir.sucesso");
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    private void pesquisar() {

        // Builds the model on first use so that the setRowCount call below never runs on a null
        // field.
        recuperarNivelImpacto();
        try {
            this.liNiveisImpacto.setRowCount(sessionBeanNivelImpacto.recuperarLiNivelImpactoListRowCount(getPesquisaFiltroSigla(),
                    getPesquisaFiltroNome(), getPesquisaFiltroDescricao()));
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
    }

    private LazyDataModel<LiNivelImpacto> recuperarNivelImpacto() {

        if (liNiveisImpacto == null) {

            liNiveisImpacto = new LazyDataModel<LiNivelImpacto>() {

                private static final long serialVersionUID = 1L;

                public List<LiNivelImpacto> load(int first, int pageSize, String sortField, SortOrder sortOrder,
                        Map<String, Object> filters) {
                    // Restarts at row 0 when the requested start lies beyond the new total: a
                    // count of 3 with first = 20 gives first = 0.
                    if (liNiveisImpacto.getRowCount() < first) {
                        first = 0;
                    }
                    try {
                        // The filters are read at load time, so edits made after the last search
                        // change the page contents without changing the row count.
                        return sessionBeanNivelImpacto.recuperarLiNivelImpactoList(
                                getPesquisaFiltroSigla(),
                                getPesquisaFiltroNome(),
                                getPesquisaFiltroDescricao(), first, pageSize);
                    } catch (ZalletoException ex) {
                        JsfUtil.tratarZalletoException(ex);
                        // Null in place of a page after the error has been reported.
                        return null;
                    }
                }
            };
        }

        return liNiveisImpacto;
    }

    public LazyDataModel<LiNivelImpacto> getLiNiveisImpacto() {
        return liNiveisImpacto;
    }

    public void setLiNiveisImpacto(LazyDataModel<LiNivelImpacto> liNiveisImpacto) {
        this.liNiveisImpacto = liNiveisImpacto;
    }

    public String getPesquisaFiltroSigla() {
        return pesquisaFiltroSigla;
    }

    public void setPesquisaFiltroSigla(String pesquisaFiltroSigla) {
        this.pesquisaFiltroSigla = pesquisaFiltroSigla;
    }

    public String getPesquisaFiltroNome() {
        return pesquisaFiltroNome;
    }

    public void setPesquisaFiltroNome(String pesquisaFiltroNome) {
        this.pesquisaFiltroNome = pesquisaFiltroNome;
    }

    public String getPesquisaFiltroDescricao() {
        return pesquisaFiltroDescricao;
    }

    public void setPesquisaFiltroDescricao(String pesquisaFiltroDescricao) {
        this.pesquisaFiltroDescricao = pesquisaFiltroDescricao;
    }

    public LiNivelImpacto getLiNivelImpacto() {
        return liNivelImpacto;
    }

    public void setLiNivelImpacto(LiNivelImpacto liNivelImpacto) {
        this.liNivelImpacto = liNivelImpacto;
    }

    /**
     * Loaded on the first call and cached for the life of the view, so levels created or deleted
     * later do not show until a new view. A null result is fetched again on the next call. There
     * is no exception handling here.
     */
    public List<LiNivelImpacto> getLiNivelImpactoListTodos() {
        
        if (liNivelImpactoListTodos == null) {
            
            liNivelImpactoListTodos = sessionBeanNivelImpacto.recuperarLiNivelImpactoListTodos();
        }
        return liNivelImpactoListTodos;
    }
}

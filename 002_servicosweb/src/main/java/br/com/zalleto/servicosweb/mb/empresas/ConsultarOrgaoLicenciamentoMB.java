/*
 * Backs a page that searches licensing bodies (LiOrgao) by name for the current company in pages,
 * creates a blank record through the session bean, and deletes the selected record. It also keeps
 * a lazily loaded code and description list of all bodies, and decides whether the delete button
 * is shown. pesquisar sets the lazy model's total row count from a count query, and load pages
 * with the name filter as it is at that moment. reinicar clears the model, the cached list, the
 * selection and the filter so that each is rebuilt on next use.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanOrgaoLicenciamentoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiOrgao;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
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

@ManagedBean(name = "consultarOrgaoLicenciamentoMB")
@ViewScoped
public class ConsultarOrgaoLicenciamentoMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanOrgaoLicenciamento")
    private SessionBeanOrgaoLicenciamentoLocal sessionBeanOrgaoLicenciamento;

    /**
     * Source of the company code for every query; injected through setServicosApplicationMB.
     */
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    //Recuperados do banco.
    private LazyDataModel<LiOrgao> liOrgaoList;
    /**
     * Filled on the first getTodosOrgaosLicenciamento call and then reused.
     */
    private List<CodigoDescricao> todosOrgaosLicenciamento;

    //Campos enviados ao banco.
    private LiOrgao liOrgao;

    //Campos digitados na interface.
    private String pesquisaFiltroNome;

    /**
     * After this, the next pesquisar builds a new model and the next list getter queries again.
     */
    public void reinicar() {

        this.liOrgaoList = null;
        this.todosOrgaosLicenciamento = null;
        this.liOrgao = null;
        this.pesquisaFiltroNome = null;
    }

    /**
     * Replaces the current selection with a new record from the session bean; on error the
     * selection stays unchanged.
     */
    public void onNovoButtonClick() {

        try {
            setLiOrgao(sessionBeanOrgaoLicenciamento.makeNewLiOrgao());
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
    }

    /**
     * Checks only that a record is selected, not the rule in renderizarBotaoExcluir. On success it
     * refreshes the search and shows a message specific to licensing bodies.
     */
    public void onExcluirButtonClick() {

        try {
            if (getLiOrgao() != null) {
                sessionBeanOrgaoLicenciamento.excluir(getLiOrgao());
                pesquisar();
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public",
                        "auditor.orgaoLicenciamento.cadastro.excluir.sucesso");
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public void pesquisar() {

        // Ensures liOrgaoList is non-null before its row count is set.
        recuperarOrgaosLicenciamento();
        try {
            liOrgaoList.setRowCount(sessionBeanOrgaoLicenciamento.recuperarLiOrgaoListRowCount(
                    servicosApplicationMB.getEmpresa().getCodEmp(),
                    getPesquisaFiltroNome()));
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
    }

    private LazyDataModel<LiOrgao> recuperarOrgaosLicenciamento() {
        if (liOrgaoList == null) {
            liOrgaoList = new LazyDataModel<LiOrgao>() {

                private static final long serialVersionUID = 1L;

                public List<LiOrgao> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // Restarts at row 0 when a narrower search leaves fewer rows than the
                    // requested start, e.g. count 2 and first 10.
                    if (liOrgaoList.getRowCount() < first) {
                        first = 0;
                    }
                    try {
                        return sessionBeanOrgaoLicenciamento.recuperarLiOrgaoList(
                                servicosApplicationMB.getEmpresa().getCodEmp(),
                                getPesquisaFiltroNome(),
                                first, pageSize);
                    } catch (ZalletoException ex) {
                        JsfUtil.tratarZalletoException(ex);
                        // Null in place of a page after the error has been reported.
                        return null;
                    }
                }
            };
        }
        return liOrgaoList;
    }

    /**
     * If the query throws, the field stays null, so each later call queries again until one
     * succeeds. Deleting a body does not clear this cache.
     */
    public List<CodigoDescricao> getTodosOrgaosLicenciamento() {

        if (todosOrgaosLicenciamento == null) {
            try {
                todosOrgaosLicenciamento = sessionBeanOrgaoLicenciamento.recuperarTodosLiOrgao(
                        servicosApplicationMB.getEmpresa().getCodEmp());
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
            }
        }
        return todosOrgaosLicenciamento;
    }

    public boolean renderizarBotaoExcluir() {
        // Shown only for a selected body whose getCodJucespOrg is null or zero by
        // Utils.isNullOrZero: null or 0 shows the button, 15 hides it.
        return liOrgao != null && Utils.isNullOrZero(liOrgao.getCodJucespOrg());
    }

    public LazyDataModel<LiOrgao> getLiOrgaoList() {
        return liOrgaoList;
    }

    public void setLiOrgaoList(LazyDataModel<LiOrgao> orgaos) {
        this.liOrgaoList = orgaos;
    }

    public LiOrgao getLiOrgao() {
        return liOrgao;
    }

    public void setLiOrgao(LiOrgao liOrgao) {
        this.liOrgao = liOrgao;
    }

    public String getPesquisaFiltroNome() {
        return pesquisaFiltroNome;
    }

    public void setPesquisaFiltroNome(String pesquisaFiltroNome) {
        this.pesquisaFiltroNome = pesquisaFiltroNome;
    }

    /**
     * Setting null makes the next getTodosOrgaosLicenciamento call reload from the session bean.
     */
    public void setTodosOrgaosLicenciamento(List<CodigoDescricao> todosOrgaosLicenciamento) {
        this.todosOrgaosLicenciamento = todosOrgaosLicenciamento;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}

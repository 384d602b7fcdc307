/*
 * View-scoped JSF bean that searches the current company's land-use zones and shows them in a
 * PrimeFaces lazy grid, from which a dialog picks one record. A search click builds the lazy model
 * once and then sets its row count from a count query. The grid then asks for each page, and load
 * runs the list query with the same four filter fields plus first and pageSize, so count and pages
 * always use the same criteria. Selecting a row reloads the full record, confirming hands it to
 * the enclosing composite component, and deleting re-runs the search so the paginator matches the
 * data.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.zoneamento.SessionBeanZonaUsoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUso;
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

/**
 * View scope keeps the filters, the lazy model and the selections alive across the AJAX requests
 * of one page view.
 */
@ManagedBean
@ViewScoped
public class ConsultarZoneamentoMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Every count, page, reload and delete goes through this container-injected session bean.
     */
    @EJB(name = "SessionBeanZonaUso")
    private SessionBeanZonaUsoLocal sessionBeanZonaUso;

    /**
     * Injected through the EL expression and the setter below; getEmpresa().getCodEmp() scopes
     * both the count query and each page query to one company.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    /**
     * Stays null until the first search, when carregarZonasUso creates it; the same instance is
     * reused afterwards.
     */
    private LazyDataModel<LiZonaUso> liZonaUsoList;
    /**
     * Row bound to the grid selection; onGridRowSelect replaces it with the reloaded record and
     * onExcluirButtonClick deletes it.
     */
    private LiZonaUso liZonaUso;
    /**
     * Record handed to the composite component's "target" attribute when the dialog is confirmed.
     */
    private LiZonaUso selecionado;

    /**
     * The four filters are read through their getters both by the count query and by every page
     * load, so changing them only takes effect on the next search click.
     */
    private String pesquisaFiltroNome;
    private String pesquisaFiltroSigla;
    private String pesquisaFiltroDescricao;
    /**
     * zerarFiltros clears only the three text filters, so this value keeps its setting after a
     * confirm.
     */
    private Character pesquisaFiltroAtivo;

    private List<CodigoDescricao> todasZonasUso;

    /**
     * The order matters: carregarZonasUso must run first, because before the first search
     * getLiZonaUsoList() returns null and setRowCount would throw a NullPointerException.
     */
    public void onPesquisarButtonClick() {
        carregarZonasUso();
        try {
            // The grid builds its paginator from this count, and load compares the requested
            // offset against it.
            getLiZonaUsoList().setRowCount(sessionBeanZonaUso.recuperarLiZonaUsoListRowCount(servicosApplicationMB.getEmpresa().getCodEmp(),
                    getPesquisaFiltroNome(),
                    getPesquisaFiltroSigla(),
                    getPesquisaFiltroDescricao(),
                    getPesquisaFiltroAtivo()));
        } catch (ZalletoException ex) {
            // On failure the row count keeps its previous value and the error is shown on the
            // page.
            JsfUtil.tratarZalletoException(ex);
        }

    }

    /**
     * dialogId names the dialog to close, successUpdate the component refreshed after success and
     * failUpdate the one passed with the error; any exception stops the remaining steps and is
     * wrapped before reporting.
     */
    public void onPesquisarConfirmClick(String dialogId, String failUpdate, String successUpdate) {
        try {
            JsfUtil.setCompositeAttributeValue("target", getSelecionado(), LiZonaUso.class);
            JsfUtil.hideDialog(dialogId);
            JsfUtil.updateComponenteTela(successUpdate);
            // Runs last, so the filters are cleared only once the selection has been handed over
            // and the dialog closed.
            zerarFiltros();
        } catch (Exception e) {
            JsfUtil.tratarZalletoException(new ZalletoException(e), failUpdate);
        }
    }

    /**
     * With no selected row nothing happens and no message is shown.
     */
    public void onExcluirButtonClick() {
        try {
            if (getLiZonaUso() != null) {
                sessionBeanZonaUso.excluir(getLiZonaUso());
                // Re-running the search recomputes the row count, so the paginator reflects one
                // row fewer.
                onPesquisarButtonClick();
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.perguntas.excluir.sucesso");
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    /**
     * If the reload fails, liZonaUso keeps the row the grid set and the error is shown.
     */
    public void onGridRowSelect() {
        try {
            // Reloads the full record by the company and codZnu of the clicked row. This expects
            // liZonaUso to be set already by the grid selection.
            setLiZonaUso(sessionBeanZonaUso.recuperarLiZonaUso(getLiZonaUso().getLiZonaUsoPK().getCodEmpZnu(), getLiZonaUso().getLiZonaUsoPK().getCodZnu()));
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
    }

    /**
     * The anonymous model reads the filters through the enclosing bean's getters at load time
     * rather than capturing them, so one instance serves every later search.
     */
    private void carregarZonasUso() {

        if (getLiZonaUsoList() == null) {
            liZonaUsoList = new LazyDataModel<LiZonaUso>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<LiZonaUso> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // An offset past the current count restarts at the first page: after a new
                    // search drops the count from 25 to 5 while the grid sits at first = 20, 5 <
                    // 20 sets first to 0. An offset equal to the count is not reset.
                    if (liZonaUsoList.getRowCount() < first) {
                        first = 0;
                    }
                    try {
                        // Paging comes from first and pageSize only; the grid's sortField,
                        // sortOrder and filters map are not passed to the query.
                        return sessionBeanZonaUso.recuperarLiZonaUsoList(servicosApplicationMB.getEmpresa().getCodEmp(),
                                getPesquisaFiltroNome(),
                                getPesquisaFiltroSigla(),
                                getPesquisaFiltroDescricao(),
                                getPesquisaFiltroAtivo(), first, pageSize);
                    } catch (ZalletoException ex) {
                        // The error is reported and null is returned to the grid in place of a
                        // page.
                        JsfUtil.tratarZalletoException(ex);
                        return null;
                    }
                }
            };
        }
    }

    /**
     * The active flag is not reset here.
     */
    private void zerarFiltros() {
        setPesquisaFiltroNome(null);
        setPesquisaFiltroSigla(null);
        setPesquisaFiltroDescricao(null);
    }

    public LazyDataModel<LiZonaUso> getLiZonaUsoList() {
        return liZonaUsoList;
    }

    public void setLiZonaUsoList(LazyDataModel<LiZonaUso> liZonaUsoList) {
        this.liZonaUsoList = liZonaUsoList;
    }

    public LiZonaUso getLiZonaUso() {
        return liZonaUso;
    }

    public void setLiZonaUso(LiZonaUso liZonaUso) {
        this.liZonaUso = liZonaUso;
    }

    public LiZonaUso getSelecionado() {
        return selecionado;
    }

    public void setSelecionado(LiZonaUso selecionado) {
        this.selecionado = selecionado;
    }

    public String getPesquisaFiltroNome() {
        return pesquisaFiltroNome;
    }

    public void setPesquisaFiltroNome(String pesquisaFiltroNome) {
        this.pesquisaFiltroNome = pesquisaFiltroNome;
    }

    public String getPesquisaFiltroSigla() {
        return pesquisaFiltroSigla;
    }

    public void setPesquisaFiltroSigla(String pesquisaFiltroSigla) {
        this.pesquisaFiltroSigla = pesquisaFiltroSigla;
    }

    public String getPesquisaFiltroDescricao() {
        return pesquisaFiltroDescricao;
    }

    public void setPesquisaFiltroDescricao(String pesquisaFiltroDescricao) {
        this.pesquisaFiltroDescricao = pesquisaFiltroDescricao;
    }

    public Character getPesquisaFiltroAtivo() {
        return pesquisaFiltroAtivo;
    }

    public void setPesquisaFiltroAtivo(Character pesquisaFiltroAtivo) {
        this.pesquisaFiltroAtivo = pesquisaFiltroAtivo;
    }

    public List<CodigoDescricao> getTodasZonasUso() {
        return todasZonasUso;
    }

    public void setTodasZonasUso(List<CodigoDescricao> todasZonasUso) {
        this.todasZonasUso = todasZonasUso;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}

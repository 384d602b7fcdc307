/*
 * Backs a view-scoped page that searches, creates, edits and deletes zoning class records of the
 * current company. A search builds one paged table model, then stores the filtered row count in
 * it. The model's load reads the filter fields when the table renders, so later searches reuse the
 * same model with the new filters. Saving and deleting both go through the session bean and then
 * rerun the search, so the table and its count reflect the change. The company code always comes
 * from the injected application bean.
 */
package br.com.zalleto.servicosweb.mb.admin.zoneamento;

import br.com.zalleto.servicosweb.business.zoneamento.SessionBeanClassesLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiClassesZoneamento;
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
public class ClassesZonaMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Session bean that runs every query, new record, save and delete for this page.
     */
    @EJB(name = "SessionBeanClasses")
    private SessionBeanClassesLocal ejbClasses;

    /**
     * Application-scoped bean read for the current company; JSF injects it through the setter at
     * the end of the class.
     */
    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    
    /**
     * Created once by carregarClassesZoneamento and kept for the whole view; null until the first
     * search.
     */
    private LazyDataModel<LiClassesZoneamento> liClassesZoneamentoList;
    /**
     * Record in the edit dialog or the row picked in the grid; null when nothing is chosen.
     */
    private LiClassesZoneamento liClassesZoneamento;
    private String pesquisaFiltroNome;
    private String pesquisaFiltroSigla;
    private String pesquisaFiltroDescricao;
    private Character pesquisaFiltroAtivo;
    

    public ClassesZonaMB() {
    }

    /**
     * Also drops the table model, so the next search builds a fresh one.
     */
    public void reinicar() {
        this.liClassesZoneamentoList = null;
        this.liClassesZoneamento = null;
        this.pesquisaFiltroNome = null;
        this.pesquisaFiltroSigla = null;
        this.pesquisaFiltroDescricao = null;
        this.pesquisaFiltroAtivo = null;
    }

    public void onPesquisarButtonClick() {
        // Must run first: the model is null before the first search, and setRowCount below needs
        // it to exist.
        carregarClassesZoneamento();
        try {
            // The count uses the same filters as load, so the paginator's page total matches the
            // rows the lazy load returns.
            getLiClassesZoneamentoList().setRowCount(ejbClasses.recuperarLiClassesZoneamentoListRowCount(servicosApplicationMB.getEmpresa().getCodEmp(), getPesquisaFiltroNome(), getPesquisaFiltroSigla(), getPesquisaFiltroDescricao(), getPesquisaFiltroAtivo()));
        } catch (ZalletoException ex) {
            JsfUtil.tratarZalletoException(ex);
        }
    }

    public void onNovoButtonClick() {
        this.setLiClassesZoneamento(this.ejbClasses.makeNewLiClassesZoneamento(this.servicosApplicationMB.getEmpresa().getCodEmp()));
    }

    public void onConfirmButtonClick(String dialogId, String failUpdate, String successUpdate) {
        try {
            // Sets the key's company to the current company before saving, whatever value the
            // record carried.
            getLiClassesZoneamento().getLiClassesZoneamentoPK().setCodEmpCzt(this.servicosApplicationMB.getEmpresa().getCodEmp());
            this.ejbClasses.salvar(getLiClassesZoneamento());
            // If salvar throws, none of these steps run: the dialog stays open and only failUpdate
            // is redrawn.
            onPesquisarButtonClick();
            if (!Utils.isNullOrEmpty(dialogId)) {
                JsfUtil.hideDialog(dialogId);
            }
            JsfUtil.addInfoMessage(null, "br.com.zalleto.servicosweb.bundle.resources_geral", "geral.alteracao.sucesso", null);
            JsfUtil.updateComponenteTela(successUpdate);
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e, failUpdate);
        }
    }

    public void onExcluirButtonClick() {
        try {
            // With no record chosen the click does nothing and shows no message.
            if (this.getLiClassesZoneamento() != null) {
                this.ejbClasses.excluir(getLiClassesZoneamento());
                this.onPesquisarButtonClick();
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.perguntas.excluir.sucesso");
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public void onGridRowSelect() {
        // The chosen row must already be in liClassesZoneamento, because its code is read from it.
        // It is then replaced by a fresh copy loaded by the current company and that code.
        this.setLiClassesZoneamento(this.ejbClasses.recuperarLiClassesZoneamento(this.servicosApplicationMB.getEmpresa().getCodEmp(), getLiClassesZoneamento().getLiClassesZoneamentoPK().getCodCzt()));
    }

    private void carregarClassesZoneamento() {
        if (getLiClassesZoneamentoList() == null) {
            this.liClassesZoneamentoList = new LazyDataModel<LiClassesZoneamento>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<LiClassesZoneamento> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // Example: after a narrower filter 5 rows match and the table asks for first =
                    // 20; since 5 < 20, loading restarts at row 0 instead of returning an empty
                    // page.
                    if (liClassesZoneamentoList.getRowCount() < first) {
                        first = 0; //alterou o filtro para menos linhas, a página atual exede o novo número de linhas
                    }
                    try {
                        // The table's sort field, order and column filters are not passed on; only
                        // the bean's filter fields and the page window reach the query.
                        return ejbClasses.recuperarLiClassesZoneamentoList(servicosApplicationMB.getEmpresa().getCodEmp(), getPesquisaFiltroNome(), getPesquisaFiltroSigla(), getPesquisaFiltroDescricao(), getPesquisaFiltroAtivo(), first, pageSize);
                    } catch (ZalletoException ex) {
                        JsfUtil.tratarZalletoException(ex);
                        // The error becomes a page message and the table receives no rows.
                        return null;
                    }
                }
            };
        }
    }

    public LazyDataModel<LiClassesZoneamento> getLiClassesZoneamentoList() {
        return liClassesZoneamentoList;
    }

    public void setLiClassesZoneamentoList(LazyDataModel<LiClassesZoneamento> liClassesZoneamentoList) {
        this.liClassesZoneamentoList = liClassesZoneamentoList;
    }

    public LiClassesZoneamento getLiClassesZoneamento() {
        return liClassesZoneamento;
    }

    public void setLiClassesZoneamento(LiClassesZoneamento liClassesZoneamento) {
        this.liClassesZoneamento = liClassesZoneamento;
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

    /**
     * Needed so JSF can inject the application bean named in the managed property.
     */
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }
}

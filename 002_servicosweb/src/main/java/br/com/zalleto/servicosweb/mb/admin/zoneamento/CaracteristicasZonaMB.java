/*
 * Backs a view-scoped page that lists, creates, edits and deletes the zoning characteristics of
 * the application's company. A search builds the lazy model once and sets its row count from the
 * description filter, and the model then fetches pages with that same filter. The new and edit
 * actions load the unit-of-measure choices before the form opens. Save and delete each run the
 * search again so the grid shows the change, and business errors arrive as ZalletoException, which
 * JsfUtil displays.
 */
package br.com.zalleto.servicosweb.mb.admin.zoneamento;

import br.com.zalleto.servicosweb.business.zoneamento.SessionBeanCaracteristicasLocal;
import br.com.zalleto.servicosweb.enums.geral.UnidadesMedida;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCaracteristicasZoneamento;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.Arrays;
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
public class CaracteristicasZonaMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanCaracteristicas")
    private SessionBeanCaracteristicasLocal ejbCaracteristicas;

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    /**
     * Null until the first search, so the grid has no model before onPesquisarButtonClick runs.
     */
    private LazyDataModel<LiCaracteristicasZoneamento> liCaracteristicasZoneamentoList;
    /**
     * Selected or new record; the grid selection sets it, and onGridRowSelect then replaces it
     * with the full record.
     */
    private LiCaracteristicasZoneamento caracteristica;
    private String pesquisaFiltroDescricao;
    /**
     * Filled only by alterar or onNovoButtonClick, so getUnidadesDeMedida returns null before
     * either one runs.
     */
    private List<UnidadesMedida> unidadesDeMedida;

    public CaracteristicasZonaMB() {
    }

    /**
     * Clears the model, selection and filter, but keeps the unit list already loaded.
     */
    public void reiniciar() {
        liCaracteristicasZoneamentoList = null;
        caracteristica = null;
        pesquisaFiltroDescricao = null;
    }

    /**
     * Creates the model if needed and then sets its count; the count must come from the same
     * company and description filter that load uses.
     */
    public void onPesquisarButtonClick() {
        carregarCaracteristicasZoneamento();
        getLiCaracteristicasZoneamentoList().setRowCount(
                ejbCaracteristicas.recuperarLiCaracteristicasZoneamentoListRowCount(
                        servicosApplicationMB.getEmpresa().getCodEmp(), getPesquisaFiltroDescricao()));

    }

    /**
     * Prepares the unit list before editing; the record to edit is the one already in
     * caracteristica.
     */
    public void alterar() {
        if (unidadesDeMedida == null) {
            unidadesDeMedida = Arrays.asList(UnidadesMedida.values());
        }
    }

    public void onNovoButtonClick() {
        if (unidadesDeMedida == null) {
            unidadesDeMedida = Arrays.asList(UnidadesMedida.values());
        }
        // The session bean builds the new record for the company, so the page does not set its
        // key.
        this.setCaracteristica(ejbCaracteristicas.makeNewLiCaracteristicasZoneamento(servicosApplicationMB.getEmpresa().getCodEmp()));
    }

    /**
     * All three arguments are client ids from the view. The company key is forced before saving.
     * The dialog is closed only when an id is given. On a ZalletoException the dialog stays open
     * and failUpdate receives the error; other exceptions are not caught here.
     */
    public void onConfirmButtonClick(String dialogId, String failUpdate, String successUpdate) {
        try {
            // Forces the company key from the application bean before saving, whatever the form
            // holds.
            this.getCaracteristica().getLiCaracteristicasZoneamentoPK().setCodEmpCaz(servicosApplicationMB.getEmpresa().getCodEmp());
            ejbCaracteristicas.salvar(this.getCaracteristica());
            // Running the search again here refreshes both the row count and the visible page
            // after the save.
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
            // With nothing selected the click does nothing and shows no message.
            if (this.getCaracteristica() != null) {
                ejbCaracteristicas.excluir(this.getCaracteristica());
                onPesquisarButtonClick();
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.perguntas.excluir.sucesso");
            }
        } catch (ZalletoException e) {
            // No target component is passed here, unlike the confirm action.
            JsfUtil.tratarZalletoException(e);

        }
    }

    /**
     * Requires caracteristica to be set by the grid selection first; its code is used to load the
     * full record of the application's company.
     */
    public void onGridRowSelect() {
        setCaracteristica(ejbCaracteristicas.recuperarLiCaracteristicasZoneamento(
                servicosApplicationMB.getEmpresa().getCodEmp(),
                getCaracteristica().getLiCaracteristicasZoneamentoPK().getCodCaz()));
    }

    private void carregarCaracteristicasZoneamento() {
        if (getLiCaracteristicasZoneamentoList() == null) {
            liCaracteristicasZoneamentoList = new LazyDataModel<LiCaracteristicasZoneamento>() {

                private static final long serialVersionUID = 1L;

                @Override
                public List<LiCaracteristicasZoneamento> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // If the total shrank below the requested offset, restart at the first page;
                    // e.g. 8 rows and first 10 loads from 0.
                    if (liCaracteristicasZoneamentoList.getRowCount() < first) {
                        first = 0;
                    }
                    return ejbCaracteristicas.recuperarLiCaracteristicasZoneamentoList(
                            servicosApplicationMB.getEmpresa().getCodEmp(), getPesquisaFiltroDescricao(), first, pageSize);
                }
            };
        }
    }

    public LazyDataModel<LiCaracteristicasZoneamento> getLiCaracteristicasZoneamentoList() {
        return liCaracteristicasZoneamentoList;
    }

    public void setLiCaracteristicasZoneamentoList(LazyDataModel<LiCaracteristicasZoneamento> liCaracteristicasZoneamentoList) {
        this.liCaracteristicasZoneamentoList = liCaracteristicasZoneamentoList;
    }

    public LiCaracteristicasZoneamento getCaracteristica() {
        return caracteristica;
    }

    public void setCaracteristica(LiCaracteristicasZoneamento caracteristica) {
        this.caracteristica = caracteristica;
    }

    public String getPesquisaFiltroDescricao() {
        return pesquisaFiltroDescricao;
    }

    public void setPesquisaFiltroDescricao(String pesquisaFiltroDescricao) {
        this.pesquisaFiltroDescricao = pesquisaFiltroDescricao;
    }

    public List<UnidadesMedida> getUnidadesDeMedida() {
        return unidadesDeMedida;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}

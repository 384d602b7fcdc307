/*
 * Search screen for zoning characteristics of the application bean's company. A PrimeFaces
 * LazyDataModel fetches one page at a time from the EJB, filtered by company and description text.
 * The search button creates the model on first use and sets its row count from a separate count
 * query. Deleting runs the search again, and selecting a row reloads that characteristic from the
 * EJB.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.zoneamento.SessionBeanCaracteristicasLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCaracteristicasZoneamento;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

/**
 * Esta classe é responsável por trafegar do contexto Web para o Business as informações que se referem a Consultar
 * CaracteristicaZonaUso via formulário.
 */
@ManagedBean
@ViewScoped
public class ConsultarCaracteristicaZonaUsoMB {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanCaracteristicas")
    private SessionBeanCaracteristicasLocal ejbCaracteristicas;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    /**
     * Stays null until the first search; the table has no data model before that.
     */
    private LazyDataModel<LiCaracteristicasZoneamento> liCaracteristicasZoneamentoList;
    /**
     * Holds the row the table selected; onGridRowSelect replaces it with a freshly loaded copy,
     * and onExcluirButtonClick deletes it.
     */
    private LiCaracteristicasZoneamento caracteristica;
    /**
     * Read through its getter at page-load time, so a changed filter applies to both the count and
     * the next loaded page.
     */
    private String pesquisaFiltroDescricao;

    public void onPesquisarButtonClick() {
        // The model must exist before its row count can be set, so creating it comes first; later
        // searches reuse the same model and only refresh the count.
        carregarCaracteristicasZoneamento();
        getLiCaracteristicasZoneamentoList().setRowCount(ejbCaracteristicas.recuperarLiCaracteristicasZoneamentoListRowCount(servicosApplicationMB.getEmpresa().getCodEmp(), getPesquisaFiltroDescricao()));
    }

    public void onExcluirButtonClick() {
        try {
            // With no selection nothing happens and no message is shown.
            if (getCaracteristica() != null) {
                ejbCaracteristicas.excluir(getCaracteristica());
                // Running the search again refreshes the row count after deletion; the success
                // message is added only when excluir did not throw.
                onPesquisarButtonClick();
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "auditor.perguntas.excluir.sucesso");
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
    }

    public void onGridRowSelect() {
        // Assumes a row was selected: the key codCaz of the selected row drives a fresh lookup, so
        // the form sees the current database state.
        setCaracteristica(ejbCaracteristicas.recuperarLiCaracteristicasZoneamento(servicosApplicationMB.getEmpresa().getCodEmp(), getCaracteristica().getLiCaracteristicasZoneamentoPK().getCodCaz()));
    }

    private void carregarCaracteristicasZoneamento() {
        // Creating the model only once keeps one instance per view, so its paging state survives
        // repeated searches.
        if (getLiCaracteristicasZoneamentoList() == null) {
            liCaracteristicasZoneamentoList = new LazyDataModel<LiCaracteristicasZoneamento>() {

                private static final long serialVersionUID = 1L;

                @Override
                public List<LiCaracteristicasZoneamento> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // Resets to the first page when the offset lies beyond the current count.
                    // Example: with 12 rows and first = 20, first becomes 0 and page one is
                    // loaded.
                    if (liCaracteristicasZoneamentoList.getRowCount() < first) {
                        first = 0;
                    }
                    // Each page query uses the company code, the current description filter, the
                    // offset first and the page size.
                    return ejbCaracteristicas.recuperarLiCaracteristicasZoneamentoList(servicosApplicationMB.getEmpresa().getCodEmp(), getPesquisaFiltroDescricao(), first, pageSize);
                }
            };
        }
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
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
}

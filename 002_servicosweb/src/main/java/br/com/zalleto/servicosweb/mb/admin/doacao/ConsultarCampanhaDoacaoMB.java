/*
 * Backs a paged search of the current company's donation campaigns by name. listar creates the
 * lazy model on first use through recuperarConvenio and sets its row count from the count query.
 * Each page load then queries with the nome held at that moment. Both queries pass Boolean.FALSE
 * as their third filter, and it must stay the same in both for the row count to match the pages.
 * Selection is keyed by campaign id and resolved within the loaded page, and handleDialogClose
 * clears it.
 */
package br.com.zalleto.servicosweb.mb.admin.doacao;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanCampanhaDoacaoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrDoacaoCampanha;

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
public class ConsultarCampanhaDoacaoMB implements Serializable {

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @EJB
    SessionBeanCampanhaDoacaoLocal ejbCampanhaDoacao;

    private LazyDataModel<GrDoacaoCampanha> grDoacaoCampanhaList;
    private GrDoacaoCampanha grDoacaoCampanha;
    private String nome;

    public void listar() {
        recuperarConvenio();
        // The count sets the paginator's total, which is also the bound that load checks below.
        grDoacaoCampanhaList.setRowCount(ejbCampanhaDoacao.queryGrDoacaoCampanhaFindByNomeCount(servicosApplicationMB.getEmpresa().getCodEmp(), getNome(), Boolean.FALSE));
    }

    public LazyDataModel<GrDoacaoCampanha> recuperarConvenio() {
        if (grDoacaoCampanhaList == null) {
            grDoacaoCampanhaList = new LazyDataModel<GrDoacaoCampanha>() {
                public List<GrDoacaoCampanha> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // With a total of 8 rows and first at 20, for example after narrowing the
                    // name, loading restarts at row 0.
                    if (grDoacaoCampanhaList.getRowCount() < first) {
                        first = 0;
                    }
                    return ejbCampanhaDoacao.queryGrDoacaoCampanhaFindByNome(servicosApplicationMB.getEmpresa().getCodEmp(), getNome(), Boolean.FALSE, first, pageSize);
                }

                @Override
                public Object getRowKey(GrDoacaoCampanha object) {
                    // This id comes back to getRowData as a string.
                    return object.getGrDoacaoCampanhaPK().getIdDca();
                }

                @Override
                public GrDoacaoCampanha getRowData(String rowKey) {
                    for (GrDoacaoCampanha item : getWrappedData()) {
                        // Looks only through the page last loaded, and returns null when nothing
                        // matches.
                        if (item.getGrDoacaoCampanhaPK().getIdDca() == (Integer.parseInt(rowKey))) {
                            return item;
                        }
                    }
                    return null;
                }
            };
        }
        return grDoacaoCampanhaList;
    }

    public void handleDialogClose() {
        // Only the selection is cleared; the list and the nome filter stay for the next dialog.
        grDoacaoCampanha = null;
    }

    public LazyDataModel<GrDoacaoCampanha> getGrDoacaoCampanhaList() {
        return grDoacaoCampanhaList;
    }

    public void setGrDoacaoCampanhaList(LazyDataModel<GrDoacaoCampanha> grDoacaoCampanhaList) {
        this.grDoacaoCampanhaList = grDoacaoCampanhaList;
    }

    public GrDoacaoCampanha getGrDoacaoCampanha() {
        return grDoacaoCampanha;
    }

    public void setGrDoacaoCampanha(GrDoacaoCampanha grDoacaoCampanha) {
        this.grDoacaoCampanha = grDoacaoCampanha;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}

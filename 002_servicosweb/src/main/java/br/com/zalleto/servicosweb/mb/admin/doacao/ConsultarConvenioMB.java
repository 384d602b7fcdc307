/*
 * Backs a paged search of the current company's GrConvenioCampanha records by name. listar creates
 * the lazy model if needed and sets its row count from the count query for the same company and
 * nome. PrimeFaces then calls load for each page, and load reads nome again at that moment.
 * Changing nome without calling listar therefore leaves the count from the previous search in
 * place. Rows are keyed by their id, and a selection is resolved against the loaded page only.
 */
package br.com.zalleto.servicosweb.mb.admin.doacao;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanCampanhaDoacaoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrConvenioCampanha;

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
public class ConsultarConvenioMB implements Serializable {

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @EJB
    SessionBeanCampanhaDoacaoLocal ejbCampanhaDoacao;

    /**
     * Null until the first call to listar or recuperarConvenio, so getGrConvenioCampanhaList
     * returns null before then.
     */
    private LazyDataModel<GrConvenioCampanha> grConveniocampanhaList;
    /**
     * EL sees this as grConvenioCampanha, through its getter and setter, not as grConvenio.
     */
    private GrConvenioCampanha grConvenio;
    private String nome;

    public void listar() {
        recuperarConvenio();
        grConveniocampanhaList.setRowCount(ejbCampanhaDoacao.queryGrConvenioCampanhaFindByNomeCount(servicosApplicationMB.getEmpresa().getCodEmp(), getNome()));
    }

    public LazyDataModel<GrConvenioCampanha> recuperarConvenio() {
        if (grConveniocampanhaList == null) {
            grConveniocampanhaList = new LazyDataModel<GrConvenioCampanha>() {
                public List<GrConvenioCampanha> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // Guards against a stale page offset: if the total fell to 3 while first is
                    // 30, the query starts at 0.
                    if (grConveniocampanhaList.getRowCount() < first) {
                        first = 0;
                    }
                    return ejbCampanhaDoacao.queryGrConvenioCampanhaFindByNome(servicosApplicationMB.getEmpresa().getCodEmp(), getNome(), first, pageSize);
                }

                @Override
                public Object getRowKey(GrConvenioCampanha object) {
                    return object.getGrConvenioCampanhaPK().getIdCca();
                }

                @Override
                public GrConvenioCampanha getRowData(String rowKey) {
                    for (GrConvenioCampanha item : getWrappedData()) {
                        // A key outside the loaded page gives null, and a non-numeric key makes
                        // parseInt throw NumberFormatException.
                        if (item.getGrConvenioCampanhaPK().getIdCca() == (Integer.parseInt(rowKey))) {
                            return item;
                        }
                    }
                    return null;
                }
            };
        }
        return grConveniocampanhaList;
    }

    public void handleDialogClose() {
        // Clears only the selection; the list, its row count and nome are kept.
        grConvenio = null;
    }

    public LazyDataModel<GrConvenioCampanha> getGrConvenioCampanhaList() {
        return grConveniocampanhaList;
    }

    public void setGrConvenioCampanhaList(LazyDataModel<GrConvenioCampanha> grConveniocampanhaList) {
        this.grConveniocampanhaList = grConveniocampanhaList;
    }

    public GrConvenioCampanha getGrConvenioCampanha() {
        return grConvenio;
    }

    public void setGrConvenioCampanha(GrConvenioCampanha grConvenio) {
        this.grConvenio = grConvenio;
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

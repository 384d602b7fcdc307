/*
 * Backs a paged search of the current company's beneficiaries by name. listar makes sure the lazy
 * model exists and sets its row count from the count query. PrimeFaces then calls load for each
 * page, and load reads the current nome and company code at that moment, so the count and page
 * queries must use the same filters. Row keys are beneficiary ids, and getRowData resolves a
 * selected key only against the page currently loaded. handleDialogClose clears the selected
 * beneficiary.
 */
package br.com.zalleto.servicosweb.mb.admin.doacao;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanCampanhaDoacaoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrBeneficiario;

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
public class ConsultarBeneficiarioMB implements Serializable {

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @EJB
    SessionBeanCampanhaDoacaoLocal ejbCampanhaDoacao;

    private LazyDataModel<GrBeneficiario> grBeneficiarioList;
    private GrBeneficiario grBeneficiario;
    private String nome;

    public void listar() {
        // Must run first, because grBeneficiarioList stays null until recuperarBeneficiario
        // creates it.
        recuperarBeneficiario();
        grBeneficiarioList.setRowCount(ejbCampanhaDoacao.queryGrBeneficiarioFindByNomeCount(servicosApplicationMB.getEmpresa().getCodEmp(), getNome()));
    }

    public LazyDataModel<GrBeneficiario> recuperarBeneficiario() {
        if (grBeneficiarioList == null) {
            grBeneficiarioList = new LazyDataModel<GrBeneficiario>() {
                public List<GrBeneficiario> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // A new search can shrink the result while the paginator still points at a
                    // later page. With a row count of 5 and first at 10, the query restarts at 0
                    // rather than returning an empty page.
                    if (grBeneficiarioList.getRowCount() < first) {
                        first = 0;
                    }
                    return ejbCampanhaDoacao.queryGrBeneficiarioFindByNome(servicosApplicationMB.getEmpresa().getCodEmp(), getNome(), first, pageSize);
                }

                @Override
                public Object getRowKey(GrBeneficiario object) {
                    return object.getGrBeneficiarioPK().getIdBen();
                }

                @Override
                public GrBeneficiario getRowData(String rowKey) {
                    // Only rows of the loaded page are searched. A key from another page gives
                    // null, and a non-numeric key makes parseInt throw.
                    for (GrBeneficiario item : getWrappedData()) {
                        if (item.getGrBeneficiarioPK().getIdBen() == (Integer.parseInt(rowKey))) {
                            return item;
                        }
                    }
                    return null;
                }
            };
        }
        return grBeneficiarioList;
    }

    public void handleDialogClose() {
        grBeneficiario = null;
    }

    public LazyDataModel<GrBeneficiario> getGrBeneficiarioList() {
        return grBeneficiarioList;
    }

    public void setGrBeneficiarioList(LazyDataModel<GrBeneficiario> grBeneficiarioList) {
        this.grBeneficiarioList = grBeneficiarioList;
    }

    public GrBeneficiario getGrBeneficiario() {
        return grBeneficiario;
    }

    public void setGrBeneficiario(GrBeneficiario grBeneficiario) {
        this.grBeneficiario = grBeneficiario;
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

/*
 * Backs a view that searches the current company's donors by name and CPF/CNPJ in a lazily paged
 * PrimeFaces table. listar builds the data model once, then stores the total count from the EJB.
 * The table later calls load for each page, and load reads the same nome and cpfCnpj fields, so
 * the count and the pages use the same filters. grDoador holds a selected donor and is cleared by
 * handleDialogClose.
 */
package br.com.zalleto.servicosweb.mb.admin.doacao;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanCampanhaDoacaoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrDoador;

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
public class ConsultarDoadorMB implements Serializable {

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;       
    @EJB
    SessionBeanCampanhaDoacaoLocal ejbCampanhaDoacao;

    /**
     * Stays null until recuperarDoador runs, so the table has no model before the first listar.
     */
    private LazyDataModel<GrDoador> grDoadorList;
    private GrDoador grDoador;

    private String nome;
    private String cpfCnpj;

    /**
     * The model must exist before setRowCount is called, which is why recuperarDoador runs first.
     * Each search recomputes the count but reuses the same model instance.
     */
    public void listar() {
        recuperarDoador();
        grDoadorList.setRowCount(ejbCampanhaDoacao.queryGrDoadorFindByNomeCount(servicosApplicationMB.getEmpresa().getCodEmp(), getNome(), getCpfCnpj()));
    }

    public void handleDialogClose() {
        grDoador = null;
    }

    public LazyDataModel<GrDoador> recuperarDoador() {
        if (grDoadorList == null) {
            grDoadorList = new LazyDataModel<GrDoador>() {
                @Override
                public List<GrDoador> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {

                    // If the new count is below the paginator's offset, for example 7 rows found
                    // while the table sat at first = 20, the query restarts at row 0 instead of
                    // asking for rows past the end.
                    if (grDoadorList.getRowCount() < first) {
                        first = 0;
                    }

                    return ejbCampanhaDoacao
                            .queryGrDoadorFindByNome(servicosApplicationMB.getEmpresa().getCodEmp(),
                                    getNome(), getCpfCnpj(), first, pageSize);
                }
            };
        }

        return grDoadorList;
    }


    public LazyDataModel<GrDoador> getGrDoadorList() {
        return grDoadorList;
    }

    public void setGrDoadorList(LazyDataModel<GrDoador> grDoadorList) {
        this.grDoadorList = grDoadorList;
    }

    public GrDoador getGrDoador() {
        return grDoador;
    }

    public void setGrDoador(GrDoador grDoador) {
        this.grDoador = grDoador;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

}

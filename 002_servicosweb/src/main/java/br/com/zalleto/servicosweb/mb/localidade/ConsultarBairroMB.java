/*
 * Backs a paged neighborhood search. The view holds the code and name filters, and pesquisar
 * builds a PrimeFaces LazyDataModel on first use and sets its total from a count query. The table
 * then calls load for each page. The count and page queries use the same filters and company
 * scope, and a null code is sent as 0 in both. Because the bean is view-scoped, the model and
 * filters survive postbacks until reiniciar clears them.
 */
package br.com.zalleto.servicosweb.mb.localidade;

import br.com.zalleto.servicosweb.business.localidade.SessionBeanBairroLocal;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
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

@ManagedBean
@ViewScoped
public class ConsultarBairroMB implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Created lazily by recuperarBairro and kept across searches; it is null until the first
     * pesquisar and again after reiniciar.
     */
    private LazyDataModel<GrBairro> grBairroList;
    private Integer codBai;
    private String nomeBai;

    @EJB(name = "SessionBeanBairro")
    SessionBeanBairroLocal ejbBairro;

    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    public ConsultarBairroMB() {
    }

    /**
     * Clears the filters and drops the model, so the next pesquisar builds a fresh model with a
     * new row count.
     */
    public void reiniciar() {
        this.grBairroList = null;
        this.codBai = null;
        this.nomeBai = null;
    }

    public void pesquisar() {
        // Must run before setRowCount, because grBairroList is null on the first search; the
        // return value is ignored since the field is already set.
        this.recuperarBairro();
        try {
            // The row count drives the paginator; if the count query fails, the error is reported
            // and the model keeps whatever count it had before.
            this.grBairroList.setRowCount(this.ejbBairro.recuperarBairroRowCount(this.servicosSessionMB.getCodigoEmpresa(),
                    this.servicosSessionMB.getEmpresa().getCnpjEmp(),
                    this.getCodBai() != null ? this.getCodBai() : 0, this.getNomeBai()));
        } catch (Exception e) {
            // Any exception, checked or not, is wrapped in a ZalletoException so that the shared
            // JSF handler can report it.
            JsfUtil.tratarZalletoException(new ZalletoException(e));
        }
    }

    private LazyDataModel<GrBairro> recuperarBairro() {

        if (this.grBairroList == null) {

            this.grBairroList = new LazyDataModel<GrBairro>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<GrBairro> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // If the requested offset lies past the current total, paging restarts at 0.
                    // For example, with first = 40 after a new search counts 25 rows, it restarts
                    // at 0 instead of requesting a page beyond the end.
                    if (ConsultarBairroMB.this.grBairroList.getRowCount() < first) {
                        first = 0;
                    }
                    try {
                        // The filters are read through the outer bean at load time, not captured
                        // when the model is created, so a change to codBai or nomeBai affects
                        // every later page request.
                        return ConsultarBairroMB.this.ejbBairro
                                .recuperarBairroPorParametros(ConsultarBairroMB.this.servicosSessionMB.getCodigoEmpresa(),
                                        ConsultarBairroMB.this.servicosSessionMB.getEmpresa().getCnpjEmp(),
                                        ConsultarBairroMB.this.getCodBai() != null ? ConsultarBairroMB.this.getCodBai() : 0,
                                        ConsultarBairroMB.this.getNomeBai(), first, pageSize);
                    } catch (Exception e) {
                        JsfUtil.tratarZalletoException(new ZalletoException(e));
                    }
                    // Reached only after an exception was reported, in which case the table
                    // receives null for that page.
                    return null;
                }
            };
        }
        return this.grBairroList;
    }

    public LazyDataModel<GrBairro> getGrBairroList() {
        return this.grBairroList;
    }

    public void setGrBairroList(LazyDataModel<GrBairro> grBairroList) {
        this.grBairroList = grBairroList;
    }

    public Integer getCodBai() {
        return this.codBai;
    }

    public void setCodBai(Integer codBai) {
        this.codBai = codBai;
    }

    public String getNomeBai() {
        return this.nomeBai;
    }

    public void setNomeBai(String nomeBai) {
        this.nomeBai = nomeBai;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }
}

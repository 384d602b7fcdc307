/*
 * Pages district records for the session's company through a PrimeFaces lazy model, filtered by a
 * code and a description bound from the view. pesquisar creates the model on first use and sets
 * its row count from a count query. The model's load then fetches each page with the same filters,
 * so the count and the pages agree as long as both read the same field values. The model field
 * stays null until pesquisar first runs, so the getter returns null before the first search.
 */
package br.com.zalleto.servicosweb.mb.localidade;

import br.com.zalleto.servicosweb.business.localidade.SessionBeanDistritoLocal;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.iptu.IpDistrito;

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
public class DistritoMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Created once per view by recuperarDistrito and reused by later searches; each search only
     * refreshes its row count.
     */
    private LazyDataModel<IpDistrito> ipDistritoList;

    /**
     * Search filter bound from the view; a null value is sent to both queries as 0.
     */
    private Integer codDst;
    private String descriDst;

    @EJB(name = "SessionBeanDistrito")
    SessionBeanDistritoLocal sessionBeanDistrito;

    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    public void pesquisar() {
        recuperarDistrito();
        // The row count is set here because load never sets it. A null code becomes 0 here, just
        // as it does in load.
        ipDistritoList.setRowCount(
                sessionBeanDistrito.recuperarDistritoRowCount(
                        servicosSessionMB.getCodigoEmpresa(),
                        getCodDst() != null ? getCodDst().intValue() : 0,
                        getDescriDst()
                )
        );
    }

    private LazyDataModel<IpDistrito> recuperarDistrito() {
        if (ipDistritoList == null) {
            ipDistritoList = new LazyDataModel<IpDistrito>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<IpDistrito> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
                    // If a new search shrinks the result below the current offset, the page
                    // restarts at 0 instead of coming back empty. For example, 5 rows while the
                    // table sits at first = 20 loads from 0.
                    if (ipDistritoList.getRowCount() < first) {
                        first = 0;
                    }
                    return sessionBeanDistrito.recuperarDistritoPorParametros(
                            servicosSessionMB.getCodigoEmpresa(),
                            getCodDst() != null ? getCodDst().intValue() : 0,
                            getDescriDst(),
                            first,
                            pageSize
                    );
                }
            };
        }
        return ipDistritoList;
    }

    public LazyDataModel<IpDistrito> getIpDistritoList() {
        return ipDistritoList;
    }

    public void setIpDistritoList(LazyDataModel<IpDistrito> ipDistritoList) {
        this.ipDistritoList = ipDistritoList;
    }

    public Integer getCodDst() {
        return codDst;
    }

    public void setCodDst(Integer codDst) {
        this.codDst = codDst;
    }

    public String getDescriDst() {
        return descriDst;
    }

    public void setDescriDst(String descriDst) {
        this.descriDst = descriDst;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

}

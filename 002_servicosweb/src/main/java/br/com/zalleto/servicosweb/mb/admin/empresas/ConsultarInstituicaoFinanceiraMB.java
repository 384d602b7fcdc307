/*
 * Backs a view that searches the current company's financial institution titles by code and
 * description in a lazily paged PrimeFaces table. pesquisar creates the model on the first search
 * and stores the total from the EJB. From then on, the table pulls each page through load, which
 * reads the same codTif and descricaoTif fields and the company code from the session bean.
 * Because load reads the fields directly, the row count matches the pages only as of the last
 * pesquisar.
 */
package br.com.zalleto.servicosweb.mb.admin.empresas;

import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanInstituicaoFinanceiraLocal;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTituloinstfinanceira;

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
public class ConsultarInstituicaoFinanceiraMB implements Serializable {

    private static final long serialVersionUID = 1L;
    
    /**
     * Injected under the given name. This EJB answers both the count query and the paged query.
     */
    @EJB(name="SessionBeanInstituicaoFinanceira")
    private SessionBeanInstituicaoFinanceiraLocal ejbInstFinanceira;

    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
    
    private String codTif;
        
    private String descricaoTif;
    
    /**
     * Null until pesquisar first runs. After that, one instance serves every later search.
     */
    private LazyDataModel<LiTituloinstfinanceira> liTituloinstfinanceiraList;

    public void pesquisar() {
        // The model is created lazily, so it must exist before its row count is set.
        recuperarInstituicaoFinanceira();
        liTituloinstfinanceiraList.setRowCount(ejbInstFinanceira.recuperarInstituicaoFinanceiraRowCount(
                servicosSessionMB.getCodigoEmpresa(), 
                getCodTif(), getDescricaoTif()));
    }

    private LazyDataModel<LiTituloinstfinanceira> recuperarInstituicaoFinanceira() {
        if (liTituloinstfinanceiraList == null) {
            liTituloinstfinanceiraList = new LazyDataModel<LiTituloinstfinanceira>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<LiTituloinstfinanceira> load(int first, int pageSize, String sortField, SortOrder sortOrder,
                        Map<String, Object> filters) {
                    // An offset past the new total, for example 12 rows with first = 20, is reset
                    // to 0 so the page is read from the start.
                    if (liTituloinstfinanceiraList.getRowCount() < first) {
                        first = 0;
                    }
                    // sortField, sortOrder and filters are not passed on. Only the bean's own
                    // fields and the paging window reach the query.
                    return ejbInstFinanceira.recuperarInstituicaoFinanceiraPorParametros(servicosSessionMB.getCodigoEmpresa(), 
                            getCodTif(), 
                            getDescricaoTif(), 
                            first, 
                            pageSize);
                }
            };
        }
        return liTituloinstfinanceiraList;
    }

    public String getCodTif() {
        return codTif;
    }
    
    public void setCodTif(String codTif) {
        this.codTif = codTif;
    }
    
    public LazyDataModel<LiTituloinstfinanceira> getLiTituloinstfinanceiraList() {
        return liTituloinstfinanceiraList;
    }
    
    public void setLiTituloinstfinanceiraList(
            LazyDataModel<LiTituloinstfinanceira> liTituloinstfinanceiraList) {
        this.liTituloinstfinanceiraList = liTituloinstfinanceiraList;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }
    
    public String getDescricaoTif() {
        return descricaoTif;
    }
    
    public void setDescricaoTif(String descricaoTif) {
        this.descricaoTif = descricaoTif;
    }
}

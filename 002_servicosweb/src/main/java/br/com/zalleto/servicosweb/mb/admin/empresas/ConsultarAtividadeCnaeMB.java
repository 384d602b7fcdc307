/*
 * Backs a view that searches the current company's CNAE activity codes by code and description in
 * a lazily paged PrimeFaces table. pesquisar creates the model on first use and stores the total
 * count. After that, each page goes through load, which passes the same codCna and descricao
 * fields, plus the company code from the session bean, to the EJB.
 */
package br.com.zalleto.servicosweb.mb.admin.empresas;

import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanAtividadeCnaeLocal;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;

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
public class ConsultarAtividadeCnaeMB implements Serializable {
    private String codCna;
    private String descricao;
    /**
     * Null until the first pesquisar. It is recreated only if something sets it back to null.
     */
    private LazyDataModel<LiCnae> liCnaeList;
    @EJB(name="SessionBeanAtividadeCnae")
    private SessionBeanAtividadeCnaeLocal ejbCnae;
    
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;
            
    /**
     * recuperarSetor must run before setRowCount because the model is built lazily. Each search
     * refreshes the count.
     */
    public void pesquisar() {
        recuperarSetor();
        liCnaeList.setRowCount(ejbCnae.recuperarLiCnaeRowCount(servicosSessionMB.getCodigoEmpresa(),
                getCodCna(),
                getDescricao()));
    }

    private LazyDataModel<LiCnae> recuperarSetor() {
        if (liCnaeList == null) {
            liCnaeList = new LazyDataModel<LiCnae>() {
                private static final long serialVersionUID = 1L;

                @Override
                public List<LiCnae> load(int first, int pageSize, String sortField, SortOrder sortOrder,
                        Map<String, Object> filters) {
                    // When a narrower search shrinks the count below the current offset, for
                    // example 3 rows with first = 10, reading starts again from row 0.
                    if (liCnaeList.getRowCount() < first) {
                        first = 0;
                    }
                    // Only the bean's own filter fields and the paging window reach the query;
                    // sortField, sortOrder and filters are not forwarded.
                    return ejbCnae.recuperarLiCnaePorParametros(servicosSessionMB.getCodigoEmpresa(), 
                            getCodCna(), 
                            getDescricao(), 
                            first, 
                            pageSize);
                }
            };
        }
        return liCnaeList;
    }
    
    public String getCodCna() {
        return codCna;
    }
    
    public void setCodCna(String codCna) {
        this.codCna = codCna;
    }
    
    public String getDescricao() {
        return descricao;
    }
    
    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public LazyDataModel<LiCnae> getLiCnaeList() {
        return liCnaeList;
    }

    public void setLiCnaeList(LazyDataModel<LiCnae> liCnaeList) {
        this.liCnaeList = liCnaeList;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }
}

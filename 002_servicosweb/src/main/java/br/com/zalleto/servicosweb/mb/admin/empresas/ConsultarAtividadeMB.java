/*
 * Backs a view that finds the current company's activities through a single text filter,
 * codigoOuDescricao, in a lazily paged PrimeFaces table. buscarAtividades makes sure the model
 * exists and sets its row count from the EJB. The table then calls load for each page with the
 * same filter and the company code from the application bean.
 */
package br.com.zalleto.servicosweb.mb.admin.empresas;

import br.com.zalleto.servicosweb.business.SessionBeanMobiliarioLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiAtivdesdo;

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
public class ConsultarAtividadeMB implements Serializable {

    private static final long serialVersionUID = 1L;
    
    private String codigoOuDescricao;
    private LazyDataModel<LiAtivdesdo> liAtivdesdoList;

    @EJB
    SessionBeanMobiliarioLocal ejbMobiliario;

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    /**
     * The row count can only be set once the model exists. Calling this again reuses the model
     * with the new count.
     */
    public void buscarAtividades() {
        recuperarAtividades();
        liAtivdesdoList.setRowCount(ejbMobiliario.recuperarAtividadesRowCount(servicosApplicationMB.getEmpresa().getCodEmp(), codigoOuDescricao));
    }

    private LazyDataModel<LiAtivdesdo> recuperarAtividades() {
        if (liAtivdesdoList == null) {
            liAtivdesdoList = new LazyDataModel<LiAtivdesdo>() {

                @Override
                public List<LiAtivdesdo> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {

                    // Resets an offset that lies past the end, for example 4 rows while the table
                    // sits at first = 10, back to the first page.
                    if (liAtivdesdoList.getRowCount() < first) {
                        first = 0;
                    }

                    // The EJB receives the raw filter text. Whether it matches code or description
                    // is decided there.
                    return ejbMobiliario.recuperarAtividades(servicosApplicationMB.getEmpresa().getCodEmp(), codigoOuDescricao, first, pageSize);
                }
            };
        }
        return liAtivdesdoList;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public LazyDataModel<LiAtivdesdo> getLiAtivdesdoList() {
        return liAtivdesdoList;
    }

    public void setLiAtivdesdoList(LazyDataModel<LiAtivdesdo> liAtivdesdoList) {
        this.liAtivdesdoList = liAtivdesdoList;
    }
    
    public String getCodigoOuDescricao() {
        return codigoOuDescricao;
    }
    
    public void setCodigoOuDescricao(String codigoOuDescricao) {
        this.codigoOuDescricao = codigoOuDescricao;
    }
}

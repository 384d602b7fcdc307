/*
 * Supplies a view with the current company's active pareceres as code/description pairs. The list
 * is fetched lazily from the parecer session bean, using the company code from the application
 * bean, and is kept for the life of the view.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanParecerLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.List;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class ParecerMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanParecer")
    private SessionBeanParecerLocal sessionBeanParecer;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    /**
     * Per-view cache read by the getter; null means it is not loaded yet.
     */
    private List<CodigoDescricao> todosPareceresAtivos;

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public List<CodigoDescricao> getTodosPareceresAtivos() {
        // Fetched once per view. After a ZalletoException the field stays null and the next
        // access retries. The setter can preload or reset this cache.
        if (todosPareceresAtivos == null) {
            try {
                todosPareceresAtivos = sessionBeanParecer.recuperarTodosPareceresAtivos(servicosApplicationMB.getEmpresa().getCodEmp());
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
            }
        }
        return todosPareceresAtivos;
    }

    public void setTodosPareceresAtivos(List<CodigoDescricao> todosPareceresAtivos) {
        this.todosPareceresAtivos = todosPareceresAtivos;
    }
}

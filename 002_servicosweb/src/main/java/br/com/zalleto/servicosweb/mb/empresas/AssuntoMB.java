package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanAssuntoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.secretaria.SeAssunto;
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
public class AssuntoMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanAssunto")
    private SessionBeanAssuntoLocal sessionBeanAssunto;

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    
    private List<CodigoDescricao> todosAssuntos;
    
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    /**
     * Each call queries the bean again with the typed text, and nothing is cached.
     */
    public List<SeAssunto> buscarAssuntosAutoComplete(String descricao) {
        return sessionBeanAssunto.recuperarAssuntosPorDescricao(servicosApplicationMB.getEmpresa().getCodEmp(), descricao);
    }
    
    /**
     * Loads only while the cache is null. If the bean throws, the message is shown and null is
     * returned, so the next call tries again.
     */
    public List<CodigoDescricao> getTodosAssuntos() {
        if (todosAssuntos == null) {
            try {
                todosAssuntos = sessionBeanAssunto.recuperarTodosAssuntos(servicosApplicationMB.getEmpresa().getCodEmp());
            } catch (ZalletoException ex) {
                JsfUtil.tratarZalletoException(ex);
            }
        }
        
        return todosAssuntos;
    }
    
    /**
     * Replaces the cache, and setting null makes the next getTodosAssuntos reload it.
     */
    public void setTodosAssuntos(List<CodigoDescricao> todosAssuntos) {
        this.todosAssuntos = todosAssuntos;
    }

}

/*
 * Request-scoped JSF bean that, once built, loads the active public donation campaigns of the
 * current company from the campaign EJB and exposes them to the view as a list.
 */
package br.com.zalleto.servicosweb.mb.doacao;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanCampanhaDoacaoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrDoacaoCampanha;

import java.io.Serializable;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.RequestScoped;

@ManagedBean
@RequestScoped
public class DoacaoCampanhaMB implements Serializable {
    
    /**
     * Application-wide bean that supplies the current company; JSF injects it through the setter
     * below before init runs.
     */
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;
    
    @EJB
    SessionBeanCampanhaDoacaoLocal ejbCampanhaDoacao;
    
    private List<GrDoacaoCampanha> grDoacaoCampanhaList;
    
    /**
     * Runs after injection, so the company bean and the EJB are both available here; because the
     * bean is request scoped, the list is loaded again on every request.
     */
    @PostConstruct
    public void init() {
        
        setGrDoacaoCampanhaList(ejbCampanhaDoacao.recuperarDoacaoCampanhaAtivaPublica(servicosApplicationMB.getEmpresa().getCodEmp()));
    }

    public List<GrDoacaoCampanha> getGrDoacaoCampanhaList() {
        return grDoacaoCampanhaList;
    }

    public void setGrDoacaoCampanhaList(List<GrDoacaoCampanha> grDoacaoCampanhaList) {
        this.grDoacaoCampanhaList = grDoacaoCampanhaList;
    }
    
    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }
}

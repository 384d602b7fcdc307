/*
 * Loads the full rural record for the property held in the session and exposes it to a view, once
 * per request. init runs after the session bean and the session managed bean are injected, and
 * getRural is what the page reads.
 */
package br.com.zalleto.servicosweb.mb.rural;

import br.com.zalleto.servicosweb.business.rural.SessionBeanRuralLocal;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.exception.ZalletoException;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.RequestScoped;

@ManagedBean
@RequestScoped
public class DadosCadastraisRuralMB {

    //================================================================
    // Attributes
    //================================================================
    @EJB(name = "SessionBeanRural")
    private SessionBeanRuralLocal sessionBeanRural;

    /**
     * Set by JSF through setServicosSessionMB before init runs; it supplies the company code and
     * the current rural cadastre.
     */
    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    //Variáveis de tela
    private RuralVO rural;

    //================================================================
    // Methods
    //================================================================
    @PostConstruct
    public void init() {
        try {
            rural = sessionBeanRural.recuperarRuralVOCompleto(servicosSessionMB.getCodigoEmpresa(),
                    servicosSessionMB.getRural().getCadastro());
        } catch (ZalletoException fe) {
            // A non-empty bundle key is shown as a localized message from the public bundle; a
            // null or empty key falls back to reporting the exception itself.
            if (fe.getResource_bundle_key() != null && !"".equals(fe.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages",
                        "br.com.zalleto.servicosweb.bundle.resources_public",
                        fe.getResource_bundle_key(), null);
            } else {
                JsfUtil.addErrorMessage("formMessages", fe);
            }
        }

    }

    //================================================================
    // Getters & Setters
    //================================================================
    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public RuralVO getRural() {
        // When loading failed, rural stays null, so the view gets a new empty RuralVO on each call
        // instead of null.
        return rural != null ? rural : new RuralVO();
    }
}

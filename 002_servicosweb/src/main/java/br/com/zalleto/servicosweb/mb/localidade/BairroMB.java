/*
 * Request-scoped lookups of neighborhood code/description pairs, scoped to the current company.
 * Both methods read the company code and CNPJ from the session bean and delegate to the bairro
 * EJB. On a ZalletoException they add a localized error to the formMessages component only when
 * the exception carries a non-empty bundle key. They then fall through to return null.
 */
package br.com.zalleto.servicosweb.mb.localidade;

import br.com.zalleto.servicosweb.business.localidade.SessionBeanBairroLocal;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.List;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.RequestScoped;

@ManagedBean
@RequestScoped
public class BairroMB implements Serializable {
    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanBairro")
    SessionBeanBairroLocal sessionBeanBairro;

    /**
     * This session bean is injected via setServicosSessionMB and supplies the company code and
     * CNPJ that scope both lookups.
     */
    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    /**
     * If the lookup throws, this returns null rather than an empty list. The declared
     * ZalletoException is never thrown out of this method.
     */
    public List<CodigoDescricao> recuperarBairros(String nome) throws ZalletoException {
        try {
            // The name typed by the user goes to the EJB unchanged, together with the company code
            // and CNPJ; how the EJB matches it is decided there.
            return sessionBeanBairro.recuperarBairrosPorDescricao(servicosSessionMB.getCodigoEmpresa(), servicosSessionMB.getEmpresa().getCnpjEmp(), nome);
        } catch (ZalletoException e) {
            // When the exception has a null or empty bundle key, no message is added at all, so
            // the caller only sees the null result.
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                // The message text is looked up in the resources_messages bundle under the
                // exception's key and attached to the formMessages component.
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
            }
        }

        return null;
    }

    /**
     * Follows the same flow as recuperarBairros but calls the EJB's city-and-description search;
     * on failure it also returns null and does not rethrow.
     */
    public List<CodigoDescricao> recuperarBairrosCidade(String nome) throws ZalletoException {
        try {
            return sessionBeanBairro.recuperarBairrosPorCidadeDescricao(servicosSessionMB.getCodigoEmpresa(), servicosSessionMB.getEmpresa().getCnpjEmp(), nome);
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
            }
        }

        return null;
    }

    /**
     * @return the servicosSessionMB
     */
    public ServicosSessionMB getServicosSessionMB() {
        return servicosSessionMB;
    }

    /**
     * @param servicosSessionMB the servicosSessionMB to set
     */
    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }
}

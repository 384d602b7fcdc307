/*
 * Serves street-name lookups for the session's company and caches the street type and title lists.
 * Both lookups call the same session bean. Each turns a ZalletoException into a message on
 * formMessages and returns null. The CEP variant chooses its query from a "cep" attribute on the
 * JSF component currently being processed. Because the bean is request scoped, the cached lists
 * live for one request and are loaded again on the next.
 */
package br.com.zalleto.servicosweb.mb.localidade;

import br.com.zalleto.servicosweb.business.localidade.SessionBeanLogradouroLocal;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.CepTipologia;
import br.com.zalleto.servicosweb.persistence.CepTitulacao;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.List;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.RequestScoped;
import javax.faces.component.UIComponent;

@ManagedBean
@RequestScoped
public class LogradouroMB implements Serializable {

    private static final long serialVersionUID = 1L;

    @EJB(name = "SessionBeanLogradouro")
    SessionBeanLogradouroLocal sessionBeanLogradouro;

    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    private List<CepTipologia> tipologiaList;
    private List<CepTitulacao> titulacaoList;

    /**
     * Searches by description within the session's company and its CNPJ. On a ZalletoException
     * with a non-empty bundle key, the message goes to formMessages. Every failure is swallowed
     * and returns null, whatever the throws clause says.
     */
    public List<CodigoDescricao> recuperarLogradouros(String nome) throws ZalletoException {
        try {
            return sessionBeanLogradouro.recuperarLogradourosPorDescricao(servicosSessionMB.getCodigoEmpresa(), servicosSessionMB.getEmpresa().getCnpjEmp(), nome);
        } catch (ZalletoException e) {
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
            }
        }

        return null;
    }
    
    /**
     * Reads the CEP from the current JSF component, so it depends on a component being current
     * when it is called. A null or empty CEP falls back to the same search as
     * recuperarLogradouros, by company and its CNPJ. Any other value queries by company and CEP,
     * without the CNPJ.
     */
    public List<CodigoDescricao> recuperarLogradourosComCep(String nome) throws ZalletoException {
        try {
            //Busca cep em atributo de componente
            UIComponent component = UIComponent.getCurrentComponent(JsfUtil.getContext());
            String cep = (String) component.getAttributes().get("cep");

            if (cep == null || "".equals(cep)) {
                return sessionBeanLogradouro.recuperarLogradourosPorDescricao(servicosSessionMB.getCodigoEmpresa(), servicosSessionMB.getEmpresa().getCnpjEmp(), nome);
            } else {
                return sessionBeanLogradouro.recuperarLogradourosPorCepDescricao(servicosSessionMB.getCodigoEmpresa(), cep, nome);
            }
        } catch (ZalletoException e) {
            // A null or empty key adds no message, so the caller gets null with nothing shown.
            if (e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key())) {
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
            }
        }

        // Reached only after a caught ZalletoException.
        return null;
    }

    public ServicosSessionMB getServicosSessionMB() {
        return servicosSessionMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public List<CepTipologia> getTipologiaList() {
        // Loaded on the first getter call and reused for the rest of the request. A null result
        // from the bean makes the next call query again.
        if (tipologiaList == null) {
            tipologiaList = sessionBeanLogradouro.recuperarTipologiaFindAll();
        }

        return tipologiaList;
    }

    public void setTipologiaList(List<CepTipologia> tipologiaList) {
        this.tipologiaList = tipologiaList;
    }

    public List<CepTitulacao> getTitulacaoList() {
        // Cached the same way as tipologiaList, for this request only.
        if (titulacaoList == null) {
            titulacaoList = sessionBeanLogradouro.recuperarTitulacaoFindAll();
        }

        return titulacaoList;
    }

    public void setTitulacaoList(List<CepTitulacao> titulacaoList) {
        this.titulacaoList = titulacaoList;
    }
}

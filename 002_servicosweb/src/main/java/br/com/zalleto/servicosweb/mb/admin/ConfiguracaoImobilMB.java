/*
 * Admin bean for the imobiliário module settings: setor, assunto, tipo de protocolo, parecer and
 * protocol description. init copies the current values from the configuration held by the
 * application bean. Four autocomplete methods search each entity by the typed text. salvar sends
 * the chosen codes and the description to the configuration service, adds a success message, then
 * has the application bean reload its configuration.
 */
package br.com.zalleto.servicosweb.mb.admin;

import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanAssuntoLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanParecerLocal;
import br.com.zalleto.servicosweb.business.secretaria.SessionBeanSetorLocal;
import br.com.zalleto.servicosweb.business.secretaria.SessionBeanTipoProtocoloLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.secretaria.SeAssunto;
import br.com.zalleto.servicosweb.persistence.secretaria.SeParecer;
import br.com.zalleto.servicosweb.persistence.secretaria.SeSetor;
import br.com.zalleto.servicosweb.persistence.secretaria.SeTipoprot;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.imobiliario.ConfImobilVO;

import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class ConfiguracaoImobilMB {

    @ManagedProperty("#{servicosApplicationMB}")
    ServicosApplicationMB servicosApplicationMB;
    
    @EJB
    SessionBeanAssuntoLocal ejbAssunto;
    @EJB
    SessionBeanSetorLocal ejbSetor;
    @EJB
    SessionBeanTipoProtocoloLocal ejbTipoProtocolo;
    @EJB
    SessionBeanConfServicosWebLocal ejbConfServicosWeb;
    @EJB
    SessionBeanParecerLocal ejbParecer;
    
    private SeSetor setor;
    private SeAssunto assunto;
    private SeTipoprot tipoProtocolo;
    private SeParecer parecer;
    private String descricaoProtocolo;

    /**
     * Starts the form from the configuration the application bean holds now, so unsaved edits on
     * another page are not seen here.
     */
    @PostConstruct
    public void init() {
        setor = servicosApplicationMB.getGrConfservicosweb().getSetorImobil();
        assunto = servicosApplicationMB.getGrConfservicosweb().getAssuntoImobil();
        tipoProtocolo = servicosApplicationMB.getGrConfservicosweb().getTipoProtocoloImobil();
        parecer = servicosApplicationMB.getGrConfservicosweb().getParecerImobil();
        descricaoProtocolo = servicosApplicationMB.getGrConfservicosweb().getProtDescImobilCsw();
    }
    
    /**
     * This search and the next two are limited by the current company's code; consulta is the text
     * typed into the autocomplete.
     */
    public List<SeAssunto> buscarAssuntosAutoComplete(String consulta){
        return ejbAssunto.recuperarAssuntosPorDescricao(servicosApplicationMB.getEmpresa().getCodEmp(), consulta);
    }
    
    public List<SeSetor> buscarSetoresAutoComplete(String consulta){
        return ejbSetor.recuperarListaPor(servicosApplicationMB.getEmpresa().getCodEmp(), consulta, Boolean.TRUE);
    }
    
    public List<SeParecer> buscarPareceresAutoComplete(String consulta){
        return ejbParecer.recuperarListaPor(servicosApplicationMB.getEmpresa().getCodEmp(), consulta);
    }
    
    /**
     * Passes null where the other searches pass the company code.
     */
    public List<SeTipoprot> buscarTiposProtocoloAutoComplete(String consulta){
        return ejbTipoProtocolo.recuperarLista(null, consulta);
    }
    
    public void salvar() {
        // Only the tipo de protocolo may be left empty, and then the value object gets null as its
        // last argument. Setor, assunto and parecer have their keys read with no null check, so
        // all three must be chosen. The service call is not caught, so if it throws, the message
        // and the reload are skipped.
        ejbConfServicosWeb.salvarConfImobil(servicosApplicationMB.getEmpresa().getCodEmp(), 
                new ConfImobilVO(
                    getSetor().getSeSetorPK().getCodSet(), 
                    getAssunto().getSeAssuntoPK().getCodAsu(), 
                    getDescricaoProtocolo(), 
                    getParecer().getSeParecerPK().getCodPcr(),
                    getTipoProtocolo() == null ? null : getTipoProtocolo().getCodigoPtt()));
        
        JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.salvar.sucesso");
        // Reloading keeps the application-level configuration in step with what was just saved, so
        // the next init on this page reads the new values.
        servicosApplicationMB.loadGrConfservicosweb();
    }

    public SeSetor getSetor() {
        return setor;
    }

    public void setSetor(SeSetor setor) {
        this.setor = setor;
    }

    public SeAssunto getAssunto() {
        return assunto;
    }

    public void setAssunto(SeAssunto assunto) {
        this.assunto = assunto;
    }

    public SeTipoprot getTipoProtocolo() {
        return tipoProtocolo;
    }

    public void setTipoProtocolo(SeTipoprot tipoProtocolo) {
        this.tipoProtocolo = tipoProtocolo;
    }

    public String getDescricaoProtocolo() {
        return descricaoProtocolo;
    }

    public void setDescricaoProtocolo(String descricaoProtocolo) {
        this.descricaoProtocolo = descricaoProtocolo;
    }

    public SeParecer getParecer() {
        return parecer;
    }

    public void setParecer(SeParecer parecer) {
        this.parecer = parecer;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }
}

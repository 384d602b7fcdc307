/*
 * View-scoped JSF bean for a service-request form. On creation it asks the request service for a
 * new request tied to the module chosen in the session and to that module's entity, then loads the
 * service-type list. Choosing a service type reloads the order-type list through a value-change
 * listener. Choosing an order type copies its text into the request. salvar sends the request with
 * the company code and exercise to the service and keeps the copy it returns. A creation failure
 * clears podeExibirSS, while a save failure only adds messages to the formMessages component.
 */
package br.com.zalleto.servicosweb.mb;

import br.com.zalleto.servicosweb.business.SessionBeanSolicitacaoServicoLocal;
import br.com.zalleto.servicosweb.business.aguaesgoto.SessionBeanAguaEsgotoLocal;
import br.com.zalleto.servicosweb.persistence.agua.AgCadss;
import br.com.zalleto.servicosweb.persistence.agua.AgTipoOrdemServico;
import br.com.zalleto.servicosweb.persistence.agua.AgTiposervico;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;
import javax.faces.event.ValueChangeEvent;

@ManagedBean
@ViewScoped
public class SolicitacaoServicosMB implements Serializable {
    
    /**
     * Request bound to the form. init sets it, and salvar replaces it with the saved copy returned
     * by the service. It stays null when creation in init throws.
     */
    private AgCadss solicitacao;
    
    @EJB(name = "SessionBeanSolicitacaoServico")
    private SessionBeanSolicitacaoServicoLocal sessionBeanSolicitacaoServico;
    
    @EJB(name = "SessionBeanAguaEsgotoLocal")
    private SessionBeanAguaEsgotoLocal sessionBeanAguaEsgotoLocal;

    @ManagedProperty("#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    @ManagedProperty("#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    /**
     * Starts true and only init sets it to false, when creating the request throws; the view reads
     * it through isPodeExibirSS.
     */
    private boolean podeExibirSS = true;
    
    /**
     * Loaded once in init, after the try block, so it is filled even when creating the request
     * failed.
     */
    private List<AgTiposervico> tiposervicoList;
    
    /**
     * Null until tipoServicoListener first runs; each later change of service type replaces the
     * whole list.
     */
    private List<AgTipoOrdemServico> tipoOrdemServicoList;
    
    @PostConstruct
    public void init(){
    	try{
            // The session's selected module code is mapped to the Modulo enum. Each case passes
            // the company code, the same enum constant and the entity the session holds for that
            // module, so adding a module needs its own case here. A code whose constant has no
            // case leaves solicitacao unassigned.
            switch (br.com.zalleto.servicosweb.enums.geral.Modulo.get(servicosSessionMB.getModuloSelecionado().getCodMod())) {
                case IMOBILIARIO:
                    solicitacao = sessionBeanSolicitacaoServico.gerarNovaSolicitacao(servicosApplicationMB.getEmpresa().getCodEmp(), br.com.zalleto.servicosweb.enums.geral.Modulo.IMOBILIARIO, servicosSessionMB.getImobiliario());
                    break;

                case MOBILIARIO:
                    solicitacao = sessionBeanSolicitacaoServico.gerarNovaSolicitacao(servicosApplicationMB.getEmpresa().getCodEmp(), br.com.zalleto.servicosweb.enums.geral.Modulo.MOBILIARIO, servicosSessionMB.getMobiliario());
                    break;

                case AGUA_ESGOTO:
                    solicitacao = sessionBeanSolicitacaoServico.gerarNovaSolicitacao(servicosApplicationMB.getEmpresa().getCodEmp(), br.com.zalleto.servicosweb.enums.geral.Modulo.AGUA_ESGOTO, servicosSessionMB.getAguaEsgoto());
                    break;

                case RURAL:
                    solicitacao = sessionBeanSolicitacaoServico.gerarNovaSolicitacao(servicosApplicationMB.getEmpresa().getCodEmp(), br.com.zalleto.servicosweb.enums.geral.Modulo.RURAL, servicosSessionMB.getRural());
                    break;

                case CONTRIBUINTE:
                    solicitacao = sessionBeanSolicitacaoServico.gerarNovaSolicitacao(servicosApplicationMB.getEmpresa().getCodEmp(), br.com.zalleto.servicosweb.enums.geral.Modulo.CONTRIBUINTE, servicosSessionMB.getContribuinte());
                    break;
            }
    	}catch(ZalletoException e){
            // This is the only place display is turned off; salvar never changes the flag.
            podeExibirSS = false;
            // A non-empty bundle key is looked up in the messages bundle; a null or empty key
            // makes the exception itself the message. Both go to the formMessages component.
            if(e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key()))
        	JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
    		else
    	        JsfUtil.addErrorMessage("formMessages", e);
    	}
    	tiposervicoList = sessionBeanAguaEsgotoLocal.recuperarTipoServicoLista(1);
    }
    
    public void salvar() {
        try {
            // On success the saved request returned by the service replaces the current one. On
            // ZalletoException the previous object is kept. Integer.valueOf requires the exercise
            // value to be numeric.
            solicitacao = sessionBeanSolicitacaoServico.salvarSolicitacao(solicitacao, servicosApplicationMB.getEmpresa().getCodEmp(), Integer.valueOf(servicosApplicationMB.getEmpresa().getExerEmp()));
            // Reached only when the save did not throw.
            JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", "solicitacaoServicos.geracao.sucesso", null);
        } catch (ZalletoException e) {
            if(e.getResource_bundle_key() != null && !"".equals(e.getResource_bundle_key()))
                JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages", e.getResource_bundle_key(), null);
            else
                JsfUtil.addErrorMessage("formMessages", e);
        }
    }
    
    /**
     * The component's new value must be an Integer for this cast; the list is queried with the
     * same first argument init uses for the service types.
     */
    public void tipoServicoListener(ValueChangeEvent event){
    	tipoOrdemServicoList = sessionBeanAguaEsgotoLocal.recuperarTipoOrdemServicoLista(1, (Integer) event.getNewValue());
    }
    
    /**
     * The new value is cast to String and written to the request's text through setSolicitacaoCss,
     * replacing what was there.
     */
    public void tipoOrdemServicoListener(ValueChangeEvent event){
    	String descricao = (String) event.getNewValue();
    	solicitacao.setSolicitacaoCss(descricao);
    }

    public AgCadss getSolicitacao() {
        return solicitacao;
    }

    public void setSolicitacao(AgCadss solicitacao) {
        this.solicitacao = solicitacao;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public boolean isPodeExibirSS() {
        return podeExibirSS;
    }

    public void setPodeExibirSS(boolean podeExibirSS) {
        this.podeExibirSS = podeExibirSS;
    }

	public List<AgTiposervico> getTiposervicoList() {
		return tiposervicoList;
	}

	public List<AgTipoOrdemServico> getTipoOrdemServicoList() {
		return tipoOrdemServicoList;
	}
}

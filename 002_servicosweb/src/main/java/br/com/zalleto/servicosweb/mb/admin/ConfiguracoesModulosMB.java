/*
 * Backs a page of per-module web-service settings for the company held by servicosApplicationMB.
 * init loads the list through the EJB, the page edits its entries in place, and salvarClick saves
 * the whole list under the logged-in user's name before refreshing the application bean.
 * restaurarPadroesClick swaps in the default list without saving it. The two ajustar handlers keep
 * authentication only on entries that also use CNPJ/CPF.
 */
package br.com.zalleto.servicosweb.mb.admin;

import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebmodulo;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class ConfiguracoesModulosMB implements Serializable {

	private static final long serialVersionUID = 1L;
	@EJB(name = "SessionBeanConfServicosWeb")
	private SessionBeanConfServicosWebLocal sessionBeanConfServicosWeb;
	@ManagedProperty(value = "#{servicosApplicationMB}")
	private ServicosApplicationMB servicosApplicationMB;
	@ManagedProperty(value = "#{loginMB}")
	private LoginMB loginMB;
	private List<GrConfservicoswebmodulo> configuracoes;

	@PostConstruct
	public void init() {
		configuracoes = sessionBeanConfServicosWeb.recuperarGrConfservicoswebmodulos(servicosApplicationMB.getEmpresa().getCodEmp(), Boolean.TRUE);
	}
	
	public void salvarClick() {
		try {
			sessionBeanConfServicosWeb.salvar(configuracoes, loginMB.getUsuarioLogado().getUsername());
			servicosApplicationMB.refresh();
			JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_geral", "geral.cadastro.sucesso", null);
		} catch (ZalletoException e) {
			// A bundle key produces a warning with that key; otherwise the exception is shown as
			// an error. Both go under formMessages.
			if (e.getResource_bundle_key() != null && !e.getResource_bundle_key().equals("")) {
				JsfUtil.addWarnMessage("formMessages", e.getResource_bundle_key(), null);
			} else {
				JsfUtil.addErrorMessage("formMessages", e);
			}
		} catch (Exception e) {
			Logger.getLogger(ConfiguracoesGeraisMB.class.getName()).log(Level.SEVERE, null, e);
			JsfUtil.addErrorMessage("formMessages", e);
		}
	}
	
	public void restaurarPadroesClick() {
		// Replaces the edited list with the defaults, which are stored only when salvarClick runs.
		configuracoes = sessionBeanConfServicosWeb.recuperarGrConfservicoswebmodulosPadroes(servicosApplicationMB.getEmpresa().getCodEmp());
		servicosApplicationMB.refresh();
	}
	
	public void ajustarCnpjCpf(GrConfservicoswebmodulo config) {
		// Turning authentication on forces CNPJ/CPF on as well.
		if (config.isUtilizaautent() && !config.isUtilizacnpjcpf()) {
			config.setUtilizacnpjcpf(Boolean.TRUE);
		}
	}
	
	public void ajustarAutenticacao(GrConfservicoswebmodulo config) {
		// Turning CNPJ/CPF off forces authentication off, so together with ajustarCnpjCpf no entry
		// ends with authentication enabled but CNPJ/CPF disabled.
		if (!config.isUtilizacnpjcpf() && config.isUtilizaautent()) {
			config.setUtilizaautent(Boolean.FALSE);
		}
	}

	public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
		this.servicosApplicationMB = servicosApplicationMB;
	}

	public void setLoginMB(LoginMB loginMB) {
		this.loginMB = loginMB;
	}

	public List<GrConfservicoswebmodulo> getConfiguracoes() {
		return configuracoes;
	}
	
}

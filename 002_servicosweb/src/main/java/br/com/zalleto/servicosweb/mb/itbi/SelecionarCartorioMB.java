/*
 * Loads once per user session the ItbiVO records that the selection page reads through getItbiVOs.
 * On initialization it asks the ITBI session EJB for the current company's records. A user code is
 * passed only when the logged-in user is neither an administrator nor an SIA user and the
 * configuration flag isPermitirCadSemCartCswChecked is false; otherwise null is passed. Lookup
 * failures go to JsfUtil and leave the list null.
 */
package br.com.zalleto.servicosweb.mb.itbi;

import br.com.zalleto.servicosweb.business.itbi.SessionBeanItbiLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.itbi.ItbiVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.SessionScoped;

@ManagedBean
@SessionScoped
public class SelecionarCartorioMB implements Serializable {

	@EJB(name = "SessionBeanItbi")
	protected SessionBeanItbiLocal sessionBeanItbi;

	/**
	 * Injected through setServicosApplicationMB, because JSF managed-property injection needs that
	 * setter; the same holds for loginMB below.
	 */
	@ManagedProperty(value = "#{servicosApplicationMB}")
	protected ServicosApplicationMB servicosApplicationMB;

	@ManagedProperty(value = "#{loginMB}")
	protected LoginMB loginMB;

	/**
	 * Set once in init and then only through setItbiVOs; it stays null if the lookup throws.
	 */
	List<ItbiVO> itbiVOs;

	/**
	 * Runs after JSF has injected the EJB and both managed properties, so servicosApplicationMB
	 * and loginMB are usable here.
	 */
	@PostConstruct
	public void init() {
		try {
			// The ternary applies to the whole || chain, so if any of the three checks is true the
			// second argument is null. For example, an administrator causes null to be passed,
			// while a plain user with the flag off causes their own codUsr to be passed.
			itbiVOs = sessionBeanItbi.recuperarItbiVOPorUsuario(servicosApplicationMB.getEmpresa().getCodEmp(),
					loginMB.getUsuarioLogado().isIsAdministrador() || loginMB.getUsuarioLogado().isUsuarioSIA() || servicosApplicationMB.getGrConfservicosweb().isPermitirCadSemCartCswChecked() ? null
							: loginMB.getUsuarioLogado().getLiUsuario().getLiUsuarioPK().getCodUsr());
		} catch (ZalletoException ex) {
			// The exception is reported and swallowed, so the page still renders, with itbiVOs
			// left null.
			JsfUtil.tratarZalletoException(ex);
		}

	}

	/**
	 * @return the itbiVOs
	 */
	public List<ItbiVO> getItbiVOs() {
		return itbiVOs;
	}

	/**
	 * @param itbiVOs the itbiVOs to set
	 */
	public void setItbiVOs(List<ItbiVO> itbiVOs) {
		this.itbiVOs = itbiVOs;
	}

	/**
	 * @param servicosApplicationMB the servicosApplicationMB to set
	 */
	public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
		this.servicosApplicationMB = servicosApplicationMB;
	}

	/**
	 * @param loginMB the loginMB to set
	 */
	public void setLoginMB(LoginMB loginMB) {
		this.loginMB = loginMB;
	}

}

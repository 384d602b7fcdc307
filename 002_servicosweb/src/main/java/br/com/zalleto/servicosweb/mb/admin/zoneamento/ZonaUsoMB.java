/*
 * View-scoped JSF backing bean that edits one use zone (LiZonaUso) together with its impact-level,
 * zoning-characteristic and zoning-class child lists. On creation it loads the zone named by the
 * "id" request parameter for the current company, or asks the EJB for a new one. Choosing an
 * impact level or characteristic through its setter immediately appends a child row keyed by the
 * zone's company code, zone code and the chosen item's code. Classes wait for adicionarClasses,
 * which also copies the exceptions text. Nothing is persisted until onConfirmButtonClick hands the
 * whole zone to salvar.
 */
package br.com.zalleto.servicosweb.mb.admin.zoneamento;

import br.com.zalleto.servicosweb.business.zoneamento.SessionBeanZonaUsoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCaracteristicasZoneamento;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiClassesZoneamento;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiNivelImpacto;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUso;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoCaracteristicas;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoCaracteristicasPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoClasses;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoClassesPK;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoNivelImpacto;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoNivelImpactoPK;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class ZonaUsoMB implements Serializable {

	private static final long serialVersionUID = 1L;

	@EJB(name = "SessionBeanZonaUso")
	private SessionBeanZonaUsoLocal ejbZonaUso;
	/**
	 * Supplies the company code, through getEmpresa().getCodEmp(), that scopes the lookup, the new
	 * zone and the save.
	 */
	@ManagedProperty(value = "#{servicosApplicationMB}")
	private ServicosApplicationMB servicosApplicationMB;

	private LiZonaUso liZonaUso;
	private LiCaracteristicasZoneamento liCaracteristicasZoneamento;
	private LiNivelImpacto liNivelImpacto;
	private LiClassesZoneamento liClassesZoneamento;
	/**
	 * Free text held until adicionarClasses copies it into the new class row's excecoesZuc.
	 */
	private String execucoes;

	@PostConstruct
	public void onInit() {
		// An absent or blank id skips the lookup; a non-numeric id makes Integer.valueOf throw
		// NumberFormatException.
		String id = JsfUtil.getRequestParameter("id");
		if (id != null && id.trim().length() > 0)
			setLiZonaUso(ejbZonaUso.recuperarLiZonaUsoFindById(servicosApplicationMB.getEmpresa().getCodEmp(), Integer.valueOf(id)));
		// Covers both a missing id and a lookup that found no zone, so the form always has a zone
		// to bind to.
		if (getLiZonaUso() == null)
			setLiZonaUso(ejbZonaUso.makeNewLiZonaUso(servicosApplicationMB.getEmpresa().getCodEmp()));
	}

	public void onConfirmButtonClick(){
		try{
			// Stamps the current company code onto the key just before saving, so the saved zone
			// belongs to that company whether it was loaded or newly made.
			getLiZonaUso().getLiZonaUsoPK().setCodEmpZnu(servicosApplicationMB.getEmpresa().getCodEmp());
			ejbZonaUso.salvar(getLiZonaUso());
			// Reached only when salvar returns normally; a ZalletoException skips this message and
			// is handed to JsfUtil instead.
			JsfUtil.addInfoMessage(null, "br.com.zalleto.servicosweb.bundle.resources_geral", "geral.alteracao.sucesso", null);
		}catch (ZalletoException e) {
			JsfUtil.tratarZalletoException(e);
		}
	}

	/**
	 * Doubles as the add action: a non-null level appends a new child row at once, while null only
	 * clears the selection.
	 */
	public void setLiNivelImpacto(LiNivelImpacto nivelImpacto) {
		this.liNivelImpacto = nivelImpacto;
		if(nivelImpacto != null){
			if(getLiZonaUso().getLiZonaUsoNivelImpactoList() == null)
				getLiZonaUso().setLiZonaUsoNivelImpactoList(new ArrayList<LiZonaUsoNivelImpacto>());

			LiZonaUsoNivelImpacto liZonaUsoNivelImpacto = new LiZonaUsoNivelImpacto();
			liZonaUsoNivelImpacto.setLiNivelImpacto(nivelImpacto);
			// The child key reuses the zone's own company and zone codes, so it depends on
			// liZonaUso already being set by onInit.
			liZonaUsoNivelImpacto.setLiZonaUsoNivelImpactoPK(
					new LiZonaUsoNivelImpactoPK(
							getLiZonaUso().getLiZonaUsoPK().getCodEmpZnu(),
							getLiZonaUso().getLiZonaUsoPK().getCodZnu(),
							nivelImpacto.getLiNivelImpactoPK().getCodNim()));
			// A fresh child is built on every call, so duplicate detection depends entirely on the
			// child entity's equals.
			if(!getLiZonaUso().getLiZonaUsoNivelImpactoList().contains(liZonaUsoNivelImpacto))
				getLiZonaUso().getLiZonaUsoNivelImpactoList().add(liZonaUsoNivelImpacto);
			else
				JsfUtil.addWarnMessage(null, "br.com.zalleto.servicosweb.bundle.resources_admin", "zoneamento.zonasUso.nivelImpacto.duplicada", null);
		}
	}

	/**
	 * Same add-on-assign pattern as setLiNivelImpacto, keyed by the characteristic's codCaz.
	 */
	public void setLiCaracteristicasZoneamento(LiCaracteristicasZoneamento liCaracteristicasZoneamento) {
		this.liCaracteristicasZoneamento = liCaracteristicasZoneamento;
		if(liCaracteristicasZoneamento != null){
			if(getLiZonaUso().getLiZonaUsoCaracteristicasList() == null)
				getLiZonaUso().setLiZonaUsoCaracteristicasList(new ArrayList<LiZonaUsoCaracteristicas>());

			LiZonaUsoCaracteristicas liZonaUsoCaracteristicas = new LiZonaUsoCaracteristicas();
			liZonaUsoCaracteristicas.setLiCaracteristicasZoneamento(liCaracteristicasZoneamento);
			liZonaUsoCaracteristicas.setLiZonaUsoCaracteristicasPK(
					new LiZonaUsoCaracteristicasPK(
							getLiZonaUso().getLiZonaUsoPK().getCodEmpZnu(),
							getLiZonaUso().getLiZonaUsoPK().getCodZnu(),
							liCaracteristicasZoneamento.getLiCaracteristicasZoneamentoPK().getCodCaz()));
			if(!getLiZonaUso().getLiZonaUsoCaracteristicasList().contains(liZonaUsoCaracteristicas))
				getLiZonaUso().getLiZonaUsoCaracteristicasList().add(liZonaUsoCaracteristicas);
			else
				JsfUtil.addWarnMessage(null, "br.com.zalleto.servicosweb.bundle.resources_admin", "zoneamento.zonasUso.caracteristica.duplicada", null);
		}
	}

	/**
	 * Unlike the other two selections, setting a class adds nothing; the row is built only by
	 * adicionarClasses.
	 */
	public void setLiClassesZoneamento(LiClassesZoneamento liClassesZoneamento) {
		this.liClassesZoneamento = liClassesZoneamento;
	}

	public void adicionarClasses(){
		if(liClassesZoneamento != null){
			if(getLiZonaUso().getLiZonaUsoClassesList() == null)
				getLiZonaUso().setLiZonaUsoClassesList(new ArrayList<LiZonaUsoClasses>());

			LiZonaUsoClasses liZonaUsoClasses = new LiZonaUsoClasses();
			// The exceptions text travels with the class row, so it must be filled in before this
			// method runs.
			liZonaUsoClasses.setExcecoesZuc(getExecucoes());
			liZonaUsoClasses.setLiClassesZoneamento(liClassesZoneamento);
			liZonaUsoClasses.setLiZonaUsoClassesPK(
					new LiZonaUsoClassesPK(
							getLiZonaUso().getLiZonaUsoPK().getCodEmpZnu(),
							getLiZonaUso().getLiZonaUsoPK().getCodZnu(),
							liClassesZoneamento.getLiClassesZoneamentoPK().getCodCzt()));
			if (!getLiZonaUso().getLiZonaUsoClassesList().contains(liZonaUsoClasses)) {
				getLiZonaUso().getLiZonaUsoClassesList().add(liZonaUsoClasses);
				// The selection and the text are reset only after a successful add; on a duplicate
				// both are kept for the user to adjust.
				limparClasse();
			} else
				JsfUtil.addWarnMessage(null, "br.com.zalleto.servicosweb.bundle.resources_admin", "zoneamento.zonasUso.classes.duplicada", null);
		}
	}

	/**
	 * Clears the pending class entry; getLiClassesZoneamento then hands back a fresh empty
	 * instance on its next call.
	 */
	public void limparClasse() {
		this.setLiClassesZoneamento(null);
		this.setExecucoes(null);
	}

	public LiCaracteristicasZoneamento getLiCaracteristicasZoneamento() {
		return liCaracteristicasZoneamento;
	}

	public LiNivelImpacto getLiNivelImpacto() {
		return liNivelImpacto;
	}

	/**
	 * Never returns null: an empty instance is created lazily so bindings have an object to read
	 * from.
	 */
	public LiClassesZoneamento getLiClassesZoneamento() {
		if(liClassesZoneamento == null)
			liClassesZoneamento = new LiClassesZoneamento();
		return liClassesZoneamento;
	}

	/**
	 * Removal matches by the child entity's equals, so it drops the first row equal to the one the
	 * row action passed in.
	 */
	public void onExcluirNivelImpactoButtonClick(LiZonaUsoNivelImpacto liZonaUsoNivelImpacto) {
		getLiZonaUso().getLiZonaUsoNivelImpactoList().remove(liZonaUsoNivelImpacto);
	}

	public void onExcluirClassesButtonClick(LiZonaUsoClasses liZonaUsoClasses) {
		getLiZonaUso().getLiZonaUsoClassesList().remove(liZonaUsoClasses);
	}

	public void onExcluirCaracteristicasButtonClick(LiZonaUsoCaracteristicas liZonaUsoCaracteristicas) {
		getLiZonaUso().getLiZonaUsoCaracteristicasList().remove(liZonaUsoCaracteristicas);
	}

	public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
		this.servicosApplicationMB = servicosApplicationMB;
	}

	public LiZonaUso getLiZonaUso() {
		return liZonaUso;
	}

	public void setLiZonaUso(LiZonaUso liZonaUso) {
		this.liZonaUso = liZonaUso;
	}

	public String getExecucoes() {
		return execucoes;
	}

	public void setExecucoes(String execucoes) {
		this.execucoes = execucoes;
	}

}

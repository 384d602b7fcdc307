/*
 * Paged search of building zones for the current company, filtered by zone code, zone type and
 * exercise year. pesquisar creates the PrimeFaces lazy model if it is absent and sets its total
 * from a count query. load then asks the EJB for each page with the same filters. The zone-type
 * choices come from all ZoneamentoEdificacaoEnum constants, built once on first read. The model
 * and filters persist for the life of the view unless their setters replace them.
 */
package br.com.zalleto.servicosweb.mb.localidade;

import br.com.zalleto.servicosweb.business.localidade.SessionBeanZonaLocal;
import br.com.zalleto.servicosweb.enums.imobiliario.ZoneamentoEdificacaoEnum;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadZonaedif;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

@ManagedBean
@ViewScoped
public class ConsultarZonaMB implements Serializable {
	private static final long serialVersionUID = 1L;
	

	@EJB
	SessionBeanZonaLocal ejbZona;
	
	@ManagedProperty(value = "#{servicosSessionMB}")
	private ServicosSessionMB servicosSessionMB;

	/**
	 * Built by recuperarZonaedif and reused for later searches, where only its row count changes.
	 */
	private LazyDataModel<IpCadZonaedif> ipCadZonaeditList;
	private String codZna;
	private String tpZna;
	private List<ZoneamentoEdificacaoEnum> tipoZonaList;
	/**
	 * Passed unchanged to both queries, with null left as null, just like codZna and tpZna.
	 */
	private Integer exercicioZna;

	public void pesquisar() {
		// Guarantees the model exists before setRowCount is called on it.
		this.recuperarZonaedif();
		// The count uses the company code and the same three filters as load, so the paginator
		// total matches the pages returned.
		this.ipCadZonaeditList.setRowCount(this.ejbZona.recuperarZonaRowCount(this.servicosSessionMB.getCodigoEmpresa(), getCodZna(), getTpZna(), getExercicioZna()));
	}

	private LazyDataModel<IpCadZonaedif> recuperarZonaedif() {
		if (this.ipCadZonaeditList == null) {
			this.ipCadZonaeditList = new LazyDataModel<IpCadZonaedif>() {
				private static final long serialVersionUID = 1L;

				@Override
				public List<IpCadZonaedif> load(int first, int pageSize, String sortField, SortOrder sortOrder,
						Map<String, Object> filters) {
					// Resets to offset 0 when first exceeds the total; for example, first = 60
					// against 15 rows becomes 0.
					if (ConsultarZonaMB.this.ipCadZonaeditList.getRowCount() < first) {
						first=0;
					}
					// The unqualified getters resolve to the outer bean, so each page request uses
					// the filters as they are at load time.
					return ConsultarZonaMB.this.ejbZona.recuperarZonaPorParametros(ConsultarZonaMB.this.servicosSessionMB.getCodigoEmpresa(), getCodZna(), getTpZna(), getExercicioZna(), first, pageSize);
				}
			};
		}
		return this.ipCadZonaeditList;
	}

	public LazyDataModel<IpCadZonaedif> getIpCadZonaeditList() {
		return this.ipCadZonaeditList;
	}

	public void setIpCadZonaeditList(LazyDataModel<IpCadZonaedif> ipCadZonaeditList) {
		this.ipCadZonaeditList = ipCadZonaeditList;
	}

	public String getCodZna() {
		return this.codZna;
	}

	public void setCodZna(String codZna) {
		this.codZna = codZna;
	}

	public String getTpZna() {
		return this.tpZna;
	}

	public void setTpZna(String tpZna) {
		this.tpZna = tpZna;
	}

	public List<ZoneamentoEdificacaoEnum> getTipoZonaList() {
		if (this.tipoZonaList == null) {
			// Arrays.asList gives a fixed-size list over the values() array; it is cached so that
			// later renders reuse it.
			this.tipoZonaList = Arrays.asList(ZoneamentoEdificacaoEnum.values());
		}
		return this.tipoZonaList;
	}

	public void setTipoZonaList(List<ZoneamentoEdificacaoEnum> tipoZonaList) {
		this.tipoZonaList = tipoZonaList;
	}

	public Integer getExercicioZna() {
		return exercicioZna;
	}

	public void setExercicioZna(Integer exercicioZna) {
		this.exercicioZna = exercicioZna;
	}

	public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
		this.servicosSessionMB = servicosSessionMB;
	}
}

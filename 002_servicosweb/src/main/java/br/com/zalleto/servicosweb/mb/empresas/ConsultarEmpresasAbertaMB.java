/*
 * Searches the current company's LiMobil records by situation, nome fantasia and CNPJ in a paged
 * PrimeFaces table. pesquisar builds the lazy model once through carregarMobil, then sets the
 * model's total from the session bean's count. The model's load fetches each page with the same
 * company and the filter values as they stand at call time. getSituacaoMobilEnumList supplies
 * every SituacaoMobilEnum constant for the view to list.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanEmpresasLocal;
import br.com.zalleto.servicosweb.enums.mobiliario.SituacaoMobilEnum;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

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
public class ConsultarEmpresasAbertaMB implements Serializable {

	@EJB
	SessionBeanEmpresasLocal ejbEmpresas;

	@ManagedProperty(value = "#{servicosApplicationMB}")
	private ServicosApplicationMB servicosApplicationMB;

	private List<SituacaoMobilEnum> situacaoMobilEnumList;
	/**
	 * The situation filter is kept as a String and passed unchanged to both the count query and
	 * the page query.
	 */
	private String pesquisaFiltroSituacaoMobil;
	private String pesquisaFiltroNomeFantasia;
	private String pesquisaFiltroCnpj;
	
	private LiMobil liMobil;
	
	/**
	 * Null until pesquisar or carregarMobil first runs; after that the same instance is reused for
	 * the whole view.
	 */
	private LazyDataModel<LiMobil> liMobilList;
	
	public void pesquisar() {
		carregarMobil();
		try {
			liMobilList.setRowCount(ejbEmpresas.recuperarLiMobilListRowCount(
					servicosApplicationMB.getEmpresa().getCodEmp(),
					getPesquisaFiltroSituacaoMobil(),
					getPesquisaFiltroNomeFantasia(),
					getPesquisaFiltroCnpj()));
		} catch (ZalletoException e) {
			JsfUtil.tratarZalletoException(e);
		}

	}
	
	/**
	 * Creates the model only when it is absent and sets no row count; pesquisar does that right
	 * after.
	 */
	public void carregarMobil() {
		if (liMobilList == null) {
			liMobilList = new LazyDataModel<LiMobil>() {

				private static final long serialVersionUID = 1L;

				public List<LiMobil> load(int first, int pageSize, String sortField, SortOrder sortOrder,
						Map<String, Object> filters) {
					// When a new search returns fewer rows than the current offset, for example 30
					// rows with first = 40, reading starts again at 0.
					if (liMobilList.getRowCount() < first) {
						first = 0;
					}
					try {
						return ejbEmpresas.recuperarLiMobilList(
								servicosApplicationMB.getEmpresa().getCodEmp(), 
								getPesquisaFiltroSituacaoMobil(),
								getPesquisaFiltroNomeFantasia(),
								getPesquisaFiltroCnpj(), 
								first, pageSize);
					} catch (ZalletoException ex) {
						JsfUtil.tratarZalletoException(ex);
						// Returns null in place of a page once the error has been reported.
						return null;
					}
				}
			};
		}
	}
	
	/**
	 * Builds a new fixed-size list of all SituacaoMobilEnum constants on every call, in
	 * declaration order, instead of returning the stored field.
	 */
	public List<SituacaoMobilEnum> getSituacaoMobilEnumList() {
		return Arrays.asList(SituacaoMobilEnum.values());
	}

	public void setSituacaoMobilEnumList(List<SituacaoMobilEnum> situacaoMobilEnumList) {
		this.situacaoMobilEnumList = situacaoMobilEnumList;
	}

	public LazyDataModel<LiMobil> getLiMobilList() {
		return liMobilList;
	}
	
	public void setLiMobilList(LazyDataModel<LiMobil> liMobilList) {
		this.liMobilList = liMobilList;
	}
	
	public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
		this.servicosApplicationMB = servicosApplicationMB;
	}

	public String getPesquisaFiltroSituacaoMobil() {
		return pesquisaFiltroSituacaoMobil;
	}

	public void setPesquisaFiltroSituacaoMobil(String pesquisaFiltroSituacaoMobil) {
		this.pesquisaFiltroSituacaoMobil = pesquisaFiltroSituacaoMobil;
	}

	public String getPesquisaFiltroNomeFantasia() {
		return pesquisaFiltroNomeFantasia;
	}

	public void setPesquisaFiltroNomeFantasia(String pesquisaFiltroNomeFantasia) {
		this.pesquisaFiltroNomeFantasia = pesquisaFiltroNomeFantasia;
	}

	public String getPesquisaFiltroCnpj() {
		return pesquisaFiltroCnpj;
	}

	public void setPesquisaFiltroCnpj(String pesquisaFiltroCnpj) {
		this.pesquisaFiltroCnpj = pesquisaFiltroCnpj;
	}

	public LiMobil getLiMobil() {
		return liMobil;
	}

	public void setLiMobil(LiMobil liMobil) {
		this.liMobil = liMobil;
	}
}

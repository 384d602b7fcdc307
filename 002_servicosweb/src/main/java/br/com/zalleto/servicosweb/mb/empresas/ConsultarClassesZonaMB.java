/*
 * Backs a paged search screen for the current company's zoning classes. The search action builds a
 * PrimeFaces lazy model once, then asks the session bean for the total row count under the current
 * filters. The table then calls the model's load for each page, and load reads those same filter
 * fields. Selecting a row reloads that record from the session bean. Deleting removes the record
 * and reruns the search so the count and page stay current. Session bean failures are passed to
 * JsfUtil instead of propagating.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.zoneamento.SessionBeanClassesLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiClassesZoneamento;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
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
public class ConsultarClassesZonaMB implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Session bean that answers both the count query and the page query; every query is scoped by
	 * the company code from servicosApplicationMB.
	 */
	@EJB(name = "SessionBeanClasses")
	private SessionBeanClassesLocal ejbClasses;

	@ManagedProperty(value = "#{servicosApplicationMB}")
	private ServicosApplicationMB servicosApplicationMB;

	/**
	 * Created lazily on the first search and kept for the life of the view; stays null until
	 * onPesquisarButtonClick runs.
	 */
	private LazyDataModel<LiClassesZoneamento> liClassesZoneamentoList;
	private LiClassesZoneamento liClassesZoneamento;

	/**
	 * Search filters bound to the view; load reads them on every page request, so edits apply on
	 * the next search or page change.
	 */
	private String pesquisaFiltroNome;
	private String pesquisaFiltroSigla;
	private String pesquisaFiltroDescricao;
	private Character pesquisaFiltroAtivo;
	
	public void onPesquisarButtonClick(){
		// The model must exist before its row count is set, otherwise getLiClassesZoneamentoList()
		// would return null on the first search.
		carregarClassesZoneamento();
		try {
			// The total count lets the table compute page numbers; load itself fetches only one
			// page at a time.
			getLiClassesZoneamentoList().setRowCount(ejbClasses.recuperarLiClassesZoneamentoListRowCount(
					servicosApplicationMB.getEmpresa().getCodEmp(), 
					getPesquisaFiltroNome(), 
					getPesquisaFiltroSigla(), 
					getPesquisaFiltroDescricao(), 
					getPesquisaFiltroAtivo()));
		} catch (ZalletoException ex) {
			JsfUtil.tratarZalletoException(ex);
		}
	}
	
	public void onExcluirButtonClick(){
		try {
            // Nothing happens without a selected row, so no message is shown in that case.
            if (getLiClassesZoneamento() != null) {
                ejbClasses.excluir(getLiClassesZoneamento());
                // Rerunning the search refreshes the row count after the removal; the search and
                // the success message are both skipped if excluir throws.
                onPesquisarButtonClick();
                JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.excluir.sucesso");
            }
        } catch (ZalletoException e) {
            JsfUtil.tratarZalletoException(e);
        }
	}

    /**
     * Relies on liClassesZoneamento already holding the row picked in the table; it replaces that
     * instance with a fresh copy fetched by company and by the codCzt from its key.
     */
    public void onGridRowSelect() {
        setLiClassesZoneamento(ejbClasses.recuperarLiClassesZoneamento(
        		servicosApplicationMB.getEmpresa().getCodEmp(), 
        		getLiClassesZoneamento().getLiClassesZoneamentoPK().getCodCzt()));
    }

	private void carregarClassesZoneamento() {
		if (getLiClassesZoneamentoList() == null) {
			// Built only once; later searches reuse this model and just reset its count.
			liClassesZoneamentoList = new LazyDataModel<LiClassesZoneamento>() {

				private static final long serialVersionUID = 1L;

				public List<LiClassesZoneamento> load(int first, int pageSize,
						String sortField, SortOrder sortOrder,
						Map<String, Object> filters) {
					// If the count shrank below the requested offset, restart at the first page;
					// for example, with 15 matches and first = 20 (third page of size 10), first
					// becomes 0.
					if (liClassesZoneamentoList.getRowCount() < first) {
						first = 0;
					}
					try {
						return ejbClasses.recuperarLiClassesZoneamentoList(
								servicosApplicationMB.getEmpresa().getCodEmp(), 
								getPesquisaFiltroNome(), 
								getPesquisaFiltroSigla(), 
								getPesquisaFiltroDescricao(), 
								getPesquisaFiltroAtivo(), 
								first, 
								pageSize);
					} catch (ZalletoException ex) {
						JsfUtil.tratarZalletoException(ex);
						// After the error is reported, null is returned in place of a page.
						return null;
					}
				}
			};
		}

	}

	public LazyDataModel<LiClassesZoneamento> getLiClassesZoneamentoList() {
		return liClassesZoneamentoList;
	}

	public void setLiClassesZoneamentoList(LazyDataModel<LiClassesZoneamento> liClassesZoneamentoList) {
		this.liClassesZoneamentoList = liClassesZoneamentoList;
	}

	public LiClassesZoneamento getLiClassesZoneamento() {
		return liClassesZoneamento;
	}

	public void setLiClassesZoneamento(LiClassesZoneamento liClassesZoneamento) {
		this.liClassesZoneamento = liClassesZoneamento;
	}
	
	public String getPesquisaFiltroNome() {
		return pesquisaFiltroNome;
	}

	public void setPesquisaFiltroNome(String pesquisaFiltroNome) {
		this.pesquisaFiltroNome = pesquisaFiltroNome;
	}

	public String getPesquisaFiltroSigla() {
		return pesquisaFiltroSigla;
	}

	public void setPesquisaFiltroSigla(String pesquisaFiltroSigla) {
		this.pesquisaFiltroSigla = pesquisaFiltroSigla;
	}

	public String getPesquisaFiltroDescricao() {
		return pesquisaFiltroDescricao;
	}

	public void setPesquisaFiltroDescricao(String pesquisaFiltroDescricao) {
		this.pesquisaFiltroDescricao = pesquisaFiltroDescricao;
	}

	public Character getPesquisaFiltroAtivo() {
		return pesquisaFiltroAtivo;
	}

	public void setPesquisaFiltroAtivo(Character pesquisaFiltroAtivo) {
		this.pesquisaFiltroAtivo = pesquisaFiltroAtivo;
	}

	public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
		this.servicosApplicationMB = servicosApplicationMB;
	}
}

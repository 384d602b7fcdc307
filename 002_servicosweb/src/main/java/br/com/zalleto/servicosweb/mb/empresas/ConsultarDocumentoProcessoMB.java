/*
 * Pages through the company's process documents, filtered by description. pesquisar makes sure the
 * lazy model exists, then loads the total count, and the model's load fetches each page with the
 * same company and description. Rows are keyed by codDpr, so a table selection resolves back
 * through findById. excluir removes the chosen document and reruns the search.
 * reiniciarDocumentosProcesso discards the model and the selection so a new model is built on the
 * next search. Errors from the session bean are reported through JsfUtil.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanDocumentoProcessoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.GrDocumentosprocesso;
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
public class ConsultarDocumentoProcessoMB implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Exposed to the view under the property name documentos through getDocumentos and
	 * setDocumentos.
	 */
	private LazyDataModel<GrDocumentosprocesso> documentosProcesso;
	private List<GrDocumentosprocesso> documentosSelecionados;

	@EJB
	SessionBeanDocumentoProcessoLocal sessionBeanDocumentoProcesso;

	@ManagedProperty(value = "#{servicosApplicationMB}")
	private ServicosApplicationMB servicosApplicationMB;

	private String pesquisaFiltroDescricao;

	private GrDocumentosprocesso documento;

	/**
	 * Keeps the description filter and the chosen documento; only the model and the
	 * multi-selection are cleared.
	 */
	public void reiniciarDocumentosProcesso() {
		setDocumentos(null);
		setDocumentosSelecionados(null);
	}

	public void pesquisar() {
		// Called here only so that documentosProcesso is set before setRowCount; its return value
		// is not needed.
		recuperarDocumentos();
		try {
			documentosProcesso
					.setRowCount(sessionBeanDocumentoProcesso.recuperarGrDocumentosprocessoListRowCount(
							servicosApplicationMB.getEmpresa().getCodEmp(), getPesquisaFiltroDescricao()));
		} catch (ZalletoException ex) {
			JsfUtil.tratarZalletoException(ex);
		}
	}

	private LazyDataModel<GrDocumentosprocesso> recuperarDocumentos() {
		if (documentosProcesso == null) {
			documentosProcesso = new LazyDataModel<GrDocumentosprocesso>() {

				private static final long serialVersionUID = 1L;

				public List<GrDocumentosprocesso> load(int first, int pageSize, String sortField, SortOrder sortOrder,
						Map<String, Object> filters) {
					// Restart at row 0 when the offset passes the total: 5 rows and first = 10
					// give first = 0.
					if (documentosProcesso.getRowCount() < first) {
						first = 0;
					}
					try {
						return sessionBeanDocumentoProcesso.recuperarGrDocumentosprocessoList(
								servicosApplicationMB.getEmpresa().getCodEmp(), getPesquisaFiltroDescricao(), first,
								pageSize);
					} catch (ZalletoException ex) {
						JsfUtil.tratarZalletoException(ex);
						return null;
					}
				}

				@Override
				public GrDocumentosprocesso getRowData(String rowKey) {
					// Stays null when findById throws, after the error has been reported.
					GrDocumentosprocesso grDocumentosProcesso = null;
					try {
						// rowKey comes from getRowKey as text and is parsed back to the integer
						// codDpr.
						grDocumentosProcesso = sessionBeanDocumentoProcesso.findById(
								servicosApplicationMB.getEmpresa().getCodEmp(), Integer.valueOf(rowKey));
					} catch (ZalletoException ex) {
						JsfUtil.tratarZalletoException(ex);
					}
					return grDocumentosProcesso;
				}

				@Override
				public Object getRowKey(GrDocumentosprocesso value) {
					return value.getGrDocumentosprocessoPK().getCodDpr();
				}
			};
		}
		// Returns the field whether it was just built or already existed.
		return documentosProcesso;
	}

	public void excluir() {
		try {
			if (getDocumento() != null) {
				sessionBeanDocumentoProcesso.excluir(getDocumento());
				// Refreshes the count after deletion; the search and the message are both skipped
				// if excluir throws.
				pesquisar();
				JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public", "geral.excluir.sucesso");
			}
		} catch (ZalletoException e) {
			JsfUtil.tratarZalletoException(e);
		}
	}

	public LazyDataModel<GrDocumentosprocesso> getDocumentos() {
		return documentosProcesso;
	}

	public void setDocumentos(LazyDataModel<GrDocumentosprocesso> documentos) {
		this.documentosProcesso = documentos;
	}

	public List<GrDocumentosprocesso> getDocumentosSelecionados() {
		return documentosSelecionados;
	}

	public void setDocumentosSelecionados(List<GrDocumentosprocesso> documentosSelecionados) {
		this.documentosSelecionados = documentosSelecionados;
	}

	public String getPesquisaFiltroDescricao() {
		return pesquisaFiltroDescricao;
	}

	public void setPesquisaFiltroDescricao(String pesquisaFiltroDescricao) {
		this.pesquisaFiltroDescricao = pesquisaFiltroDescricao;
	}

	public GrDocumentosprocesso getDocumento() {
		return documento;
	}

	public void setDocumento(GrDocumentosprocesso documento) {
		this.documento = documento;
	}

	public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
		this.servicosApplicationMB = servicosApplicationMB;
	}
}

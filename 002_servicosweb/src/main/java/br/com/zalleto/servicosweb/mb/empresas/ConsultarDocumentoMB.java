/*
 * Lists the company's documents in a paged PrimeFaces table. listar creates the lazy model on
 * first use and stores the total count for the current name, description, active and template
 * filters. The model's load then fetches each page with the same filters. Rows are keyed by
 * document code, so a selection goes through getRowKey and getRowData, which reloads the record
 * from the session bean. excluir deletes the selected document by its key and lists again;
 * reiniciar returns the model, selection and filters to their defaults so the next listar starts
 * fresh.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanDocumentoLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiDocumentos;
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
public class ConsultarDocumentoMB implements Serializable {

	/**
	 * Serves counts, pages, lookup by id and deletion for documents.
	 */
	@EJB(name = "SessionBeanEmpresasDocumento")
	private SessionBeanDocumentoLocal ejbDocumento;

	@ManagedProperty(value = "#{servicosApplicationMB}")
	private ServicosApplicationMB servicosApplicationMB;

	private LiDocumentos liDocumentos;
	/**
	 * Null until listar runs, and set back to null by reiniciar, which forces a new model on the
	 * next listar.
	 */
	private LazyDataModel<LiDocumentos> documentos;
	private List<LiDocumentos> selecionados;

	private String pesquisaFiltroNome;
	private String pesquisaFiltroDescricao;
	/**
	 * Primitive flags start false; both are sent to the count and page queries as they stand.
	 */
	private boolean pesquisaFiltroAtivo = Boolean.FALSE;
	private boolean pesquisaFiltroSomenteTemplateAtivo = Boolean.FALSE;

	public void listar() {
		recuperarDocumentos();
		// The count is set after recuperarDocumentos, so the model is never null here.
		documentos.setRowCount(ejbDocumento.recuperarLiDocumentosRowCount(
				servicosApplicationMB.getEmpresa().getCodEmp(), pesquisaFiltroNome, pesquisaFiltroDescricao,
				pesquisaFiltroAtivo, pesquisaFiltroSomenteTemplateAtivo));
	}

	private void recuperarDocumentos() {
		if (documentos == null) {
			documentos = new LazyDataModel<LiDocumentos>() {

				private static final long serialVersionUID = 1L;

				public List<LiDocumentos> load(int first, int pageSize, String sortField, SortOrder sortOrder,
						Map<String, Object> filters) {
					// Same offset guard for a shrinking result: with 8 matches and first = 10, the
					// table reloads from row 0.
					if (documentos.getRowCount() < first) {
						first = 0;
					}
					try {
						// The company code is passed as an int here via intValue, while the count
						// query receives it exactly as getCodEmp returns it.
						return ejbDocumento.recuperarLiDocumentos(servicosApplicationMB.getEmpresa().getCodEmp().intValue(),
								pesquisaFiltroNome, pesquisaFiltroDescricao, pesquisaFiltroAtivo,
								pesquisaFiltroSomenteTemplateAtivo, first, pageSize);
					} catch (ZalletoException ex) {
						JsfUtil.tratarZalletoException(ex);
						return null;
					}
				}

				@Override
				public LiDocumentos getRowData(String rowKey) {
					// rowKey is the text form of the code produced by getRowKey; Integer.valueOf
					// throws NumberFormatException if it is not numeric.
					return ejbDocumento.queryLiDocumentosFindById(
							servicosApplicationMB.getEmpresa().getCodEmp(), Integer.valueOf(rowKey));
				}

				@Override
				public Object getRowKey(LiDocumentos value) {
					// Only the document code forms the key; getRowData adds the company code back
					// when it looks the row up.
					return value.getLiDocumentosPK().getCodDoc();
				}
			};
		}
	}

	public void excluir() {
		try {
			if (getLiDocumentos() != null) {
				// Deletion goes by entity class and primary key rather than by the loaded
				// instance.
				ejbDocumento.excluir(LiDocumentos.class, getLiDocumentos().getLiDocumentosPK());
				listar();
				JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public",
						"empresas.documento.cadastro.excluir.sucesso");
			}
		} catch (ZalletoException e) {
			JsfUtil.tratarZalletoException(e);
		}
	}

	/**
	 * Primitive filters return to false rather than null.
	 */
	public void reiniciar() {
		setSelecionados(null);
		setLiDocumentos(null);
		setDocumentos(null);
		setPesquisaFiltroNome(null);
		setPesquisaFiltroAtivo(Boolean.FALSE);
		setPesquisaFiltroDescricao(null);
		setPesquisaFiltroSomenteTemplateAtivo(Boolean.FALSE);
	}

	public LiDocumentos getLiDocumentos() {
		return liDocumentos;
	}

	public void setLiDocumentos(LiDocumentos liDocumentos) {
		this.liDocumentos = liDocumentos;
	}

	public LazyDataModel<LiDocumentos> getDocumentos() {
		return documentos;
	}

	public void setDocumentos(LazyDataModel<LiDocumentos> documentos) {
		this.documentos = documentos;
	}

	public List<LiDocumentos> getSelecionados() {
		return selecionados;
	}

	public void setSelecionados(List<LiDocumentos> selecionados) {
		this.selecionados = selecionados;
	}

	public String getPesquisaFiltroNome() {
		return pesquisaFiltroNome;
	}

	public void setPesquisaFiltroNome(String pesquisaFiltroNome) {
		this.pesquisaFiltroNome = pesquisaFiltroNome;
	}

	public String getPesquisaFiltroDescricao() {
		return pesquisaFiltroDescricao;
	}

	public void setPesquisaFiltroDescricao(String pesquisaFiltroDescricao) {
		this.pesquisaFiltroDescricao = pesquisaFiltroDescricao;
	}

	public boolean isPesquisaFiltroAtivo() {
		return pesquisaFiltroAtivo;
	}

	public void setPesquisaFiltroAtivo(boolean pesquisaFiltroAtivo) {
		this.pesquisaFiltroAtivo = pesquisaFiltroAtivo;
	}

	public boolean isPesquisaFiltroSomenteTemplateAtivo() {
		return pesquisaFiltroSomenteTemplateAtivo;
	}

	public void setPesquisaFiltroSomenteTemplateAtivo(boolean pesquisaFiltroSomenteTemplateAtivo) {
		this.pesquisaFiltroSomenteTemplateAtivo = pesquisaFiltroSomenteTemplateAtivo;
	}

	public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
		this.servicosApplicationMB = servicosApplicationMB;
	}
}

/*
 * Backs a search page for questions of the current company filtered by company type. The search
 * action counts matches through the question session bean and stores the count on a PrimeFaces
 * lazy table model, which is created on first use. The model then loads each page with the same
 * filters. It passes null for three filter arguments, adds pesquisaFiltroTipoEmpresa and sets the
 * final flag to true.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanPerguntaLocal;
import br.com.zalleto.servicosweb.enums.empresas.TipoEmpresa;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiPerguntas;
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
public class ConsultarPerguntaTipoEmpresaMB implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManagedProperty(value = "#{servicosApplicationMB}")
	private ServicosApplicationMB servicosApplicationMB;

	@EJB
	private SessionBeanPerguntaLocal ejbPergunta;

	private LazyDataModel<LiPerguntas> perguntas;
	private LiPerguntas pergunta;
	private String pesquisaFiltroDescricao;
	private String pesquisaFiltroPergunta;
	private String pesquisaFiltroAtivo;
	private String pesquisaFiltroTipoEmpresa;

	public void onPesquisarButtonClick() {
		/* Método executado quando o botão de pesquisar da página for clicado */
		carregarPerguntas();
		try {
			// Count and page loads must get identical arguments, or the paginator's total and the
			// rows served disagree.
			perguntas.setRowCount(ejbPergunta.recuperarLiPerguntaListRowCount(
					servicosApplicationMB.getEmpresa().getCodEmp(), pesquisaFiltroDescricao, pesquisaFiltroPergunta,
					pesquisaFiltroAtivo, null, null, null, pesquisaFiltroTipoEmpresa, true));
		} catch (ZalletoException ex) {
			JsfUtil.tratarZalletoException(ex);
		}
	}

	private void carregarPerguntas() {
		// Built only once per view. Load reads the pesquisaFiltro fields each time it runs, so a
		// new search only needs a fresh count.
		if (perguntas == null) {
			perguntas = new LazyDataModel<LiPerguntas>() {

				private static final long serialVersionUID = 1L;

				@Override
				public List<LiPerguntas> load(int first, int pageSize, String sortField, SortOrder sortOrder,
						Map<String, Object> filters) {
					// If the table asks for an offset beyond the current count, loading restarts
					// at offset 0. For example, first = 40 after a search that now matches 12 rows
					// loads from row 0.
					if (perguntas.getRowCount() < first) {
						first = 0;
					}
					try {
						return ejbPergunta.recuperarLiPerguntaList(
								servicosApplicationMB.getEmpresa().getCodEmp(), pesquisaFiltroDescricao, pesquisaFiltroPergunta,
								pesquisaFiltroAtivo, null, null, null, pesquisaFiltroTipoEmpresa, true, first, pageSize);
					} catch (ZalletoException ex) {
						JsfUtil.tratarZalletoException(ex);
						// A service error is reported through the page messages and the table
						// receives null for that page.
						return null;
					}
				}
			};
		}
	}

	public void onExcluirButtonClick() {
		try {
			// With no selected question the click has no effect.
			if (pergunta != null) {
				ejbPergunta.excluirItem(LiPerguntas.class, pergunta.getLiPerguntasPK());
				// Refreshing the count keeps the paginator accurate once the row is gone. The
				// success message follows only if the delete did not throw.
				onPesquisarButtonClick();
				JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public",
						"auditor.perguntas.excluir.sucesso");
			}
		} catch (ZalletoException e) {
			JsfUtil.tratarZalletoException(e);
		}

	}

	/**
	 * Offers all TipoEmpresa constants, in declaration order, rebuilt on each call.
	 */
	public List<TipoEmpresa> getTipoEmpresaList() {
		return Arrays.asList(TipoEmpresa.values());
	}
	
	public LazyDataModel<LiPerguntas> getPerguntas() {
		return perguntas;
	}

	public void setPerguntas(LazyDataModel<LiPerguntas> perguntas) {
		this.perguntas = perguntas;
	}

	public LiPerguntas getPergunta() {
		return pergunta;
	}

	public void setPergunta(LiPerguntas pergunta) {
		this.pergunta = pergunta;
	}

	public String getPesquisaFiltroDescricao() {
		return pesquisaFiltroDescricao;
	}

	public void setPesquisaFiltroDescricao(String pesquisaFiltroDescricao) {
		this.pesquisaFiltroDescricao = pesquisaFiltroDescricao;
	}

	public String getPesquisaFiltroAtivo() {
		return pesquisaFiltroAtivo;
	}

	public void setPesquisaFiltroAtivo(String pesquisaFiltroAtivo) {
		this.pesquisaFiltroAtivo = pesquisaFiltroAtivo;
	}

	public String getPesquisaFiltroTipoEmpresa() {
		return pesquisaFiltroTipoEmpresa;
	}

	public void setPesquisaFiltroTipoEmpresa(String pesquisaFiltroTipoEmpresa) {
		this.pesquisaFiltroTipoEmpresa = pesquisaFiltroTipoEmpresa;
	}

	public String getPesquisaFiltroPergunta() {
		return pesquisaFiltroPergunta;
	}

	public void setPesquisaFiltroPergunta(String pesquisaFiltroPergunta) {
		this.pesquisaFiltroPergunta = pesquisaFiltroPergunta;
	}

	public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
		this.servicosApplicationMB = servicosApplicationMB;
	}
}

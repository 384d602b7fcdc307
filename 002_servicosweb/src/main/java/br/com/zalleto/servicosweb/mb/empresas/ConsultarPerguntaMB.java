/*
 * Backs a question search page for the current company. The page binds the search filters to
 * fields. The search action counts matches through the question session bean and stores that count
 * on a PrimeFaces lazy table model. The model then fetches each page with the same filters when
 * the table asks. The model is built once per view and reads the filter fields on every load, so
 * later searches only refresh the count.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanPerguntaLocal;
import br.com.zalleto.servicosweb.enums.empresas.TipoResposta;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiPerguntas;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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
public class ConsultarPerguntaMB implements Serializable {

	private static final long serialVersionUID = 1L;

	@EJB(name = "SessionBeanPergunta")
	private SessionBeanPerguntaLocal sessionBeanPergunta;

	@ManagedProperty(value = "#{servicosApplicationMB}")
	private ServicosApplicationMB servicosApplicationMB;

	/**
	 * Stays null until the first search, so the table has no model before then; after that the
	 * same instance is reused for the life of the view.
	 */
	private LazyDataModel<LiPerguntas> liPerguntaList;
	private LiPerguntas liPergunta;
	private String pesquisaFiltroDescricao;
	private String pesquisaFiltroAtivo;
	private String pesquisaFiltroObrigatorio;
	private String pesquisaFiltroExplicacao;
	private String pesquisaFiltroTipoResposta;
	private String pesquisaFiltroPergunta;
	private List<TipoResposta> tipoRespostaList;

	public void onPesquisarButtonClick() {
		/* Método executado quando o botão de pesquisar da página for clicado */
		carregarPerguntas();
		try {
			// The count has to be set after the model exists and with exactly the arguments load
			// uses. Load compares it with the requested offset, and the paginator pages against
			// it.
			liPerguntaList.setRowCount(sessionBeanPergunta.recuperarLiPerguntaListRowCount(
					servicosApplicationMB.getEmpresa().getCodEmp(), getPesquisaFiltroDescricao(),
					pesquisaFiltroPergunta, getPesquisaFiltroAtivo(), getPesquisaFiltroObrigatorio(),
					getPesquisaFiltroExplicacao(), getPesquisaFiltroTipoResposta(), null, false));
		} catch (ZalletoException ex) {
			JsfUtil.tratarZalletoException(ex);
		}
	}

	private void carregarPerguntas() {
		// This guard keeps one model per view. The anonymous class reads the bean's fields at load
		// time, so filter changes need no rebuild.
		if (liPerguntaList == null) {
			liPerguntaList = new LazyDataModel<LiPerguntas>() {

				private static final long serialVersionUID = 1L;

				@Override
				public List<LiPerguntas> load(int first, int pageSize, String sortField, SortOrder sortOrder,
						Map<String, Object> filters) {
					// An offset past the counted rows goes back to the first page. For example,
					// with 15 matches and the table still at first = 20 from an earlier, wider
					// search, the load fetches from row 0 instead of returning nothing.
					if (liPerguntaList.getRowCount() < first) {
						first = 0;
					}
					try {
						return sessionBeanPergunta.recuperarLiPerguntaList(
								servicosApplicationMB.getEmpresa().getCodEmp(), getPesquisaFiltroDescricao(),
								pesquisaFiltroPergunta, getPesquisaFiltroAtivo(), getPesquisaFiltroObrigatorio(),
								getPesquisaFiltroExplicacao(), getPesquisaFiltroTipoResposta(), null, false, first,
								pageSize);
					} catch (ZalletoException ex) {
						JsfUtil.tratarZalletoException(ex);
						// On a service error the message is queued for the page and the table
						// receives null instead of a page list.
						return null;
					}
				}
			};
		}
	}

	public void onExcluirButtonClick() {
		try {
			// A click with no selected question does nothing.
			if (getLiPergunta() != null) {
				sessionBeanPergunta.excluirItem(LiPerguntas.class, getLiPergunta().getLiPerguntasPK());
				// Re-counting keeps the paginator in step with the removed row. The success
				// message is added only when the delete call did not throw.
				onPesquisarButtonClick();
				JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public",
						"auditor.perguntas.excluir.sucesso");
			}
		} catch (ZalletoException e) {
			JsfUtil.tratarZalletoException(e);
		}

	}

	public List<LiCnae> getCnaesToAdd() {
		// Builds a new, empty synchronized list on each call, so nothing added to it is kept
		// between calls.
		return Collections.synchronizedList(new ArrayList<LiCnae>());
	}

	public LazyDataModel<LiPerguntas> getLiPerguntaList() {
		return liPerguntaList;
	}

	public void setLiPerguntaList(LazyDataModel<LiPerguntas> perguntas) {
		this.liPerguntaList = perguntas;
	}

	public LiPerguntas getLiPergunta() {
		return liPergunta;
	}

	public void setLiPergunta(LiPerguntas pergunta) {
		this.liPergunta = pergunta;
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

	public String getPesquisaFiltroObrigatorio() {
		return pesquisaFiltroObrigatorio;
	}

	public void setPesquisaFiltroObrigatorio(String pesquisaFiltroObrigatorio) {
		this.pesquisaFiltroObrigatorio = pesquisaFiltroObrigatorio;
	}

	public String getPesquisaFiltroExplicacao() {
		return pesquisaFiltroExplicacao;
	}

	public void setPesquisaFiltroExplicacao(String pesquisaFiltroExplicacao) {
		this.pesquisaFiltroExplicacao = pesquisaFiltroExplicacao;
	}

	public String getPesquisaFiltroTipoResposta() {
		return pesquisaFiltroTipoResposta;
	}

	public void setPesquisaFiltroTipoResposta(String pesquisaFiltroTipoResposta) {
		this.pesquisaFiltroTipoResposta = pesquisaFiltroTipoResposta;
	}

	public List<TipoResposta> getTipoRespostaList() {
		// Builds the list from all TipoResposta constants, in declaration order, on each call.
		return Arrays.asList(TipoResposta.values());
	}

	public void setTipoRespostaList(List<TipoResposta> tipoRespostaList) {
		this.tipoRespostaList = tipoRespostaList;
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

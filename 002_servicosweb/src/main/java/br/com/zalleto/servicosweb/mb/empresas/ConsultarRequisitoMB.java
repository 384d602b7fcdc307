/*
 * Backs a requirement search page for the current company. The page binds the filter fields, and a
 * search stores the match count on a lazily built PrimeFaces table model. Through the requirement
 * session bean, the model fetches pages, resolves selected rows by key and derives row keys. Two
 * entry points share the model: pesquisarComp searches with a given alvara type, while
 * onPesquisarButtonClick searches without one. reiniciar drops the filters, the selection and the
 * model, so the next search starts from a new model.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanRequisitoLocal;
import br.com.zalleto.servicosweb.enums.empresas.AlvaraTipo;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.empresas.LiRequisitos;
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
public class ConsultarRequisitoMB implements Serializable {

	private static final long serialVersionUID = 1L;

	@EJB(name = "SessionBeanRequisito")
	private SessionBeanRequisitoLocal sessionBeanRequisito;

	@ManagedProperty(value = "#{servicosApplicationMB}")
	private ServicosApplicationMB servicosApplicationMB;

	private LazyDataModel<LiRequisitos> requisitos;
	private List<LiRequisitos> selecionados;
	private LiRequisitos requisito;
	private String pesquisaFiltroNome;
	private String pesquisaFiltroDescricao;
	private String pesquisaFiltroAtivo;
	private String pesquisaFiltroAlvara;
	/**
	 * Starts false, so renderizarBotaoConfirmar returns true until a caller sets this to true.
	 */
	private Boolean telaCadastroSomenteConsulta = false;

	/**
	 * telaCadastroSomenteConsulta is left as it is. Because requisitos becomes null, getRequisitos
	 * returns null until the next search rebuilds the model.
	 */
	public void reiniciar() {
		pesquisaFiltroAlvara = null;
		pesquisaFiltroAtivo = null;
		pesquisaFiltroDescricao = null;
		pesquisaFiltroNome = null;
		requisito = null;
		requisitos = null;
		selecionados = null;
	}

	/**
	 * Expects a selected requisito; only ZalletoException is caught, so a null selection is not
	 * turned into a message.
	 */
	public void excluir() {
		try {
			sessionBeanRequisito.excluir(LiRequisitos.class, getRequisito().getLiRequisitosPK());
			JsfUtil.addInfoMessage("br.com.zalleto.servicosweb.bundle.resources_public",
					"geral.excluir.sucesso");
			// The search passes null, which also clears the alvara filter used by later loads.
			onPesquisarButtonClick();
		} catch (ZalletoException e) {
			JsfUtil.tratarZalletoException(e);
		}
	}

	private LazyDataModel<LiRequisitos> carregarRequisitos(String tipoAlvara) {
		// Assigned on every call, even when the model already exists, because load reads this
		// field rather than the argument.
		this.pesquisaFiltroAlvara = tipoAlvara;
		if (requisitos == null) {
			requisitos = new LazyDataModel<LiRequisitos>() {

				private static final long serialVersionUID = 1L;

				@Override
				public List<LiRequisitos> load(
						int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
					// An offset past the current count is turned back to 0 so the first page
					// loads. For example, first = 30 after a narrower search that counts 8 rows
					// loads from row 0.
					if (requisitos.getRowCount() < first) {
						first = 0;
					}
					try {
						return sessionBeanRequisito
								.recuperarLiRequisitos(servicosApplicationMB.getEmpresa().getCodEmp(),
										pesquisaFiltroNome, pesquisaFiltroDescricao,
										pesquisaFiltroAtivo, pesquisaFiltroAlvara, first, pageSize);
					} catch (ZalletoException ex) {
						JsfUtil.tratarZalletoException(ex);
						// Errors become page messages, and the table receives null.
						return null;
					}
				}

				@Override
				public LiRequisitos getRowData(String rowKey) {

					// Row keys arrive as text. Integer.valueOf turns the key back into the codReq
					// number produced by getRowKey and throws NumberFormatException for
					// non-numeric text. The lookup is scoped to the current company.
					return sessionBeanRequisito.queryLiRequisitosFindById(
							servicosApplicationMB.getEmpresa().getCodEmp(),
							Integer.valueOf(rowKey));

				}

				@Override
				public Object getRowKey(LiRequisitos value) {

					// The key is codReq alone; getRowData supplies the company code again when
					// resolving it.
					return value.getLiRequisitosPK().getCodReq();

				}

			};
		}
		return requisitos;
	}

	public LiRequisitos getRequisito() {
		return requisito;
	}

	public void setRequisito(LiRequisitos requisito) {
		this.requisito = requisito;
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

	public String getPesquisaFiltroAtivo() {
		return pesquisaFiltroAtivo;
	}

	public void setPesquisaFiltroAtivo(String pesquisaFiltroAtivo) {
		this.pesquisaFiltroAtivo = pesquisaFiltroAtivo;
	}

	public LazyDataModel<LiRequisitos> getRequisitos() {
		return requisitos;
	}

	public void setRequisitos(LazyDataModel<LiRequisitos> requisitos) {
		this.requisitos = requisitos;
	}

	public List<LiRequisitos> getSelecionados() {
		return selecionados;
	}

	public Boolean getTelaCadastroSomenteConsulta() {
		return telaCadastroSomenteConsulta;
	}

	public void setTelaCadastroSomenteConsulta(Boolean telaCadastroSomenteConsulta) {
		this.telaCadastroSomenteConsulta = telaCadastroSomenteConsulta;
	}

	public List<AlvaraTipo> getAlvaraTipoList() {
		return Arrays.asList(AlvaraTipo.values());
	}

	public String getPesquisaFiltroAlvara() {
		return pesquisaFiltroAlvara;
	}

	public void setPesquisaFiltroAlvara(String pesquisaFiltroAlvara) {
		this.pesquisaFiltroAlvara = pesquisaFiltroAlvara;
	}

	public void setSelecionados(List<LiRequisitos> selecionados) {
		this.selecionados = selecionados;
	}

	public void pesquisarComp(String alvara) {
		// Sets the alvara filter before counting, so the count and later loads use the same type.
		carregarRequisitos(alvara);
		try {
			requisitos.setRowCount(sessionBeanRequisito.recuperarLiRequisitosRowCount(
					servicosApplicationMB.getEmpresa().getCodEmp(), pesquisaFiltroNome, pesquisaFiltroDescricao,
					pesquisaFiltroAtivo, pesquisaFiltroAlvara));
		} catch (ZalletoException ex) {
			JsfUtil.tratarZalletoException(ex);
		}
	}
	
	public void onPesquisarButtonClick() {
		/* Método executado quando o botão de pesquisar da página for clicado */
		carregarRequisitos(null);
		try {
			requisitos.setRowCount(sessionBeanRequisito.recuperarLiRequisitosRowCount(
					servicosApplicationMB.getEmpresa().getCodEmp(), pesquisaFiltroNome, pesquisaFiltroDescricao,
					pesquisaFiltroAtivo, pesquisaFiltroAlvara));
		} catch (ZalletoException ex) {
			JsfUtil.tratarZalletoException(ex);
		}
	}
	
	public boolean renderizarBotaoConfirmar() {
		return !getTelaCadastroSomenteConsulta();
	}

	public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
		this.servicosApplicationMB = servicosApplicationMB;
	}
}

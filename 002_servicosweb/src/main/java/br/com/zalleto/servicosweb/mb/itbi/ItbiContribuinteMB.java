/*
 * Backs a view-scoped JSF page that searches contribuintes and edits one contribuinte record.
 * Search fields feed pesquisarClick, which creates a paged lazy model once and sets its total from
 * a count query; the model's load then fetches each page using whatever filter values are current.
 * The record being edited is created on first access through the session bean, using company data
 * from the injected application bean. Address picks from autocompletes, CEP lookup and free text
 * kept in logradouroTela and bairroTela all feed the record, and salvarClick reconciles them
 * before saving. validarCpfCnpj checks the document number and leaves its verdict in
 * cadastroCpfCnpjValido.
 */
package br.com.zalleto.servicosweb.mb.itbi;

import br.com.zalleto.servicosweb.business.contribuinte.SessionBeanContribuinteLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanCidadeLocal;
import br.com.zalleto.servicosweb.enums.geral.TipoPessoa;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.contribuinte.ContribuinteVO;
import br.com.zalleto.servicosweb.ws.cep.LogicaCep;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.faces.application.FacesMessage;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SortOrder;

/**
 * View scope keeps the filters, the paged model and the edited record across the requests of one
 * page, and Serializable lets the bean be stored with the view state.
 */
@ManagedBean
@ViewScoped
public class ItbiContribuinteMB implements Serializable {

	private static final long serialVersionUID = 1L;

	@EJB(name = "SessionBeanContribuinte")
	private SessionBeanContribuinteLocal sessionBeanContribuinte;

	@EJB
	SessionBeanCidadeLocal ejbCidade;

	/**
	 * Supplies the company (code, UF, CEP, CNPJ, mask) and its municipality, which every query and
	 * every default below reads; injected through the setter at the end of the class.
	 */
	@ManagedProperty("#{servicosApplicationMB}")
	private ServicosApplicationMB servicosApplicationMB;

	private ContribuinteVO contribuinte;

	/**
	 * Starts as FISICA; the view reads and writes it as the enum id string through the accessors
	 * below.
	 */
	private TipoPessoa pesquisaTipoPessoa = TipoPessoa.FISICA;
	private String pesquisaCpfCnpj;
	private String pesquisaNome;
	private String pesquisaNomeLog;
	private String pesquisaNroLog;
	private String pesquisaNomeBai;
	private String pesquisaCep;
	private String pesquisaQuadra;
	private String pesquisaLote;
	private String pesquisaComplemento;
	private String pesquisaCidade;

	/**
	 * Null until the first search, so the table bound to getContribuintes has no model before
	 * pesquisarClick runs.
	 */
	private LazyDataModel<ContribuinteVO> contribuintes;

	/**
	 * Written only by validarCpfCnpj; it is true only when the number passes its check digits and
	 * no stored record of the company has it.
	 */
	private boolean cadastroCpfCnpjValido = Boolean.FALSE;

	/**
	 * Text typed in the address inputs, kept apart from the code/description pairs in contribuinte
	 * so that definirAlteracoesNoEndereco can tell a typed change from a picked value.
	 */
	private String logradouroTela;
	private String bairroTela;

	private LogicaCep logicaCep = new LogicaCep();

	/**
	 * Lazily builds a fresh record, so the view never reads null; other methods use the field
	 * directly and depend on this having run first.
	 */
	public ContribuinteVO getContribuinte() {
		if (contribuinte == null) {
			novoCadastro();
		}
		return contribuinte;
	}

	public void setContribuinte(ContribuinteVO contribuinte) {
		this.contribuinte = contribuinte;
	}

	public String getPesquisaTipoPessoa() {
		return pesquisaTipoPessoa.getId();
	}

	public void setPesquisaTipoPessoa(String pesquisaTipoPessoa) {
		this.pesquisaTipoPessoa = (TipoPessoa.get(pesquisaTipoPessoa));
	}

	public void setPesquisaTipoPessoa(TipoPessoa pesquisaTipoPessoa) {
		this.pesquisaTipoPessoa = (pesquisaTipoPessoa);
	}

	public String getPesquisaCpfCnpj() {
		return pesquisaCpfCnpj;
	}

	public void setPesquisaCpfCnpj(String pesquisaCpfCnpj) {
		this.pesquisaCpfCnpj = pesquisaCpfCnpj;
	}

	public String getPesquisaNome() {
		return pesquisaNome;
	}

	public void setPesquisaNome(String pesquisaNome) {
		this.pesquisaNome = pesquisaNome;
	}

	public String getPesquisaNomeLog() {
		return pesquisaNomeLog;
	}

	public void setPesquisaNomeLog(String pesquisaNomeLog) {
		this.pesquisaNomeLog = pesquisaNomeLog;
	}

	public String getPesquisaNroLog() {
		return pesquisaNroLog;
	}

	public void setPesquisaNroLog(String pesquisaNroLog) {
		this.pesquisaNroLog = pesquisaNroLog;
	}

	public String getPesquisaNomeBai() {
		return pesquisaNomeBai;
	}

	public void setPesquisaNomeBai(String pesquisaNomeBai) {
		this.pesquisaNomeBai = pesquisaNomeBai;
	}

	public String getPesquisaCep() {
		return pesquisaCep;
	}

	public void setPesquisaCep(String pesquisaCep) {
		this.pesquisaCep = pesquisaCep;
	}

	public String getPesquisaQuadra() {
		return pesquisaQuadra;
	}

	public void setPesquisaQuadra(String pesquisaQuadra) {
		this.pesquisaQuadra = pesquisaQuadra;
	}

	public String getPesquisaLote() {
		return pesquisaLote;
	}

	public void setPesquisaLote(String pesquisaLote) {
		this.pesquisaLote = pesquisaLote;
	}

	public String getPesquisaComplemento() {
		return pesquisaComplemento;
	}

	public void setPesquisaComplemento(String pesquisaComplemento) {
		this.pesquisaComplemento = pesquisaComplemento;
	}

	public String getPesquisaCidade() {
		return pesquisaCidade;
	}

	public void setPesquisaCidade(String pesquisaCidade) {
		this.pesquisaCidade = pesquisaCidade;
	}

	public String getCadastroTipoPessoa() {
		return getContribuinte().getTipoPessoa().getId();
	}

	public void setCadastroTipoPessoa(String cadastroTipoPessoa) {
		if (cadastroTipoPessoa != null) {
			this.contribuinte.setTipoPessoa(cadastroTipoPessoa);
		}
	}

	public void setCadastroTipoPessoa(TipoPessoa cadastroTipoPessoa) {
		this.contribuinte.setTipoPessoa(cadastroTipoPessoa);
	}

	/**
	 * The first read of an empty UF fills in the company's UF, so a new record shows that state;
	 * the setter ignores null, so a null submitted value cannot clear it.
	 */
	public String getCadastroEnderecoUF() {
		if (this.getContribuinte().getEnderecoUF() == null) {
			this.getContribuinte().setEnderecoUF(this.servicosApplicationMB.getEmpresa().getUfEmp());
		}
		return this.getContribuinte().getEnderecoUF();
	}

	public void setCadastroEnderecoUF(String cadastroEnderecoUF) {
		if (cadastroEnderecoUF != null) {
			this.getContribuinte().setEnderecoUF(cadastroEnderecoUF);
		}
	}

	public LazyDataModel<ContribuinteVO> getContribuintes() {
		return contribuintes;
	}

	public void setContribuintes(LazyDataModel<ContribuinteVO> contribuintes) {
		this.contribuintes = contribuintes;
	}

	public boolean isCadastroCpfValido() {
		return cadastroCpfCnpjValido;
	}

	/**
	 * Built only once and reused by later searches; load reads the search fields each time it
	 * runs, so new filter values apply without rebuilding the model.
	 */
	private LazyDataModel<ContribuinteVO> recuperarContribuintes() {
		if (contribuintes == null) {
			contribuintes = new LazyDataModel<ContribuinteVO>() {
				private static final long serialVersionUID = 1L;

				public List<ContribuinteVO> load(int first, int pageSize, String sortField, SortOrder sortOrder,
						Map<String, Object> filters) {
					// Example: after a new search the count is 15 but the table still asks for
					// first = 20 from the previous result, so the page is fetched from row 0
					// instead.
					if (contribuintes.getRowCount() < first) {
						// Volta para a primeira página quando o índice inicial ultrapassa o total
						first = 0;
					}

					try {
						// Formatting characters are removed from the CPF/CNPJ filter before it is
						// passed to the query.
						return sessionBeanContribuinte.recuperarContribuintesVO(
								servicosApplicationMB.getEmpresa().getCodEmp(), pesquisaNome,
								Formatacao.remove_caracteres_cpf_cnpj(pesquisaCpfCnpj), pesquisaNomeLog, pesquisaNroLog,
								pesquisaNomeBai, pesquisaCep, pesquisaQuadra, pesquisaLote, pesquisaComplemento,
								pesquisaCidade, pesquisaTipoPessoa,
								first, pageSize);
					} catch (ZalletoException ex) {
						// A message appears only for exceptions that carry a non-empty bundle key;
						// in either case returning null leaves the page without rows.
						if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
							JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages",
									ex.getResource_bundle_key(), null);
						}
						return null;
					}
				}

				@Override
				public Object getRowKey(ContribuinteVO object) {
					// The cadastro is the row key; getRowData looks it up only among the rows of
					// the currently loaded page.
					return object.getCadastro();
				}

				@Override
				public ContribuinteVO getRowData(String rowKey) {
					for (ContribuinteVO item : getWrappedData()) {
						if (item.getCadastro().equals(rowKey)) {
							return item;
						}
					}
					return null;
				}
			};
		}
		return contribuintes;
	}

	/**
	 * Must run before the table can show results: it ensures the model exists and sets the total
	 * that drives the paginator and the first-page reset in load.
	 */
	public void pesquisarClick() {
		recuperarContribuintes();
		try {
			contribuintes.setRowCount(
					sessionBeanContribuinte.recuperarContribuintesRowCount(servicosApplicationMB.getEmpresa().getCodEmp(),
							pesquisaNome, Formatacao.remove_caracteres_cpf_cnpj(pesquisaCpfCnpj), pesquisaNomeLog,
							pesquisaNroLog, pesquisaNomeBai, pesquisaCep, pesquisaQuadra, pesquisaLote,
							pesquisaComplemento, pesquisaCidade));
		} catch (ZalletoException ex) {
			if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
				JsfUtil.addErrorMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages",
						ex.getResource_bundle_key(), null);
			}
		}
	}

	/**
	 * A non-null list from salvar holds validation messages, each shown as an error; null means
	 * the record was saved and a success message is shown.
	 */
	public void salvarClick() {
		try {
			// For one fixed company CNPJ, a fixed CEP value is refused with a warning and nothing
			// is saved.
			if (servicosApplicationMB.getEmpresa().getCnpjEmp().equals("12345678000195")
					&& contribuinte.getEnderecoCep().equals("00000-000")) {
				JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages",
						"contribuinte.alerta.cepNaoPermitido", null);
				return;
			}
			// Has to run before salvar so that typed address text replaces or fills the logradouro
			// and bairro pairs that are sent.
			definirAlteracoesNoEndereco();
			List<String> mensagens = sessionBeanContribuinte.salvar(servicosApplicationMB.getEmpresa().getCodEmp(),
					contribuinte, servicosApplicationMB.getEmpresa().getMasccontribEmp());
			if (mensagens != null) {
				for (String msg : mensagens) {
					JsfUtil.getContext().addMessage("formMessages",
							new FacesMessage(FacesMessage.SEVERITY_ERROR, "ATENÇÃO", msg));
				}
			} else {
				JsfUtil.addInfoMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_geral",
						"geral.cadastro.sucesso", null);
			}
		} catch (ZalletoException e) {
			// Any ZalletoException with a bundle key is reported as an already-existing record,
			// with the message chosen by person type whatever the key holds; without a key the
			// exception itself is shown.
			if (e.getResource_bundle_key() != null && !e.getResource_bundle_key().equals("")) {
				switch (contribuinte.getTipoPessoa()) {
					case FISICA:
						JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages",
								"contribuinte.alerta.cadastroJaExiste.fisica", null);
						break;
					case JURIDICA:
						JsfUtil.addWarnMessage("formMessages", "br.com.zalleto.servicosweb.bundle.resources_messages",
								"contribuinte.alerta.cadastroJaExiste.juridica", null);
						break;
				}
			} else {
				JsfUtil.addErrorMessage("formMessages", e);
			}
		} catch (Exception e) {
			// Any other failure is logged at SEVERE and shown as a generic error.
			Logger.getLogger(ItbiContribuinteMB.class.getName()).log(Level.SEVERE, null, e);
			JsfUtil.addErrorMessage(e);
		}
	}

	/**
	 * ATUALIZAR ENDEREÇO A PARTIR DO CEP
	 */
	public void atualizarEndereco() {
		try {
			// The record returned by the CEP lookup replaces the field, and the screen texts are
			// copied from it so the save step does not treat them as typed edits.
			this.contribuinte = logicaCep.recuperarEndereco(contribuinte);
			if (this.contribuinte.getEnderecoLogradouro() != null) {
				logradouroTela = this.contribuinte.getEnderecoLogradouro().getDescricao();
			}
			if (this.contribuinte.getEnderecoBairro() != null) {
				bairroTela = this.contribuinte.getEnderecoBairro().getDescricao();
			}
		} catch (ZalletoException e) {
			JsfUtil.tratarZalletoException(e);
		}
	}

	/**
	 * DEFINIR VALORES DE LOGRADOURO E BAIRRO
	 */
	private void definirAlteracoesNoEndereco() {
		// Example: picked logradouro "Rua A" with code 10, then the user types "Rua B": the flag
		// is true, the code becomes null and the description "Rua B", so it is saved as an uncoded
		// name. Typing "rua a" keeps code 10, and empty text keeps the pick.
		boolean logDigitadoDiferenteDoSelecionado = this.contribuinte.getEnderecoLogradouro() != null
				&& !Utils.isNullOrEmpty(logradouroTela)
				&& !logradouroTela.equalsIgnoreCase(this.contribuinte.getEnderecoLogradouro().getDescricao());
		boolean baiDigitadoDiferenteDoSelecionado = this.contribuinte.getEnderecoBairro() != null
				&& !Utils.isNullOrEmpty(bairroTela)
				&& !bairroTela.equalsIgnoreCase(this.contribuinte.getEnderecoBairro().getDescricao());
		if (logDigitadoDiferenteDoSelecionado) {
			this.contribuinte.getEnderecoLogradouro().setCodigo(null);
			this.contribuinte.getEnderecoLogradouro().setDescricao(logradouroTela);
		}
		if (baiDigitadoDiferenteDoSelecionado) {
			this.contribuinte.getEnderecoBairro().setCodigo(null);
			this.contribuinte.getEnderecoBairro().setDescricao(bairroTela);
		}

		// With nothing picked, a new pair holding only the typed text (possibly null) is attached,
		// so the saved record always has both pairs.
		if (this.contribuinte.getEnderecoLogradouro() == null) {
			this.contribuinte.setEnderecoLogradouro(new CodigoDescricao());
			this.contribuinte.getEnderecoLogradouro().setDescricao(logradouroTela);
		}
		if (this.contribuinte.getEnderecoBairro() == null) {
			this.contribuinte.setEnderecoBairro(new CodigoDescricao());
			this.contribuinte.getEnderecoBairro().setDescricao(bairroTela);
		}
	}

	/**
	 * Replaces the current record with a fresh one and returns the navigation outcome:
	 * "contribuinte" for admins, "formItbiContribuinte" for everyone else.
	 */
	public String novoClick(boolean isAdmin) {
		novoCadastro();
		return isAdmin ? "contribuinte" : "formItbiContribuinte";
	}

	/**
	 * A city chosen under the old UF no longer fits, so it is swapped for an empty pair; nothing
	 * changes when no city is set.
	 */
	public void onUFChange() {
		if (contribuinte != null) {
			if (contribuinte.getEnderecoCidade() != null) {
				contribuinte.setEnderecoCidade(new CodigoDescricao());
			}
		}
	}

	/**
	 * Defaults come from the company's UF, CEP and CNPJ and the city of its municipality; any
	 * unsaved edits to the previous record are discarded.
	 */
	public void novoCadastro() {
		this.contribuinte = sessionBeanContribuinte.criarNovoVO(servicosApplicationMB.getEmpresa().getUfEmp(),
				servicosApplicationMB.getEmpresa().getCepEmp(), servicosApplicationMB.getEmpresa().getCnpjEmp(),
				servicosApplicationMB.getMunicipioEmpresa().getGrCidade());
	}

	/**
	 * The flag is reset first, so invalid check digits or a failed lookup leave it false. The
	 * count query uses only the company code and the number, and a count of zero marks the number
	 * as free.
	 */
	public void validarCpfCnpj(String messagesComponentId) {
		cadastroCpfCnpjValido = Boolean.FALSE;
		if (getContribuinte() != null) {
			String numero = Formatacao.remove_caracteres_cpf_cnpj(getContribuinte().getCpf());
			switch (getContribuinte().getTipoPessoa()) {
				case FISICA:
					if (Utils.valida_cpf(numero)) {
						try {
							cadastroCpfCnpjValido = sessionBeanContribuinte.recuperarContribuintesRowCount(
									servicosApplicationMB.getEmpresa().getCodEmp(), null, numero, null, null, null,
									null, null, null, null, null) == 0;
							if (!cadastroCpfCnpjValido) {
								JsfUtil.addErrorMessage(messagesComponentId,
										"br.com.zalleto.servicosweb.bundle.resources_messages",
										"itbi.urbano.dados.erro.cpf.existente", null);
							}
						} catch (ZalletoException ex) {
							if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
								JsfUtil.addErrorMessage(messagesComponentId,
										"br.com.zalleto.servicosweb.bundle.resources_messages",
										ex.getResource_bundle_key(), null);
							}
						}
					}
					break;
				case JURIDICA:
					if (Utils.valida_cnpj(numero)) {
						try {
							cadastroCpfCnpjValido = sessionBeanContribuinte.recuperarContribuintesRowCount(
									servicosApplicationMB.getEmpresa().getCodEmp(), null, numero, null, null, null,
									null, null, null, null, null) == 0;
							if (!cadastroCpfCnpjValido) {
								JsfUtil.addErrorMessage(messagesComponentId,
										"br.com.zalleto.servicosweb.bundle.resources_messages",
										"itbi.urbano.dados.erro.cnpj.existente", null);
							}
						} catch (ZalletoException ex) {
							if (ex.getResource_bundle_key() != null && !"".equals(ex.getResource_bundle_key())) {
								JsfUtil.addErrorMessage(messagesComponentId,
										"br.com.zalleto.servicosweb.bundle.resources_messages",
										ex.getResource_bundle_key(), null);
							}
						}
					}
					break;
			}
		}
	}

	/**
	 * True when a city is set and either its code differs from the municipality's code, or its
	 * description is non-empty and differs after upper-casing and trimming. Example: same code
	 * with description "Outra" against municipality "Sede" gives true; same code with an empty
	 * description gives false.
	 */
	public boolean selecionadoCidadeDeFora() {
		return this.contribuinte.getEnderecoCidade() != null && (!Objects.equals(this.contribuinte.getEnderecoCidade().getCodigo(),
				servicosApplicationMB.getMunicipioEmpresa().getGrCidade().getCodCid())
				|| !Utils.isNullOrEmpty(this.contribuinte.getEnderecoCidade().getDescricao())
						&& !this.contribuinte.getEnderecoCidade().getDescricao().toUpperCase().trim()
								.equals(servicosApplicationMB.getMunicipioEmpresa().getMunicipio().toUpperCase().trim()));
	}

	/**
	 * Always null, so the autocomplete bound here shows no preselected item; only the setter
	 * consumes the choice.
	 */
	public GrLogra getLogradouro() {
		return null;
	}

	/**
	 * Turns the picked GrLogra into a code/description pair and copies its name into
	 * logradouroTela, so the save step does not see the pick as an edit.
	 */
	public void setLogradouro(GrLogra logradouro) {
		if (logradouro != null && contribuinte != null) {
			this.contribuinte.setEnderecoLogradouro(
					new CodigoDescricao(Integer.valueOf(logradouro.getGrLograPK().getCodLog()), logradouro.getNomeLog()));
			logradouroTela = logradouro.getNomeLog();
		}
	}

	public GrBairro getBairro() {
		return null;
	}

	/**
	 * Same as setLogradouro for bairro: stores the code/description pair and mirrors the name into
	 * bairroTela.
	 */
	public void setBairro(GrBairro bairro) {
		if (bairro != null && contribuinte != null) {
			this.contribuinte
					.setEnderecoBairro(new CodigoDescricao(Integer.valueOf(bairro.getGrBairroPK().getCodBai()), bairro.getNomeBai()));
			bairroTela = bairro.getNomeBai();
		}
	}

	public GrCidade getCidade() {
		return null;
	}

	/**
	 * Picking a city also takes its UF and resets logradouro and bairro to empty pairs;
	 * logradouroTela and bairroTela are kept, so at save any typed text fills those empty pairs
	 * without a code.
	 */
	public void setCidade(GrCidade cidade) {
		if (cidade != null && contribuinte != null) {
			this.contribuinte.setEnderecoCidade(new CodigoDescricao(cidade.getCodCid(), cidade.getNomeCid()));
			this.contribuinte.setEnderecoUF(cidade.getUfCid());
			this.contribuinte.setEnderecoLogradouro(new CodigoDescricao());
			this.contribuinte.setEnderecoBairro(new CodigoDescricao());
		}
	}

	public String getLogradouroTela() {
		return logradouroTela;
	}

	public void setLogradouroTela(String logradouroTela) {
		this.logradouroTela = logradouroTela;
	}

	public String getBairroTela() {
		return bairroTela;
	}

	public void setBairroTela(String bairroTela) {
		this.bairroTela = bairroTela;
	}

	public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
		this.servicosApplicationMB = servicosApplicationMB;
	}
}

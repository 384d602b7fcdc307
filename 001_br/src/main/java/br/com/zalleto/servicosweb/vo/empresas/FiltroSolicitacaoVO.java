/*
 * Holds the criteria and choice lists for searching solicitation records, filled in by one of two
 * constructors according to which kind of logged-in user is given. The SeUsuario constructor marks
 * the filter AUDITOR, copies that user's sector code into setor and preselects three status ids.
 * The LiUsuario constructor marks it PUBLICO and preselects the same three plus CONCLUIDO. Both
 * preselect the same three request types, set dataFinal to the moment of construction and leave
 * dataInicial null. The get...List methods build the enum choice lists on first call and keep them
 * in their fields for later calls.
 */
package br.com.zalleto.servicosweb.vo.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasTipoUnidade;
import br.com.zalleto.servicosweb.enums.empresas.NaturezaJuridica;
import br.com.zalleto.servicosweb.enums.empresas.UsuarioLogadoTipo;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresa;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiUsuario;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class FiltroSolicitacaoVO {

	// Filtros
	private Integer solicitacao;
	/**
	 * Filled from the SeUsuario's sector code by the auditor constructor; it stays null when that
	 * user or its sector is null, and the LiUsuario constructor never sets it.
	 */
	private Integer setor;
	private Integer zonaUso;
	private Integer codSolicitante;
	private Date dataInicial;
	private Date dataFinal;
	/**
	 * Starts false after every constructor, since Boolean.FALSE is unboxed into the primitive
	 * field.
	 */
	private boolean somenteAbertoNoSetor = Boolean.FALSE;
	/**
	 * Request type ids chosen in the filter; both user constructors preselect ABERTURA, ALTERACAO
	 * and VIABILIDADE, each wrapped with Short.valueOf.
	 */
	private List<Short> tiposSelecionados;
	/**
	 * Status ids as strings from EmpresaSolicitacaoStatus.getId(); which ones are preselected
	 * depends on the constructor used.
	 */
	private List<String> situacoesSelecionadas;

	private String logradouro;
	private String protocoloJunta;
	private String numeroEndereco;
	private String cnpj;
	private String requerenteNome;
	private Integer naturezaJuridica;
	private String tipoUnidade;
	private String motivoCancelamento;
	private String protocoloSIA;

	// Usuários Logados
	private SeUsuario seUsuarioLogado;
	/**
	 * Set only by the LiUsuario constructor or its setter, and seUsuarioLogado only by the
	 * SeUsuario constructor or its setter, so after construction one of the two is always null.
	 */
	private LiUsuario liUsuarioLogado;

	/**
	 * AUDITOR or PUBLICO depending on which user constructor ran; null after the no-argument
	 * constructor until set.
	 */
	private UsuarioLogadoTipo usuarioLogadoTipo;

	// Configurações
	private Map<Short, GrConfservicoswebempresa> configuracoesAberturaEmpresas;

	// Listas auxiliares dos filtros
	private List<EmpresaSolicitacaoStatus> situacoesList;
	/**
	 * Filled on first call of its getter; unlike situacoesList, these three hold fixed-size
	 * Arrays.asList lists, so add or remove on them throws UnsupportedOperationException.
	 */
	private List<EmpresasSolicitacaoTipo> tiposSolicitacaoList;
	private List<NaturezaJuridica> natJuridicaList;
	private List<EmpresasTipoUnidade> tipoUnidadeList;

	// Contador Datas de Preenchimento
	private Date dataPreenchContadorInicial;
	private Date dataPreenchContadorFinal;

	/**
	 * Leaves every reference field null and somenteAbertoNoSetor false; code using it must set the
	 * selections, dates and user type itself.
	 */
	public FiltroSolicitacaoVO() {
	}

	/**
	 * The configuration map is stored as given, not copied. dataFinal is read from the clock once,
	 * here, so a filter kept for a long time keeps that earlier moment as its upper date.
	 */
	public FiltroSolicitacaoVO(SeUsuario seUsuarioLogado, Map<Short, GrConfservicoswebempresa> configuracoes) {
		this.configuracoesAberturaEmpresas = configuracoes;
		this.dataFinal = DateTime.now().toDate();

		this.seUsuarioLogado = seUsuarioLogado;
		// Both null checks keep a missing user or sector from failing here, leaving setor null
		// instead; otherwise the sector key's code is boxed with Integer.valueOf.
		this.setor = seUsuarioLogado != null && seUsuarioLogado.getSeSetor() != null
				? Integer.valueOf(seUsuarioLogado.getSeSetor().getSeSetorPK().getCodSet())
				: null;

		this.usuarioLogadoTipo = UsuarioLogadoTipo.AUDITOR;

		// Capacity equals the number of statuses, so every status fits without the list growing;
		// being an ArrayList, selections can later be added or removed in place.
		this.situacoesSelecionadas = new ArrayList<>(EmpresaSolicitacaoStatus.values().length);
		situacoesSelecionadas.add(EmpresaSolicitacaoStatus.SOLICITADO.getId());
		situacoesSelecionadas.add(EmpresaSolicitacaoStatus.ANALISANDO.getId());
		situacoesSelecionadas.add(EmpresaSolicitacaoStatus.CANCELAMENTO.getId());

		this.tiposSelecionados = new ArrayList<>(EmpresasSolicitacaoTipo.values().length);
		tiposSelecionados.add(Short.valueOf(EmpresasSolicitacaoTipo.ABERTURA.getId()));
		tiposSelecionados.add(Short.valueOf(EmpresasSolicitacaoTipo.ALTERACAO.getId()));
		tiposSelecionados.add(Short.valueOf(EmpresasSolicitacaoTipo.VIABILIDADE.getId()));
	}

	/**
	 * Does not touch setor or seUsuarioLogado, so both stay null for a public user.
	 */
	public FiltroSolicitacaoVO(LiUsuario liUsuarioLogado, Map<Short, GrConfservicoswebempresa> configuracoesAberturaEmpresas) {
		this.configuracoesAberturaEmpresas = configuracoesAberturaEmpresas;
		this.dataFinal = DateTime.now().toDate();

		this.liUsuarioLogado = liUsuarioLogado;

		this.usuarioLogadoTipo = UsuarioLogadoTipo.PUBLICO;

		this.situacoesSelecionadas = new ArrayList<>(EmpresaSolicitacaoStatus.values().length);
		situacoesSelecionadas.add(EmpresaSolicitacaoStatus.SOLICITADO.getId());
		situacoesSelecionadas.add(EmpresaSolicitacaoStatus.ANALISANDO.getId());
		situacoesSelecionadas.add(EmpresaSolicitacaoStatus.CANCELAMENTO.getId());
		// CONCLUIDO is preselected only in this constructor, so the public filter starts with four
		// statuses and the auditor filter with three.
		situacoesSelecionadas.add(EmpresaSolicitacaoStatus.CONCLUIDO.getId());

		this.tiposSelecionados = new ArrayList<>(EmpresasSolicitacaoTipo.values().length);
		tiposSelecionados.add(Short.valueOf(EmpresasSolicitacaoTipo.ABERTURA.getId()));
		tiposSelecionados.add(Short.valueOf(EmpresasSolicitacaoTipo.ALTERACAO.getId()));
		tiposSelecionados.add(Short.valueOf(EmpresasSolicitacaoTipo.VIABILIDADE.getId()));
	}

	/**
	 * Lista Auxiliar de Situações Solicitação
	 *
	 * @return the situacoesList
	 */
	public List<EmpresaSolicitacaoStatus> getSituacoesList() {
		// The ArrayList copy makes this the only one of the four choice lists that accepts add and
		// remove.
		if (situacoesList == null) {
			situacoesList = new ArrayList<>(Arrays.asList(EmpresaSolicitacaoStatus.values()));
		}
		return situacoesList;
	}

	/**
	 * Lista Auxiliar de Tipos Solicitação
	 *
	 * @return the tiposSolicitacaoList
	 */
	public List<EmpresasSolicitacaoTipo> getTiposSolicitacaoList() {
		if (tiposSolicitacaoList == null) {
			// values() returns a new array on each call, so this fixed-size list is backed by its
			// own array and cannot change the enum.
			tiposSolicitacaoList = Arrays.asList(EmpresasSolicitacaoTipo.values());
		}
		return tiposSolicitacaoList;
	}

	public List<NaturezaJuridica> getNatJuridicaList() {
		if (natJuridicaList == null) {
			natJuridicaList = Arrays.asList(NaturezaJuridica.values());
		}
		return natJuridicaList;
	}

	public List<EmpresasTipoUnidade> getTipoUnidadeList() {
		if (tipoUnidadeList == null) {
			tipoUnidadeList = Arrays.asList(EmpresasTipoUnidade.values());
		}
		return tipoUnidadeList;
	}

	public Integer getSolicitacao() {
		return solicitacao;
	}

	public void setSolicitacao(Integer solicitacao) {
		this.solicitacao = solicitacao;
	}

	public Integer getSetor() {
		return setor;
	}

	public void setSetor(Integer setor) {
		this.setor = setor;
	}

	public Integer getZonaUso() {
		return zonaUso;
	}

	public void setZonaUso(Integer zonaUso) {
		this.zonaUso = zonaUso;
	}

	public Date getDataInicial() {
		return dataInicial;
	}

	public void setDataInicial(Date dataInicial) {
		this.dataInicial = dataInicial;
	}

	public Date getDataFinal() {
		return dataFinal;
	}

	public void setDataFinal(Date dataFinal) {
		this.dataFinal = dataFinal;
	}

	public boolean getSomenteAbertoNoSetor() {
		return somenteAbertoNoSetor;
	}

	public void setSomenteAbertoNoSetor(boolean somenteAbertoNoSetor) {
		this.somenteAbertoNoSetor = somenteAbertoNoSetor;
	}

	public String getLogradouro() {
		return logradouro;
	}

	public void setLogradouro(String logradouro) {
		this.logradouro = logradouro;
	}

	public String getProtocoloJunta() {
		return protocoloJunta;
	}

	public void setProtocoloJunta(String protocoloJunta) {
		this.protocoloJunta = protocoloJunta;
	}

	public String getNumeroEndereco() {
		return numeroEndereco;
	}

	public void setNumeroEndereco(String numeroEndereco) {
		this.numeroEndereco = numeroEndereco;
	}

	public String getCnpj() {
		return cnpj;
	}

	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}

	public String getRequerenteNome() {
		return requerenteNome;
	}

	public void setRequerenteNome(String requerenteNome) {
		this.requerenteNome = requerenteNome;
	}

	public Integer getNaturezaJuridica() {
		return naturezaJuridica;
	}

	public void setNaturezaJuridica(Integer naturezaJuridica) {
		this.naturezaJuridica = naturezaJuridica;
	}

	public String getTipoUnidade() {
		return tipoUnidade;
	}

	public void setTipoUnidade(String tipoUnidade) {
		this.tipoUnidade = tipoUnidade;
	}

	public SeUsuario getSeUsuarioLogado() {
		return seUsuarioLogado;
	}

	public void setSeUsuarioLogado(SeUsuario seUsuarioLogado) {
		this.seUsuarioLogado = seUsuarioLogado;
	}

	public String getMotivoCancelamento() {
		return motivoCancelamento;
	}

	public void setMotivoCancelamento(String motivoCancelamento) {
		this.motivoCancelamento = motivoCancelamento;
	}

	public Map<Short, GrConfservicoswebempresa> getConfiguracoesAberturaEmpresas() {
		return configuracoesAberturaEmpresas;
	}

	public void setConfiguracoesAberturaEmpresas(Map<Short, GrConfservicoswebempresa> configuracoesAberturaEmpresas) {
		this.configuracoesAberturaEmpresas = configuracoesAberturaEmpresas;
	}

	/**
	 * Returns the stored list itself, not a copy; changes made by the caller go straight into this
	 * filter.
	 */
	public List<Short> getTiposSelecionados() {
		return tiposSelecionados;
	}

	public void setTiposSelecionados(List<Short> tiposSelecionados) {
		this.tiposSelecionados = tiposSelecionados;
	}

	public List<String> getSituacoesSelecionadas() {
		return situacoesSelecionadas;
	}

	/**
	 * Stores the given list itself; later changes to it by the caller show up in the filter.
	 */
	public void setSituacoesSelecionadas(List<String> situacoesSelecionadas) {
		this.situacoesSelecionadas = situacoesSelecionadas;
	}

	public String getProtocoloSIA() {
		return protocoloSIA;
	}

	public void setProtocoloSIA(String protocoloSIA) {
		this.protocoloSIA = protocoloSIA;
	}

	public LiUsuario getLiUsuarioLogado() {
		return liUsuarioLogado;
	}

	public void setLiUsuarioLogado(LiUsuario liUsuarioLogado) {
		this.liUsuarioLogado = liUsuarioLogado;
	}

	public UsuarioLogadoTipo getUsuarioLogadoTipo() {
		return usuarioLogadoTipo;
	}

	public void setUsuarioLogadoTipo(UsuarioLogadoTipo usuarioLogadoTipo) {
		this.usuarioLogadoTipo = usuarioLogadoTipo;
	}

	public Date getDataPreenchContadorInicial() {
		return dataPreenchContadorInicial;
	}

	/**
	 * No constructor sets this pair; both stay null until these setters run, independent of
	 * dataInicial and dataFinal.
	 */
	public void setDataPreenchContadorInicial(Date dataPreenchimento) {
		this.dataPreenchContadorInicial = dataPreenchimento;
	}

	public Date getDataPreenchContadorFinal() {
		return dataPreenchContadorFinal;
	}

	public void setDataPreenchContadorFinal(Date dataPreenchimento) {
		this.dataPreenchContadorFinal = dataPreenchimento;
	}
}

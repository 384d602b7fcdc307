/*
 * Carries one request about a company between layers: the company and request codes, the login,
 * the requester's reason and date, an auditor's reason and a request type. Either constructor
 * fills the identifying fields, and later data arrives through the setters. getMotivoAtual gives
 * callers a single reason to show, preferring the auditor's text over the requester's.
 */
package br.com.zalleto.servicosweb.vo.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.util.Utils;

import java.util.Date;

public class SolicitacaoCancelamentoVO {

	private int codEmp;
	
	private int codSolicitacao;

	private String motivo;

	private Date dataSolicitante;
	
	private String motivoAuditor;

	private String login;
	
	private EmpresasSolicitacaoTipo tipoSolicitacao;
	
	private String atividadePrincipal;
	
	private String nomeSolicitante;
	
	private String cpfCnpjSolicitante;
	
	private String protocoloSia;
	
	
	/**
	 * Builds a request with only its identity and login, leaving motivo and dataSolicitante null
	 * until their setters are called.
	 */
	public SolicitacaoCancelamentoVO(int codEmp, int codSolicitacao, String login){
		this.codEmp = codEmp;
		this.codSolicitacao = codSolicitacao;
		this.login = login;
	}
	
	/**
	 * Builds a request carrying the requester's reason and date; motivoAuditor and tipoSolicitacao
	 * stay null until set.
	 */
	public SolicitacaoCancelamentoVO(int codEmp, int codSolicitacao, String motivo, Date dataSolicitante, String login){
		this.codEmp = codEmp;
		this.codSolicitacao = codSolicitacao;
		this.motivo = motivo;
		this.dataSolicitante = dataSolicitante;
		this.login = login;
	}

	public int getCodEmp() {
		return codEmp;
	}


	public void setCodEmp(int codEmp) {
		this.codEmp = codEmp;
	}


	public int getCodSolicitacao() {
		return codSolicitacao;
	}


	public void setCodSolicitacao(int codSolicitacao) {
		this.codSolicitacao = codSolicitacao;
	}


	public String getMotivo() {
		return motivo;
	}


	public void setMotivo(String motivo) {
		this.motivo = motivo;
	}


	public String getLogin() {
		return login;
	}


	public void setLogin(String login) {
		this.login = login;
	}


	public Date getDataSolicitante() {
		return dataSolicitante;
	}


	public void setDataSolicitante(Date dataSolicitante) {
		this.dataSolicitante = dataSolicitante;
	}


	public String getMotivoAuditor() {
		return motivoAuditor;
	}


	public void setMotivoAuditor(String motivoAuditor) {
		this.motivoAuditor = motivoAuditor;
	}

	public EmpresasSolicitacaoTipo getTipoSolicitacao() {
		return tipoSolicitacao;
	}

	public void setTipoSolicitacao(EmpresasSolicitacaoTipo tipoSolicitacao) {
		this.tipoSolicitacao = tipoSolicitacao;
	}
	
	/**
	 * Returns motivoAuditor unless Utils.isNullOrEmpty reports it missing, then falls back to
	 * motivo; e.g. motivo "A" with motivoAuditor "B" gives "B", and with motivoAuditor null gives
	 * "A". If both are absent, motivo is returned as it is, possibly null.
	 */
	public String getMotivoAtual(){
		return Utils.isNullOrEmpty(this.getMotivoAuditor()) ? this.getMotivo() : this.getMotivoAuditor();
	}
}

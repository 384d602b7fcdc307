/*
 * Serializable view of a company request; its four argument constructors each fill a different
 * subset of fields and leave the rest null or zero. The long constructor also derives values: the
 * issue date from the clock, the validity from the request date when the status is the concluded
 * code, readable descriptions in place of the status and type codes, and a LiEmpresasSolicComplVO
 * holding company and address data. getCnpjFormatado formats the stored CNPJ on each call.
 */
package br.com.zalleto.servicosweb.vo.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;
import br.com.zalleto.servicosweb.enums.empresas.EmpresasSolicitacaoTipo;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LiEmpresasSolicVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String numeroProtocolo;
	private String protocoloJucesp;
	private Date dataSolicitacao;
	private Date dataEmissao;
	private Date dataValidade;
	/**
	 * When a constructor fills this, it holds a description text obtained through getDescricao,
	 * not the status code that was passed in.
	 */
	private String status;
	private String tipoSolicitacao;
	private Date dataSolicCancelamento;
	private String motivoSolicitado;
	private String motivoAuditor;

	private String solicitante;
	private String cnpj;
	private String razaoSocial;
	private String emailSolicitante;
	private String foneSolicitante;
	private String cpfSolicitante;

	/**
	 * Filled only by the long constructor or by its setter; the activity list is set only through
	 * its setter.
	 */
	private LiEmpresasSolicComplVO liEmpresasSolicComplVO;
	private List<LiEmpresasSolicAtivVO> liEmpresasSolicAtivVOList;

	public LiEmpresasSolicVO() {

	}

	/**
	 * Fills just the cancellation-request date and reason; everything else stays null or zero.
	 */
	public LiEmpresasSolicVO(Date dataSolicCancelamento, String motivoSolicitado) {
		this.dataSolicCancelamento = dataSolicCancelamento;
		this.motivoSolicitado = motivoSolicitado;

	}

	public LiEmpresasSolicVO(String numeroProtocolo, String protocoloJucesp,
			Date dataSolicitacao, String status, Short tipoSolicitacao,
			String nomeEmpresarial, Integer codTemEco,
			Double areaEstabelecimento, String logradouro, String numero,
			String bairro, String cep, String cidade) {
		this.numeroProtocolo = numeroProtocolo;
		this.protocoloJucesp = protocoloJucesp;
		this.dataSolicitacao = dataSolicitacao;

		// The issue date is the moment this object is built, not a value read from the arguments.
		this.dataEmissao = new Date();

		// A null status leaves both status and dataValidade null.
		if (null != status) {
			// concluded requests are valid for one year from the request date
			if (EmpresaSolicitacaoStatus.CONCLUIDO.getId().equals(status)) {
				// dataSolicitacao must be non-null on this path, because Calendar.setTime reads
				// it; the year is added in the default time zone of Calendar.getInstance.
				Calendar cal = Calendar.getInstance();
				cal.setTime(dataSolicitacao);
				cal.add(Calendar.YEAR, 1);
				this.dataValidade = cal.getTime();
			}

			// Statuses other than the concluded one get no validity date; every non-null status
			// has its description stored instead of the code.
			this.status = EmpresaSolicitacaoStatus.get(status).getDescricao();
		}

		// A null type leaves tipoSolicitacao null instead of looking up a description.
		if (tipoSolicitacao != null) {
			this.tipoSolicitacao = EmpresasSolicitacaoTipo.get(tipoSolicitacao)
					.getDescricao();
		}

		// A null area is replaced by 0.0, so the complement always holds a number; the complement
		// is built even when every address argument is null.
		this.liEmpresasSolicComplVO = new LiEmpresasSolicComplVO(
				nomeEmpresarial, codTemEco,
				areaEstabelecimento == null ? new Double(0)
						: areaEstabelecimento, logradouro, numero, bairro, cep,
				cidade);

	}

	/**
	 * Fills identification data only, without status, type or complement, so those getters return
	 * null.
	 */
	public LiEmpresasSolicVO(int id, Date dataSolicitacao, String solicitante,
			String protocoloJucesp, String cnpj,
			String razaoSocial) {
		this.id = id;
		this.dataSolicitacao = dataSolicitacao;
		this.solicitante = solicitante;
		this.protocoloJucesp = protocoloJucesp;
		this.cnpj = cnpj;
		this.razaoSocial = razaoSocial;
	}

	/**
	 * Uses the same type lookup as the long constructor; id is a primitive, so constructors that
	 * don't take one leave it at 0.
	 */
	public LiEmpresasSolicVO(int id, Date dataSolicitacao,
			Short tipoSolicitacao, String solicitante, String razaoSocial,
			String emailSolicitante, String foneSolicitante,
			String cpfSolicitante) {
		this.id = id;
		this.dataSolicitacao = dataSolicitacao;

		if (tipoSolicitacao != null) {
			this.tipoSolicitacao = EmpresasSolicitacaoTipo.get(tipoSolicitacao)
					.getDescricao();
		}

		this.solicitante = solicitante;
		this.razaoSocial = razaoSocial;
		this.emailSolicitante = emailSolicitante;
		this.foneSolicitante = foneSolicitante;
		this.cpfSolicitante = cpfSolicitante;
	}

	public String getNumeroProtocolo() {
		return numeroProtocolo;
	}

	public void setNumeroProtocolo(String numeroProtocolo) {
		this.numeroProtocolo = numeroProtocolo;
	}

	public Date getDataSolicitacao() {
		return dataSolicitacao;
	}

	public void setDataSolicitacao(Date dataSolicitacao) {
		this.dataSolicitacao = dataSolicitacao;
	}

	public Date getDataEmissao() {
		return dataEmissao;
	}

	public void setDataEmissao(Date dataEmissao) {
		this.dataEmissao = dataEmissao;
	}

	public Date getDataValidade() {
		return dataValidade;
	}

	public void setDataValidade(Date dataValidade) {
		this.dataValidade = dataValidade;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public LiEmpresasSolicComplVO getLiEmpresasSolicComplVO() {
		return liEmpresasSolicComplVO;
	}

	public void setLiEmpresasSolicComplVO(
			LiEmpresasSolicComplVO liEmpresasSolicComplVO) {
		this.liEmpresasSolicComplVO = liEmpresasSolicComplVO;
	}

	public List<LiEmpresasSolicAtivVO> getLiEmpresasSolicAtivVOList() {
		return liEmpresasSolicAtivVOList;
	}

	public void setLiEmpresasSolicAtivVOList(
			List<LiEmpresasSolicAtivVO> liEmpresasSolicAtivVOList) {
		this.liEmpresasSolicAtivVOList = liEmpresasSolicAtivVOList;
	}

	public String getTipoSolicitacao() {
		return tipoSolicitacao;
	}

	public void setTipoSolicitacao(String tipoSolicitacao) {
		this.tipoSolicitacao = tipoSolicitacao;
	}

	public String getProtocoloJucesp() {
		return protocoloJucesp;
	}

	public void setProtocoloJucesp(String protocoloJucesp) {
		this.protocoloJucesp = protocoloJucesp;
	}

	public Date getDataSolicCancelamento() {
		return dataSolicCancelamento;
	}

	public void setDataSolicCancelamento(Date dataSolicCancelamento) {
		this.dataSolicCancelamento = dataSolicCancelamento;
	}

	public String getMotivoSolicitado() {
		return motivoSolicitado;
	}

	public void setMotivoSolicitado(String motivoSolicitado) {
		this.motivoSolicitado = motivoSolicitado;
	}

	public String getMotivoAuditor() {
		return motivoAuditor;
	}

	public void setMotivoAuditor(String motivoAuditor) {
		this.motivoAuditor = motivoAuditor;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getSolicitante() {
		return solicitante;
	}

	public void setSolicitante(String solicitante) {
		this.solicitante = solicitante;
	}

	/**
	 * Formats from the raw cnpj on every call and returns null when Utils.isNullOrEmpty accepts
	 * the value, so callers must handle null.
	 */
	public String getCnpjFormatado() {
		return !Utils.isNullOrEmpty(cnpj) ? Formatacao.formatarCPFCNPJ(cnpj)
				: null;
	}

	public String getCnpj() {
		return cnpj;
	}

	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}

	public String getRazaoSocial() {
		return razaoSocial;
	}

	public void setRazaoSocial(String razaoSocial) {
		this.razaoSocial = razaoSocial;
	}

	public String getEmailSolicitante() {
		return emailSolicitante;
	}

	public void setEmailSolicitante(String emailSolicitante) {
		this.emailSolicitante = emailSolicitante;
	}

	public String getFoneSolicitante() {
		return foneSolicitante;
	}

	public void setFoneSolicitante(String foneSolicitante) {
		this.foneSolicitante = foneSolicitante;
	}

	public String getCpfSolicitante() {
		return cpfSolicitante;
	}

	public void setCpfSolicitante(String cpfSolicitante) {
		this.cpfSolicitante = cpfSolicitante;
	}

}

/*
 * Builds the legend shown for a company request. The two-argument constructor turns the request
 * status into an auditor icon and tooltip, and turns the verdict into a verdict icon, a tooltip
 * and an id string. Pending and action flags start false, and whoever assembles the legend
 * switches them on afterwards through setters. isPendenteAuditor and isPendenteSolicitante then
 * fold the pending flags into one answer for each side. The deadline message and link colour are
 * filled only through their setters or atribuirMsgPrazo.
 */
package br.com.zalleto.servicosweb.vo.empresas;

import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoParecer;
import br.com.zalleto.servicosweb.enums.empresas.EmpresaSolicitacaoStatus;

public class LegendaSolicitacaoVO {

	/**
	 * One pending flag per kind of outstanding item; isPendenteAuditor combines the auditor flags
	 * and isPendenteSolicitante combines three of the requester flags.
	 */
	private boolean pendenteAuditorRespostaPergunta;
	private boolean pendenteAuditorDocumento;
	private boolean pendenteSolicitanteRespostaPergunta;
	private boolean pendenteSolicitanteDocumento;
	private boolean pendenteAuditorDocprocesso;
	private boolean pendenteSolicitanteDocProcesso;
	private boolean pendenteAuditorRequisitos;
	private boolean pendenteSolicitanteReceita;
	private boolean pendenteAuditorCancelamento;

	/**
	 * Deadline state; neither constructor sets these, so they stay false and null until a caller
	 * uses the setters or atribuirMsgPrazo.
	 */
	private boolean analiseVencida;
	private String msgPrazo;

	/**
	 * Action permissions start false, so a freshly built legend allows no action until a setter
	 * grants it; unboxing Boolean.FALSE gives the same value as the primitive default.
	 */
	private boolean analisar = Boolean.FALSE;
	private boolean alterar = Boolean.FALSE;
	private boolean emitirParecer = Boolean.FALSE;
	private boolean tramitar = Boolean.FALSE;
	private boolean cancelar = Boolean.FALSE;
	private boolean finalizar = Boolean.FALSE;
	private boolean infViabilidadeJunta = Boolean.FALSE;
	private boolean analisarPendencias = Boolean.FALSE;
	private boolean gerarReceita = Boolean.FALSE;
	private boolean enviarNotificao = Boolean.FALSE;
	private boolean cancelarPublico = Boolean.FALSE;

	/**
	 * Image file names and tooltip texts chosen by the status and verdict switches in the
	 * two-argument constructor; they stay null when no case matches.
	 */
	private String imgAuditor;
	private String titleAuditor;
	private String imgParecer;
	private String titleParecer;

	/**
	 * Verdict id as a string, set only when a verdict is given and the status is not CANCELADO.
	 */
	private String parecerUsuario;

	private String corLink;

	/**
	 * Leaves every field at its default, so all icons, titles and messages are null and all flags
	 * false.
	 */
	public LegendaSolicitacaoVO() {

	}

	public LegendaSolicitacaoVO(EmpresaSolicitacaoStatus situacao,
			EmpresaSolicitacaoParecer parecer) {

		// Switching on a null status throws NullPointerException, so callers must pass one; a
		// status with no case here leaves imgAuditor and titleAuditor null.
		switch (situacao) {
		case ANALISANDO:
			this.imgAuditor = "solic_analise_white.png";
			this.titleAuditor = "O processo de análise já foi iniciado.";
			break;

		case CANCELADO:
			this.imgAuditor = "solic_cancelado_white.png";
			this.titleAuditor = "O processo de análise foi cancelado.";
			break;

		case CANCELAMENTO:
			this.imgAuditor = "solic_cancelamento_white.png";
			this.titleAuditor = "Foi solicitado o cancelamento da solicitação";
			break;

		case CONCLUIDO:
			this.imgAuditor = "solic_concluida_white.png";
			this.titleAuditor = "O processo de análise foi concluído.";
			break;

		case SOLICITADO:
			this.imgAuditor = "solic_solicitado_white.png";
			this.titleAuditor = "Nova solicitação";
			break;

		}

		// A cancelled request shows no verdict even when one was recorded, so the verdict fields
		// and parecerUsuario stay null in that case.
		if (parecer != null && situacao != EmpresaSolicitacaoStatus.CANCELADO) {
			// Set before the switch, so the id is stored even for a verdict that matches no case
			// below.
			this.parecerUsuario = parecer.getId().toString();
			switch (parecer) {

			case CANCELADA:
				this.imgParecer = "solic_parecer_cancelado_white.png";
				this.titleParecer = "Parecer: Cancelada";
				break;

			// Deferred and rejected verdicts show their final icon only once the request is
			// CONCLUIDO; before that both share the waiting icon and a tooltip marking the verdict
			// as provisional, e.g. DEFERIDA with status ANALISANDO yields
			// solic_aguardando_white.png.
			case DEFERIDA:
				this.imgParecer = situacao == EmpresaSolicitacaoStatus.CONCLUIDO ? "solic_deferido_white.png"
						: "solic_aguardando_white.png";
				this.titleParecer = situacao == EmpresaSolicitacaoStatus.CONCLUIDO ? "Parecer: Deferida - "
						+ "É possível emitir alvará para o estabelecimento proposto."
						: "Ultimo parecer fornecido temporariamente como Deferido, aguardando finalizar a solicitação";
				break;

			case INDEFERIDA:
				this.imgParecer = situacao == EmpresaSolicitacaoStatus.CONCLUIDO ? "solic_indeferido_white.png"
						: "solic_aguardando_white.png";
				this.titleParecer = situacao == EmpresaSolicitacaoStatus.CONCLUIDO ? "Parecer: Indeferida - "
						+ "Não é possível emitir alvará para o estabelecimento proposto."
						: "Ultimo parecer fornecido temporariamente como Indeferido, aguardando finalizar a solicitação";
				break;

			// Cancelled and disregarded verdicts use the same icon whatever the status, apart from
			// the CANCELADO exclusion above.
			case DESCONSIDERADA:
				this.imgParecer = "solic_desconsiderada_white.png";
				this.titleParecer = "Parecer: Desconsiderada - "
						+ "Processo de análise desconsiderado.";
				break;

			}
		}

	}

	/**
	 * True as soon as any of the five auditor flags is set; short-circuit evaluation stops at the
	 * first getter that returns true.
	 */
	public boolean isPendenteAuditor() {
		return isPendenteAuditorDocumento()
				|| isPendenteAuditorRespostaPergunta()
				|| isPendenteAuditorDocprocesso()
				|| isPendenteAuditorRequisitos()
				|| isPendenteAuditorCancelamento();
	}

	/**
	 * Combines only the document, question and process-document flags; pendenteSolicitanteReceita
	 * is not part of this answer and must be read through its own getter.
	 */
	public boolean isPendenteSolicitante() {
		return isPendenteSolicitanteDocumento()
				|| isPendenteSolicitanteRespostaPergunta()
				|| isPendenteSolicitanteDocProcesso();
	}

	/**
	 * Builds the text by concatenation and replaces any earlier message, e.g. dias 5 gives "Restam
	 * apenas 5 dias para o final do prazo para conclusão do processo de análise."; a null dias
	 * throws NullPointerException at toString.
	 */
	public void atribuirMsgPrazo(Integer dias) {
		setMsgPrazo("Restam apenas ".concat(dias.toString()).concat(
				" dias para o final do prazo para conclusão do "
						+ "processo de análise."));
	}

	public boolean isPendenteAuditorRespostaPergunta() {
		return pendenteAuditorRespostaPergunta;
	}

	public void setPendenteAuditorRespostaPergunta(
			boolean pendenteAuditorRespostaPergunta) {
		this.pendenteAuditorRespostaPergunta = pendenteAuditorRespostaPergunta;
	}

	public boolean isPendenteAuditorDocumento() {
		return pendenteAuditorDocumento;
	}

	public void setPendenteAuditorDocumento(boolean pendenteAuditorDocumento) {
		this.pendenteAuditorDocumento = pendenteAuditorDocumento;
	}

	public boolean isPendenteSolicitanteRespostaPergunta() {
		return pendenteSolicitanteRespostaPergunta;
	}

	public void setPendenteSolicitanteRespostaPergunta(
			boolean pendenteSolicitanteRespostaPergunta) {
		this.pendenteSolicitanteRespostaPergunta = pendenteSolicitanteRespostaPergunta;
	}

	public boolean isPendenteSolicitanteDocumento() {
		return pendenteSolicitanteDocumento;
	}

	public void setPendenteSolicitanteDocumento(
			boolean pendenteSolicitanteDocumento) {
		this.pendenteSolicitanteDocumento = pendenteSolicitanteDocumento;
	}

	public boolean isAnaliseVencida() {
		return analiseVencida;
	}

	public void setAnaliseVencida(boolean analiseVencida) {
		this.analiseVencida = analiseVencida;
	}

	public String getMsgPrazo() {
		return msgPrazo;
	}

	public void setMsgPrazo(String msgPrazo) {
		this.msgPrazo = msgPrazo;
	}

	public boolean isAnalisar() {
		return analisar;
	}

	public void setAnalisar(boolean analisar) {
		this.analisar = analisar;
	}

	public boolean isAlterar() {
		return alterar;
	}

	public void setAlterar(boolean alterar) {
		this.alterar = alterar;
	}

	public boolean isEmitirParecer() {
		return emitirParecer;
	}

	public void setEmitirParecer(boolean emitirParecer) {
		this.emitirParecer = emitirParecer;
	}

	public boolean isTramitar() {
		return tramitar;
	}

	public void setTramitar(boolean tramitar) {
		this.tramitar = tramitar;
	}

	public boolean isCancelar() {
		return cancelar;
	}

	public void setCancelar(boolean cancelar) {
		this.cancelar = cancelar;
	}

	public boolean isFinalizar() {
		return finalizar;
	}

	public void setFinalizar(boolean finalizar) {
		this.finalizar = finalizar;
	}

	public String getImgAuditor() {
		return imgAuditor;
	}

	public void setImgAuditor(String imgAuditor) {
		this.imgAuditor = imgAuditor;
	}

	public String getTitleAuditor() {
		return titleAuditor;
	}

	public void setTitleAuditor(String titleAuditor) {
		this.titleAuditor = titleAuditor;
	}

	public String getImgParecer() {
		return imgParecer;
	}

	public void setImgParecer(String imgParecer) {
		this.imgParecer = imgParecer;
	}

	public String getTitleParecer() {
		return titleParecer;
	}

	public void setTitleParecer(String titleParecer) {
		this.titleParecer = titleParecer;
	}

	public String getCorLink() {
		return corLink;
	}

	public void setCorLink(String corLink) {
		this.corLink = corLink;
	}

	public boolean isAnalisarPendencias() {
		return analisarPendencias;
	}

	public void setAnalisarPendencias(boolean analisarPendencias) {
		this.analisarPendencias = analisarPendencias;
	}

	public boolean isPendenteAuditorDocprocesso() {
		return pendenteAuditorDocprocesso;
	}

	public void setPendenteAuditorDocprocesso(
			boolean pendenteAuditorDocprocesso) {
		this.pendenteAuditorDocprocesso = pendenteAuditorDocprocesso;
	}

	public boolean isPendenteSolicitanteDocProcesso() {
		return pendenteSolicitanteDocProcesso;
	}

	public void setPendenteSolicitanteDocProcesso(
			boolean pendenteSolicitanteDocProcesso) {
		this.pendenteSolicitanteDocProcesso = pendenteSolicitanteDocProcesso;
	}

	public boolean isPendenteAuditorRequisitos() {
		return pendenteAuditorRequisitos;
	}

	public void setPendenteAuditorRequisitos(
			boolean pendenteAuditorRequisitos) {
		this.pendenteAuditorRequisitos = pendenteAuditorRequisitos;
	}

	public boolean isInfViabilidadeJunta() {
		return infViabilidadeJunta;
	}

	public void setInfViabilidadeJunta(boolean infViabilidadeJunta) {
		this.infViabilidadeJunta = infViabilidadeJunta;
	}

	public boolean isCancelarPublico() {
		return cancelarPublico;
	}

	public void setCancelarPublico(boolean cancelarPublico) {
		this.cancelarPublico = cancelarPublico;
	}

	public String getParecerUsuario() {
		return parecerUsuario;
	}

	public void setParecerUsuario(String parecerUsuario) {
		this.parecerUsuario = parecerUsuario;
	}

	public boolean isGerarReceita() {
		return gerarReceita;
	}

	public void setGerarReceita(boolean gerarReceita) {
		this.gerarReceita = gerarReceita;
	}

	public boolean isPendenteSolicitanteReceita() {
		return pendenteSolicitanteReceita;
	}

	public void setPendenteSolicitanteReceita(
			boolean pendenteSolicitanteReceita) {
		this.pendenteSolicitanteReceita = pendenteSolicitanteReceita;
	}

	public boolean isEnviarNotificao() {
		return enviarNotificao;
	}
	
	public void setEnviarNotificao(boolean enviarNotificao) {
		this.enviarNotificao = enviarNotificao;
	}
	
	/**
	 * Part of isPendenteAuditor, so setting it marks the auditor side as pending even when no
	 * document, question, process document or requirement is outstanding.
	 */
	public boolean isPendenteAuditorCancelamento() {
		return pendenteAuditorCancelamento;
	}
	
	public void setPendenteAuditorCancelamento(boolean pendenteAuditorCancelamento) {
		this.pendenteAuditorCancelamento = pendenteAuditorCancelamento;
	}

}

/*
 * Lists the states a Pix charge can be in. Each constant holds the code string that is looked up,
 * a Portuguese description, and a flag saying whether the charge may still be updated; of() maps a
 * code back to its constant.
 */
package br.com.zalleto.pix.bb.enums;

public enum EstadoPix {

	ATIVA("ATIVA", "A cobrança está disponível, porém ainda não ocorreu pagamento", true),
	CONCLUIDA("CONCLUIDA", "A cobrança encontra-se paga", false),
	EM_PROCESSAMENTO("EM_PROCESSAMENTO", "Liquidação em processamento", false),
	NAO_REALIZADO("NAO_REALIZADO", " A cobrança não foi utilizada", true),
	DEVOLVIDO("DEVOLVIDO", "Cobrança com devolução realizada", true),
	REMOVIDA_PELO_USUARIO_RECEBEDOR("REMOVIDA_PELO_USUARIO_RECEBEDOR", "O payload foi removido a critério do usuário", false),
	REMOVIDA_PELO_PSP("REMOVIDA_PELO_PSP", "O payload foi removido pelo PSP recebedor, por conta de algum critério", false);

	private String codigo;
	private String descricao;
	/**
	 * True only for ATIVA, NAO_REALIZADO and DEVOLVIDO.
	 */
	private Boolean permiteAtualizar;

	EstadoPix(String codigo, String descricao, Boolean permiteAtualizar) {
		this.codigo = codigo;
		this.descricao = descricao;
		this.permiteAtualizar = permiteAtualizar;
	}

	public String getCodigo() {
		return codigo;
	}

	public String getDescricao() {
		return descricao;
	}

	public Boolean getPermiteAtualizar() {
		return permiteAtualizar;
	}

	/**
	 * Linear, case-sensitive match on codigo; a null or unknown code falls back to ATIVA, so
	 * of("CONCLUIDA") gives CONCLUIDA while of("concluida") gives ATIVA.
	 */
	public static EstadoPix of(String codigo) {
		for (EstadoPix estado : EstadoPix.values()) {
			if (estado.getCodigo().equals(codigo)) {
				return estado;
			}
		}
		return ATIVA;
	}

}

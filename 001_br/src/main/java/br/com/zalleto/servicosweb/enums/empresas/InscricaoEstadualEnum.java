/*
 * Holds the one recognised state-registration marker and finds it by its text.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public enum InscricaoEstadualEnum {

	ISENTO("ISENTO");

	private final String descricao;

	private InscricaoEstadualEnum(String descricao) {
		this.descricao = descricao;
	}

	public String getDescricao() {
		return descricao;
	}

	/**
	 * Exact, case-sensitive match on the text, so "ISENTO" returns ISENTO; anything else,
	 * including null, returns null.
	 */
	public static InscricaoEstadualEnum get(String descricao) {
		for (InscricaoEstadualEnum t : values()) {
			if (t.getDescricao().equals(descricao)) {
				return t;
			}
		}
		return null;
	}

}

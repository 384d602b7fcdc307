/*
 * Defines subscriber types numbered 1 to 6, each with a description, plus a lookup from number to
 * constant.
 */
package br.com.zalleto.servicosweb.vo.sped.enums;

import java.util.Objects;

public enum TipoAssinante {
	COMERCIAL_INDUSTRIAL(1, "Comercial/Industrial"), PODER_PUBLICO(2, "Poder Público"),
	RESIDENCIAL(3, "Residencial/Pessoa física"), PUBLICO(4, "Público"), SEMI_PUBLICO(5, "Semi-Público"),
	OUTROS(6, "Outros");

	private Integer tipo;
	private String descricao;

	private TipoAssinante(Integer tipo, String descricao) {
		this.tipo = tipo;
		this.descricao = descricao;
	}

	/**
	 * Returns the first match in declaration order, comparing by value through Objects.equals; 3
	 * gives RESIDENCIAL, while 0, 7 or null give null.
	 */
	public static TipoAssinante of(Integer tipo) {
		for (TipoAssinante t : TipoAssinante.values()) {
			if (Objects.equals(t.getTipo(), tipo)) {
				return t;
			}
		}

		return null;
	}

	public Integer getTipo() {
		return tipo;
	}

	public void setTipo(Integer tipo) {
		this.tipo = tipo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

}

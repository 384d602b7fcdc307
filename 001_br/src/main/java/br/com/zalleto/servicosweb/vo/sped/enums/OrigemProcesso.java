/*
 * Pairs each process origin with a numeric code and a description, and finds the constant for a
 * given code.
 */
package br.com.zalleto.servicosweb.vo.sped.enums;

import java.util.Objects;

public enum OrigemProcesso {
	SEFAZ(0, "SEFAZ"), JUSTICA_FEDERAL(1, "Justiça Federal"), JUSTICA_ESTADUAL(2, "Justiça Estadual"),
	OUTROS(9, "Outros");

	private Integer tipo;
	private String descricao;

	private OrigemProcesso(Integer tipo, String descricao) {
		this.tipo = tipo;
		this.descricao = descricao;
	}

	/**
	 * Objects.equals compares the boxed codes by value, so of(9) gives OUTROS, while of(3) or
	 * of(null) gives null.
	 */
	public static OrigemProcesso of(Integer tipo) {
		for (OrigemProcesso t : OrigemProcesso.values()) {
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

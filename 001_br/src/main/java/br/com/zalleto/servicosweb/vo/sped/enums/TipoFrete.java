/*
 * Lists freight arrangements with numeric codes and descriptions, and maps a code back to its
 * constant.
 */
package br.com.zalleto.servicosweb.vo.sped.enums;

import java.util.Objects;

public enum TipoFrete {
	CIF(0, "Contratação do Frete por conta do Remetente (CIF)"),
	FOB(1, "Contratação do Frete por conta do Destinatário (FOB)"),
	TERCEIROS(2, "Contratação do Frete por conta de Terceiros"),
	TRANSPORTE_PROPRIO_REMETENTE(3, "Transporte Próprio por conta do Remetente"),
	TRANSPORTE_PROPRIO_DESTINATARIO(4, "Transporte Próprio por conta do Destinatário"),
	SEM_OC_TRANSPORTE(9, "Sem Ocorrência de Transporte");

	private Integer tipo;
	private String descricao;

	private TipoFrete(Integer tipo, String descricao) {
		this.tipo = tipo;
		this.descricao = descricao;
	}

	/**
	 * The codes are not contiguous: 0 to 4 map to CIF through TRANSPORTE_PROPRIO_DESTINATARIO and
	 * 9 maps to SEM_OC_TRANSPORTE, so 5 to 8 return null, as null does. Objects.equals compares
	 * the boxed values.
	 */
	public static TipoFrete of(Integer tipo) {
		for (TipoFrete t : TipoFrete.values()) {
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

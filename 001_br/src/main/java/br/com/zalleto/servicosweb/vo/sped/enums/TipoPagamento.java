/*
 * Maps a number to a payment type by ordinal: 0 gives A_VISTA, 1 gives A_PRAZO, 2 gives OUTROS,
 * and any other value gives null.
 */
package br.com.zalleto.servicosweb.vo.sped.enums;

import java.util.Objects;

public enum TipoPagamento {
	A_VISTA, A_PRAZO, OUTROS;

	public static TipoPagamento of(Integer tipo) {
		for (TipoPagamento t : TipoPagamento.values()) {
			if (Objects.equals(t.ordinal(), tipo)) {
				return t;
			}
		}

		return null;
	}

}

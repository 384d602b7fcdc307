/*
 * Resolves an operation from its ordinal, 0 giving ENTRADA and 1 giving SAIDA; reordering the
 * constants changes this mapping.
 */
package br.com.zalleto.servicosweb.vo.sped.enums;

import java.util.Objects;

public enum TipoOperacao {
	ENTRADA, SAIDA;

	public static TipoOperacao of(Integer tipo) {
		for (TipoOperacao t : TipoOperacao.values()) {
			if (Objects.equals(t.ordinal(), tipo)) {
				return t;
			}
		}

		return null;
	}
}

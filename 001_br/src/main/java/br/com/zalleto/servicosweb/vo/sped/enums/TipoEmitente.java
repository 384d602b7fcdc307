/*
 * Resolves an issuer type from its ordinal: 0 gives EMISSAO_PROPRIA, 1 gives TERCEIROS, and
 * anything else gives null.
 */
package br.com.zalleto.servicosweb.vo.sped.enums;

import java.util.Objects;

public enum TipoEmitente {
	EMISSAO_PROPRIA, TERCEIROS;

	public static TipoEmitente of(Integer tipo) {
		for (TipoEmitente t : TipoEmitente.values()) {
			if (Objects.equals(t.ordinal(), tipo)) {
				return t;
			}
		}

		return null;
	}
}

/*
 * Builds a 15-character uppercase hex code from a random UUID.
 */
package br.com.zalleto.util;

import java.util.UUID;

public class GeradorUUID {

	public static String gerar() {

		UUID uuid = UUID.randomUUID();

		String codigoAux = "";
		String codigo = uuid.toString();

		// Starting at index 1 drops the first digit, so with dashes removed 31 of the 32 hex
		// digits remain.
		for (int i = 1; i < codigo.length(); i++) {

			if (codigo.charAt(i) != '{' && codigo.charAt(i) != '-' && codigo.charAt(i) != '}') {

				codigoAux = codigoAux.concat(String.valueOf(codigo.charAt(i)));

			}
		}

		codigo = "";

		// Keeps positions 2, 4, ..., 30 of those 31 digits, giving 15 characters.
		for (int i = 2; i <= codigoAux.length(); i += 2) {

			codigo = codigo.concat(String.valueOf(codigoAux.charAt(i)).toUpperCase());

		}

		return codigo;

	}

}

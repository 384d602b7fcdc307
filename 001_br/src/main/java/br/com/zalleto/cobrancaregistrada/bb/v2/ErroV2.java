/*
 * Wraps a list of Errov2Erros under the JSON key "erros"; the list is null until set or until
 * addErrosItem creates an ArrayList, and getErros returns that same list, not a copy.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ErroV2 {
	@SerializedName("erros")
	private List<Errov2Erros> erros = null;

	public ErroV2 erros(List<Errov2Erros> erros) {
		this.erros = erros;
		return this;
	}

	public ErroV2 addErrosItem(Errov2Erros errosItem) {
		if (this.erros == null) {
			this.erros = new ArrayList<>();
		}
		this.erros.add(errosItem);
		return this;
	}

	public List<Errov2Erros> getErros() {
		return erros;
	}

	public void setErros(List<Errov2Erros> erros) {
		this.erros = erros;
	}

}

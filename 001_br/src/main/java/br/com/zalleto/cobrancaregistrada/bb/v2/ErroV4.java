/*
 * Wraps a list of Errov4Erros under the JSON key "erros", with addErrosItem creating the list on
 * first use.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ErroV4 {
	@SerializedName("erros")
	private List<Errov4Erros> erros = null;

	public ErroV4 erros(List<Errov4Erros> erros) {
		this.erros = erros;
		return this;
	}

	public ErroV4 addErrosItem(Errov4Erros errosItem) {
		if (this.erros == null) {
			this.erros = new ArrayList<>();
		}
		this.erros.add(errosItem);
		return this;
	}

	public List<Errov4Erros> getErros() {
		return erros;
	}

	public void setErros(List<Errov4Erros> erros) {
		this.erros = erros;
	}

	@Override
	public String toString() {
		// Relies on the list's own toString, so two entries print as erros=[{...}, {...}] and an
		// unset list prints erros=null.
		return "erros=" + erros;
	}
}

/*
 * Request body with one nullable Integer, numeroConvenio, under the matching JSON key, set either
 * through the chaining numeroConvenio(...) call or through setNumeroConvenio.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class IdGerarpixBody {
	@SerializedName("numeroConvenio")
	private Integer numeroConvenio = null;

	public IdGerarpixBody numeroConvenio(Integer numeroConvenio) {
		this.numeroConvenio = numeroConvenio;
		return this;
	}

	/**
	 * Número do convênio
	 * 
	 * @return numeroConvenio
	 */
	public Integer getNumeroConvenio() {
		return numeroConvenio;
	}

	public void setNumeroConvenio(Integer numeroConvenio) {
		this.numeroConvenio = numeroConvenio;
	}

}

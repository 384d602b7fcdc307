/*
 * Request body holding only the numeroConvenio integer, with the same shape as IdGerarpixBody; a
 * null convenio stays unset rather than defaulting to zero.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class IdCancelarpixBody {
	@SerializedName("numeroConvenio")
	private Integer numeroConvenio = null;

	public IdCancelarpixBody numeroConvenio(Integer numeroConvenio) {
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

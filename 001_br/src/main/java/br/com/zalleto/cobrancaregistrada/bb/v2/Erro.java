/*
 * Wraps a list of ErroErrors under the JSON key "errors"; the list starts null and addErrorsItem
 * creates an ArrayList on first use before appending.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Erro {
	@SerializedName("errors")
	private List<ErroErrors> errors = null;

	public Erro errors(List<ErroErrors> errors) {
		this.errors = errors;
		return this;
	}

	public Erro addErrorsItem(ErroErrors errorsItem) {
		if (this.errors == null) {
			this.errors = new ArrayList<>();
		}
		this.errors.add(errorsItem);
		return this;
	}

	public List<ErroErrors> getErrors() {
		return errors;
	}

	public void setErrors(List<ErroErrors> errors) {
		this.errors = errors;
	}

}

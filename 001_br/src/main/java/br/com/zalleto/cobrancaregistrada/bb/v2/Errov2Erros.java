/*
 * Carries one error entry with four text fields (a message code, a message version, the message
 * text and a return code), each bound to its JSON key by @SerializedName.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Informações de objeto de erro
 */

public class Errov2Erros {
	/**
	 * Codes are held as String rather than numbers, so a code such as "001" keeps its leading
	 * zeros; every field starts null.
	 */
	@SerializedName("codigoMensagem")
	private String codigoMensagem = null;

	@SerializedName("versaoMensagem")
	private String versaoMensagem = null;

	@SerializedName("textoMensagem")
	private String textoMensagem = null;

	@SerializedName("codigoRetorno")
	private String codigoRetorno = null;

	/**
	 * Each chaining setter returns this so an entry can be built in one expression; the void
	 * setters make the same assignment without returning anything.
	 */
	public Errov2Erros codigoMensagem(String codigoMensagem) {
		this.codigoMensagem = codigoMensagem;
		return this;
	}

	public String getCodigoMensagem() {
		return codigoMensagem;
	}

	public void setCodigoMensagem(String codigoMensagem) {
		this.codigoMensagem = codigoMensagem;
	}

	public Errov2Erros versaoMensagem(String versaoMensagem) {
		this.versaoMensagem = versaoMensagem;
		return this;
	}

	public String getVersaoMensagem() {
		return versaoMensagem;
	}

	public void setVersaoMensagem(String versaoMensagem) {
		this.versaoMensagem = versaoMensagem;
	}

	public Errov2Erros textoMensagem(String textoMensagem) {
		this.textoMensagem = textoMensagem;
		return this;
	}

	public String getTextoMensagem() {
		return textoMensagem;
	}

	public void setTextoMensagem(String textoMensagem) {
		this.textoMensagem = textoMensagem;
	}

	public Errov2Erros codigoRetorno(String codigoRetorno) {
		this.codigoRetorno = codigoRetorno;
		return this;
	}

	public String getCodigoRetorno() {
		return codigoRetorno;
	}

	public void setCodigoRetorno(String codigoRetorno) {
		this.codigoRetorno = codigoRetorno;
	}

}

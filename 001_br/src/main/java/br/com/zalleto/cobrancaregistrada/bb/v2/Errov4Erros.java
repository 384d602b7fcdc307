/*
 * Carries one error entry with four text fields (codigo, versao, mensagem and ocorrencia), bound
 * to JSON keys of the same names.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Informações de objeto de erro
 */
public class Errov4Erros {
	/**
	 * These fields have no explicit initialiser, but Java still defaults them to null.
	 */
	@SerializedName("codigo")
	private String codigo;

	@SerializedName("versao")
	private String versao;

	@SerializedName("mensagem")
	private String mensagem;

	@SerializedName("ocorrencia")
	private String ocorrencia;

	public Errov4Erros codigo(String codigo) {
		this.codigo = codigo;
		return this;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public Errov4Erros versao(String versao) {
		this.versao = versao;
		return this;
	}

	public String getVersao() {
		return versao;
	}

	public void setVersao(String versao) {
		this.versao = versao;
	}

	public Errov4Erros mensagem(String mensagem) {
		this.mensagem = mensagem;
		return this;
	}

	public String getMensagem() {
		return mensagem;
	}

	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}

	public Errov4Erros ocorrencia(String ocorrencia) {
		this.ocorrencia = ocorrencia;
		return this;
	}

	public String getOcorrencia() {
		return ocorrencia;
	}

	public void setOcorrencia(String ocorrencia) {
		this.ocorrencia = ocorrencia;
	}

	@Override
	public String toString() {
		// Builds a brace-wrapped, single-quoted listing of all four fields. A null field prints
		// inside the quotes, so codigo "X" with the rest unset gives {codigo='X', versao='null',
		// mensagem='null', ocorrencia='null'}. ErroV4.toString embeds this text for each entry.
		return "{" + "codigo='" + codigo + '\'' + ", versao='" + versao + '\'' + ", mensagem='" + mensagem + '\''
				+ ", ocorrencia='" + ocorrencia + '\'' + '}';
	}
}

/*
 * Collects the inputs for listing return movements: a date range, the agency, account, portfolio
 * and portfolio-variation identifiers, and a starting record number with a requested record count.
 * All eight fields are boxed or String and start null, and each has a chaining setter, a getter
 * and a void setter. The response type InlineResponse2001 reports a last-record number and a
 * continuation flag, but no code here copies those back into this body.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Parâmetros de entrada para a listagem do movimento de retorno.
 */
public class IdListarretornomovimentoBody {
	/**
	 * Both dates are plain strings sent as given; no format, order or range check makes sure the
	 * initial date is not after the final one.
	 */
	@SerializedName("dataMovimentoRetornoInicial")
	private String dataMovimentoRetornoInicial = null;

	@SerializedName("dataMovimentoRetornoFinal")
	private String dataMovimentoRetornoFinal = null;

	/**
	 * Agency and account use Long, so they can hold identifiers beyond the Integer range used by
	 * the portfolio fields below.
	 */
	@SerializedName("codigoPrefixoAgencia")
	private Long codigoPrefixoAgencia = null;

	@SerializedName("numeroContaCorrente")
	private Long numeroContaCorrente = null;

	/**
	 * This field is an Integer, so a JSON value above 2147483647 cannot be read into it.
	 */
	@SerializedName("numeroCarteiraCobranca")
	private Integer numeroCarteiraCobranca = null;

	@SerializedName("numeroVariacaoCarteiraCobranca")
	private Integer numeroVariacaoCarteiraCobranca = null;

	/**
	 * The starting record is kept as a Long and sent as given; the class does not check that it or
	 * the quantity below is positive.
	 */
	@SerializedName("numeroRegistroPretendido")
	private Long numeroRegistroPretendido = null;

	/**
	 * Left null, this field differs from 0: 0 is written as a number, while null is omitted or
	 * written as null depending on the Gson settings in use.
	 */
	@SerializedName("quantidadeRegistroPretendido")
	private Long quantidadeRegistroPretendido = null;

	/**
	 * This setter stores the value and returns this, so a body can be built as new
	 * IdListarretornomovimentoBody().dataMovimentoRetornoInicial(a).dataMovimentoRetornoFinal(b);
	 * each field below has the same pair of setters.
	 */
	public IdListarretornomovimentoBody dataMovimentoRetornoInicial(String dataMovimentoRetornoInicial) {
		this.dataMovimentoRetornoInicial = dataMovimentoRetornoInicial;
		return this;
	}

	/**
	 * Data inicial do movimento de retorno.
	 * 
	 * @return dataMovimentoRetornoInicial
	 */
	public String getDataMovimentoRetornoInicial() {
		return dataMovimentoRetornoInicial;
	}

	/**
	 * The void setter makes the same assignment as the chaining form; null resets the field.
	 */
	public void setDataMovimentoRetornoInicial(String dataMovimentoRetornoInicial) {
		this.dataMovimentoRetornoInicial = dataMovimentoRetornoInicial;
	}

	public IdListarretornomovimentoBody dataMovimentoRetornoFinal(String dataMovimentoRetornoFinal) {
		this.dataMovimentoRetornoFinal = dataMovimentoRetornoFinal;
		return this;
	}

	/**
	 * Data final do movimento de retorno.
	 * 
	 * @return dataMovimentoRetornoFinal
	 */
	public String getDataMovimentoRetornoFinal() {
		return dataMovimentoRetornoFinal;
	}

	public void setDataMovimentoRetornoFinal(String dataMovimentoRetornoFinal) {
		this.dataMovimentoRetornoFinal = dataMovimentoRetornoFinal;
	}

	public IdListarretornomovimentoBody codigoPrefixoAgencia(Long codigoPrefixoAgencia) {
		this.codigoPrefixoAgencia = codigoPrefixoAgencia;
		return this;
	}

	/**
	 * Prefixo Agência
	 * 
	 * @return codigoPrefixoAgencia
	 */
	public Long getCodigoPrefixoAgencia() {
		return codigoPrefixoAgencia;
	}

	public void setCodigoPrefixoAgencia(Long codigoPrefixoAgencia) {
		this.codigoPrefixoAgencia = codigoPrefixoAgencia;
	}

	public IdListarretornomovimentoBody numeroContaCorrente(Long numeroContaCorrente) {
		this.numeroContaCorrente = numeroContaCorrente;
		return this;
	}

	/**
	 * Número da conta corrente
	 * 
	 * @return numeroContaCorrente
	 */
	public Long getNumeroContaCorrente() {
		return numeroContaCorrente;
	}

	public void setNumeroContaCorrente(Long numeroContaCorrente) {
		this.numeroContaCorrente = numeroContaCorrente;
	}

	public IdListarretornomovimentoBody numeroCarteiraCobranca(Integer numeroCarteiraCobranca) {
		this.numeroCarteiraCobranca = numeroCarteiraCobranca;
		return this;
	}

	/**
	 * Número da carteira de cobrança
	 * 
	 * @return numeroCarteiraCobranca
	 */
	public Integer getNumeroCarteiraCobranca() {
		return numeroCarteiraCobranca;
	}

	public void setNumeroCarteiraCobranca(Integer numeroCarteiraCobranca) {
		this.numeroCarteiraCobranca = numeroCarteiraCobranca;
	}

	public IdListarretornomovimentoBody numeroVariacaoCarteiraCobranca(Integer numeroVariacaoCarteiraCobranca) {
		this.numeroVariacaoCarteiraCobranca = numeroVariacaoCarteiraCobranca;
		return this;
	}

	/**
	 * Número da variação na carteira de cobrança
	 * 
	 * @return numeroVariacaoCarteiraCobranca
	 */
	public Integer getNumeroVariacaoCarteiraCobranca() {
		return numeroVariacaoCarteiraCobranca;
	}

	public void setNumeroVariacaoCarteiraCobranca(Integer numeroVariacaoCarteiraCobranca) {
		this.numeroVariacaoCarteiraCobranca = numeroVariacaoCarteiraCobranca;
	}

	public IdListarretornomovimentoBody numeroRegistroPretendido(Long numeroRegistroPretendido) {
		this.numeroRegistroPretendido = numeroRegistroPretendido;
		return this;
	}

	/**
	 * Número do registro pretendido
	 * 
	 * @return numeroRegistroPretendido
	 */
	public Long getNumeroRegistroPretendido() {
		return numeroRegistroPretendido;
	}

	public void setNumeroRegistroPretendido(Long numeroRegistroPretendido) {
		this.numeroRegistroPretendido = numeroRegistroPretendido;
	}

	public IdListarretornomovimentoBody quantidadeRegistroPretendido(Long quantidadeRegistroPretendido) {
		this.quantidadeRegistroPretendido = quantidadeRegistroPretendido;
		return this;
	}

	/**
	 * Quantidade de registros pretendidos
	 * 
	 * @return quantidadeRegistroPretendido
	 */
	public Long getQuantidadeRegistroPretendido() {
		return quantidadeRegistroPretendido;
	}

	public void setQuantidadeRegistroPretendido(Long quantidadeRegistroPretendido) {
		this.quantidadeRegistroPretendido = quantidadeRegistroPretendido;
	}

}

/*
 * Holds up to three discount tiers (first, second and third), each as a type code, an amount, a
 * percentage and a date, mapped one-to-one to JSON keys through Gson @SerializedName. Every field
 * is a boxed type or String and starts null, so an unset value stays distinct from zero. Each
 * field has a chaining setter that returns this, a getter and a void setter. No method checks
 * values or links fields to each other.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

public class Desconto {
	/**
	 * The JSON key comes from the annotation string, not the Java field name, so renaming the
	 * field keeps the wire format while editing the annotation changes it.
	 */
	@SerializedName("tipoPrimeiroDesconto")
	private Integer tipoPrimeiroDesconto;

	/**
	 * Amount and percentage for the same tier are separate fields, and the class lets both be set
	 * at once; nothing here chooses between them or clears one when the other is set.
	 */
	@SerializedName("valorPrimeiroDesconto")
	private Double valorPrimeiroDesconto;

	@SerializedName("percentualPrimeiroDesconto")
	private Double percentualPrimeiroDesconto;

	/**
	 * The date is kept as raw text and passed through unchanged, so its format is whatever the
	 * caller supplies; no parsing or validation happens here.
	 */
	@SerializedName("dataPrimeiroDesconto")
	private String dataPrimeiroDesconto;

	/**
	 * The second tier mirrors the first field for field, and the class does not require the first
	 * tier to be filled before this one.
	 */
	@SerializedName("tipoSegundoDesconto")
	private Integer tipoSegundoDesconto;

	@SerializedName("valorSegundoDesconto")
	private Double valorSegundoDesconto;

	@SerializedName("percentualSegundoDesconto")
	private Double percentualSegundoDesconto;

	@SerializedName("dataSegundoDesconto")
	private String dataSegundoDesconto;

	/**
	 * The third tier has the same four-field shape as the first two.
	 */
	@SerializedName("tipoTerceiroDesconto")
	private Integer tipoTerceiroDesconto;

	@SerializedName("valorTerceiroDesconto")
	private Double valorTerceiroDesconto;

	@SerializedName("percentualTerceiroDesconto")
	private Double percentualTerceiroDesconto;

	@SerializedName("dataTerceiroDesconto")
	private String dataTerceiroDesconto;

	/**
	 * This setter assigns the value and returns this same instance, so calls such as new
	 * Desconto().tipoPrimeiroDesconto(1).valorPrimeiroDesconto(5.0) build one object in a single
	 * expression; every method named after a field follows this pattern.
	 */
	public Desconto tipoPrimeiroDesconto(Integer tipoPrimeiroDesconto) {
		this.tipoPrimeiroDesconto = tipoPrimeiroDesconto;
		return this;
	}

	public Integer getTipoPrimeiroDesconto() {
		return tipoPrimeiroDesconto;
	}

	/**
	 * The void setter makes the same assignment as the chaining form but returns nothing; passing
	 * null clears the field back to unset.
	 */
	public void setTipoPrimeiroDesconto(Integer tipoPrimeiroDesconto) {
		this.tipoPrimeiroDesconto = tipoPrimeiroDesconto;
	}

	public Desconto valorPrimeiroDesconto(Double valorPrimeiroDesconto) {
		this.valorPrimeiroDesconto = valorPrimeiroDesconto;
		return this;
	}

	public Double getValorPrimeiroDesconto() {
		return valorPrimeiroDesconto;
	}

	public void setValorPrimeiroDesconto(Double valorPrimeiroDesconto) {
		this.valorPrimeiroDesconto = valorPrimeiroDesconto;
	}

	public Desconto percentualPrimeiroDesconto(Double percentualPrimeiroDesconto) {
		this.percentualPrimeiroDesconto = percentualPrimeiroDesconto;
		return this;
	}

	public Double getPercentualPrimeiroDesconto() {
		return percentualPrimeiroDesconto;
	}

	public void setPercentualPrimeiroDesconto(Double percentualPrimeiroDesconto) {
		this.percentualPrimeiroDesconto = percentualPrimeiroDesconto;
	}

	public Desconto dataPrimeiroDesconto(String dataPrimeiroDesconto) {
		this.dataPrimeiroDesconto = dataPrimeiroDesconto;
		return this;
	}

	public String getDataPrimeiroDesconto() {
		return dataPrimeiroDesconto;
	}

	public void setDataPrimeiroDesconto(String dataPrimeiroDesconto) {
		this.dataPrimeiroDesconto = dataPrimeiroDesconto;
	}

	public Desconto tipoSegundoDesconto(Integer tipoSegundoDesconto) {
		this.tipoSegundoDesconto = tipoSegundoDesconto;
		return this;
	}

	public Integer getTipoSegundoDesconto() {
		return tipoSegundoDesconto;
	}

	public void setTipoSegundoDesconto(Integer tipoSegundoDesconto) {
		this.tipoSegundoDesconto = tipoSegundoDesconto;
	}

	public Desconto valorSegundoDesconto(Double valorSegundoDesconto) {
		this.valorSegundoDesconto = valorSegundoDesconto;
		return this;
	}

	public Double getValorSegundoDesconto() {
		return valorSegundoDesconto;
	}

	public void setValorSegundoDesconto(Double valorSegundoDesconto) {
		this.valorSegundoDesconto = valorSegundoDesconto;
	}

	public Desconto percentualSegundoDesconto(Double percentualSegundoDesconto) {
		this.percentualSegundoDesconto = percentualSegundoDesconto;
		return this;
	}

	public Double getPercentualSegundoDesconto() {
		return percentualSegundoDesconto;
	}

	public void setPercentualSegundoDesconto(Double percentualSegundoDesconto) {
		this.percentualSegundoDesconto = percentualSegundoDesconto;
	}

	public Desconto dataSegundoDesconto(String dataSegundoDesconto) {
		this.dataSegundoDesconto = dataSegundoDesconto;
		return this;
	}

	public String getDataSegundoDesconto() {
		return dataSegundoDesconto;
	}

	public void setDataSegundoDesconto(String dataSegundoDesconto) {
		this.dataSegundoDesconto = dataSegundoDesconto;
	}

	public Desconto tipoTerceiroDesconto(Integer tipoTerceiroDesconto) {
		this.tipoTerceiroDesconto = tipoTerceiroDesconto;
		return this;
	}

	public Integer getTipoTerceiroDesconto() {
		return tipoTerceiroDesconto;
	}

	public void setTipoTerceiroDesconto(Integer tipoTerceiroDesconto) {
		this.tipoTerceiroDesconto = tipoTerceiroDesconto;
	}

	public Desconto valorTerceiroDesconto(Double valorTerceiroDesconto) {
		this.valorTerceiroDesconto = valorTerceiroDesconto;
		return this;
	}

	public Double getValorTerceiroDesconto() {
		return valorTerceiroDesconto;
	}

	public void setValorTerceiroDesconto(Double valorTerceiroDesconto) {
		this.valorTerceiroDesconto = valorTerceiroDesconto;
	}

	public Desconto percentualTerceiroDesconto(Double percentualTerceiroDesconto) {
		this.percentualTerceiroDesconto = percentualTerceiroDesconto;
		return this;
	}

	public Double getPercentualTerceiroDesconto() {
		return percentualTerceiroDesconto;
	}

	public void setPercentualTerceiroDesconto(Double percentualTerceiroDesconto) {
		this.percentualTerceiroDesconto = percentualTerceiroDesconto;
	}

	public Desconto dataTerceiroDesconto(String dataTerceiroDesconto) {
		this.dataTerceiroDesconto = dataTerceiroDesconto;
		return this;
	}

	public String getDataTerceiroDesconto() {
		return dataTerceiroDesconto;
	}

	public void setDataTerceiroDesconto(String dataTerceiroDesconto) {
		this.dataTerceiroDesconto = dataTerceiroDesconto;
	}

}

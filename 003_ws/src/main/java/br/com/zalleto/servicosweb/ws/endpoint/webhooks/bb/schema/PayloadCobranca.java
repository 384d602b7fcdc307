/*
 * Plain bean that Jackson fills, through its setters, from each element of a Banco do Brasil
 * charge settlement array. The endpoint's mapper fails on unknown properties, so the set of fields
 * here decides which bodies count as this format. Numeric fields are all Double, so whole-number
 * codes arrive as doubles and are exact up to 2^53. The endpoint reads only id, valorPagoSacado,
 * dataLiquidacao and dataCredito.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.bb.schema;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Date;

public class PayloadCobranca {

    /**
     * The endpoint matches this with a digit pattern, and the second group, without leading zeros,
     * becomes the txid passed to baixarWebhook.
     */
    private String id;
    /**
     * Registration and due dates stay as raw strings, since no format is declared for them.
     */
    private String dataRegistro;
    private String dataVencimento;
    private Double valorOriginal;
    /**
     * The settled amount, converted to BigDecimal through its double value, so a null here makes
     * the endpoint throw NullPointerException.
     */
    private Double valorPagoSacado;
    private Double numeroConvenio;
    private Double numeroOperacao;
    private Double carteiraConvenio;
    private Double variacaoCarteiraConvenio;
    private Double codigoEstadoBaixaOperacional;
    
    /**
     * Parsed as day/month/year with time of day. No timezone is set on the annotation, so
     * Jackson's default time zone, UTC, applies.
     */
    @JsonFormat(pattern = "dd/MM/yyyy HH:mm:ss")
    private Date dataLiquidacao;
    private Double instituicaoLiquidacao;
    private Double canalLiquidacao;
    private Double codigoModalidadeBoleto;
    private Double tipoPessoaPortador;
    /**
     * Held as a Double, so leading zeros in the holder's document are not kept.
     */
    private Double identidadePortador;
    /**
     * Kept but not passed on, since the endpoint sends null as the payer name for this format.
     */
    private String nomePortador;
    private Double formaPagamento;
    /**
     * Kept as text and parsed by the endpoint with a day.month.year pattern, which differs from
     * the slash format above.
     */
    private String dataCredito;

    /**
     * The endpoint does not null-check this and hands it straight to Pattern.matcher.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDataRegistro() {
        return dataRegistro;
    }

    public void setDataRegistro(String dataRegistro) {
        this.dataRegistro = dataRegistro;
    }

    public String getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(String dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public Double getValorOriginal() {
        return valorOriginal;
    }

    public void setValorOriginal(Double valorOriginal) {
        this.valorOriginal = valorOriginal;
    }

    public Double getValorPagoSacado() {
        return valorPagoSacado;
    }

    public void setValorPagoSacado(Double valorPagoSacado) {
        this.valorPagoSacado = valorPagoSacado;
    }

    public Double getNumeroConvenio() {
        return numeroConvenio;
    }

    public void setNumeroConvenio(Double numeroConvenio) {
        this.numeroConvenio = numeroConvenio;
    }

    public Double getNumeroOperacao() {
        return numeroOperacao;
    }

    public void setNumeroOperacao(Double numeroOperacao) {
        this.numeroOperacao = numeroOperacao;
    }

    public Double getCarteiraConvenio() {
        return carteiraConvenio;
    }

    public void setCarteiraConvenio(Double carteiraConvenio) {
        this.carteiraConvenio = carteiraConvenio;
    }

    public Double getVariacaoCarteiraConvenio() {
        return variacaoCarteiraConvenio;
    }

    public void setVariacaoCarteiraConvenio(Double variacaoCarteiraConvenio) {
        this.variacaoCarteiraConvenio = variacaoCarteiraConvenio;
    }

    public Double getCodigoEstadoBaixaOperacional() {
        return codigoEstadoBaixaOperacional;
    }

    public void setCodigoEstadoBaixaOperacional(Double codigoEstadoBaixaOperacional) {
        this.codigoEstadoBaixaOperacional = codigoEstadoBaixaOperacional;
    }

    /**
     * Returns the instant Jackson built from the slash pattern, which the endpoint passes on as
     * the settlement time.
     */
    public Date getDataLiquidacao() {
        return dataLiquidacao;
    }

    public void setDataLiquidacao(Date dataLiquidacao) {
        this.dataLiquidacao = dataLiquidacao;
    }

    public Double getInstituicaoLiquidacao() {
        return instituicaoLiquidacao;
    }

    public void setInstituicaoLiquidacao(Double instituicaoLiquidacao) {
        this.instituicaoLiquidacao = instituicaoLiquidacao;
    }

    public Double getCanalLiquidacao() {
        return canalLiquidacao;
    }

    public void setCanalLiquidacao(Double canalLiquidacao) {
        this.canalLiquidacao = canalLiquidacao;
    }

    public Double getCodigoModalidadeBoleto() {
        return codigoModalidadeBoleto;
    }

    public void setCodigoModalidadeBoleto(Double codigoModalidadeBoleto) {
        this.codigoModalidadeBoleto = codigoModalidadeBoleto;
    }

    public Double getTipoPessoaPortador() {
        return tipoPessoaPortador;
    }

    public void setTipoPessoaPortador(Double tipoPessoaPortador) {
        this.tipoPessoaPortador = tipoPessoaPortador;
    }

    public Double getIdentidadePortador() {
        return identidadePortador;
    }

    public void setIdentidadePortador(Double identidadePortador) {
        this.identidadePortador = identidadePortador;
    }

    public String getNomePortador() {
        return nomePortador;
    }

    public void setNomePortador(String nomePortador) {
        this.nomePortador = nomePortador;
    }

    public Double getFormaPagamento() {
        return formaPagamento;
    }

    public void setFormaPagamento(Double formaPagamento) {
        this.formaPagamento = formaPagamento;
    }

    /**
     * Returns the text as received, so a pattern mismatch shows up only when the endpoint parses
     * it.
     */
    public String getDataCredito() {
        return dataCredito;
    }

    public void setDataCredito(String dataCredito) {
        this.dataCredito = dataCredito;
    }
}

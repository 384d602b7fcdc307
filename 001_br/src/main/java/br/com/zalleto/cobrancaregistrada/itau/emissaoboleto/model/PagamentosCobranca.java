/*
 * Maps a JSON object of payment details onto fifteen String fields through Gson @SerializedName
 * and exposes each field through a getter and setter pair. Every value, including codes, amounts
 * and timestamps, is kept as text, so Gson performs no numeric or date conversion and the class
 * never validates or derives anything. The total and its component amounts are not reconciled
 * here. Instances are filled either by Gson or by the setters and need no call order.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model;

import com.google.gson.annotations.SerializedName;

public class PagamentosCobranca {

    /**
     * Kept as text, so leading zeros in a JSON string survive; an int field would drop them.
     */
    @SerializedName(value = "codigo_instituicao_financeira_pagamento")
    private String codigoInstituicaoFinanceiraPagamento;

    @SerializedName(value = "codigo_identificador_sistema_pagamento_brasileiro")
    private String codigoIdentificadorSistemaPagamentoBrasileiro;

    @SerializedName(value = "numero_agencia_recebedora")
    private String numeroAgenciaRecebedora;

    /**
     * This code and descricao_canal_pagamento arrive as separate keys, and nothing here checks
     * that they agree; the same holds for the meio code and its description.
     */
    @SerializedName(value = "codigo_canal_pagamento_boleto_cobranca")
    private String codigoCanalPagamentoBoletoCobranca;

    @SerializedName(value = "codigo_meio_pagamento_boleto_cobranca")
    private String codigoMeioPagamentoBoletoCobranca;

    /**
     * The total is held as text; the desconto, multa, juro, abatimento and imposto amounts below
     * are separate keys, and no sum or difference is computed from them.
     */
    @SerializedName(value = "valor_pago_total_cobranca")
    private String valorPagoTotalCobranca;

    @SerializedName(value = "valor_pago_desconto_cobranca")
    private String valorPagoDescontoCobranca;

    @SerializedName(value = "valor_pago_multa_cobranca")
    private String valorPagoMultaCobranca;

    @SerializedName(value = "valor_pago_juro_cobranca")
    private String valorPagoJuroCobranca;

    @SerializedName(value = "valor_pago_abatimento_cobranca")
    private String valorPagoAbatimentoCobranca;

    /**
     * A typo in any annotation string leaves that field null on read without an error, because
     * Gson ignores JSON keys that match no field.
     */
    @SerializedName(value = "valor_pagamento_imposto_sobre_operacao_financeira")
    private String valorPagamentoImpostoSobreOperacaoFinanceira;

    /**
     * Two timestamps arrive under separate keys, one with date and time and one with date only;
     * both stay as raw strings in whatever format the JSON uses.
     */
    @SerializedName(value = "data_hora_inclusao_pagamento")
    private String dataHoraInclusaoPagamento;

    @SerializedName(value = "data_inclusao_pagamento")
    private String dataInclusaoPagamento;

    /**
     * Descriptions are separate keys from their codes, so either can be present without the other.
     */
    @SerializedName(value = "descricao_meio_pagamento")
    private String descricaoMeioPagamento;

    @SerializedName(value = "descricao_canal_pagamento")
    private String descricaoCanalPagamento;

    public String getCodigoInstituicaoFinanceiraPagamento() {
        return codigoInstituicaoFinanceiraPagamento;
    }

    public void setCodigoInstituicaoFinanceiraPagamento(String codigoInstituicaoFinanceiraPagamento) {
        this.codigoInstituicaoFinanceiraPagamento = codigoInstituicaoFinanceiraPagamento;
    }

    public String getCodigoIdentificadorSistemaPagamentoBrasileiro() {
        return codigoIdentificadorSistemaPagamentoBrasileiro;
    }

    public void setCodigoIdentificadorSistemaPagamentoBrasileiro(String codigoIdentificadorSistemaPagamentoBrasileiro) {
        this.codigoIdentificadorSistemaPagamentoBrasileiro = codigoIdentificadorSistemaPagamentoBrasileiro;
    }

    public String getNumeroAgenciaRecebedora() {
        return numeroAgenciaRecebedora;
    }

    public void setNumeroAgenciaRecebedora(String numeroAgenciaRecebedora) {
        this.numeroAgenciaRecebedora = numeroAgenciaRecebedora;
    }

    public String getCodigoCanalPagamentoBoletoCobranca() {
        return codigoCanalPagamentoBoletoCobranca;
    }

    public void setCodigoCanalPagamentoBoletoCobranca(String codigoCanalPagamentoBoletoCobranca) {
        this.codigoCanalPagamentoBoletoCobranca = codigoCanalPagamentoBoletoCobranca;
    }

    public String getCodigoMeioPagamentoBoletoCobranca() {
        return codigoMeioPagamentoBoletoCobranca;
    }

    public void setCodigoMeioPagamentoBoletoCobranca(String codigoMeioPagamentoBoletoCobranca) {
        this.codigoMeioPagamentoBoletoCobranca = codigoMeioPagamentoBoletoCobranca;
    }

    public String getValorPagoTotalCobranca() {
        return valorPagoTotalCobranca;
    }

    public void setValorPagoTotalCobranca(String valorPagoTotalCobranca) {
        this.valorPagoTotalCobranca = valorPagoTotalCobranca;
    }

    public String getValorPagoDescontoCobranca() {
        return valorPagoDescontoCobranca;
    }

    public void setValorPagoDescontoCobranca(String valorPagoDescontoCobranca) {
        this.valorPagoDescontoCobranca = valorPagoDescontoCobranca;
    }

    public String getValorPagoMultaCobranca() {
        return valorPagoMultaCobranca;
    }

    public void setValorPagoMultaCobranca(String valorPagoMultaCobranca) {
        this.valorPagoMultaCobranca = valorPagoMultaCobranca;
    }

    public String getValorPagoJuroCobranca() {
        return valorPagoJuroCobranca;
    }

    public void setValorPagoJuroCobranca(String valorPagoJuroCobranca) {
        this.valorPagoJuroCobranca = valorPagoJuroCobranca;
    }

    public String getValorPagoAbatimentoCobranca() {
        return valorPagoAbatimentoCobranca;
    }

    public void setValorPagoAbatimentoCobranca(String valorPagoAbatimentoCobranca) {
        this.valorPagoAbatimentoCobranca = valorPagoAbatimentoCobranca;
    }

    public String getValorPagamentoImpostoSobreOperacaoFinanceira() {
        return valorPagamentoImpostoSobreOperacaoFinanceira;
    }

    public void setValorPagamentoImpostoSobreOperacaoFinanceira(String valorPagamentoImpostoSobreOperacaoFinanceira) {
        this.valorPagamentoImpostoSobreOperacaoFinanceira = valorPagamentoImpostoSobreOperacaoFinanceira;
    }

    public String getDataHoraInclusaoPagamento() {
        return dataHoraInclusaoPagamento;
    }

    public void setDataHoraInclusaoPagamento(String dataHoraInclusaoPagamento) {
        this.dataHoraInclusaoPagamento = dataHoraInclusaoPagamento;
    }

    public String getDataInclusaoPagamento() {
        return dataInclusaoPagamento;
    }

    public void setDataInclusaoPagamento(String dataInclusaoPagamento) {
        this.dataInclusaoPagamento = dataInclusaoPagamento;
    }

    public String getDescricaoMeioPagamento() {
        return descricaoMeioPagamento;
    }

    public void setDescricaoMeioPagamento(String descricaoMeioPagamento) {
        this.descricaoMeioPagamento = descricaoMeioPagamento;
    }

    public String getDescricaoCanalPagamento() {
        return descricaoCanalPagamento;
    }

    public void setDescricaoCanalPagamento(String descricaoCanalPagamento) {
        this.descricaoCanalPagamento = descricaoCanalPagamento;
    }
    
}

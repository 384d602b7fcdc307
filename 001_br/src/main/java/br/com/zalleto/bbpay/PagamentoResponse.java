/*
 * Carries the result of a payment request as a serializable bean with plain getters and setters.
 * Its fields are codigoSolicitacao, linkCartao, qrCodePix with its txid, a creation timestamp and
 * the total amount. @JsonInclude(NON_NULL) makes Jackson omit any field left null when
 * serializing, so a response that sets only qrCodePix and txid has no linkCartao key.
 */
package br.com.zalleto.bbpay;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class PagamentoResponse implements Serializable {

    private String codigoSolicitacao;
    private String linkCartao;
    private String qrCodePix;
    private String txid;
    /**
     * Kept as the raw String received, with no parsing into a date type.
     */
    private String timestampCriacao;
    /**
     * BigDecimal keeps the exact decimal amount, so 10.50 stays 10.50 instead of a binary double
     * approximation.
     */
    private BigDecimal valorTotalPagamento;

    public String getCodigoSolicitacao() {
        return codigoSolicitacao;
    }

    public void setCodigoSolicitacao(String codigoSolicitacao) {
        this.codigoSolicitacao = codigoSolicitacao;
    }

    public String getLinkCartao() {
        return linkCartao;
    }

    public void setLinkCartao(String linkCartao) {
        this.linkCartao = linkCartao;
    }

    public String getQrCodePix() {
        return qrCodePix;
    }

    public void setQrCodePix(String qrCodePix) {
        this.qrCodePix = qrCodePix;
    }

    public String getTxid() {
        return txid;
    }

    public void setTxid(String txid) {
        this.txid = txid;
    }

    public String getTimestampCriacao() {
        return timestampCriacao;
    }

    public void setTimestampCriacao(String timestampCriacao) {
        this.timestampCriacao = timestampCriacao;
    }

    public BigDecimal getValorTotalPagamento() {
        return valorTotalPagamento;
    }

    public void setValorTotalPagamento(BigDecimal valorTotalPagamento) {
        this.valorTotalPagamento = valorTotalPagamento;
    }

}

/*
 * Holds the payer, amount and expiry fields of one collection QR code request as plain properties
 * with no serialization annotations. Most setters store their argument as is. setDocumento instead
 * derives cpfDevedor and cnpjDevedor together from one raw document string and leaves at most one
 * of them set.
 */
package br.com.zalleto.pix.bb.model;

import java.math.BigDecimal;

/**
 * Body of a collection QR code request (arrecadacao-qrcodes).
 */
public class PixRequestBB {

    /**
     * numeroConvenio is boxed, like every number here, so any of them can stay null.
     */
    private Integer numeroConvenio;
    private String indicadorCodigoBarras;
    private String codigoGuiaRecebimento;
    private String emailDevedor;
    private Integer codigoPaisTelefoneDevedor;
    private Integer dddTelefoneDevedor;
    /**
     * numeroTelefoneDevedor is an Integer, so the number must fit within 2147483647, and any
     * leading zero in the digits is lost. The country code and area code travel in their own
     * fields.
     */
    private Integer numeroTelefoneDevedor;
    private String codigoSolicitacaoBancoCentralBrasil;
    private String descricaoSolicitacaoPagamento;
    /**
     * valorOriginalSolicitacao is a BigDecimal, so a value such as 10.50 keeps its exact decimal
     * digits and scale.
     */
    private BigDecimal valorOriginalSolicitacao;
    private String cpfDevedor;
    private String cnpjDevedor;
    private String nomeDevedor;
    private Integer quantidadeSegundoExpiracao;

    public Integer getNumeroConvenio() {
        return numeroConvenio;
    }

    public void setNumeroConvenio(Integer numeroConvenio) {
        this.numeroConvenio = numeroConvenio;
    }

    public String getIndicadorCodigoBarras() {
        return indicadorCodigoBarras;
    }

    public void setIndicadorCodigoBarras(String indicadorCodigoBarras) {
        this.indicadorCodigoBarras = indicadorCodigoBarras;
    }

    public String getCodigoGuiaRecebimento() {
        return codigoGuiaRecebimento;
    }

    public void setCodigoGuiaRecebimento(String codigoGuiaRecebimento) {
        this.codigoGuiaRecebimento = codigoGuiaRecebimento;
    }

    public String getEmailDevedor() {
        return emailDevedor;
    }

    public void setEmailDevedor(String emailDevedor) {
        this.emailDevedor = emailDevedor;
    }

    public Integer getCodigoPaisTelefoneDevedor() {
        return codigoPaisTelefoneDevedor;
    }

    public void setCodigoPaisTelefoneDevedor(Integer codigoPaisTelefoneDevedor) {
        this.codigoPaisTelefoneDevedor = codigoPaisTelefoneDevedor;
    }

    public Integer getDddTelefoneDevedor() {
        return dddTelefoneDevedor;
    }

    public void setDddTelefoneDevedor(Integer dddTelefoneDevedor) {
        this.dddTelefoneDevedor = dddTelefoneDevedor;
    }

    public Integer getNumeroTelefoneDevedor() {
        return numeroTelefoneDevedor;
    }

    public void setNumeroTelefoneDevedor(Integer numeroTelefoneDevedor) {
        this.numeroTelefoneDevedor = numeroTelefoneDevedor;
    }

    public String getCodigoSolicitacaoBancoCentralBrasil() {
        return codigoSolicitacaoBancoCentralBrasil;
    }

    public void setCodigoSolicitacaoBancoCentralBrasil(String codigoSolicitacaoBancoCentralBrasil) {
        this.codigoSolicitacaoBancoCentralBrasil = codigoSolicitacaoBancoCentralBrasil;
    }

    public String getDescricaoSolicitacaoPagamento() {
        return descricaoSolicitacaoPagamento;
    }

    public void setDescricaoSolicitacaoPagamento(String descricaoSolicitacaoPagamento) {
        this.descricaoSolicitacaoPagamento = descricaoSolicitacaoPagamento;
    }

    public BigDecimal getValorOriginalSolicitacao() {
        return valorOriginalSolicitacao;
    }

    public void setValorOriginalSolicitacao(BigDecimal valorOriginalSolicitacao) {
        this.valorOriginalSolicitacao = valorOriginalSolicitacao;
    }

    public String getCpfDevedor() {
        return cpfDevedor;
    }

    public void setCpfDevedor(String cpfDevedor) {
        this.cpfDevedor = cpfDevedor;
    }

    public String getCnpjDevedor() {
        return cnpjDevedor;
    }

    public void setCnpjDevedor(String cnpjDevedor) {
        this.cnpjDevedor = cnpjDevedor;
    }

    /**
     * Keeps the document's digits in cpfDevedor (11) or cnpjDevedor (14).
     */
    public void setDocumento(String documento) {
        // A null document becomes an empty string, and replaceAll with \D drops every non-digit.
        // For example, "111.222.333-44" becomes "11122233344".
        String digitos = documento != null ? documento.replaceAll("\\D", "") : "";
        // Both fields are reassigned on every call. 11 digits fill cpfDevedor and clear
        // cnpjDevedor, 14 digits do the reverse, and any other length clears both. This overwrites
        // values set earlier through setCpfDevedor or setCnpjDevedor.
        this.cpfDevedor = digitos.length() == 11 ? digitos : null;
        // For example, "11.222.333/0001-44" gives 14 digits, so cnpjDevedor becomes
        // "11222333000144" and cpfDevedor is null.
        this.cnpjDevedor = digitos.length() == 14 ? digitos : null;
    }

    public String getNomeDevedor() {
        return nomeDevedor;
    }

    public void setNomeDevedor(String nomeDevedor) {
        this.nomeDevedor = nomeDevedor;
    }

    public Integer getQuantidadeSegundoExpiracao() {
        return quantidadeSegundoExpiracao;
    }

    public void setQuantidadeSegundoExpiracao(Integer quantidadeSegundoExpiracao) {
        this.quantidadeSegundoExpiracao = quantidadeSegundoExpiracao;
    }

}

/*
 * Request body with a single field, numeroConvenio, held as a BigDecimal rather than the Integer
 * that RequisicaoAlterarBoleto uses. The value therefore fits beyond int range, and it has a
 * chaining setter plus a getter and setter.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Requisição contendo os dados para baixa de um bloqueto existente.
 */
public class RequisicaoBaixaBoleto {

    /**
     * Gson writes a BigDecimal as a JSON number, so new BigDecimal("123") produces 123.
     */
    @SerializedName("numeroConvenio")
    private BigDecimal numeroConvenio;

    public RequisicaoBaixaBoleto numeroConvenio(BigDecimal numeroConvenio) {
        this.numeroConvenio = numeroConvenio;
        return this;
    }

    public BigDecimal getNumeroConvenio() {
        return numeroConvenio;
    }

    public void setNumeroConvenio(BigDecimal numeroConvenio) {
        this.numeroConvenio = numeroConvenio;
    }
}

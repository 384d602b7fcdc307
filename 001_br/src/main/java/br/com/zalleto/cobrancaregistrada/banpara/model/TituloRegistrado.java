/*
 * Reads one registered title's two text properties, linhaDigitavel and codigoBarras, from an
 * answer and skips unknown properties.
 */
package br.com.zalleto.cobrancaregistrada.banpara.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TituloRegistrado {

    /**
     * Kept as strings so every digit, leading zeros included, is preserved exactly.
     */
    private String linhaDigitavel;
    private String codigoBarras;

    public String getLinhaDigitavel() {
        return linhaDigitavel;
    }

    public void setLinhaDigitavel(String linhaDigitavel) {
        this.linhaDigitavel = linhaDigitavel;
    }

    public String getCodigoBarras() {
        return codigoBarras;
    }

    public void setCodigoBarras(String codigoBarras) {
        this.codigoBarras = codigoBarras;
    }

}

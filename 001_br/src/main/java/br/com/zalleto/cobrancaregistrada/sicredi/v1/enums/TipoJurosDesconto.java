/*
 * Codes for how an amount is expressed: "A" for a fixed value and "B" for a percentage. V1
 * emission uses the first for discounts and the second for interest.
 */
package br.com.zalleto.cobrancaregistrada.sicredi.v1.enums;

public enum TipoJurosDesconto {

    VALOR("A", "VALOR"),
    PERCENTUAL("B", "PERCENTUAL");

    private String dominio;
    private String descricao;

    TipoJurosDesconto(String dominio, String descricao) {
        this.dominio = dominio;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getDominio() {
        return dominio;
    }

}

/*
 * Person-type codes: "1" for natural and "2" for legal. The v1 emission class writes these same
 * literals directly, chosen by document length, instead of reading this enum.
 */
package br.com.zalleto.cobrancaregistrada.sicredi.v1.enums;

public enum TipoPessoa {

    FISICA("1", "PESSOA FISICA"),
    JURIDICA("2", "PESSOCA JURIDICA");

    private String dominio;
    private String descricao;

    TipoPessoa(String dominio, String descricao) {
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

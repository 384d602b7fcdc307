/*
 * Maps each document kind to the one-letter code written to a request's especieDocumento field.
 * getDominio gives that code and getDescricao gives a readable label.
 */
package br.com.zalleto.cobrancaregistrada.sicredi.v1.enums;

public enum EspecieDocumento {

    /**
     * The v1 emission class always sends this entry's code, "A".
     */
    DUPLICATA_MERCANTIL("A", "DUPLICATA MERCANTIL (DM)"),
    DUPLICATA_RURAL("B", "DUPLICATA RURAL (DR)"),
    NOTA_PROMISSA("C", "NOTA PROMISSORIA (NP)"),
    NOTA_PROMISSORIA_RURAL("D", "NOTA PROMISSORIA RURAL (NR)"),
    NOTA_SEGURO("E", "NOTA DE SEGURO (NS)"),
    RECIBO("G", "RECIBO (RC)"),
    LETRA_CAMBIO("H", "LETRA DE CAMBIO (LC)"),
    NOTA_DEBITO("I", "NOTA DE DEBITO (ND)"),
    DUPLICATA_SERVICO("J", "DUPLICATA DE SERVICO (DS)"),
    OUTROS("K", "OUTROS (OS)"),
    BOLETO_OFERTA("O", "BOLETO OFERTA (OFE)");

    private String dominio;
    private String descricao;

    EspecieDocumento(String dominio, String descricao) {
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

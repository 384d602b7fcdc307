/*
 * Gives each interest kind a fixed integer code from 0 to 3, returned by getTipo; the description
 * stays internal.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2.enums;

/**
 * Tabela de Juros
 *
 */
public enum TipoJuros {

    DISPENSAR(0, "Dispensar"), VALOR_DIA_ATRASO(1, "Valor dia atraso"), TAXA_MENSAL(2, "Taxa mensal"), ISENTO(3, "Isento");

    private int  tipo;
    private String descricao;

    private TipoJuros(Integer tipo, String descricao) {
        this.tipo = tipo;
        this.descricao = descricao;
    }

    public int getTipo() {
        return tipo;
    }

}

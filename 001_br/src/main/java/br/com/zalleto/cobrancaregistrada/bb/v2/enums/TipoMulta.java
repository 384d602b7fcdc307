/*
 * Gives each fine kind a fixed integer code from 0 to 2, returned by getTipo; the description
 * stays internal.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2.enums;

/**
 * Tabela de Multas
 *
 */
public enum TipoMulta {
    
    SEM_MULTA(0, "Sem multa"), VALOR(1, "Valor da multa"), PERCENTUAL(2, "Percentual da multa");

    private int  tipo;
    private String descricao;

    private TipoMulta(Integer tipo, String descricao) {
        this.tipo = tipo;
        this.descricao = descricao;
    }

    public int getTipo() {
        return tipo;
    }

}

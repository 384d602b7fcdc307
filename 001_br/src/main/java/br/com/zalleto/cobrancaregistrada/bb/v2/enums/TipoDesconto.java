/*
 * Gives each discount kind a fixed integer code from 0 to 3, returned by getTipo; the description
 * is stored on each constant but stays internal.
 */
package br.com.zalleto.cobrancaregistrada.bb.v2.enums;

/**
 * Tabela de descontos
 *
 */
public enum TipoDesconto {

    SEM_DESCONTO(0, "Sem Desconto"), VALOR_FIXO(1, "Valor fixo até a data informada"), PERCENTUAL(2, "Percentual até a data informada"), DIA_ANTECIPACAO(3, "Desconto por dia de antecipação");

    private int  tipo;
    private String descricao;

    private TipoDesconto(Integer tipo, String descricao) {
        this.tipo = tipo;
        this.descricao = descricao;
    }

    public int getTipo() {
        return tipo;
    }

}

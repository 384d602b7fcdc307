/*
 * Kinds of late-payment fine, each with a code string and a Portuguese description: fixed amount
 * (01), percentage of the title value (02) or exempt (03).
 */
package br.com.zalleto.cobrancaregistrada.itau.enums;

public enum TipoMulta {

    FIXO("01","Quando se deseja cobrar um valor fixo de multa após o vencimento."),
    PERCENTUAL("02","Quando se deseja cobrar um percentual do valor do título de multa após o vencimento."),
    /**
     * Here the exempt option is code 03, while in TipoJuros it is 05.
     */
    ISENTO("03","Quando não se deseja cobrar multa caso o pagamento seja feito após o vencimento (isento)");

    private final String codigo;
    private final String descricao;

    TipoMulta(String codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }
}

/*
 * Policies for accepting payments that differ from the charged amount, each with an int code from
 * 1 to 4 and a Portuguese description.
 */
package br.com.zalleto.cobrancaregistrada.itau.enums;

public enum TipoRecebimentoDivergente {

    QUALQUER_VALOR(1, "Quando o título aceita qualquer valor divergente ao da cobrança."),
    FAIXA_VALORES(2, "Quando o título contém uma faixa de valores aceitos para recebimentos divergentes."),
    NAO_ACEITA(3, "Quando o título não deve aceitar pagamentos de valores divergentes ao da cobrança. "),
    SUPERIOR_MINIMO(4, "Quando o título aceitar pagamentos de valores superiores ao mínimo definido");

    /**
     * Unlike the other coded enums here, the code is an int rather than a String, so getCodigo
     * returns 1, not "01".
     */
    private final int codigo;
    private final String descricao;

    TipoRecebimentoDivergente(int codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public int getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

}

/*
 * Lists how a title treats payments that differ from the billed amount, each option paired with an
 * int code and a Portuguese description.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.enums;

public enum TipoRecebimentoDivergente {

    /**
     * Unlike the sibling enums, codes here are ints 1 to 4 matching declaration order, so they
     * have no leading-zero string form.
     */
    QUALQUER_VALOR(1, "Quando o título aceita qualquer valor divergente ao da cobrança."),
    FAIXA_VALORES(2, "Quando o título contém uma faixa de valores aceitos para recebimentos divergentes."),
    NAO_ACEITA(3, "Quando o título não deve aceitar pagamentos de valores divergentes ao da cobrança. "),
    SUPERIOR_MINIMO(4, "Quando o título aceitar pagamentos de valores superiores ao mínimo definido");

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

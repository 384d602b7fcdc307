/*
 * Certificate types, each with a numeric id and a description that begins with that id as two
 * digits.
 */
package br.com.zalleto.servicosweb.enums.geral;

public enum TipoCertidao {

    POSITIVA(1, "01 - Certidão Positiva"),
    NEGATIVA(2, "02 - Certidão Negativa"),
    POSITIVA_EFEITO_NEGATIVA(3, "03 - Certidão Positiva com Efeito Negativo"),
    VALOR_VENAL(4, "04 - Certidão de Valor Venal"),
    CANCELAMENTO(5, "05 - Certidão de Cancelamento"),
    EXISTENCIA(6, "06 - Certidão de Existência"),
    VALOR_VENAL_REFERENCIA(7, "07 - Certidão de Valor Venal de Referência (ITBI)"),
    DECADENCIA(8, "08 - Certidão de Decadência"),
    /**
     * Id 99 stands apart from the run 1 to 8, matching its "99 - " prefix.
     */
    OUTROS(99, "99 - Outros");

    private final int id;
    private final String descricao;

    private TipoCertidao(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public int getId() {
        return id;
    }

    /**
     * Needs an exact id match; any other value, such as 9 or 0, returns null.
     */
    public static TipoCertidao get(int id) {
        for (TipoCertidao t : values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }

}

/*
 * Five sources for an urban operation value, keyed by ids 1 to 5, resolved from the id or from a
 * label beginning with the two-digit id.
 */
package br.com.zalleto.servicosweb.enums.itbi;

import java.util.regex.Pattern;

public enum TipoValorOperacaoUrbano {

    CADASTRO(1, "01 - Busca Cadastro"),
    CALCULADO_EDIFICADO_TERRITORIAL(2, "02 - Calculado (Valor Territorial + Valor Edificado) "),
    CALCULADO_EDIFICADO(3, "03 - Calculado (Quando Edificado Pega Apenas Valor Edificado)"),
    INFORMADO(4, "04 - Informado"),
    REFERENCIA(5, "05 - Valor de Referência");

    private final int id;
    private final String descricao;

    private TipoValorOperacaoUrbano(int id, String descricao) {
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
     * Returns null for any id outside 1 to 5.
     */
    public static TipoValorOperacaoUrbano get(int id) {
        for (TipoValorOperacaoUrbano t : TipoValorOperacaoUrbano.values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }

    /**
     * The trailing space in the id 2 label does not matter, since only "02" is read; "05 - Valor
     * de Referência" gives REFERENCIA.
     */
    public static TipoValorOperacaoUrbano get(String descricao) {
        if (descricao.length() >= 2) {
            String id = descricao.substring(0, 2);
            if (!Pattern.matches("[a-zA-Z]+", id)) {
                return TipoValorOperacaoUrbano.get(Integer.valueOf(id));
            }
        }
        return null;
    }
}

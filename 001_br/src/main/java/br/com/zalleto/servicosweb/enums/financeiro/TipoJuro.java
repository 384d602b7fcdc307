/*
 * Lists the interest calculation modes, numbered 1 through 10 in declaration order, each with a
 * label. get resolves a stored int id to its mode.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

public enum TipoJuro {

    MENSAL(1, "Mensal"),
    FRACAO_INTEGRAL(2, "Fração Integral"),
    FRACAO_E_PROPORCIONAL(3, "Fração e Proporcional"),
    APENAS_VIRADAMES(4, "Apenas na Virada do Mês"),
    FRACAO_E_VIRADAMES(5, "Fração e Virada do Mês"),
    MENSAL_COMPLETO(6, "Mensal Completo"),
    DIARIO(7, "Juros Diário"),
    INDICES(8, "Tabela de Índices"),
    DIARIO_COM_LIMITEMINIMO(9, "Juros Diário com limite Minimo de R$ 0,01"),
    SELIC(10, "SELIC");

    private final int id;
    private final String descricao;

    private TipoJuro(int id, String descricao) {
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
     * Scans values() linearly. Any id outside 1 to 10, including 0, returns null, so callers must
     * check the result before using it.
     */
    public static TipoJuro get(int id) {
        for (TipoJuro t : TipoJuro.values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }
}

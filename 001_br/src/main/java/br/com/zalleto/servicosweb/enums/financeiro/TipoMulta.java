/*
 * Lists the fine calculation modes with numeric ids and labels. get resolves a stored id to its
 * mode.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

/*
 1 - % Porcentagem
 2 - Valor Fixo
 3 - Diaria e com Limite
 4 - Diaria No Mês Vencimento
 5 - % no Mês Diferem dos Outros Meses
 99 - Procedure
 */
public enum TipoMulta {

    /**
     * The ids are not contiguous: they run 0 to 6, then 99. So get(0) gives PROCEDURE and get(99)
     * gives PROCEDURE_DIVIDA, whatever the header list above says.
     */
    PROCEDURE(0, "Procedure no Banco de Dados"),
    PORCENTAGEM(1, "% Porcentagem"),
    VALOR_FIXO(2, "Valor Fixo"),
    DIARIA_COM_LIMITE(3, "Diaria e com Limite"),
    DIARIA_NO_MES_VENCIMENTO(4, "Diaria No Mês Vencimento"),
    DIFEREM_DOS_OUTROS_MESES(5, "% no Mês Diferem dos Outros Meses"),
    MULTA_MENSAL(6, "Multa Mensal"),
    PROCEDURE_DIVIDA(99, "Procedure no Banco de Dados (Parâmetro Dívida)");

    private final int id;
    private final String descricao;

    private TipoMulta(int id, String descricao) {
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
     * Any id not declared, for example 7, returns null.
     */
    public static TipoMulta get(int id) {
        for (TipoMulta t : TipoMulta.values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }
}

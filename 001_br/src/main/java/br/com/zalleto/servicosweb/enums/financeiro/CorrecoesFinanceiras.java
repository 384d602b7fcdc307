/*
 * Lists the financial correction schemes, each with a numeric code and a label. The label states,
 * for correction, fine and interest, which base each one uses, such as Inscrito, Corrigido or a
 * sum like Corrigido+Multa. get resolves a code by scanning values() in declaration order.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

@SuppressWarnings("squid:S00115")
public enum CorrecoesFinanceiras {

    CORRECAOINSCRITO_MULTACORRIGIDO_JUROCORRIGIDO(1, "01 - Correção (Inscrito) , Multa (Corrigido), Juros (Corrigido)"),
    CORRECAOINSCRITO_MULTAINSCRITO_JUROINSCRITO(2, "02 - Correção (Inscrito) , Multa (Inscrito), Juros (Inscrito)"),
    CORRECAOINSCRITO_MULTAINSCRITO_JUROCORRIGIDO(3, "03 - Correção (Inscrito) , Multa (Inscrito), Juros (Corrigido)"),
    CORRECAOINSCRITO_MULTAINSCRITO_JUROCORRIGIDOMULTA(4, "04 - Correção (Inscrito) , Multa (Inscrito), Juros (Corrigido+Multa)"),
    CORRECAOINSCRITO_MULTACORRIGIDO_JUROINSCRITO(5, "05 - Correção (Inscrito) , Multa (Corrigido), Juros (Inscrito)"),
    CORRECAOINSCRITOMULTAJURO_MULTAINSCRITO_JUROINSCRITO(6, "06 - Correção (Inscrito+Multa+Juros) , Multa (Inscrito), Juros (Inscrito)"),
    CORRECAOINSCRITO_MULTAINSCRITOJUROS_JUROINSCRITO(7, "07 - Correção (Inscrito) , Multa (Inscrito+Juros), Juros (Inscrito)"),
    CORRECAOINSCRITOMULTA_MULTAINSCRITO_JUROINSCRITO(8, "08 - Correção (Inscrito+Multa) , Multa (Inscrito), Juros (Inscrito)"),
    CORRECAOINSCRITO_MULTACORRIGIDOJURO_JUROCORRIGIDO(9, "09 - Correção (Inscrito) , Multa (Corrigido+Juros), Juros (Corrigido)"),
    CORRECAOINSCRITO_MULTACORRIGIDO_JUROCORRIGIDOMULTA(10, "10 - Correção (Inscrito) , Multa (Corrigido), Juros (Corrigido+Multa)"),
    CORRECAOINSCRITOMULTA_MULTAINSCRITO_JUROCORRIGIDOMULTA(11, "11 - Correção (Inscrito+Multa) , Multa (Inscrito), Juros (Corrigido+Multa)"),
    CORRECAOSELIC_MULTAINSCRITO_JUROSELIC(12, "12 - Correção (Indice SELIC) , Multa (Corrigido), Juros (Indice SELIC)"),
    /**
     * Codes run from 1 to 12, then 99, then 0, so values() order is not code order. get matches
     * only exact codes.
     */
    CONFIGURADO_PELA_RECEITA_PRINCIPAL(99, "99 - Configurações pelo Cadastro da Receita Principal"),
    /**
     * The literal 00 is the int zero, so get(0) returns CALCULO_INTERNO.
     */
    CALCULO_INTERNO(00, "00 - Calculo Interno");

    private final int id;
    private final String descricao;

    CorrecoesFinanceiras(int id, String descricao) {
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
     * Returns null for any code outside 0 to 12 and 99, for example get(13), so callers must
     * handle a null result.
     */
    public static CorrecoesFinanceiras get(int id) {
        for (CorrecoesFinanceiras t : values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }
}

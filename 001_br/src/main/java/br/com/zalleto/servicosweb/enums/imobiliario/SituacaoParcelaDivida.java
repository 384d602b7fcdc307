/*
 * Models debt instalment states with numeric ids, plus two group checks for paid and open states.
 * The ids are not contiguous.
 */
package br.com.zalleto.servicosweb.enums.imobiliario;

import java.util.Arrays;

public enum SituacaoParcelaDivida {

    /**
     * The ids jump after 12 to 25 through 27, then 30, 31 and 45. Numbers in the gaps, such as 13
     * or 40, map to no constant.
     */
    COTA_UNICA(0, "Cota Única"),
    ABERTO_EXERCICIO(1, "Aberto do exercício"),
    ABERTO_DIVIDA(2, "Aberto da dívida"),
    ABERTO_AJUIZADO(3, "Aberto e ajuizado"),
    CANCELADO(4, "Cancelado"),
    PARCELADO(5, "Parcelado"),
    PAGO_NO_EXERCICIO(6, "Pago no exercício"),
    PAGO_NA_DIVIDA(7, "Pago na dívida"),
    PAGO_AJUIZADO(8, "Pago ajuizado"),
    ANISTIADO(9, "Anistiado"),
    REMIDO(10, "Remido"),
    PRESCRITO(11, "Prescrito"),
    ISENTO(12, "Isento"),
    COMPENSACAO(25, "Compensação"),
    VOLTOU_A_ORIGEM(26, "Voltou a origem"),
    BAIXA_SIMPLES_NACIONAL(27, "Baixa simples nacional"),
    PAGO_SEMESTRAL(30, "Pago semestral"),
    LANCADO_MENSAL(31, "Lançado mensal"),
    COMPENSACAO_DE_PARC(45, "Compensação de parc.");

    private final int id;
    private final String descricao;

    private SituacaoParcelaDivida(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    /**
     * Returns null for any id that is not listed, so callers must check before using the result.
     */
    public static SituacaoParcelaDivida get(int id) {
        for (SituacaoParcelaDivida t : values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }

    public String getDescricao() {
        return descricao;
    }

    public int getId() {
        return id;
    }

    /**
     * A new list is built on each call. A null argument gives indexOf -1 and so false.
     * PAGO_SEMESTRAL is not in the list, so it counts as not paid here.
     */
    public static boolean isPaga(SituacaoParcelaDivida situacao) {
        return Arrays.asList(PAGO_NO_EXERCICIO,
                PAGO_NA_DIVIDA, PAGO_AJUIZADO, COMPENSACAO, COMPENSACAO_DE_PARC).indexOf(situacao) > -1;
    }

    /**
     * Only the three ABERTO states count. COTA_UNICA, PARCELADO and LANCADO_MENSAL return false,
     * as does null.
     */
    public static boolean isAberta(SituacaoParcelaDivida situacao) {
        return Arrays.asList(ABERTO_EXERCICIO,
                ABERTO_DIVIDA, ABERTO_AJUIZADO).indexOf(situacao) > -1;
    }
}

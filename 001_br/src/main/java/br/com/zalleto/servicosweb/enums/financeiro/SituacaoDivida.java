/*
 * Models debt situations with numeric codes and labels, resolves codes to constants, and groups
 * the situations into pending and paid sets. The Integer helpers all go through get, which maps
 * null and unknown codes to COTA_UNICA. As a result, such codes count as neither pending, paid nor
 * cancelled.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

import br.com.zalleto.util.Formatacao;

import java.util.Arrays;

@SuppressWarnings("squid:S00115")
public enum SituacaoDivida {
    COTA_UNICA(0, "Cota Única"),
    EXERCICIO(1, "Dívida do Exercício"),
    ATIVA(2, "Dívida Ativa"),
    AJUIZADA(3, "Dívida Ajuizada"),
    CANCELADA(4, "Dívida Cancelada"),
    PARCELADA(5, "Dívida Parcelada"),
    PAGA_EXERCICIO(6, "Dívida paga no exercício"),
    PAGA_DIVIDA(7, "Dívida paga"),
    PAGA_AJUIZADA(8, "Dívida ajuizada e paga"),
    ANISTIADA(9, "Dívida anistiada"),
    REMIDA(10, "Remido"),
    PRESCRITA(11, "Dívida prescrita"),
    ISENTO(12, "Isento"),
    SUSPENSA(13, "Dívida suspensa"),
    BAIXA_SEM_MOVIMENTO(14, "Baixa sem movimento"),
    PAGA_TESOURARIA(16, "Pagamento normal (Tesouraria)"),
    DESCONTO_PARCELAMENTO(17, "Desconto em parcelamento"),
    BAIXA_PAGTO_NAO_REGISTRADO(18, "Baixa por pagamento anterior nao registrado"),
    BAIXA_REVISAO(19, "Baixa por revisão de lançamento"),
    REMISSAO50(20, "Remissão 50%"),
    ENCERRAMENTO_ATIVIDADE(21, "Encerramento de Atividade"),
    BAIXA_RESTO_PARCELAS(22, "Baixa Resto de Parcelas"),
    CANCELAMENTO_21298(23, "Cancelamento conforme processo 212/98"),
    PAGA_JUIZO(24, "Pago em juízo"),
    /**
     * BAIXA_COMPENSACAO and COMPENSACAO share code 25. get scans in declaration order, so code 25
     * resolves to BAIXA_COMPENSACAO, and COMPENSACAO is reached only by direct reference.
     */
    BAIXA_COMPENSACAO(25, "Baixa por Compensação"),
    COMPENSACAO(25, "Compensação"),
    VOLTOU_ORIGEM(26, "Voltou a origem"),
    BAIXA_SIMPLES_NACIONAL(27, "Baixa simples nacional"),
    PAGO_SEMESTRAL(30, "Pago semestral"),
    LANCADO_MENSAL(31, "Lançado mensal"),
    COMPENSACAO_PARC(45, "Compensação de parc."),
    INPUGNACAO(46, "Inpugnacao");

    private final int id;
    private final String descricao;

    SituacaoDivida(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        // Joins the id, formatted by Formatacao.lpad with fill "0" and length 2, to the label with
        // " - " between them.
        return Formatacao.lpad(String.valueOf(id), "0", 2) + " - " + descricao;
    }

    /**
     * Returns COTA_UNICA (code 0) both for null and for unlisted codes such as 15 or 28, so the
     * result is never null.
     */
    public static SituacaoDivida get(Integer id) {
        if (id != null) {
            for (SituacaoDivida t : values()) {
                if (t.getId() == id) {
                    return t;
                }
            }
        }
        return COTA_UNICA;
    }

    public static boolean isPendente(SituacaoDivida situacao) {
        // Only EXERCICIO, ATIVA and AJUIZADA count as pending, and a null argument returns false.
        return Arrays.asList(EXERCICIO, ATIVA, AJUIZADA).contains(situacao);
    }

    public static boolean isPendente(Integer codigoSituacao) {
        return isPendente(get(codigoSituacao));
    }

    public static boolean isPaga(SituacaoDivida situacao) {
        // Because code 25 resolves to BAIXA_COMPENSACAO, isPaga(25) is true, while COMPENSACAO
        // itself is not in this list.
        return Arrays.asList(PAGA_EXERCICIO, PAGA_DIVIDA, PAGA_AJUIZADA, BAIXA_COMPENSACAO, COMPENSACAO_PARC).contains(situacao);
    }

    public static boolean isPaga(Integer codigoSituacao) {
        return isPaga(get(codigoSituacao));
    }

    public static boolean isCancelada(Integer codigoSituacao) {
        // Cannot hit a null result, since get never returns null, so isCancelada(null) is false.
        return get(codigoSituacao).equals(CANCELADA);
    }
}

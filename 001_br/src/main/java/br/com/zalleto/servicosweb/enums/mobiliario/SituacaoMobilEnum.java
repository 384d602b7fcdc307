/*
 * Lists registration statuses, each with an id holding both a two-digit code and a label, which is
 * also its description. get turns a stored status back into a constant, and two helpers group the
 * ids into active and non-active sets. Three statuses are in neither set: PROCESSO_ABERTURA,
 * PROCESSO_PARALIZACAO and PROCESSO_BAIXA.
 */
package br.com.zalleto.servicosweb.enums.mobiliario;

import br.com.zalleto.util.Utils;

import java.util.ArrayList;
import java.util.List;

public enum SituacaoMobilEnum {

    ATIVO("01 - Ativo", "01 - Ativo"),
    SUSPENSO("02 - Suspenso", "02 - Suspenso"),
    BAIXADO("03 - Baixado", "03 - Baixado"),
    INATIVO("04 - Inativo", "04 - Inativo"),
    TEMPO_DETERMINADO("05 - Tempo Determinado", "05 - Tempo Determinado"),
    PUBLICO("06 - Público", "06 - Público"),
    BAIXA_OMISSAO("07 - Baixa Omissão", "07 - Baixa Omissão"),
    CANCELADO("08 - Cancelado", "08 - Cancelado"),
    PARALISADA("09 - Paralisada", "09 - Paralisada"),
    BAIXADA_EXOFICIO("10 - Baixada Ex-Oficio", "10 - Baixada Ex-Oficio"),
    INATIVA_EXOFICIO("11 - Inativa Ex-Oficio", "11 - Inativa Ex-Oficio"),
    SUSPENSO_EXOFICIO("12 - Suspenso Ex-Oficio", "12 - Suspenso Ex-Oficio"),
    ATIVO_PROVISORIO("13 - Ativo Provisório", "13 - Ativo Provisório"),
    ATIVO_IRREGULAR("14 - Ativo Irregular", "14 - Ativo Irregular"),
    INDEFERIDO("15 - Indeferido", "15 - Indeferido"),
    PROCESSO_ABERTURA("16 - Em Processo de Abertura", "16 - Em Processo de Abertura"),
    PROCESSO_ALTERACAO("17 - Em processo de Alteração", "17 - Em processo de Alteração"),
    PROCESSO_PARALIZACAO("18 - Em Processo de Paralização Temporária", "18 - Em Processo de Paralização Temporária"),
    PROCESSO_BAIXA("19 - Em Processo de Baixa", "19 - Em Processo de Baixa"),
    EXCLUSAO_LOGICA("99 - Exclusão Lógica", "99 - Exclusão Lógica");

    private final String id;
    private final String descricao;

    SituacaoMobilEnum(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getId() {
        return id;
    }

    /**
     * Builds a new list on each call, so callers may change it freely. It holds five ids in this
     * order: ATIVO, PUBLICO, ATIVO_PROVISORIO, ATIVO_IRREGULAR and PROCESSO_ALTERACAO. Being under
     * alteration counts as active here.
     */
    public static List<String> recuperarListaIdsAtivos() {
        final List<String> ativos = new ArrayList<>(4);
        ativos.add(ATIVO.getId());
        ativos.add(PUBLICO.getId());
        ativos.add(ATIVO_PROVISORIO.getId());
        ativos.add(ATIVO_IRREGULAR.getId());
        ativos.add(PROCESSO_ALTERACAO.getId());
        return ativos;
    }

    /**
     * Builds a new list on each call with twelve non-active ids, INDEFERIDO last. No id appears in
     * both this list and the active list.
     */
    public static List<String> recuperarListaIdsNaoAtivos() {
        final List<String> naoAtivos = new ArrayList<>(4);
        naoAtivos.add(SUSPENSO.getId());
        naoAtivos.add(BAIXADO.getId());
        naoAtivos.add(INATIVO.getId());
        naoAtivos.add(TEMPO_DETERMINADO.getId());
        naoAtivos.add(BAIXA_OMISSAO.getId());
        naoAtivos.add(CANCELADO.getId());
        naoAtivos.add(PARALISADA.getId());
        naoAtivos.add(BAIXADA_EXOFICIO.getId());
        naoAtivos.add(INATIVA_EXOFICIO.getId());
        naoAtivos.add(SUSPENSO_EXOFICIO.getId());
        naoAtivos.add(EXCLUSAO_LOGICA.getId());
        naoAtivos.add(INDEFERIDO.getId());
        return naoAtivos;
    }

    /**
     * Null, empty and unmatched values all fall back to ATIVO, so this never returns null. The id
     * must be the whole text: "08 - Cancelado" gives CANCELADO, but the bare code "08" matches
     * nothing and gives ATIVO.
     */
    public static SituacaoMobilEnum get(String situacao) {
        if (!Utils.isNullOrEmpty(situacao)) {
            for (SituacaoMobilEnum t : values()) {
                if (t.getId().equals(situacao)) {
                    return t;
                }
            }
        }
        return ATIVO;
    }
}

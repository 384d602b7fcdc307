/*
 * Names the states of an update request with one-letter codes and labels, and offers one boolean
 * check per state so conditions read plainly.
 */
package br.com.zalleto.servicosweb.enums.contribuinte;

import br.com.zalleto.util.Utils;

public enum StatusAtualizacaoEnum {
    NOVO("N", "Novo"),
    SOLICITADO("S", "Solicitado"),
    ANALISE("A", "Analise"),
    DEFERIDO("D", "Deferido"),
    INDEFERIDO("I", "Indeferido");
    private final String id;
    private final String descricao;


    StatusAtualizacaoEnum(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * Gives null, not NOVO, when Utils.isNullOrEmpty(id) is true or the code matches no constant;
     * "D" yields DEFERIDO.
     */
    public static StatusAtualizacaoEnum get(String id) {
        if (!Utils.isNullOrEmpty(id)) {
            for (StatusAtualizacaoEnum status : StatusAtualizacaoEnum.values()) {
                if (status.getId().equals(id)) {
                    return status;
                }
            }
        }
        return null;
    }

    /**
     * The five predicates compare by reference, which works because each enum constant is a single
     * instance, and each predicate returns true for exactly one constant.
     */
    public boolean novo() {
        return this == NOVO;
    }

    public boolean solicitado() {
        return this == SOLICITADO;
    }

    public boolean analise() {
        return this == ANALISE;
    }

    public boolean deferido() {
        return this == DEFERIDO;
    }

    public boolean indeferido() {
        return this == INDEFERIDO;
    }
}

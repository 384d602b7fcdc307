/*
 * Holds the states of a property request as one-letter ids, with one boolean test per state so
 * callers can avoid comparing constants directly.
 */
package br.com.zalleto.servicosweb.enums.imobiliario;

import br.com.zalleto.util.Utils;

public enum StatusSolicitacaoImovelEnum {

    NOVO("N", "Novo"),
    SOLICITADO("S", "Solicitado"),
    ANALISE("A", "Analise"),
    DEFERIDO("D", "Deferido"),
    INDEFERIDO("I", "Indeferido");

    private final String id;
    private final String descricao;

    private StatusSolicitacaoImovelEnum(String id, String descricao) {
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
     * Null or empty input skips the loop. That input and any unknown letter return null, so a
     * chained call such as get(x).novo() fails on bad input.
     */
    public static StatusSolicitacaoImovelEnum get(String id) {
        if (!Utils.isNullOrEmpty(id)) {
            for (StatusSolicitacaoImovelEnum status : values()) {
                if (status.getId().equals(id)) {
                    return status;
                }
            }
        }
        return null;
    }

    /**
     * Identity comparison is enough because each enum constant is a single instance.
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

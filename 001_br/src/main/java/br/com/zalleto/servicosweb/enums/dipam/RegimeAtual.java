/*
 * Maps the one-character current-regime codes to labels, with DESCONHECIDO standing for values
 * that match no other constant.
 */
package br.com.zalleto.servicosweb.enums.dipam;

public enum RegimeAtual {
    NORMAL_RPA("2", "NORMAL (RPA)"),
    DISPENSADO_GIA_OBRIGATORIO_DEZEMBRO("9", "DISPENSADO DE ENTREGA DE GIA (OBRIGATÓRIO MÊS 12)"),
    SIMPLES_NACIONAL("N", "SIMPLES NACIONAL"),
    PRODUTOR_RURAL("P", "PRODUTOR RURAL"),
    DESCONHECIDO("0", "Valor inválido");

    private final String id;
    private final String descricao;

    private RegimeAtual(String id, String descricao) {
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
     * Never returns null: "N" gives SIMPLES_NACIONAL, while null, "n" or "X" fall through to
     * DESCONHECIDO, and the code "0" also maps to DESCONHECIDO directly.
     */
    public static RegimeAtual get(String id) {
        for (RegimeAtual t : RegimeAtual.values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return RegimeAtual.DESCONHECIDO;
    }
}

/*
 * Maps the two-digit tax-regime codes to labels, with DESCONHECIDO for anything else.
 */
package br.com.zalleto.servicosweb.enums.dipam;

public enum RegimeTributario {
    RPA("01", "RPA (Regime Periódico de Apuração)"),
    RES("02", "RES (Regime por Estimativa)"),
    RPA_DISPENSADO("03", "RPA-DISPENSADO"),
    SIMPLES_ST("04", "Simples-ST (ME, EPPA e EPPB – Operações com mercadorias sujeitas ao regime de SUBSTITUIÇÃO TRIBUTÁRIA)"),
    DESCONHECIDO("00", "Valor inválido");

    private final String id;
    private final String descricao;

    private RegimeTributario(String id, String descricao) {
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
     * Codes are compared as exact strings, so the leading zero matters: "01" gives RPA but "1"
     * gives DESCONHECIDO, as do null and any unlisted code, so the result is never null.
     */
    public static RegimeTributario get(String id) {
        for (RegimeTributario t : RegimeTributario.values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return RegimeTributario.DESCONHECIDO;
    }
}

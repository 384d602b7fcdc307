/*
 * Distinguishes the two declaration kinds by a one-letter code.
 */
package br.com.zalleto.servicosweb.enums.dipam;

public enum TipoDipam {

    DIPAM_A("A", "DIPAM-A (Produtor Rural)"),
    DIPAM_B("B", "DIPAM-B (GIA - Contribuintes ICMS)");

    private final String id;
    private final String descricao;

    private TipoDipam(String id, String descricao) {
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
     * "A" gives DIPAM_A and "B" gives DIPAM_B; lowercase letters, null and any other code return
     * null, with no fallback constant.
     */
    public static TipoDipam get(String id) {
        for (TipoDipam t : TipoDipam.values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }
}

/*
 * Holds the check-digit kinds keyed by a Byte id, and get converts a stored id back to a constant.
 */
package br.com.zalleto.servicosweb.enums.aguaesgoto;

public enum TipoDigitoVerificador {

    NENHUM((byte) 1, "Nenhum"),
    GARCA((byte) 2, "Garça");

    private final Byte id;
    private final String descricao;

    private TipoDigitoVerificador(Byte id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    /**
     * Never returns null: a null id skips the scan, and an id with no match, e.g. (byte) 5, falls
     * through to NENHUM, while (byte) 2 gives GARCA.
     */
    public static TipoDigitoVerificador get(Byte id) {
        if (id != null) {
            for (TipoDigitoVerificador t : TipoDigitoVerificador.values()) {
                if (t.getId().equals(id)) {
                    return t;
                }
            }
        }
        return NENHUM;
    }

    public String getDescricao() {
        return descricao;
    }

    public Byte getId() {
        return id;
    }
}

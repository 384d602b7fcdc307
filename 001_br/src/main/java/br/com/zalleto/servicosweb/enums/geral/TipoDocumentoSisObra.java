package br.com.zalleto.servicosweb.enums.geral;

/**
 * Building documents sent to SisObraPref: the construction permit and the habite-se.
 */
public enum TipoDocumentoSisObra {
    ALVARA(1, "Alvará de Construção"),
    HABITESE(2, "Habite-se");

    private final int id;
    private final String descricao;

    private TipoDocumentoSisObra(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public int getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * A null or unknown id returns null.
     */
    public static TipoDocumentoSisObra of(Integer id) {
        for (TipoDocumentoSisObra t : values()) {
            if (id != null && t.getId() == id) {
                return t;
            }
        }
        return null;
    }
}

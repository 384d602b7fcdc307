/*
 * Maps a construction material description to a construction type. The lookup defaults to
 * ALVENARIA, so callers always get a constant.
 */
package br.com.zalleto.servicosweb.enums.geral;

public enum TipoObra {

    ALVENARIA("Alvenaria"),
    MADEIRA("Madeira"),
    MISTA("Mista");

    private final String descricao;

    private TipoObra(String descricao) {
        this.descricao = descricao;
    }

    /**
     * Null skips the loop. Null, an unmatched description or wrong case ("alvenaria") all return
     * ALVENARIA, so a lookup failure looks like a real masonry value.
     */
    public static TipoObra getTipo(String descricao) {
        if (descricao != null) {
            for (TipoObra tip : values()) {
                if (tip.getDescricao().equals(descricao)) {
                    return tip;
                }
            }
        }
        return TipoObra.ALVENARIA;
    }

    public String getDescricao() {
        return descricao;
    }
}

/*
 * Names the photo kinds for a plot, each with a Byte id and a label, and get converts a stored id
 * back to a constant.
 */
package br.com.zalleto.servicosweb.enums.cemiterio;

public enum TipoFotoTerreno {

    FRONTAL((byte) 1, "Foto Frontal"),
    LATERAL((byte) 2, "Foto Lateral"),
    DESCONHECIDO((byte) 3, "Desconhecido");

    private final Byte id;
    private final String descricao;

    private TipoFotoTerreno(Byte id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public Byte getId() {
        return id;
    }

    /**
     * A null id or one that matches nothing, such as (byte) 9, yields DESCONHECIDO, so the result
     * is never null; Byte.equals compares the numeric value, not the boxed instance.
     */
    public static TipoFotoTerreno get(Byte id) {
        if (id != null) {
            for (TipoFotoTerreno t : TipoFotoTerreno.values()) {
                if (t.getId().equals(id)) {
                    return t;
                }
            }
        }
        return TipoFotoTerreno.DESCONHECIDO;
    }


}

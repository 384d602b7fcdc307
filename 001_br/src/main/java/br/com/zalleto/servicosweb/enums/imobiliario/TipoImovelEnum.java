/*
 * Separates built properties ("P") from land-only properties ("T"), with a lookup from the letter.
 */
package br.com.zalleto.servicosweb.enums.imobiliario;

import br.com.zalleto.util.Utils;

public enum TipoImovelEnum {

    PREDIAL("P", "Predial"),
    TERRITORIAL("T", "Territorial");

    private final String id;
    private final String descricao;

    private TipoImovelEnum(String id, String descricao) {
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
     * Null or empty input skips the loop. Lowercase "p" and any other unknown letter also return
     * null, so callers must handle a missing type.
     */
    public static TipoImovelEnum get(String id) {
        if (!Utils.isNullOrEmpty(id)) {
            for (TipoImovelEnum tipo : values()) {
                if (tipo.getId().equals(id)) {
                    return tipo;
                }
            }
        }
        return null;
    }
}

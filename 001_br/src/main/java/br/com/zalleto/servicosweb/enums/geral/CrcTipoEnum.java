/*
 * Translates one-letter CRC type codes to constants, building a code-to-constant map when the
 * class loads so that get is a single hash lookup.
 */
package br.com.zalleto.servicosweb.enums.geral;

import java.util.HashMap;
import java.util.Map;

public enum CrcTipoEnum {
    ORIGINARIO("O", "Originário"), 
    TRANSFERIDO("T", "Transferido"),
    SECUNDARIO("S", "Secundário"),
    PROVISORIO("P", "Provisório"),
    FILIAIS("F", "Filiais");

    private final String id;
    private final String descricao;

    private CrcTipoEnum(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    /**
     * Filled only by the static block below and not changed afterwards; if two constants shared a
     * code, the later one would replace the earlier in the map.
     */
    private static final Map<String, CrcTipoEnum> mapping = new HashMap<String, CrcTipoEnum>();

    static {
        for (CrcTipoEnum tipo : CrcTipoEnum.values()) {
            mapping.put(tipo.getId(), tipo);
        }
    }

    /**
     * Throws a RuntimeException for null or unmapped codes, so callers never receive null.
     */
    public static CrcTipoEnum get(String id) {
        CrcTipoEnum tipo = mapping.get(id);
        if (tipo == null) {
            throw new RuntimeException("Tipo de CRC inválido :" + id);
        }
        return tipo;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getId() {
        return id;
    }
}

/*
 * Maps one-letter usage codes to four usage categories with descriptions, and resolves a code back
 * to its constant.
 */
package br.com.zalleto.servicosweb.enums.imobiliario;

import br.com.zalleto.util.Utils;

public enum UsoImovelEnum {

    RESIDENCIAL("R", "Residêncial"),
    COMERCIAL("C", "Comercial"),
    INDUSTRIAL("I", "Industrial"),
    OUTROS("O", "Outros");

    private final String id;
    private final String descricao;

    private UsoImovelEnum(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }

    public static UsoImovelEnum get(String id) {
        if (!Utils.isNullOrEmpty(id)) {
            for (UsoImovelEnum uso : UsoImovelEnum.values()) {
                if (uso.getId().equals(id)) {
                    return uso;
                }
            }
        }
        return null;
    }

}

/*
 * Holds the single notification status, id 1, with its description; get resolves an Integer id to
 * it.
 */
package br.com.zalleto.servicosweb.enums.empresas;

import br.com.zalleto.util.Utils;

public enum StatusParaNotificarEnum {
    PENDENTE_DADOS_ABERTURA(1, "Pendencia de dados de Abertura/Alteração"),;

    private final int id;
    private final String descricao;

    StatusParaNotificarEnum(int id, String descricao) {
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
     * The Integer is unboxed for the comparison with the int id. Only 1 matches, and any other
     * non-null value returns null.
     */
    public static StatusParaNotificarEnum get(Integer id) {
        if (!Utils.isNullOrZero(id)) {
            for (StatusParaNotificarEnum status : StatusParaNotificarEnum.values()) {
                if (status.getId() == id) {
                    return status;
                }
            }
        }
        return null;
    }
}

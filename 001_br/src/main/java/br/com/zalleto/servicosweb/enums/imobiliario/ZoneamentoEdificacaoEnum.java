/*
 * Two constants whose id and description are the same "NN - text" string; get resolves that full
 * string.
 */
package br.com.zalleto.servicosweb.enums.imobiliario;

public enum ZoneamentoEdificacaoEnum {

    EDIFICADO("01 - Edificado", "01 - Edificado"),
    ZONEAMENTO("02 - Zoneamento", "02 - Zoneamento");

    private final String id;
    private final String descricao;

    private ZoneamentoEdificacaoEnum(String id, String descricao) {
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
     * Matches the whole id exactly, so "01" alone or a null argument gives null rather than
     * EDIFICADO.
     */
    public static ZoneamentoEdificacaoEnum get(String id) {
        for (ZoneamentoEdificacaoEnum t : ZoneamentoEdificacaoEnum.values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }
}

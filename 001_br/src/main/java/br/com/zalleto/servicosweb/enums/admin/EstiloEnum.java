/*
 * Maps a stored style id string to one of three constants, each carrying a display label; get
 * turns the id back into its constant.
 */
package br.com.zalleto.servicosweb.enums.admin;

public enum EstiloEnum {

    PADRAO("zalleto_verde", "Verde (Padrão)"),
    AZUL("zalleto_azul", "Azul"),
    VERMELHO("zalleto_vermelho", "Vermelho");

    private final String id;
    private final String descricao;

    private EstiloEnum(String id, String descricao) {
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
     * Scans values() in declaration order and returns the first constant whose id matches exactly;
     * an unknown id or null (equals(null) is false) yields null.
     */
    public static EstiloEnum get(String id) {
        for (EstiloEnum t : EstiloEnum.values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }
}

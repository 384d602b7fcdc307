/*
 * Four blocking choices for exempt and immune cases, keyed by Integer ids 0 to 3.
 */
package br.com.zalleto.servicosweb.enums.itbi;

public enum IsentoImuneItbi {

    NAO_BLOQUEAR(0, "Não Bloquear"),
    ISENTO(1, "Somente isento"),
    IMUNE(2, "Somente imune"),
    AMBOS(3, "Bloquear ambos");

    private final Integer id;
    private final String descricao;

    IsentoImuneItbi(Integer id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public Integer getId() {
        return id;
    }

    /**
     * A null id means NAO_BLOQUEAR; other ids compare by value through equals, and anything
     * outside 0 to 3 gives null.
     */
    public static IsentoImuneItbi get(Integer id) {
        if (id == null) return NAO_BLOQUEAR;

        for (IsentoImuneItbi isentoImuneItbi : values()) {
            if (isentoImuneItbi.getId().equals(id)) {
                return isentoImuneItbi;
            }
        }
        return null;
    }
}

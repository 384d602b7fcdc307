/*
 * Accreditation types stored as one-letter codes with descriptions; get maps a code back to its
 * constant.
 */
package br.com.zalleto.servicosweb.enums.geral;

public enum TipoCredenciamento {

    SERVICOSWEB("S", "Serviços Web"),
    CONVENCIONAL("C", "Convencional"),
    AVULSO("A", "Avulso"),
    OUTRO_MUNICIPIO("O", "Outro Municipio"),
    EMPRESAS("E", "Empresas");

    private final String id;
    private final String descricao;

    private TipoCredenciamento(String id, String descricao) {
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
     * Needs an exact, case-sensitive match; lowercase codes, null and unused letters return null.
     */
    public static TipoCredenciamento get(String id) {
        for (TipoCredenciamento t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }
}

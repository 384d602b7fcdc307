/*
 * Numbered systems of the platform with their display names, plus a reverse lookup by number.
 */
package br.com.zalleto.servicosweb.enums.geral;

public enum SistemaEnum {

    /**
     * The ids are not contiguous (1, 4, 5, 6, 8), so lookups for the numbers in the gaps find
     * nothing.
     */
    ISSWEB(1, "ISSWEB"),
    SERVICOSWEB(4, "ServicosWeb"),
    ITBIWEB(5, "ITBI Web"),
    ABERTURAEMPRESA(6, "Abertura de Empresas"),
    DIPAM(8, "Dipam - Declaração para o Índice de Participação dos Municípios");

    private final int id;
    private final String descricao;

    private SistemaEnum(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns null for any id without a constant, such as 2 or 7.
     */
    public static SistemaEnum get(int id) {
        for (SistemaEnum t : values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }

}

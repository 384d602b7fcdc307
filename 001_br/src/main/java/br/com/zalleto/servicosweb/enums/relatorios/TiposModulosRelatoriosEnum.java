/*
 * Numbers the report modules 1 to 13 with display labels, and maps a stored number back to its
 * module through get.
 */
package br.com.zalleto.servicosweb.enums.relatorios;

public enum TiposModulosRelatoriosEnum {

    IMOBILIARIO(1, "Imobiliário"),
    MOBILIARIO(2, "Mobiliário"),
    AGUA_ESGOTO(3, "Água e Esgoto"),
    RURAL(4, "Rural"),
    CONTRIBUINTE(5, "Contribuinte"),
    ITBI(6, "ITBI"),
    RECEITAS_DIVERSAS(7, "Receitas Diversas"),
    PROTESTO(8, "Protesto"),
    BOLETO(9, "Boleto"),
    DEBITO(10, "Debito"),
    DOACAO(11, "Boleto doação"),
    OUTROS(12, "Outros"),
    ISSWEB(13, "IssWeb");
    
    
    

    private final int id;
    private final String descricao;

    TiposModulosRelatoriosEnum(int id, String descricao) {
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
     * Scans by numeric id. The ids here are unique, so at most one constant matches, and any
     * number outside 1 to 13, such as 0, returns null.
     */
    public static TiposModulosRelatoriosEnum get(int id) {
        for (TiposModulosRelatoriosEnum t : TiposModulosRelatoriosEnum.values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }

}

/*
 * Lists ISS exigibility cases, each with an id and a description. getExibilidade turns a stored id
 * back into its constant.
 */
package br.com.zalleto.servicosweb.enums.mobiliario;

public enum ExigibilidadeISS {

    EXIGIVEL("Exigível", "Exigível"),
    NAOINCIDENCIA("Não Incidência", "Não Incidência"),
    ISENCAO("Isenção", "Isenção"),
    EXPORTACAO("Exportação", "Exportação"),
    IMUNIDADE("Imunidade", "Imunidade"),
    EXIBILIDADESUSPENSADJ("Exigibilidade Suspensa por Decisão Judicial", "Exigibilidade Suspensa por Decisão Judicial"),
    EXIBILIDADESUSPENSAPA("Exigibilidade Suspensa por Processo Administrativo", "Exigibilidade Suspensa por Processo Administrativo");

    private final String id;
    private final String descricao;

    ExigibilidadeISS(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    /**
     * The ids are the full accented labels, so a match needs the exact text: "Isenção" finds
     * ISENCAO, but "Isencao" or "ISENCAO" gives null. A null id matches nothing and also gives
     * null, because equals(null) is false.
     */
    public static ExigibilidadeISS getExibilidade(String id) {
        for (ExigibilidadeISS t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getId() {
        return id;
    }
}

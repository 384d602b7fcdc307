/*
 * Lists special tax regimes as id and description pairs. getRegime turns a stored id back into a
 * constant and never returns null.
 */
package br.com.zalleto.servicosweb.enums.mobiliario;

public enum RegimeEspecialTributacao {

    NAOPOSSUI("Nao Possui", "Não Possui"),
    MICROEMPRESAMUNICIPAL("Microempresa municipal", "Microempresa municipal"),
    ESTIMATIVA("Estimativa", "Estimativa"),
    SOCIEDADEPROFISSIONAIS("Sociedade de Profissionais", "Sociedade de Profissionais"),
    COOPERATIVA("Cooperativa", "Cooperativa"),
    MEI("Microempresário Individual (MEI)", "Microempresário Individual (MEI)"),
    MICROEMPRESARIO("Microempresario (ME)", "Microempresário (ME)"),
    EMPRESAPEQUENOPORTE("Empresa de Pequeno Porte (EPP)", "Empresa de Pequeno Porte (EPP)");

    private final String id;
    private final String descricao;

    /**
     * Any id that matches no constant, null included, falls back to NAOPOSSUI. The ids are not
     * always the descriptions: MICROEMPRESARIO's id has no accent. So getRegime("Microempresário
     * (ME)"), called with its description, gives NAOPOSSUI and not MICROEMPRESARIO. Likewise "Não
     * Possui" reaches NAOPOSSUI only through the fallback.
     */
    public static RegimeEspecialTributacao getRegime(String id) {
        for (RegimeEspecialTributacao t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return NAOPOSSUI;
    }

    private RegimeEspecialTributacao(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getId() {
        return id;
    }
}

/*
 * Tags a saved assessed-value record as calculated, current or projected. The description text
 * says when each kind is recorded.
 */
package br.com.zalleto.servicosweb.enums.imobiliario;

public enum TipoHistoricoValorVenal {

    CALCULADO("C", "Calculado(Lan\u00E7amento feito ao calcular IPTU)"),
    /**
     * ATUAL uses the id "V", not its initial letter, so code matching on "A" will not find it.
     */
    ATUAL("V", "Atual(Lan\u00E7amento feito quando a area do cadastro foi alterada)"),
    PROJETADO("P", "Projetado(Lan\u00E7amento quando foi simulado novos valores, mas n\u00E3o foi lan\u00E7ado IPTU)");

    private final String id;
    private final String descricao;

    private TipoHistoricoValorVenal(String id, String descricao) {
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

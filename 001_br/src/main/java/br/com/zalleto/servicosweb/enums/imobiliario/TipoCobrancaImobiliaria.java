/*
 * Lists the billing states of a property as one-letter ids with descriptions. There is no lookup
 * method.
 */
package br.com.zalleto.servicosweb.enums.imobiliario;

public enum TipoCobrancaImobiliaria {

    /**
     * Not every id is the initial letter: ISENTO is "S", SUSPENSO is "U" and IMUNE is "M".
     */
    CANCELADO("C", "Cancelado"),
    INATIVO("I", "Inativo"),
    EXCLUSAO_LOGICA("E", "Exclusão Lógica"),
    ATIVO("A", "Ativo"),
    ISENTO("S", "Isento"),
    SUSPENSO("U", "Suspenso"),
    IMUNE("M", "Imune");

    private final String id;
    private final String descricao;

    private TipoCobrancaImobiliaria(String id, String descricao) {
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

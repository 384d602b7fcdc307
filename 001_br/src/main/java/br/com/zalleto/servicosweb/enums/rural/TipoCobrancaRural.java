/*
 * Holds a single billing code with its numeric id and display label.
 */
package br.com.zalleto.servicosweb.enums.rural;

/**
 * Billing codes of RR_COBRANCA that the rules read.
 */
public enum TipoCobrancaRural {
    /**
     * Callers compare through getId(), so a stored code of 2 matches CANCELADO.
     */
    CANCELADO(2, "Cancelado");

    private final int id;
    private final String descricao;

    private TipoCobrancaRural(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public int getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }
}

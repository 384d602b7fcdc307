package br.com.zalleto.servicosweb.enums.financeiro;

/**
 * Settlement of a parcel reported by the arrecadação web service, stored in
 * FI_PARCELA.BXINTEGRACAO_PAR.
 */
public enum SituacaoBaixaParcela {
    BAIXA("B"),
    ESTORNO("E");

    private final String codigo;

    private SituacaoBaixaParcela(String codigo) {
        this.codigo = codigo;
    }

    public String getCodigo() {
        return codigo;
    }
}

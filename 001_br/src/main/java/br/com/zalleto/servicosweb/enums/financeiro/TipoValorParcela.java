/*
 * Tags an installment's value kind with a one-letter code, "N", "S" or "C". get maps a code back
 * to its constant and returns null for a null or unrecognised code.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

public enum TipoValorParcela {

    NORMAL("N"),
    VALOR_MINIMO("S"),
    COBRANCA_ACUMULADA("C");

    private final String id;

    private TipoValorParcela(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public static TipoValorParcela get(String id) {
        if(id != null){
            for (TipoValorParcela t : TipoValorParcela.values()) {
                if (t.getId().equals(id)) {
                    return t;
                }
            }
        }
        return null;
    }
}

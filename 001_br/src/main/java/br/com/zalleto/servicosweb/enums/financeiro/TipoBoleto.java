package br.com.zalleto.servicosweb.enums.financeiro;

/**
 * Kind of slip: one that groups several parcels under a lançamento (id 1), or the standard slip
 * of one parcel of a debt (id 2). The id is the tipoLancamento that goes into the nosso número.
 */
public enum TipoBoleto {
    PARCELAS_AGRUPADAS(1),
    PADRAO(2);

    private final int id;

    private TipoBoleto(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * An unknown id returns null.
     */
    public static TipoBoleto get(int id) {
        for (TipoBoleto t : values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }
}

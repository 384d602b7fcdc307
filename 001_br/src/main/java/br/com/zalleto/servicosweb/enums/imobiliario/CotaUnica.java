/*
 * Marks the parcel numbers 0, 98 and 99 as single-payment instalments.
 */
package br.com.zalleto.servicosweb.enums.imobiliario;

public enum CotaUnica {

    PARCELA_ZERO(0),
    PARCELA_98(98),
    PARCELA_99(99);

    private final int id;

    private CotaUnica(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns true when parcela equals 0, 98 or 99; for example, 98 gives true and 1 gives false.
     */
    public static boolean isCotaUnica(int parcela) {
        for (CotaUnica t : values()) {
            if (t.getId() == parcela) {
                return true;
            }
        }
        return false;
    }

}

/*
 * Instalment numbers zero through ten as constants, each with an id and an instalment value.
 */
package br.com.zalleto.servicosweb.enums.geral;

public enum ParcelasEnum {

    /**
     * Id and parcela are equal in every constant, so either getter returns the same number.
     */
    ZERO(0,0),
    PRIMEIRA(1,1),
    SEGUNDA(2,2),
    TERCEIRA(3,3),
    QUARTA(4,4),
    QUINTA(5,5),
    SEXTA(6,6),
    SETIMA(7,7),
    OITAVA(8,8),
    NONA(9,9),
    DECIMA(10,10);

    private final int id;
    private final int parcela;

    private ParcelasEnum(int id, int parcela) {
        this.id = id;
        this.parcela = parcela;
    }
    
    public int getParcela() {
        return parcela;
    }

    public int getId() {
        return id;
    }

    /**
     * Ids outside 0 to 10, such as 11 or -1, return null.
     */
    public static ParcelasEnum get(int id) {
        for (ParcelasEnum p : values()) {
            if (p.getId() == id) {
                return p;
            }
        }
        return null;
    }

}

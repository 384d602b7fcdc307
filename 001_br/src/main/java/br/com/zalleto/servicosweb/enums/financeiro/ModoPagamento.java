/*
 * Maps payment modes to integer ids, and of returns BOLETO when no id matches.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

public enum ModoPagamento {

    BOLETO(0),
    CARTAO(1),
    PIX(2);
    
    private final int id;
    
    ModoPagamento(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
    
    /**
     * The id is unboxed for ==, so a null argument throws NullPointerException, while of(5)
     * returns BOLETO.
     */
    public static ModoPagamento of(Integer id) {
        for (ModoPagamento t : values()) {
            if (t.getId() == id) {
                return t;
            }
        }
        return BOLETO;
    }

}

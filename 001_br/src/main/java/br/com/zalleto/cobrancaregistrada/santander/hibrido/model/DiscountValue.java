package br.com.zalleto.cobrancaregistrada.santander.hibrido.model;

import java.io.Serializable;

/**
 * A discount: its value and the date it is valid until.
 */
public class DiscountValue implements Serializable {

    private String value;
    private String limitDate;

    public DiscountValue(String value, String limitDate) {
        this.value = value;
        this.limitDate = limitDate;
    }

}

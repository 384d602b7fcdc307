package br.com.zalleto.pagbank;

import java.io.Serializable;

/**
 * A payment method the checkout offers, by its type ("PIX", "CREDIT_CARD"...).
 */
public class PaymentMethod implements Serializable {

    private String type;

    public PaymentMethod() {
    }

    public PaymentMethod(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

}

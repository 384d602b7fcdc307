/*
 * Lists payment methods; toPaymentMethod wraps the constant's exact name, so PIX becomes
 * PaymentMethod("PIX").
 */
package br.com.zalleto.pagbank;

public enum PaymentMethodEnum {
    CREDIT_CARD, DEBIT_CARD, BOLETO, PIX;

    public PaymentMethod toPaymentMethod() {
        return new PaymentMethod(this.name());
    }
}

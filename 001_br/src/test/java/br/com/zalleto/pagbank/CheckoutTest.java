/*
 * Checks that a checkout survives a Jackson round trip: the one sent is written as JSON and read
 * back as a Checkout, keeping its reference and its payment methods in order.
 */
package br.com.zalleto.pagbank;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.zalleto.pagbank.checkout.Checkout;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * A checkout as PagBank answers it: the one sent, with its payment methods, read back.
 */
class CheckoutTest {

    @Test
    void respostaComFormasDePagamentoELida() throws Exception {
        Checkout enviado = new Checkout();
        enviado.setReference_id("iptu:10-1");
        enviado.setPayment_methods(Arrays.asList(PaymentMethodEnum.PIX.toPaymentMethod(), PaymentMethodEnum.CREDIT_CARD.toPaymentMethod()));
        ObjectMapper mapper = new ObjectMapper();

        Checkout resposta = mapper.readValue(mapper.writeValueAsString(enviado), Checkout.class);

        assertEquals("iptu:10-1", resposta.getReference_id());
        // The second method, built from CREDIT_CARD, carries that enum name as its type.
        assertEquals("CREDIT_CARD", resposta.getPayment_methods().get(1).getType());
    }

}

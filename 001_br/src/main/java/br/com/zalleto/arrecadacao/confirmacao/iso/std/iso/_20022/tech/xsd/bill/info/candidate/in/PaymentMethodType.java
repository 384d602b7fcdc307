/*
 * Lists the payment methods for pmtMtd, each written as its constant name.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PaymentMethodType")
@XmlEnum
public enum PaymentMethodType {

    CASH,
    CHECK,
    DEBITCARD,
    CREDITCARD;

    public String value() {
        return name();
    }

    /**
     * valueOf needs an exact, case-sensitive constant name: cash throws IllegalArgumentException,
     * and null throws NullPointerException.
     */
    public static PaymentMethodType fromValue(String v) {
        return valueOf(v);
    }

}

/*
 * Lists the payment places for pmtPlc, each written as its constant name.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PaymentPlaceType")
@XmlEnum
public enum PaymentPlaceType {

    COUNTERTRANSACTIONS,
    CUSTOMER,
    ATM,
    PARTNER,
    OTHER;

    /**
     * Returns the constant name unchanged, so value() and fromValue round-trip:
     * fromValue(OTHER.value()) gives OTHER.
     */
    public String value() {
        return name();
    }

    public static PaymentPlaceType fromValue(String v) {
        return valueOf(v);
    }

}

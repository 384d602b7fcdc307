/*
 * XML enumeration of return codes, with each constant tied to the exact string that appears in the
 * XML.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ReturnCodeEnum")
@XmlEnum
public enum ReturnCodeEnum {

    @XmlEnumValue("NotAcceptable")
    NOT_ACCEPTABLE("NotAcceptable"),
    @XmlEnumValue("NotFound")
    NOT_FOUND("NotFound"),
    @XmlEnumValue("Accptd")
    ACCPTD("Accptd"),
    OK("OK");
    private final String value;

    ReturnCodeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order and matches case-sensitively, so "Accptd" yields
     * ACCPTD. Any other text throws IllegalArgumentException, and so does null, because
     * equals(null) is false.
     */
    public static ReturnCodeEnum fromValue(String v) {
        for (ReturnCodeEnum c: ReturnCodeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

/*
 * Binds an error element with a numeric code followed by a text message, in the order propOrder
 * fixes.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GenericException complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenericException", propOrder = {
    "code",
    "message"
})
public class GenericException {

    // Unannotated, but field access still maps it as element code. Being a primitive int, it reads
    // 0 when the element is absent.
    protected int code;
    @XmlElement(required = true)
    protected String message;

    public int getCode() {
        return code;
    }

    public void setCode(int value) {
        this.code = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

}

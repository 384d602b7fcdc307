/*
 * JAXB-mapped response record carrying a return code and a message identifier. Both are marked as
 * required, and they are written in the order rtrCd, msgId.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentRspnType", propOrder = {
    "rtrCd",
    "msgId"
})
public class DocumentRspnType {

    // No name is given, so the element name defaults to the field name rtrCd. The enum is written
    // as its string value.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected ReturnCodeEnum rtrCd;
    // The element name is likewise taken from the field, giving msgId.
    @XmlElement(required = true)
    protected String msgId;

    public ReturnCodeEnum getRtrCd() {
        return rtrCd;
    }
    public void setRtrCd(ReturnCodeEnum value) {
        this.rtrCd = value;
    }
    public String getMsgId() {
        return msgId;
    }
    public void setMsgId(String value) {
        this.msgId = value;
    }

}

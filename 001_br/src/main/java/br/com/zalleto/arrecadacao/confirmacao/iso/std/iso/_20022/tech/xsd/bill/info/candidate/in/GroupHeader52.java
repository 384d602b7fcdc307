/*
 * Binds two required child elements in fixed order: MsgId as text, then CreDtTm as an XML
 * dateTime.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for GroupHeader52 complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupHeader52", propOrder = {
    "msgId",
    "creDtTm"
})
public class GroupHeader52 {

    // Both setters accept null; the required flag sits only in the mapping metadata, and this
    // class never checks it.
    @XmlElement(name = "MsgId", required = true)
    protected String msgId;
    // XMLGregorianCalendar keeps the lexical fields of the dateTime, including whether a timezone
    // offset was present, rather than reducing it to one instant.
    @XmlElement(name = "CreDtTm", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creDtTm;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String value) {
        this.msgId = value;
    }

    public XMLGregorianCalendar getCreDtTm() {
        return creDtTm;
    }

    public void setCreDtTm(XMLGregorianCalendar value) {
        this.creDtTm = value;
    }

}

/*
 * JAXB mapping for the Frequency21Choice type, which can carry a Tp code or a Prd period element,
 * written in that order. The class keeps both as independent fields, so callers decide which one
 * to fill.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Frequency21Choice", propOrder = { "tp", "prd" })
public class Frequency21Choice {

    // The enum is bound to xs:string in the schema, so the code is marshalled as text.
    @XmlElement(name = "Tp")
    @XmlSchemaType(name = "string")
    protected Frequency6Code tp;
    @XmlElement(name = "Prd")
    protected FrequencyPeriod1 prd;



public Frequency6Code getTp() {
        return tp;
    }
public void setTp(Frequency6Code value) {
        this.tp = value;
    }
public FrequencyPeriod1 getPrd() {
        return prd;
    }
public void setPrd(FrequencyPeriod1 value) {
        this.prd = value;
    }
}

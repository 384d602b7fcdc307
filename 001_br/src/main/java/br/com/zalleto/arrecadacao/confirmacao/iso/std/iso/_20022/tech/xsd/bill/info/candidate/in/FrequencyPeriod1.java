/*
 * Binds a pair of required child elements, in order: Tp as a Frequency6Code written by constant
 * name, and CntPerPrd as a decimal.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FrequencyPeriod1 complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FrequencyPeriod1", propOrder = {
    "tp",
    "cntPerPrd"
})
public class FrequencyPeriod1 {

    // The string schema type maps the enum to plain element text, one constant name per element.
    @XmlElement(name = "Tp", required = true)
    @XmlSchemaType(name = "string")
    protected Frequency6Code tp;
    // BigDecimal keeps the count's text exactly, including its scale, so 2 and 2.0 read back as
    // different values under equals().
    @XmlElement(name = "CntPerPrd", required = true)
    protected BigDecimal cntPerPrd;

    public Frequency6Code getTp() {
        return tp;
    }

    public void setTp(Frequency6Code value) {
        this.tp = value;
    }

    public BigDecimal getCntPerPrd() {
        return cntPerPrd;
    }

    public void setCntPerPrd(BigDecimal value) {
        this.cntPerPrd = value;
    }

}

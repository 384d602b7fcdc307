/*
 * JAXB mapping for the AmountType4Choice XML type, carrying a single optional EqvtAmt element.
 * Field access means the binding reads and writes eqvtAmt directly rather than through these
 * accessors.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmountType4Choice", propOrder = { "eqvtAmt" })
public class AmountType4Choice {

    @XmlElement(name = "EqvtAmt")
    protected EquivalentAmount2 eqvtAmt;



public EquivalentAmount2 getEqvtAmt() {
        return eqvtAmt;
    }
public void setEqvtAmt(EquivalentAmount2 value) {
        this.eqvtAmt = value;
    }
}

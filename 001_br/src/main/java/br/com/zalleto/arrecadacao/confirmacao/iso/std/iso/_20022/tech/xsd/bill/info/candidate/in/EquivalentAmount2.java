/*
 * JAXB mapping for EquivalentAmount2, wrapping one required Amt element typed as a
 * currency-and-amount value. It is reached through AmountType4Choice.getEqvtAmt.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EquivalentAmount2", propOrder = { "amt" })
public class EquivalentAmount2 {

    // Required in the schema mapping only; setAmt stores whatever it is given, including null.
    @XmlElement(name = "Amt", required = true)
    protected ActiveOrHistoricCurrencyAndAmount amt;



public ActiveOrHistoricCurrencyAndAmount getAmt() {
        return amt;
    }
public void setAmt(ActiveOrHistoricCurrencyAndAmount value) {
        this.amt = value;
    }
}

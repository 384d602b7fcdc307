/*
 * JAXB-mapped XML type pairing one reversal reason choice, written as Rsn, with any number of
 * free-text AddtlInf lines, emitted in that order.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentReversalReason7", propOrder = {
    "rsn",
    "addtlInf"
})
public class PaymentReversalReason7 {

    @XmlElement(name = "Rsn")
    protected ReversalReason4Choice rsn;
    @XmlElement(name = "AddtlInf")
    protected List<String> addtlInf;

    public ReversalReason4Choice getRsn() {
        return rsn;
    }
    public void setRsn(ReversalReason4Choice value) {
        this.rsn = value;
    }
    // Creates the list on the first call and returns that same live list, so entries are added
    // through it; the class has no setter for addtlInf.
    public List<String> getAddtlInf() {
        if (addtlInf == null) {
            addtlInf = new ArrayList<String>();
        }
        return this.addtlInf;
    }

}

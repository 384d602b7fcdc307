/*
 * JAXB-mapped XML type holding an original transaction reference, OrgnlTxRef, followed by zero or
 * more SplmtryData blocks, marshalled in the propOrder sequence.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentTransaction56", propOrder = {
    "orgnlTxRef",
    "splmtryData"
})
public class PaymentTransaction56 {

    @XmlElement(name = "OrgnlTxRef")
    protected OriginalTransactionReference20 orgnlTxRef;
    @XmlElement(name = "SplmtryData")
    protected List<SupplementaryData1> splmtryData;
    public OriginalTransactionReference20 getOrgnlTxRef() {
        return orgnlTxRef;
    }
    public void setOrgnlTxRef(OriginalTransactionReference20 value) {
        this.orgnlTxRef = value;
    }
    // Lazily creates an empty list, so this never returns null. Callers add supplementary data by
    // mutating the returned list, because the class offers no setter for it.
    public List<SupplementaryData1> getSplmtryData() {
        if (splmtryData == null) {
            splmtryData = new ArrayList<SupplementaryData1>();
        }
        return this.splmtryData;
    }
}

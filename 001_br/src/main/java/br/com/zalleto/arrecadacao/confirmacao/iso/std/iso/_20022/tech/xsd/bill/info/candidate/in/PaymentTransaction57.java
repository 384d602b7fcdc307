/*
 * JAXB-mapped XML type that extends the original-reference shape with a transaction status, TxSts.
 * The three children are written as TxSts, OrgnlTxRef and then SplmtryData, following propOrder.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentTransaction57", propOrder = {
    "txSts",
    "orgnlTxRef",
    "splmtryData"
})
public class PaymentTransaction57 {

    // The enum status is marshalled as its plain XML string value rather than as a nested element
    // structure.
    @XmlElement(name = "TxSts")
    @XmlSchemaType(name = "string")
    protected TransactionIndividualStatus3Code txSts;
    @XmlElement(name = "OrgnlTxRef")
    protected OriginalTransactionReference20 orgnlTxRef;
    @XmlElement(name = "SplmtryData")
    protected List<SupplementaryData1> splmtryData;

    public TransactionIndividualStatus3Code getTxSts() {
        return txSts;
    }
    public void setTxSts(TransactionIndividualStatus3Code value) {
        this.txSts = value;
    }
    public OriginalTransactionReference20 getOrgnlTxRef() {
        return orgnlTxRef;
    }
    public void setOrgnlTxRef(OriginalTransactionReference20 value) {
        this.orgnlTxRef = value;
    }
    // On the first call, a null field is replaced by a new empty list. The same list is then
    // returned on every call, so additions made by the caller persist into the marshalled output.
    public List<SupplementaryData1> getSplmtryData() {
        if (splmtryData == null) {
            splmtryData = new ArrayList<SupplementaryData1>();
        }
        return this.splmtryData;
    }
}

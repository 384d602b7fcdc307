/*
 * Binds one original payment instruction that is being reversed. It writes its required id, then
 * any reversal reasons, then any transactions, in that element order. Both repeating elements are
 * lists built lazily by their getters.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OriginalPaymentInstruction11", propOrder = {
    "orgnlPmtInfId",
    "rvslRsnInf",
    "txInf"
})
public class OriginalPaymentInstruction11 {

    @XmlElement(name = "OrgnlPmtInfId", required = true)
    protected String orgnlPmtInfId;
    // Neither list has a setter. With FIELD access JAXB fills the fields directly, and code
    // appends through the getters.
    @XmlElement(name = "RvslRsnInf")
    protected List<PaymentReversalReason7> rvslRsnInf;
    @XmlElement(name = "TxInf")
    protected List<PaymentTransaction56> txInf;

    public OriginalPaymentInstruction11() {
    }

    public String getOrgnlPmtInfId() {
        return orgnlPmtInfId;
    }

    public void setOrgnlPmtInfId(String value) {
        this.orgnlPmtInfId = value;
    }

    // Returns the same live list on every call, creating it empty if unset, so an instance without
    // RvslRsnInf never yields null here.
    public List<PaymentReversalReason7> getRvslRsnInf() {
        if (rvslRsnInf == null) {
            rvslRsnInf = new ArrayList<PaymentReversalReason7>();
        }
        return this.rvslRsnInf;
    }

    public List<PaymentTransaction56> getTxInf() {
        if (txInf == null) {
            txInf = new ArrayList<PaymentTransaction56>();
        }
        return this.txInf;
    }

}

/*
 * Binds an original payment instruction for a status report: a required id followed by zero or
 * more TxInfAndSts entries.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OriginalPaymentInstruction12", propOrder = {
    "orgnlPmtInfId",
    "txInfAndSts"
})
public class OriginalPaymentInstruction12 {

    @XmlElement(name = "OrgnlPmtInfId", required = true)
    protected String orgnlPmtInfId;
    @XmlElement(name = "TxInfAndSts")
    protected List<PaymentTransaction57> txInfAndSts;

    public OriginalPaymentInstruction12() {
    }

    public String getOrgnlPmtInfId() {
        return orgnlPmtInfId;
    }

    public void setOrgnlPmtInfId(String value) {
        this.orgnlPmtInfId = value;
    }

    // Creates the list lazily so callers never see null. Items added to the returned list are
    // marshalled in list order after OrgnlPmtInfId.
    public List<PaymentTransaction57> getTxInfAndSts() {
        if (txInfAndSts == null) {
            txInfAndSts = new ArrayList<PaymentTransaction57>();
        }
        return this.txInfAndSts;
    }

}

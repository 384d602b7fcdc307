/*
 * JAXB mapping named DocumentRpt wrapping one required CstmrPmtStsRpt element, which holds the
 * CustomerPaymentStatusReportV06 payment status report. It is the report counterpart to Document,
 * which wraps a reversal instead.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentRpt", propOrder = { "cstmrPmtStsRpt" })
public class DocumentRpt {

    @XmlElement(name = "CstmrPmtStsRpt", required = true)
    protected CustomerPaymentStatusReportV06 cstmrPmtStsRpt;



public CustomerPaymentStatusReportV06 getCstmrPmtStsRpt() {
        return cstmrPmtStsRpt;
    }
public void setCstmrPmtStsRpt(CustomerPaymentStatusReportV06 value) {
        this.cstmrPmtStsRpt = value;
    }
}

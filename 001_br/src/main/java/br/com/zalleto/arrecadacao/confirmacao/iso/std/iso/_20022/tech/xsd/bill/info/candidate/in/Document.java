/*
 * JAXB content type named Document whose only required child is CstmrPmtRvsl, a customer payment
 * reversal message. The setter stores the value as given, including null.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Document", propOrder = { "cstmrPmtRvsl" })
public class Document {

    // Required only in the schema mapping; nothing in this class rejects null.
    @XmlElement(name = "CstmrPmtRvsl", required = true)
    protected CustomerPaymentReversalV05 cstmrPmtRvsl;



public CustomerPaymentReversalV05 getCstmrPmtRvsl() {
        return cstmrPmtRvsl;
    }
public void setCstmrPmtRvsl(CustomerPaymentReversalV05 value) {
        this.cstmrPmtRvsl = value;
    }
}

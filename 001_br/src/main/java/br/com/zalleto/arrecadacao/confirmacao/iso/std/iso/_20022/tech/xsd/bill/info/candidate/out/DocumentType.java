/*
 * JAXB-mapped response document holding two optional response records: one for a payment
 * notification and one for a reversal. Each record is a DocumentRspnType.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentType", propOrder = {
    "cstmrPmtNtfctnRspn",
    "cstmrPmtRvslRspn"
})
public class DocumentType {

    // Because access is by field, these unannotated fields are still mapped as elements named
    // after the fields. A null field is simply omitted from the output.
    protected DocumentRspnType cstmrPmtNtfctnRspn;
    protected DocumentRspnType cstmrPmtRvslRspn;

    public DocumentRspnType getCstmrPmtNtfctnRspn() {
        return cstmrPmtNtfctnRspn;
    }
    public void setCstmrPmtNtfctnRspn(DocumentRspnType value) {
        this.cstmrPmtNtfctnRspn = value;
    }
    public DocumentRspnType getCstmrPmtRvslRspn() {
        return cstmrPmtRvslRspn;
    }
    public void setCstmrPmtRvslRspn(DocumentRspnType value) {
        this.cstmrPmtRvslRspn = value;
    }

}

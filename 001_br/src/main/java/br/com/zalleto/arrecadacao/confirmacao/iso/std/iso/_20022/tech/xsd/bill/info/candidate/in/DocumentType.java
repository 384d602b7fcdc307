/*
 * JAXB mapping for DocumentType holding one required payment details child.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentType", propOrder = { "pmtDtls" })
public class DocumentType {

    // No name is given, so JAXB uses the field name and the element is written as pmtDtls, not in
    // the capitalised form the other types use.
    @XmlElement(required = true)
    protected PaymentDetailsType pmtDtls;



public PaymentDetailsType getPmtDtls() {
        return pmtDtls;
    }
public void setPmtDtls(PaymentDetailsType value) {
        this.pmtDtls = value;
    }
}

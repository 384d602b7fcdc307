/*
 * Binds a bill's payment details: method, place, digit line and authentication number, all marked
 * required, in that element order.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentDetailsType", propOrder = {
    "pmtMtd",
    "pmtPlc",
    "dgtLine",
    "authntcnNb"
})
public class PaymentDetailsType {

    // These @XmlElement annotations give no name, so the element names default to the lowercase
    // field names pmtMtd, pmtPlc, dgtLine and authntcnNb. The other types in this package use
    // capitalised names.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected PaymentMethodType pmtMtd;
    // The enum is written as its constant name; for example, PaymentPlaceType.ATM becomes the text
    // ATM.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected PaymentPlaceType pmtPlc;
    @XmlElement(required = true)
    protected String dgtLine;
    @XmlElement(required = true)
    protected String authntcnNb;

    public PaymentDetailsType() {
    }

    public PaymentMethodType getPmtMtd() {
        return pmtMtd;
    }

    public void setPmtMtd(PaymentMethodType value) {
        this.pmtMtd = value;
    }

    public PaymentPlaceType getPmtPlc() {
        return pmtPlc;
    }

    public void setPmtPlc(PaymentPlaceType value) {
        this.pmtPlc = value;
    }

    public String getDgtLine() {
        return dgtLine;
    }

    public void setDgtLine(String value) {
        this.dgtLine = value;
    }

    public String getAuthntcnNb() {
        return authntcnNb;
    }

    public void setAuthntcnNb(String value) {
        this.authntcnNb = value;
    }

}

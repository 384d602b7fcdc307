/*
 * Binds reference data for an original transaction: an optional amount choice followed by an
 * optional requested execution date.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OriginalTransactionReference20", propOrder = {
    "amt",
    "reqdExctnDt"
})
public class OriginalTransactionReference20 {

    @XmlElement(name = "Amt")
    protected AmountType4Choice amt;
    // Declared as xsd:date in the mapping. A value parsed from a date-only form leaves its time
    // fields undefined, so readers should use only the year, month, day and timezone.
    @XmlElement(name = "ReqdExctnDt")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar reqdExctnDt;

    public OriginalTransactionReference20() {
    }

    public AmountType4Choice getAmt() {
        return amt;
    }

    public void setAmt(AmountType4Choice value) {
        this.amt = value;
    }

    public XMLGregorianCalendar getReqdExctnDt() {
        return reqdExctnDt;
    }

    public void setReqdExctnDt(XMLGregorianCalendar value) {
        this.reqdExctnDt = value;
    }

}

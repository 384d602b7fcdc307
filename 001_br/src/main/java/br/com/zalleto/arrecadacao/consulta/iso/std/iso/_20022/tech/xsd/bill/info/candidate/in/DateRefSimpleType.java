/*
 * JAXB bean holding a month and year, shared by ICMSType, IPTUType and ISSType. The boxed Integer
 * fields leave an absent element as null rather than zero.
 */
package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DateRefSimpleType", propOrder = {
    "mnth",
    "yr"
})
public class DateRefSimpleType {

    // No range check is made here, so a month of 13 or 0 is stored as parsed.
    protected Integer mnth;
    protected Integer yr;

    public Integer getMnth() {
        return mnth;
    }

    public void setMnth(Integer value) {
        this.mnth = value;
    }

    public Integer getYr() {
        return yr;
    }

    public void setYr(Integer value) {
        this.yr = value;
    }

}

package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * nmTax takes its element name from the field. initgPty is renamed below. Both are optional and
 * are null when their elements are absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaxDtlsType", propOrder = {
    "nmTax",
    "initgPty"
})
public class TaxDtlsType
{
    protected String nmTax;
    // The element is InitgPty with a capital I, independent of the field name. Keep this
    // annotation if the field is renamed.
    @XmlElement(name = "InitgPty")
    protected PartyIdentification43 initgPty;

    /**
     * Gets the value of the nmTax property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNmTax() {
        return nmTax;
    }

    /**
     * Sets the value of the nmTax property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNmTax(String value) {
        this.nmTax = value;
    }

    /**
     * Gets the value of the initgPty property.
     * 
     * @return
     *     possible object is
     *     {@link PartyIdentification43 }
     *     
     */
    public PartyIdentification43 getInitgPty() {
        return initgPty;
    }

    /**
     * Sets the value of the initgPty property.
     * 
     * @param value
     *     allowed object is
     *     {@link PartyIdentification43 }
     *     
     */
    public void setInitgPty(PartyIdentification43 value) {
        this.initgPty = value;
    }
}

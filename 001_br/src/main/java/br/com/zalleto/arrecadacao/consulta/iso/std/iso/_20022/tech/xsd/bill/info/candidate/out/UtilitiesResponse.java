package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element names and order match ReloadDtlsResponse, but here both elements are marked required.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "utilitiesResponse", propOrder = {
    "cpnyId",
    "cstmrId"
})
public class UtilitiesResponse
{
    // required = true makes the element mandatory in a generated schema. The setters still accept
    // null and do no checking.
    @XmlElement(required = true)
    protected PartyIdentification43 cpnyId;

    // Same rule as cpnyId: the schema requires this element, but nothing here enforces it when
    // marshalling.
    @XmlElement(required = true)
    protected PartyIdentification43 cstmrId;

    /**
     * Gets the value of the cpnyId property.
     * 
     * @return
     *     possible object is
     *     {@link PartyIdentification43 }
     *     
     */
    public PartyIdentification43 getCpnyId() {
        return cpnyId;
    }

    /**
     * Sets the value of the cpnyId property.
     * 
     * @param value
     *     allowed object is
     *     {@link PartyIdentification43 }
     *     
     */
    public void setCpnyId(PartyIdentification43 value) {
        this.cpnyId = value;
    }

    /**
     * Gets the value of the cstmrId property.
     * 
     * @return
     *     possible object is
     *     {@link PartyIdentification43 }
     *     
     */
    public PartyIdentification43 getCstmrId() {
        return cstmrId;
    }

    /**
     * Sets the value of the cstmrId property.
     * 
     * @param value
     *     allowed object is
     *     {@link PartyIdentification43 }
     *     
     */
    public void setCstmrId(PartyIdentification43 value) {
        this.cstmrId = value;
    }
}

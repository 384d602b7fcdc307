package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Neither field is marked required, so either may be null after unmarshalling when its element is
 * absent. Element names come from the field names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReloadDtlsResponse", propOrder = {
    "cpnyId",
    "cstmrId"
})
public class ReloadDtlsResponse
{
    // The same PartyIdentification43 type serves both the company and the customer. Only the
    // element name tells the two apart.
    protected PartyIdentification43 cpnyId;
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

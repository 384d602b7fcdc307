package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The dadosUtilitiesType element is written after the elements inherited from
 * BillInformationDetailsArrayType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UtilitiesRspnType", propOrder = {
    "dadosUtilitiesType"
})
public class UtilitiesRspnType extends BillInformationDetailsArrayType
{
    // Required in the schema only. The setter accepts null without complaint.
    @XmlElement(required = true)
    protected UtilitiesResponse dadosUtilitiesType;

    /**
     * Gets the value of the dadosUtilitiesType property.
     * 
     * @return
     *     possible object is
     *     {@link UtilitiesResponse }
     *     
     */
    public UtilitiesResponse getDadosUtilitiesType() {
        return dadosUtilitiesType;
    }

    /**
     * Sets the value of the dadosUtilitiesType property.
     * 
     * @param value
     *     allowed object is
     *     {@link UtilitiesResponse }
     *     
     */
    public void setDadosUtilitiesType(UtilitiesResponse value) {
        this.dadosUtilitiesType = value;
    }

}

package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The XML type name starts with a lowercase letter, unlike the class name. It must match the
 * schema type name exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reloadPrepaidCardType", propOrder = {
    "reloadPrepaidCard"
})
public class ReloadPrepaidCardType
{
    // This field is null when the element is absent, since nothing marks it required.
    protected GenericreloadPrepaidCardRspnType reloadPrepaidCard;

    /**
     * Gets the value of the reloadPrepaidCard property.
     * 
     * @return
     *     possible object is
     *     {@link GenericreloadPrepaidCardRspnType }
     *     
     */
    public GenericreloadPrepaidCardRspnType getReloadPrepaidCard() {
        return reloadPrepaidCard;
    }

    /**
     * Sets the value of the reloadPrepaidCard property.
     * 
     * @param value
     *     allowed object is
     *     {@link GenericreloadPrepaidCardRspnType }
     *     
     */
    public void setReloadPrepaidCard(GenericreloadPrepaidCardRspnType value) {
        this.reloadPrepaidCard = value;
    }

}

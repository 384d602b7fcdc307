package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de reloadPrepaidCardType complex type.</p>
 *
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.</p>
 *
 * <pre>
 * &lt;complexType name="reloadPrepaidCardType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="reloadPrepaidCard" type="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in}reloadPrepaidCardGenericType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reloadPrepaidCardType", propOrder = {
    "reloadPrepaidCard"
})
public class ReloadPrepaidCardType {

    // The only child. When it is null, marshalling this object yields an element with no children.
    // The field name must stay reloadPrepaidCard because it is both the element name and the
    // propOrder entry.
    protected ReloadPrepaidCardGenericType reloadPrepaidCard;

    /**
     * Obt√©m o valor da propriedade reloadPrepaidCard.
     *
     * @return
     *     poss√≠vel objeto de
     *     {@link ReloadPrepaidCardGenericType }
     *
     */
    public ReloadPrepaidCardGenericType getReloadPrepaidCard() {
        return reloadPrepaidCard;
    }

    /**
     * Define o valor da propriedade reloadPrepaidCard.
     *
     * @param value
     *     permitido objeto √©
     *     {@link ReloadPrepaidCardGenericType }
     *
     */
    public void setReloadPrepaidCard(ReloadPrepaidCardGenericType value) {
        this.reloadPrepaidCard = value;
    }

}

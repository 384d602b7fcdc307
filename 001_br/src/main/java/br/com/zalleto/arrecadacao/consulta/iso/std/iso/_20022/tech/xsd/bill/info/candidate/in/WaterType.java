package br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.in;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de WaterType complex type.</p>
 *
 * <p>O seguinte fragmento do esquema especifica o conte√∫do esperado contido dentro desta classe.</p>
 *
 * <pre>
 * &lt;complexType name="WaterType">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:in}UtilitiesGenericType">
 *       &lt;sequence>
 *         &lt;element name="prprtyEnrollment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WaterType", propOrder = {
    "prprtyEnrollment"
})
public class WaterType
    extends UtilitiesGenericType
{

    // propOrder names only this field because JAXB writes the inherited UtilitiesGenericType
    // fields first, matching the schema extension, so prprtyEnrollment always comes last. Null
    // omits it.
    protected String prprtyEnrollment;

    /**
     * Obt√©m o valor da propriedade prprtyEnrollment.
     *
     * @return
     *     poss√≠vel objeto de
     *     {@link String }
     *
     */
    public String getPrprtyEnrollment() {
        return prprtyEnrollment;
    }

    /**
     * Define o valor da propriedade prprtyEnrollment.
     *
     * @param value
     *     permitido objeto √©
     *     {@link String }
     *
     */
    public void setPrprtyEnrollment(String value) {
        this.prprtyEnrollment = value;
    }

}

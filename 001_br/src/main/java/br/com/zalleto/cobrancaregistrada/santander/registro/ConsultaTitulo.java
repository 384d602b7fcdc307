package br.com.zalleto.cobrancaregistrada.santander.registro;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de consultaTitulo complex type.
 *
 * <p>O seguinte fragmento do esquema especifica o conte??do esperado contido dentro desta classe.
 *
 * <pre>
 * &lt;complexType name="consultaTitulo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dto" type="{}tituloGenericRequest" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "", name = "consultaTitulo", propOrder = {
    "dto"
})
public class ConsultaTitulo {

    // With FIELD access JAXB binds this field directly, so its name must stay "dto" to match
    // propOrder and the request wrapper. The element is optional, so a null dto is simply omitted.
    protected TituloGenericRequest dto;

    /**
     * Obt?m o valor da propriedade dto.
     *
     * @return
     *     possible object is
     *     {@link TituloGenericRequest }
     *
     */
    public TituloGenericRequest getDto() {
        return dto;
    }

    /**
     * Define o valor da propriedade dto.
     *
     * @param value
     *     allowed object is
     *     {@link TituloGenericRequest }
     *
     */
    public void setDto(TituloGenericRequest value) {
        this.dto = value;
    }

}

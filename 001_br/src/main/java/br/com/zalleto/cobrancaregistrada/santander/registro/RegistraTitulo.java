package br.com.zalleto.cobrancaregistrada.santander.registro;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de registraTitulo complex type.
 *
 * <p>O seguinte fragmento do esquema especifica o conte??do esperado contido dentro desta classe.
 *
 * <pre>
 * &lt;complexType name="registraTitulo">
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
@XmlType(namespace = "", name = "registraTitulo", propOrder = {
    "dto"
})
public class RegistraTitulo {

    // JAXB reads and writes this field directly under FIELD access. Renaming it breaks the
    // propOrder entry and the "dto" element the registraTitulo wrapper expects. A null value is
    // left out of the XML.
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

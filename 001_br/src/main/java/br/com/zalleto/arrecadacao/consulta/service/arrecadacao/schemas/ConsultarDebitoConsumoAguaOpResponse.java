package br.com.zalleto.arrecadacao.consulta.service.arrecadacao.schemas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This root element has an anonymous type holding one out element. FIELD access binds the field
 * directly, not the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "out"
})
@XmlRootElement(name = "consultarDebitoConsumoAguaOpResponse")
public class ConsultarDebitoConsumoAguaOpResponse {

    // The element is required in the schema, but JAXB does not check this unless validating. A
    // null out is left out when marshalling.
    @XmlElement(required = true)
    protected String out;

    /**
     * Gets the value of the out property.
     *
     * @return  possible object is   {@link String }
     *
     */
    public String getOut() {
        return out;
    }

    /**
     * Sets the value of the out property.
     *
     * @param value  allowed object is   {@link String }
     *
     */
    public void setOut(String value) {
        this.out = value;
    }

}

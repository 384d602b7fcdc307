package br.com.zalleto.arrecadacao.consulta.service.arrecadacao.schemas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This root element wraps an anonymous type with a single out element. FIELD access binds the
 * field rather than its accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "out"
})
@XmlRootElement(name = "consultarDebitoIPTUOpResponse")
public class ConsultarDebitoIPTUOpResponse {

    // Required is a schema rule only. JAXB skips a null out when marshalling unless a schema is
    // set for validation.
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

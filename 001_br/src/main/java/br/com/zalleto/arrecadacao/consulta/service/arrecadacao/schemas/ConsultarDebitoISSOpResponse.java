package br.com.zalleto.arrecadacao.consulta.service.arrecadacao.schemas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This root element has an anonymous type with a single out element. FIELD access binds the field
 * itself, not the getter and setter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "out"
})
@XmlRootElement(name = "consultarDebitoISSOpResponse")
public class ConsultarDebitoISSOpResponse {

    // Required is declared for the schema only. JAXB omits a null out unless a schema is set to
    // validate it.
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

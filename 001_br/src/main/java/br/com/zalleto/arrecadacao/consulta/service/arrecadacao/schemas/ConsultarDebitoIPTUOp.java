package br.com.zalleto.arrecadacao.consulta.service.arrecadacao.schemas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element holds an anonymous type with one in element. FIELD access means the field, not
 * its getter or setter, defines the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "in"
})
@XmlRootElement(name = "consultarDebitoIPTUOp")
public class ConsultarDebitoIPTUOp {

    // This element is required in the schema only. A missing element unmarshals to null unless a
    // schema is set for validation.
    @XmlElement(required = true)
    protected String in;

    /**
     * Gets the value of the in property.
     *
     * @return  possible object is   {@link String }
     *
     */
    public String getIn() {
        return in;
    }

    /**
     * Sets the value of the in property.
     *
     * @param value  allowed object is   {@link String }
     *
     */
    public void setIn(String value) {
        this.in = value;
    }

}

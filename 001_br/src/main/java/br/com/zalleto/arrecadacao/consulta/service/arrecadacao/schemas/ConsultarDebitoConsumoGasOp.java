package br.com.zalleto.arrecadacao.consulta.service.arrecadacao.schemas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root element wraps an anonymous type with one in element. FIELD access binds the field, so
 * renaming accessors does not change the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "in"
})
@XmlRootElement(name = "consultarDebitoConsumoGasOp")
public class ConsultarDebitoConsumoGasOp {

    // This element is required only in the schema. Without validation, an absent element leaves in
    // null.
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

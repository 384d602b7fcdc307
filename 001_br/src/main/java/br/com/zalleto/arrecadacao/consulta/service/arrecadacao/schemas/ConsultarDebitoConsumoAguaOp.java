package br.com.zalleto.arrecadacao.consulta.service.arrecadacao.schemas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This root element has an anonymous type holding one in element. FIELD access maps the field
 * itself, so the getter and setter play no part in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "in"
})
@XmlRootElement(name = "consultarDebitoConsumoAguaOp")
public class ConsultarDebitoConsumoAguaOp {

    // Required only in the generated schema. Without a schema set for validation, JAXB leaves in
    // null when the element is absent.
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

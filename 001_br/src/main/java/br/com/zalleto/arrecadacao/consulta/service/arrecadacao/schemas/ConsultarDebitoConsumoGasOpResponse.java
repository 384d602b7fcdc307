package br.com.zalleto.arrecadacao.consulta.service.arrecadacao.schemas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This anonymous type under its root element holds a single out element. FIELD access maps the
 * field directly rather than the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "out"
})
@XmlRootElement(name = "consultarDebitoConsumoGasOpResponse")
public class ConsultarDebitoConsumoGasOpResponse {

    // The element is required in the schema alone. JAXB does not check it without a schema set,
    // and omits a null out on marshalling.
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

package br.com.zalleto.arrecadacao.consulta.service.arrecadacao.schemas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The anonymous type sits under this root element and holds a single in element. FIELD access maps
 * the field, not the getter and setter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "in"
})
@XmlRootElement(name = "consultarDebitoConsumoEnergiaEletricaOp")
public class ConsultarDebitoConsumoEnergiaEletricaOp {

    // Required is a schema rule only. A missing element unmarshals to null unless a schema is set
    // for validation.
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

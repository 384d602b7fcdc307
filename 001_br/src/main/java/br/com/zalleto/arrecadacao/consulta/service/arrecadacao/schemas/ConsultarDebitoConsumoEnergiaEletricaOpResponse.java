package br.com.zalleto.arrecadacao.consulta.service.arrecadacao.schemas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The anonymous type under this root element carries one out element. FIELD access means the
 * field, not its accessors, is what JAXB maps.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "out"
})
@XmlRootElement(name = "consultarDebitoConsumoEnergiaEletricaOpResponse")
public class ConsultarDebitoConsumoEnergiaEletricaOpResponse {

    // The schema marks this element required. JAXB enforces that only when validating, and a null
    // value is omitted on output.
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

package br.com.zalleto.cobrancaregistrada.santander.registro.v5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper element for the consultaTitulo operation. With field access JAXB reads and writes the
 * dto field directly, bypassing the getter and setter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consultaTitulo", namespace = "", propOrder = {
    "dto"
})
public class ConsultaTitulo {

    protected TituloGenericRequest dto;

    /**
     * Obtém o valor da propriedade dto.
     *
     * @return possible object is
     * {@link TituloGenericRequest }
     *
     */
    public TituloGenericRequest getDto() {
        return dto;
    }

    /**
     * Define o valor da propriedade dto.
     *
     * @param value allowed object is
     * {@link TituloGenericRequest }
     *
     */
    public void setDto(TituloGenericRequest value) {
        this.dto = value;
    }

}

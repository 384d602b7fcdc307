/*
 * Maps one opening-hours entry, a day with opening and closing times, for JAXB, each part an
 * optional string wrapped in a JAXBElement built by ObjectFactory in the Horario scope.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Horario complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Horario", propOrder = {
    "diaSemana",
    "horaAbertura",
    "horaFechamento"
})
public class Horario {

    // The day is a free string, so its format is whatever text the message carries.
    @XmlElementRef(name = "DiaSemana", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> diaSemana;
    @XmlElementRef(name = "HoraAbertura", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> horaAbertura;
    @XmlElementRef(name = "HoraFechamento", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> horaFechamento;

    public JAXBElement<String> getDiaSemana() {
        return diaSemana;
    }

    public void setDiaSemana(JAXBElement<String> value) {
        this.diaSemana = value;
    }

    // Times stay raw strings; nothing here parses them or checks that opening comes before
    // closing.
    public JAXBElement<String> getHoraAbertura() {
        return horaAbertura;
    }

    public void setHoraAbertura(JAXBElement<String> value) {
        this.horaAbertura = value;
    }

    public JAXBElement<String> getHoraFechamento() {
        return horaFechamento;
    }

    public void setHoraFechamento(JAXBElement<String> value) {
        this.horaFechamento = value;
    }

}

/*
 * Groups two optional lists, AreaPublicidades and Horarios, each held as a JAXBElement around its
 * array wrapper.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DadosComplementares complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DadosComplementares", propOrder = {
    "areaPublicidades",
    "horarios"
})
public class DadosComplementares {

    // A null field omits AreaPublicidades, while a wrapper around an ArrayOfAreaPublicidade whose
    // list is empty writes the element with no AreaPublicidade children.
    @XmlElementRef(name = "AreaPublicidades", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfAreaPublicidade> areaPublicidades;
    @XmlElementRef(name = "Horarios", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ArrayOfHorario> horarios;

    public JAXBElement<ArrayOfAreaPublicidade> getAreaPublicidades() {
        return areaPublicidades;
    }

    public void setAreaPublicidades(JAXBElement<ArrayOfAreaPublicidade> value) {
        this.areaPublicidades = value;
    }

    // getHorarios can return null. When the wrapper is not nil, the list itself is reached through
    // getValue().getHorario().
    public JAXBElement<ArrayOfHorario> getHorarios() {
        return horarios;
    }

    public void setHorarios(JAXBElement<ArrayOfHorario> value) {
        this.horarios = value;
    }

}

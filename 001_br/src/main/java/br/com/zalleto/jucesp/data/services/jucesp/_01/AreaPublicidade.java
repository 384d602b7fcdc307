/*
 * Holds an optional decimal Area and a TipoPublicidade Item, both as JAXBElement wrappers, with
 * plain getters and setters.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AreaPublicidade complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AreaPublicidade", propOrder = {
    "area",
    "tipoPublicidade"
})
public class AreaPublicidade {

    // A null field leaves the element out, while a wrapper with its nil flag set writes the
    // element as nil. JAXB binds the wrapper by its own QName, Area in Jucesp.Services.Data/01.
    @XmlElementRef(name = "Area", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<BigDecimal> area;
    @XmlElementRef(name = "TipoPublicidade", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Item> tipoPublicidade;

    public JAXBElement<BigDecimal> getArea() {
        return area;
    }

    public void setArea(JAXBElement<BigDecimal> value) {
        this.area = value;
    }

    public JAXBElement<Item> getTipoPublicidade() {
        return tipoPublicidade;
    }

    public void setTipoPublicidade(JAXBElement<Item> value) {
        this.tipoPublicidade = value;
    }

}

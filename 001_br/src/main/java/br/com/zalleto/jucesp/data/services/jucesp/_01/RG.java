/*
 * Binds the RG complex type as two optional string elements, written in the order Numero then UF.
 * Each is a JAXBElement, so a null field omits the element and a nil wrapper writes it as xsi:nil.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RG complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RG", propOrder = {
    "numero",
    "uf"
})
public class RG {

    @XmlElementRef(name = "Numero", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> numero;
    @XmlElementRef(name = "UF", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> uf;

    public JAXBElement<String> getNumero() {
        return numero;
    }

    public void setNumero(JAXBElement<String> value) {
        this.numero = value;
    }

    // The accessor spells UF in capitals; JAXB binds through the uf field, not through this
    // getter.
    public JAXBElement<String> getUF() {
        return uf;
    }

    public void setUF(JAXBElement<String> value) {
        this.uf = value;
    }

}

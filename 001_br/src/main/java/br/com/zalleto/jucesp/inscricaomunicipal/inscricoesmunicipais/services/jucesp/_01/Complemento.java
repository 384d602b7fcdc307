/*
 * Binds the complemento complex type as three optional string elements, written in the order
 * complementoLogradouro, tipoComplemento, tipoComplementoRFB. Each is a JAXBElement with required
 * set to false, so a null field omits the element and a nil wrapper writes it as xsi:nil. JAXB
 * uses the fields, not the accessors.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for complemento complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "complemento", propOrder = {
    "complementoLogradouro",
    "tipoComplemento",
    "tipoComplementoRFB"
})
public class Complemento {

    // The element names here start in lowercase, unlike the capitalised names in the data package.
    // Each must match its declared element exactly for the reference to resolve.
    @XmlElementRef(name = "complementoLogradouro", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> complementoLogradouro;
    @XmlElementRef(name = "tipoComplemento", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> tipoComplemento;
    @XmlElementRef(name = "tipoComplementoRFB", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> tipoComplementoRFB;

    public JAXBElement<String> getComplementoLogradouro() {
        return complementoLogradouro;
    }

    public void setComplementoLogradouro(JAXBElement<String> value) {
        this.complementoLogradouro = value;
    }

    public JAXBElement<String> getTipoComplemento() {
        return tipoComplemento;
    }

    public void setTipoComplemento(JAXBElement<String> value) {
        this.tipoComplemento = value;
    }

    public JAXBElement<String> getTipoComplementoRFB() {
        return tipoComplementoRFB;
    }

    public void setTipoComplementoRFB(JAXBElement<String> value) {
        this.tipoComplementoRFB = value;
    }

}

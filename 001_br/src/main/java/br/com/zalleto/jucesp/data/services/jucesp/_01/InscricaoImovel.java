/*
 * Maps a property registration entry for JAXB: the registration text, a Boolean marking whether it
 * is the main one, and its type as an Item, all read and written through the fields.
 */
package br.com.zalleto.jucesp.data.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InscricaoImovel complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InscricaoImovel", propOrder = {
    "inscricaoImovel",
    "principal",
    "tipoInscricaoImovel"
})
public class InscricaoImovel {

    // The field, its XML element and the enclosing class share the name InscricaoImovel; this
    // field only holds the registration text, wrapped so it can be absent or nil.
    @XmlElementRef(name = "InscricaoImovel", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> inscricaoImovel;
    @XmlElement(name = "Principal")
    protected Boolean principal;
    @XmlElementRef(name = "TipoInscricaoImovel", namespace = "Jucesp.Services.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<Item> tipoInscricaoImovel;

    public JAXBElement<String> getInscricaoImovel() {
        return inscricaoImovel;
    }

    public void setInscricaoImovel(JAXBElement<String> value) {
        this.inscricaoImovel = value;
    }

    public Boolean isPrincipal() {
        return principal;
    }

    public void setPrincipal(Boolean value) {
        this.principal = value;
    }

    public JAXBElement<Item> getTipoInscricaoImovel() {
        return tipoInscricaoImovel;
    }

    public void setTipoInscricaoImovel(JAXBElement<Item> value) {
        this.tipoInscricaoImovel = value;
    }

}

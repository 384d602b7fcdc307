/*
 * Binds the ItemInformacaoIMEntity complex type, which InformarAnaliseInscricaoMunicipalIn carries
 * as its informacoesComplementares element. It holds two codes and a description, all optional
 * text. Each is wrapped in JAXBElement so that an absent element and a nil one stay distinct when
 * JAXB reads or writes the fields.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ItemInformacaoIMEntity complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemInformacaoIMEntity", propOrder = {
    "codigoComplemento",
    "codigoMotivoAnalise",
    "descricaoComplemento"
})
public class ItemInformacaoIMEntity {

    // Codes are strings, so a value such as 007 keeps its leading zeros through a round trip.
    @XmlElementRef(name = "codigoComplemento", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> codigoComplemento;
    @XmlElementRef(name = "codigoMotivoAnalise", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> codigoMotivoAnalise;
    @XmlElementRef(name = "descricaoComplemento", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> descricaoComplemento;

    public JAXBElement<String> getCodigoComplemento() {
        return codigoComplemento;
    }

    public void setCodigoComplemento(JAXBElement<String> value) {
        this.codigoComplemento = value;
    }

    public JAXBElement<String> getCodigoMotivoAnalise() {
        return codigoMotivoAnalise;
    }

    public void setCodigoMotivoAnalise(JAXBElement<String> value) {
        this.codigoMotivoAnalise = value;
    }

    // Returns the stored wrapper itself; check it for null and isNil() before calling getValue().
    public JAXBElement<String> getDescricaoComplemento() {
        return descricaoComplemento;
    }

    public void setDescricaoComplemento(JAXBElement<String> value) {
        this.descricaoComplemento = value;
    }

}

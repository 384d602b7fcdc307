/*
 * Binds the formaAtuacao complex type, a pair of optional text elements holding an identifier and
 * its description, each wrapped in JAXBElement.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for formaAtuacao complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formaAtuacao", propOrder = {
    "descricaoFormaAtuacao",
    "idFormaAtuacao"
})
public class FormaAtuacao {

    @XmlElementRef(name = "descricaoFormaAtuacao", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> descricaoFormaAtuacao;
    // The identifier is a String, so JAXB does no numeric conversion. propOrder writes this
    // element after the description, not before it.
    @XmlElementRef(name = "idFormaAtuacao", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> idFormaAtuacao;

    public JAXBElement<String> getDescricaoFormaAtuacao() {
        return descricaoFormaAtuacao;
    }

    public void setDescricaoFormaAtuacao(JAXBElement<String> value) {
        this.descricaoFormaAtuacao = value;
    }

    public JAXBElement<String> getIdFormaAtuacao() {
        return idFormaAtuacao;
    }

    public void setIdFormaAtuacao(JAXBElement<String> value) {
        this.idFormaAtuacao = value;
    }

}

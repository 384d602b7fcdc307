/*
 * Binds the atividadeEconomica complex type as four optional string elements in the
 * InscricoesMunicipais namespace, written in propOrder sequence. Each is a JAXBElement, so a null
 * field leaves the element out, while a wrapper with its nil flag set writes an explicit xsi:nil.
 * JAXB reads and writes the fields directly rather than through the accessors.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for atividadeEconomica complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "atividadeEconomica", propOrder = {
    "atividadeEstabelecidaNoLocal",
    "atividadePrincipal",
    "descricaoCnae",
    "nrCnae"
})
public class AtividadeEconomica {

    // Typed as String, so the value arrives as raw text and any conversion is left to callers.
    @XmlElementRef(name = "atividadeEstabelecidaNoLocal", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> atividadeEstabelecidaNoLocal;
    @XmlElementRef(name = "atividadePrincipal", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> atividadePrincipal;
    @XmlElementRef(name = "descricaoCnae", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> descricaoCnae;
    // The value is carried as a String, so formatting such as punctuation or leading zeros is kept
    // exactly as received.
    @XmlElementRef(name = "nrCnae", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> nrCnae;

    public JAXBElement<String> getAtividadeEstabelecidaNoLocal() {
        return atividadeEstabelecidaNoLocal;
    }

    public void setAtividadeEstabelecidaNoLocal(JAXBElement<String> value) {
        this.atividadeEstabelecidaNoLocal = value;
    }

    public JAXBElement<String> getAtividadePrincipal() {
        return atividadePrincipal;
    }

    public void setAtividadePrincipal(JAXBElement<String> value) {
        this.atividadePrincipal = value;
    }

    public JAXBElement<String> getDescricaoCnae() {
        return descricaoCnae;
    }

    public void setDescricaoCnae(JAXBElement<String> value) {
        this.descricaoCnae = value;
    }

    public JAXBElement<String> getNrCnae() {
        return nrCnae;
    }

    public void setNrCnae(JAXBElement<String> value) {
        this.nrCnae = value;
    }

}

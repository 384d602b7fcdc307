/*
 * Binds the InformarAnaliseInscricaoMunicipalIn request type. It extends MessageRequest and adds
 * two optional elements: a number held as text and one ItemInformacaoIMEntity. JAXB writes the
 * inherited MessageRequest content first and these two elements after it, in propOrder sequence.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import br.com.zalleto.jucesp.data.viabilidades.services.jucesp._01.MessageRequest;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InformarAnaliseInscricaoMunicipalIn complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InformarAnaliseInscricaoMunicipalIn", propOrder = {
    "informacoesComplementares",
    "numeroInscricaoMunicipal"
})
public class InformarAnaliseInscricaoMunicipalIn
    extends MessageRequest
{

    // Holds one ItemInformacaoIMEntity rather than a collection, so a request carries at most one
    // such item; a null field leaves the element out.
    @XmlElementRef(name = "informacoesComplementares", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<ItemInformacaoIMEntity> informacoesComplementares;
    @XmlElementRef(name = "numeroInscricaoMunicipal", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> numeroInscricaoMunicipal;

    public JAXBElement<ItemInformacaoIMEntity> getInformacoesComplementares() {
        return informacoesComplementares;
    }

    public void setInformacoesComplementares(JAXBElement<ItemInformacaoIMEntity> value) {
        this.informacoesComplementares = value;
    }

    public JAXBElement<String> getNumeroInscricaoMunicipal() {
        return numeroInscricaoMunicipal;
    }

    public void setNumeroInscricaoMunicipal(JAXBElement<String> value) {
        this.numeroInscricaoMunicipal = value;
    }

}

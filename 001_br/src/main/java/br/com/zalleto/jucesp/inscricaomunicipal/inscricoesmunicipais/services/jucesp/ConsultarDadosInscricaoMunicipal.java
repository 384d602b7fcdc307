package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp;

import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ConsultarDadosInscricaoMunicipalIn;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for the ConsultarDadosInscricaoMunicipal operation. FIELD access makes JAXB bind
 * the dto field directly and ignore the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "dto"
})
@XmlRootElement(name = "ConsultarDadosInscricaoMunicipal")
public class ConsultarDadosInscricaoMunicipal {

    // Optional element. A null field omits dto from the request, while JAXBElement can also send
    // it as nil.
    @XmlElementRef(name = "dto", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal", type = JAXBElement.class, required = false)
    protected JAXBElement<ConsultarDadosInscricaoMunicipalIn> dto;

    /**
     * Obtém o valor da propriedade dto.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link ConsultarDadosInscricaoMunicipalIn
     * }{@code >}
     *
     */
    public JAXBElement<ConsultarDadosInscricaoMunicipalIn> getDto() {
        return dto;
    }

    /**
     * Define o valor da propriedade dto.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}
     * {@link ConsultarDadosInscricaoMunicipalIn }{@code >}
     *
     */
    public void setDto(JAXBElement<ConsultarDadosInscricaoMunicipalIn> value) {
        this.dto = value;
    }

}

/*
 * Response wrapper for the ConsultarDadosInscricaoMunicipal SOAP operation. JAXB unmarshals the
 * response body into this root element, and its single field carries the operation's output to the
 * proxy, which returns the inner value to the caller.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp;

import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ConsultarDadosInscricaoMunicipalOut;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access lets JAXB read and write the protected field directly instead of calling the getter
 * and setter. The empty type name makes the type anonymous and tied to this root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "consultarDadosInscricaoMunicipalResult"
})
@XmlRootElement(name = "ConsultarDadosInscricaoMunicipalResponse")
public class ConsultarDadosInscricaoMunicipalResponse {

    // The JAXBElement wrapper lets an absent element (required = false) be told apart from one
    // sent with nil content. Null here means the element was missing from the message.
    @XmlElementRef(name = "ConsultarDadosInscricaoMunicipalResult", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal", type = JAXBElement.class, required = false)
    protected JAXBElement<ConsultarDadosInscricaoMunicipalOut> consultarDadosInscricaoMunicipalResult;

    /**
     * Obtém o valor da propriedade consultarDadosInscricaoMunicipalResult.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link ConsultarDadosInscricaoMunicipalOut
     * }{@code >}
     *
     */
    public JAXBElement<ConsultarDadosInscricaoMunicipalOut> getConsultarDadosInscricaoMunicipalResult() {
        return consultarDadosInscricaoMunicipalResult;
    }

    /**
     * Define o valor da propriedade consultarDadosInscricaoMunicipalResult.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}
     * {@link ConsultarDadosInscricaoMunicipalOut }{@code >}
     *
     */
    public void setConsultarDadosInscricaoMunicipalResult(JAXBElement<ConsultarDadosInscricaoMunicipalOut> value) {
        this.consultarDadosInscricaoMunicipalResult = value;
    }

}

/*
 * Response wrapper for the InformarAnaliseInscricaoMunicipal SOAP operation. JAXB unmarshals the
 * response body into this root element, and the proxy returns the value inside its single result
 * field to the caller.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp;

import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.InformarAnaliseInscricaoMunicipalOut;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB bind the protected field directly, bypassing the accessors. The empty
 * type name gives an anonymous type owned by this root element, and propOrder fixes the single
 * child's position.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "informarAnaliseInscricaoMunicipalResult"
})
@XmlRootElement(name = "InformarAnaliseInscricaoMunicipalResponse")
public class InformarAnaliseInscricaoMunicipalResponse {

    // The JAXBElement wrapper distinguishes an element that is absent (allowed by required =
    // false) from one sent with nil content. A null field means the response carried no result
    // element.
    @XmlElementRef(name = "InformarAnaliseInscricaoMunicipalResult", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal", type = JAXBElement.class, required = false)
    protected JAXBElement<InformarAnaliseInscricaoMunicipalOut> informarAnaliseInscricaoMunicipalResult;

    /**
     * Obtém o valor da propriedade informarAnaliseInscricaoMunicipalResult.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link InformarAnaliseInscricaoMunicipalOut
     * }{@code >}
     *
     */
    public JAXBElement<InformarAnaliseInscricaoMunicipalOut> getInformarAnaliseInscricaoMunicipalResult() {
        return informarAnaliseInscricaoMunicipalResult;
    }

    /**
     * Define o valor da propriedade informarAnaliseInscricaoMunicipalResult.
     *
     * @param value allowed object is {@link JAXBElement }{@code <}
     * {@link InformarAnaliseInscricaoMunicipalOut }{@code >}
     *
     */
    public void setInformarAnaliseInscricaoMunicipalResult(JAXBElement<InformarAnaliseInscricaoMunicipalOut> value) {
        this.informarAnaliseInscricaoMunicipalResult = value;
    }

}

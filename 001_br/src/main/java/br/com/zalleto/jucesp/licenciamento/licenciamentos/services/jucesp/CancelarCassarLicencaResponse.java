package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp;

import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.CancelarCassarLicencaOut;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This anonymous type (empty name) is reachable only through the root element
 * CancelarCassarLicencaResponse. Its single child is the result.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cancelarCassarLicencaResult"
})
@XmlRootElement(name = "CancelarCassarLicencaResponse")
public class CancelarCassarLicencaResponse {

    // The result element sits in the service namespace, which has no /01 suffix, while its content
    // type comes from the _01 package. A null field means the reply carried no result element.
    @XmlElementRef(name = "CancelarCassarLicencaResult", namespace = "Jucesp.Services.Licenciamentos.Licenciamento", type = JAXBElement.class, required = false)
    protected JAXBElement<CancelarCassarLicencaOut> cancelarCassarLicencaResult;

    /**
     * Obtém o valor da propriedade cancelarCassarLicencaResult.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link CancelarCassarLicencaOut }{@code >}
     *     
     */
    public JAXBElement<CancelarCassarLicencaOut> getCancelarCassarLicencaResult() {
        // Check for null and for isNil() before calling getValue().
        return cancelarCassarLicencaResult;
    }

    /**
     * Define o valor da propriedade cancelarCassarLicencaResult.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link CancelarCassarLicencaOut }{@code >}
     *     
     */
    public void setCancelarCassarLicencaResult(JAXBElement<CancelarCassarLicencaOut> value) {
        this.cancelarCassarLicencaResult = value;
    }

}

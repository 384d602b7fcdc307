package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp;

import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.CassarLicencaOut;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This anonymous type is bound only as the root element CassarLicencaResponse and holds one
 * optional child.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "cassarLicencaResult"
})
@XmlRootElement(name = "CassarLicencaResponse")
public class CassarLicencaResponse {

    // The field is left null when CassarLicencaResult is missing from the reply. A nil element
    // still arrives as a non-null JAXBElement.
    @XmlElementRef(name = "CassarLicencaResult", namespace = "Jucesp.Services.Licenciamentos.Licenciamento", type = JAXBElement.class, required = false)
    protected JAXBElement<CassarLicencaOut> cassarLicencaResult;

    /**
     * Obtém o valor da propriedade cassarLicencaResult.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link CassarLicencaOut }{@code >}
     *     
     */
    public JAXBElement<CassarLicencaOut> getCassarLicencaResult() {
        // Callers must handle both null and a nil element before unwrapping the result.
        return cassarLicencaResult;
    }

    /**
     * Define o valor da propriedade cassarLicencaResult.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link CassarLicencaOut }{@code >}
     *     
     */
    public void setCassarLicencaResult(JAXBElement<CassarLicencaOut> value) {
        this.cassarLicencaResult = value;
    }

}

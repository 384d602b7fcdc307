/*
 * Binds the root element of the licensing request query reply, which holds one optional result
 * element whose content maps to ConsultarSolicitacaoLicenciamentoOut.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp;

import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ConsultarSolicitacaoLicenciamentoOut;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty type name makes this an anonymous type, so in the schema it exists only as the content
 * of the root element declared below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "consultarSolicitacaoLicenciamentoResult"
})
@XmlRootElement(name = "ConsultarSolicitacaoLicenciamentoResponse")
public class ConsultarSolicitacaoLicenciamentoResponse {

    // Holding a JAXBElement lets the value carry its own element name and nil flag, and a null
    // field means the optional element is left out of the XML.
    @XmlElementRef(name = "ConsultarSolicitacaoLicenciamentoResult", namespace = "Jucesp.Services.Licenciamentos.Licenciamento", type = JAXBElement.class, required = false)
    protected JAXBElement<ConsultarSolicitacaoLicenciamentoOut> consultarSolicitacaoLicenciamentoResult;

    /**
     * Obtém o valor da propriedade consultarSolicitacaoLicenciamentoResult.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ConsultarSolicitacaoLicenciamentoOut }{@code >}
     *     
     */
    public JAXBElement<ConsultarSolicitacaoLicenciamentoOut> getConsultarSolicitacaoLicenciamentoResult() {
        return consultarSolicitacaoLicenciamentoResult;
    }

    /**
     * Define o valor da propriedade consultarSolicitacaoLicenciamentoResult.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ConsultarSolicitacaoLicenciamentoOut }{@code >}
     *     
     */
    public void setConsultarSolicitacaoLicenciamentoResult(JAXBElement<ConsultarSolicitacaoLicenciamentoOut> value) {
        // The wrapper is stored as given, and its QName decides which element name is written, so
        // it has to match the result element declared above.
        this.consultarSolicitacaoLicenciamentoResult = value;
    }

}

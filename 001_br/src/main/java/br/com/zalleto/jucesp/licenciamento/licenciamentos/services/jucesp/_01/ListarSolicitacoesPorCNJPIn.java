/*
 * JAXB-bound request type that adds one optional CNPJ string element after the content inherited
 * from MessageRequest.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01;

import br.com.zalleto.jucesp.data.viabilidades.services.jucesp._01.MessageRequest;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListarSolicitacoesPorCNJPIn complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListarSolicitacoesPorCNJPIn", propOrder = {
    "cnpj"
})
public class ListarSolicitacoesPorCNJPIn
    extends MessageRequest
{

    // The XML element is named CNPJ. Values should come from createListarSolicitacoesPorCNJPInCNPJ
    // so their scope matches this reference. A null field leaves CNPJ out of the request.
    @XmlElementRef(name = "CNPJ", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> cnpj;

    public JAXBElement<String> getCNPJ() {
        return cnpj;
    }

    public void setCNPJ(JAXBElement<String> value) {
        this.cnpj = value;
    }

}

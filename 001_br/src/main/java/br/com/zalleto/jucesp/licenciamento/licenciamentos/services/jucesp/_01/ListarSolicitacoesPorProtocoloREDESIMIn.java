/*
 * JAXB-bound request type extending MessageRequest with one optional ProtocoloREDESIM string
 * element. On output the superclass content is written first, then ProtocoloREDESIM.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01;

import br.com.zalleto.jucesp.data.viabilidades.services.jucesp._01.MessageRequest;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ListarSolicitacoesPorProtocoloREDESIMIn complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListarSolicitacoesPorProtocoloREDESIMIn", propOrder = {
    "protocoloREDESIM"
})
public class ListarSolicitacoesPorProtocoloREDESIMIn
    extends MessageRequest
{

    // Uses the ObjectFactory declaration scoped to this class. A null field leaves the element out
    // of the request, and a wrapper around a null string sends it as nil.
    @XmlElementRef(name = "ProtocoloREDESIM", namespace = "Jucesp.Services.Licenciamentos.Licenciamento/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> protocoloREDESIM;

    public JAXBElement<String> getProtocoloREDESIM() {
        return protocoloREDESIM;
    }

    public void setProtocoloREDESIM(JAXBElement<String> value) {
        this.protocoloREDESIM = value;
    }

}

/*
 * Extends MessageRequest, so marshalling writes the inherited AuthenticationHeader, in the
 * Viabilidades namespace, before protocoloRedesim, in the InscricoesMunicipais namespace.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import br.com.zalleto.jucesp.data.viabilidades.services.jucesp._01.MessageRequest;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConsultarDadosInscricaoMunicipalIn complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsultarDadosInscricaoMunicipalIn", propOrder = {
    "protocoloRedesim"
})
public class ConsultarDadosInscricaoMunicipalIn
    extends MessageRequest
{

    // If this field is left null, the element is omitted and only the header is sent; the value is
    // not checked here.
    @XmlElementRef(name = "protocoloRedesim", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> protocoloRedesim;

    public JAXBElement<String> getProtocoloRedesim() {
        return protocoloRedesim;
    }

    public void setProtocoloRedesim(JAXBElement<String> value) {
        this.protocoloRedesim = value;
    }

}

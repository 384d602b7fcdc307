/*
 * Pairs a request's protocol identifier with its status as two optional string elements bound by
 * field access. A null field means the element was absent, and a wrapper holding null means it was
 * sent as nil.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for solicitacao complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "solicitacao", propOrder = {
    "protocoloRedesim",
    "situacao"
})
public class Solicitacao {

    // Kept as a string, so the protocol text passes through unchanged, including any leading
    // zeros.
    @XmlElementRef(name = "protocoloRedesim", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> protocoloRedesim;
    @XmlElementRef(name = "situacao", namespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/01", type = JAXBElement.class, required = false)
    protected JAXBElement<String> situacao;

    public JAXBElement<String> getProtocoloRedesim() {
        return protocoloRedesim;
    }

    public void setProtocoloRedesim(JAXBElement<String> value) {
        this.protocoloRedesim = value;
    }

    // Status comes back as free text, and no set of allowed values is checked here.
    public JAXBElement<String> getSituacao() {
        return situacao;
    }

    public void setSituacao(JAXBElement<String> value) {
        this.situacao = value;
    }

}

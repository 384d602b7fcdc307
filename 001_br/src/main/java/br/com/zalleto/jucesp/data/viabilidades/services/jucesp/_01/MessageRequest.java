/*
 * Carries the AuthenticationHeader element, which ConsultarDadosInscricaoMunicipalIn inherits. The
 * element lives in the Viabilidades namespace, and ObjectFactory's
 * createMessageRequestAuthenticationHeader builds the wrapper with the matching name, type and
 * scope.
 */
package br.com.zalleto.jucesp.data.viabilidades.services.jucesp._01;

import br.com.zalleto.jucesp.data.services.jucesp._01.AuthenticationHeader;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MessageRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageRequest", propOrder = {
    "authenticationHeader"
})
public class MessageRequest {

    // A null field omits the header entirely when marshalling.
    @XmlElementRef(name = "AuthenticationHeader", namespace = "Jucesp.Services.Viabilidades.Data/01", type = JAXBElement.class, required = false)
    protected JAXBElement<AuthenticationHeader> authenticationHeader;

    public JAXBElement<AuthenticationHeader> getAuthenticationHeader() {
        return authenticationHeader;
    }

    public void setAuthenticationHeader(JAXBElement<AuthenticationHeader> value) {
        this.authenticationHeader = value;
    }

}

package br.com.zalleto.jucesp.data.viabilidades.services.jucesp._01;

import br.com.zalleto.jucesp.data.services.jucesp._01.AuthenticationHeader;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory methods and element declarations for the schema types of package br.com.zalleto.jucesp.data.viabilidades.services.jucesp._01.
 * Each nillable element held as a JAXBElement is declared here, scoped to the class that holds it.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _AuthenticationHeader_QNAME = new QName("Jucesp.Services.Viabilidades.Data/01", "AuthenticationHeader");

    public ObjectFactory() {
    }

    public MessageRequest createMessageRequest() {
        return new MessageRequest();
    }

    @XmlElementDecl(namespace = "Jucesp.Services.Viabilidades.Data/01", name = "AuthenticationHeader", scope = MessageRequest.class)
    public JAXBElement<AuthenticationHeader> createMessageRequestAuthenticationHeader(AuthenticationHeader value) {
        return new JAXBElement<AuthenticationHeader>(_AuthenticationHeader_QNAME, AuthenticationHeader.class, MessageRequest.class, value);
    }

}

/*
 * JAXB registry that builds the types of the candidate:out package and wraps them as named root
 * elements. The plain create methods return new empty objects. The overloads that take a value
 * attach a fixed qualified name, so the marshaller knows which root element to write.
 */
package br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Root element names shared by the wrapping factory methods; each is in the candidate:out
     * namespace.
     */
    private final static QName _GenericException_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", "GenericException");
    private final static QName _ConfirmCancelResponse_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", "ConfirmCancelResponse");

    public ObjectFactory() {
    }

    public DocumentType createDocumentType() {
        return new DocumentType();
    }

    public GenericException createGenericException() {
        return new GenericException();
    }

    public DocumentRspnType createDocumentRspnType() {
        return new DocumentRspnType();
    }

    /**
     * Wraps a GenericException under the GenericException root name. The null scope marks it as a
     * global element declaration.
     */
    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "GenericException")
    public JAXBElement<GenericException> createGenericException(GenericException value) {
        return new JAXBElement<GenericException>(_GenericException_QNAME, GenericException.class, null, value);
    }

    /**
     * A DocumentType wrapped here is marshalled as a ConfirmCancelResponse root element, using the
     * same null, global scope.
     */
    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out", name = "ConfirmCancelResponse")
    public JAXBElement<DocumentType> createConfirmCancelResponse(DocumentType value) {
        return new JAXBElement<DocumentType>(_ConfirmCancelResponse_QNAME, DocumentType.class, null, value);
    }

}

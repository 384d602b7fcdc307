/*
 * Wraps a schema-defined fault bean in a checked exception, so JAX-WS can map it to and from a
 * SOAP fault whose detail is that bean.
 */
package br.com.zalleto.arrecadacao.confirmacao.service.arrecadacao.schemas;

import javax.xml.ws.WebFault;

@WebFault(name = "GenericException", targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out")
public class GenericException
    extends Exception
{

    /**
     * Held by reference as passed in, and never reassigned. It is null if a constructor was given
     * null.
     */
    private br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.GenericException faultInfo;

    public GenericException(String message, br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.GenericException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Same as the two-argument form, but also chains the cause through Exception's constructor.
     */
    public GenericException(String message, br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.GenericException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public br.com.zalleto.arrecadacao.confirmacao.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.GenericException getFaultInfo() {
        return faultInfo;
    }

}

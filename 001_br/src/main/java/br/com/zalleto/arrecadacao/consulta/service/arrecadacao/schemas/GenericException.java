/*
 * Wraps a SOAP fault as a checked Java exception. The @WebFault annotation ties it to the
 * GenericException fault element in the candidate.out namespace, and the fault's payload bean
 * travels alongside the message in faultInfo.
 */
package br.com.zalleto.arrecadacao.consulta.service.arrecadacao.schemas;

import javax.xml.ws.WebFault;

@WebFault(name = "GenericException", targetNamespace = "urn:iso:std:iso:20022:tech:xsd:bill:info:candidate:out")
public class GenericException extends Exception {

    /**
     * Fault payload from the candidate.out schema package with the same simple name; it is set
     * only by the constructors and read back through getFaultInfo.
     */
    private br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.GenericException faultInfo;

    public GenericException(String message, br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.GenericException faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public GenericException(String message, br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.GenericException faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public br.com.zalleto.arrecadacao.consulta.iso.std.iso._20022.tech.xsd.bill.info.candidate.out.GenericException getFaultInfo() {
        return faultInfo;
    }

}

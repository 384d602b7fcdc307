package br.com.zalleto.cobrancaregistrada.bb.soap;

import javax.xml.ws.WebFault;

/**
 * This name and namespace must match the fault detail element. JAX-WS uses them to map a SOAP
 * fault to this exception.
 */
@WebFault(name = "erro", targetNamespace = "http://www.tibco.com/schemas/bws_registro_cbr/Recursos/XSD/Schema.xsd")
public class Erro_Exception extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     *
     */
    private Erro faultInfo;

    /**
     *
     * @param faultInfo
     * @param message
     */
    public Erro_Exception(String message, Erro faultInfo) {
        super(message);
        // Stored exactly as given, so getFaultInfo returns whatever the caller passed, including
        // null.
        this.faultInfo = faultInfo;
    }

    /**
     *
     * @param faultInfo
     * @param message
     * @param cause
     */
    public Erro_Exception(String message, Erro faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     *
     * @return returns fault bean: Erro
     */
    public Erro getFaultInfo() {
        return faultInfo;
    }

}

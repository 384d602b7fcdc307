/*
 * Checked exception raised by the proxy when ListarSolicitacoesInscricaoMunicipal returns a
 * JucespFault SOAP fault. It keeps the fault message and the unmarshalled detail together.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp;

import javax.xml.ws.WebFault;

@WebFault(name = "JucespFault", targetNamespace = "Jucesp.Services.Data/01")
public class IInscricaoMunicipalListarSolicitacoesInscricaoMunicipalJucespFaultFaultFaultMessage extends Exception {

    /**
     * Structured detail of the service fault. getFaultInfo returns it as stored, so error fields
     * are read here rather than parsed from the message text.
     */
    private br.com.zalleto.jucesp.data.services.jucesp._01.JucespFault faultInfo;

    public IInscricaoMunicipalListarSolicitacoesInscricaoMunicipalJucespFaultFaultFaultMessage(String message, br.com.zalleto.jucesp.data.services.jucesp._01.JucespFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Adds the underlying cause so the chained stack trace is kept.
     */
    public IInscricaoMunicipalListarSolicitacoesInscricaoMunicipalJucespFaultFaultFaultMessage(String message, br.com.zalleto.jucesp.data.services.jucesp._01.JucespFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public br.com.zalleto.jucesp.data.services.jucesp._01.JucespFault getFaultInfo() {
        return faultInfo;
    }
}

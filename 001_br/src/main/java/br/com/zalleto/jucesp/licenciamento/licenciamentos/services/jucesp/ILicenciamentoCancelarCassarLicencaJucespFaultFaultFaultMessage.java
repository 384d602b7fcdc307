/*
 * A checked exception that JAX-WS maps to the JucespFault SOAP fault detail in namespace
 * Jucesp.Services.Data/01 for CancelarCassarLicenca. Either constructor stores the unmarshalled
 * detail in faultInfo, and getFaultInfo returns it unchanged.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp;

import br.com.zalleto.jucesp.data.services.jucesp._01.JucespFault;

import javax.xml.ws.WebFault;

@WebFault(name = "JucespFault", targetNamespace = "Jucesp.Services.Data/01")
public class ILicenciamentoCancelarCassarLicencaJucespFaultFaultFaultMessage
    extends Exception
{

    private JucespFault faultInfo;

    public ILicenciamentoCancelarCassarLicencaJucespFaultFaultFaultMessage(String message, JucespFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ILicenciamentoCancelarCassarLicencaJucespFaultFaultFaultMessage(String message, JucespFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public JucespFault getFaultInfo() {
        return faultInfo;
    }

}

/*
 * Checked exception raised to callers when the JUCESP licensing service answers an
 * invalidate-license call with a SOAP fault. The fault's JucespFault detail travels with the
 * message and is read back through getFaultInfo.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp;

import br.com.zalleto.jucesp.data.services.jucesp._01.JucespFault;

import javax.xml.ws.WebFault;

/**
 * The name and namespace must match the fault element in the service contract, or the JAX-WS
 * runtime cannot map the fault detail to this class.
 */
@WebFault(name = "JucespFault", targetNamespace = "Jucesp.Services.Data/01")
public class ILicenciamentoInvalidarLicencaJucespFaultFaultFaultMessage
    extends Exception
{

    private JucespFault faultInfo;

    public ILicenciamentoInvalidarLicencaJucespFaultFaultFaultMessage(String message, JucespFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ILicenciamentoInvalidarLicencaJucespFaultFaultFaultMessage(String message, JucespFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public JucespFault getFaultInfo() {
        return faultInfo;
    }

}

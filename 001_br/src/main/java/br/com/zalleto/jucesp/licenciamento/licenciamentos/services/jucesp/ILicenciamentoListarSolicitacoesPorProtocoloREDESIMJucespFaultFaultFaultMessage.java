/*
 * Checked exception for faults from listing requests by REDESIM protocol. It pairs the message
 * with the JucespFault detail, which getFaultInfo returns to the caller.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp;

import br.com.zalleto.jucesp.data.services.jucesp._01.JucespFault;

import javax.xml.ws.WebFault;

@WebFault(name = "JucespFault", targetNamespace = "Jucesp.Services.Data/01")
public class ILicenciamentoListarSolicitacoesPorProtocoloREDESIMJucespFaultFaultFaultMessage
    extends Exception
{

    /**
     * Detail object built from the SOAP fault body. The exception holds only a reference to it.
     */
    private JucespFault faultInfo;

    public ILicenciamentoListarSolicitacoesPorProtocoloREDESIMJucespFaultFaultFaultMessage(String message, JucespFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ILicenciamentoListarSolicitacoesPorProtocoloREDESIMJucespFaultFaultFaultMessage(String message, JucespFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public JucespFault getFaultInfo() {
        return faultInfo;
    }

}

/*
 * Exception the client throws when listing requests by CNPJ fails with a JucespFault. The
 * structured detail is kept apart from the message string and is read through getFaultInfo.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp;

import br.com.zalleto.jucesp.data.services.jucesp._01.JucespFault;

import javax.xml.ws.WebFault;

@WebFault(name = "JucespFault", targetNamespace = "Jucesp.Services.Data/01")
public class ILicenciamentoListarSolicitacoesPorCNPJJucespFaultFaultFaultMessage
    extends Exception
{

    private JucespFault faultInfo;

    public ILicenciamentoListarSolicitacoesPorCNPJJucespFaultFaultFaultMessage(String message, JucespFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Passing the cause keeps the underlying transport or parsing error in the stack trace, while
     * the fault detail is still available.
     */
    public ILicenciamentoListarSolicitacoesPorCNPJJucespFaultFaultFaultMessage(String message, JucespFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public JucespFault getFaultInfo() {
        return faultInfo;
    }

}

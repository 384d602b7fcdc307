/*
 * A checked exception that carries a JucespFault detail, raised when InformarConclusaoLicenca
 * returns a SOAP fault. The detail is held in faultInfo and read back through getFaultInfo.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp;

import br.com.zalleto.jucesp.data.services.jucesp._01.JucespFault;

import javax.xml.ws.WebFault;

@WebFault(name = "JucespFault", targetNamespace = "Jucesp.Services.Data/01")
public class ILicenciamentoInformarConclusaoLicencaJucespFaultFaultFaultMessage
    extends Exception
{

    private JucespFault faultInfo;

    public ILicenciamentoInformarConclusaoLicencaJucespFaultFaultFaultMessage(String message, JucespFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ILicenciamentoInformarConclusaoLicencaJucespFaultFaultFaultMessage(String message, JucespFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public JucespFault getFaultInfo() {
        return faultInfo;
    }

}

/*
 * A checked exception bound to the JucespFault detail element in Jucesp.Services.Data/01. The
 * CassarLicenca operation throws it, and faultInfo carries the service's error detail.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp;

import br.com.zalleto.jucesp.data.services.jucesp._01.JucespFault;

import javax.xml.ws.WebFault;

@WebFault(name = "JucespFault", targetNamespace = "Jucesp.Services.Data/01")
public class ILicenciamentoCassarLicencaJucespFaultFaultFaultMessage
    extends Exception
{

    private JucespFault faultInfo;

    public ILicenciamentoCassarLicencaJucespFaultFaultFaultMessage(String message, JucespFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * This overload keeps the underlying Throwable in the exception chain and still stores the
     * fault detail.
     */
    public ILicenciamentoCassarLicencaJucespFaultFaultFaultMessage(String message, JucespFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public JucespFault getFaultInfo() {
        return faultInfo;
    }

}

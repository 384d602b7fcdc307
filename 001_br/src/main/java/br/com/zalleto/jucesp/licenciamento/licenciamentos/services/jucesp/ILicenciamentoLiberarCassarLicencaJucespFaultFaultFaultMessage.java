/*
 * Checked exception for a SOAP fault returned by the release or revoke license operation. It
 * carries the fault's JucespFault detail next to the text message, and getFaultInfo exposes that
 * detail.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp;

import br.com.zalleto.jucesp.data.services.jucesp._01.JucespFault;

import javax.xml.ws.WebFault;

@WebFault(name = "JucespFault", targetNamespace = "Jucesp.Services.Data/01")
public class ILicenciamentoLiberarCassarLicencaJucespFaultFaultFaultMessage
    extends Exception
{

    /**
     * Stored exactly as passed to the constructor, with no null check, so getFaultInfo may return
     * null.
     */
    private JucespFault faultInfo;

    public ILicenciamentoLiberarCassarLicencaJucespFaultFaultFaultMessage(String message, JucespFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ILicenciamentoLiberarCassarLicencaJucespFaultFaultFaultMessage(String message, JucespFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public JucespFault getFaultInfo() {
        return faultInfo;
    }

}

/*
 * A checked exception that JAX-WS uses for a JucespFault reply to ConsultarDadosEmpresa. The fault
 * detail is kept in faultInfo, which is set only through the constructors.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp;

import br.com.zalleto.jucesp.data.services.jucesp._01.JucespFault;

import javax.xml.ws.WebFault;

@WebFault(name = "JucespFault", targetNamespace = "Jucesp.Services.Data/01")
public class ILicenciamentoConsultarDadosEmpresaJucespFaultFaultFaultMessage
    extends Exception
{

    private JucespFault faultInfo;

    public ILicenciamentoConsultarDadosEmpresaJucespFaultFaultFaultMessage(String message, JucespFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public ILicenciamentoConsultarDadosEmpresaJucespFaultFaultFaultMessage(String message, JucespFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Callers read the service's error detail here. It returns exactly what the constructor
     * received, which may be null.
     */
    public JucespFault getFaultInfo() {
        return faultInfo;
    }

}

package br.com.zalleto.cobrancaregistrada.caixa.boleto.externo;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Client of the boleto maintenance service. The WSDL comes from the URL the caller gives, and must
 * declare this service name and its SOAP port.
 */
@WebServiceClient(name = "manutencao_cobranca_bancaria", targetNamespace = "http://caixa.gov.br/sibar/manutencao_cobranca_bancaria/boleto/externo")
public class ManutencaoCobrancaBancaria_Service extends Service {

    private final static QName MANUTENCAOCOBRANCABANCARIA_QNAME = new QName("http://caixa.gov.br/sibar/manutencao_cobranca_bancaria/boleto/externo", "manutencao_cobranca_bancaria");

    public ManutencaoCobrancaBancaria_Service(URL wsdlLocation) {
        super(wsdlLocation, MANUTENCAOCOBRANCABANCARIA_QNAME);
    }

    @WebEndpoint(name = "manutencao_cobranca_bancariaSOAP")
    public ManutencaoCobrancaBancaria getManutencaoCobrancaBancariaSOAP() {
        return super.getPort(new QName("http://caixa.gov.br/sibar/manutencao_cobranca_bancaria/boleto/externo", "manutencao_cobranca_bancariaSOAP"), ManutencaoCobrancaBancaria.class);
    }

}

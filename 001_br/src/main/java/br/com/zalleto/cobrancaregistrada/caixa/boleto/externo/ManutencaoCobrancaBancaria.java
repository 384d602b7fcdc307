/*
 * Declares the JAX-WS port of the boleto maintenance service, with one operation that sends an
 * inclusion request and returns the bus answer. A client obtains an implementation of this
 * interface from the service class and calls the method directly.
 */
package br.com.zalleto.cobrancaregistrada.caixa.boleto.externo;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * Port of the boleto maintenance service: INCLUI_BOLETO takes a SERVICO_ENTRADA and answers a
 * SERVICO_SAIDA (document/literal, bare).
 */
@WebService(name = "manutencao_cobranca_bancaria", targetNamespace = "http://caixa.gov.br/sibar/manutencao_cobranca_bancaria/boleto/externo")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ManutencaoCobrancaBancaria {

    /**
     * The SOAP action header value is INCLUI_BOLETO. The request and the answer both use the same
     * target namespace and the part name "parameters".
     */
    @WebMethod(operationName = "INCLUI_BOLETO", action = "INCLUI_BOLETO")
    @WebResult(name = "SERVICO_SAIDA", targetNamespace = "http://caixa.gov.br/sibar/manutencao_cobranca_bancaria/boleto/externo", partName = "parameters")
    public ServicoSaidaNegocialType incluiBOLETO(
            @WebParam(name = "SERVICO_ENTRADA", targetNamespace = "http://caixa.gov.br/sibar/manutencao_cobranca_bancaria/boleto/externo", partName = "parameters")
            ServicoEntradaNegocialType parameters);

}

package br.com.zalleto.cobrancaregistrada.bb.soap;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Port of the boleto registration service: one document-literal operation that takes a
 * requisicao and answers a resposta, or the erro fault.
 */
@WebService(name = "PortType", targetNamespace = "http://xmlns.example.com/1466775928160")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class})
public interface PortType {

    @WebMethod(action = "registroTituloCobranca")
    @WebResult(name = "resposta", targetNamespace = "http://www.tibco.com/schemas/bws_registro_cbr/Recursos/XSD/Schema.xsd", partName = "parameters")
    public Resposta registroTituloCobranca(
            @WebParam(name = "requisicao", targetNamespace = "http://www.tibco.com/schemas/bws_registro_cbr/Recursos/XSD/Schema.xsd", partName = "parameters")
            Requisicao parameters)
            throws Erro_Exception;

}

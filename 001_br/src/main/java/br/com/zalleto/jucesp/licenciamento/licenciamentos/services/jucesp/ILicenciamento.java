/*
 * Declares the SOAP contract of the licensing web service as a JAX-WS service endpoint interface,
 * which the runtime turns into a client proxy or binds to a server implementation. Every operation
 * has the same shape: one request object sent as the element named dto inside a wrapper element
 * named after the operation, and one typed result read back from a matching Response wrapper.
 * Nothing here holds state, and the interface imposes no call order; each method is one SOAP
 * request and reply. A fault from the service reaches the caller as the checked exception in that
 * method's throws clause, not as a return value.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp;

import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.CancelarCassarLicencaIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.CancelarCassarLicencaOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.CassarLicencaIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.CassarLicencaOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ConsultarDadosEmpresaIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ConsultarDadosEmpresaOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ConsultarSolicitacaoLicenciamentoIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ConsultarSolicitacaoLicenciamentoOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.InformarConclusaoLicencaIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.InformarConclusaoLicencaOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.InformarInteracaoComOrgaoIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.InformarInteracaoComOrgaoOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.InvalidarLicencaIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.InvalidarLicencaOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.LiberarCassarLicencaIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.LiberarCassarLicencaOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorCNJPIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorCNJPOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorDataIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorDataOut;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorProtocoloREDESIMIn;
import br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ListarSolicitacoesPorProtocoloREDESIMOut;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and targetNamespace fix the port type's qualified name. The dto parameters, wrapper
 * elements and result elements are all qualified by the same namespace string, so it must match
 * the remote service exactly. If this string changes, messages stop matching the service even
 * though the Java still compiles.
 */
@WebService(name = "ILicenciamento", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
@XmlSeeAlso({
    // XmlSeeAlso adds these ObjectFactory classes to the JAXB context built for the interface.
    // Types reachable only through them, such as the serialization arrays and the shared data
    // package that holds JucespFault, can then be marshalled and unmarshalled. Removing one can
    // leave nested or subclassed payload types unknown at runtime. The unqualified ObjectFactory
    // is the one in this package.
    br.com.zalleto.jucesp.com.microsoft.schemas._2003._10.serialization.ObjectFactory.class,
    br.com.zalleto.jucesp.com.microsoft.schemas._2003._10.serialization.arrays.ObjectFactory.class,
    br.com.zalleto.jucesp.data.services.jucesp._01.ObjectFactory.class,
    br.com.zalleto.jucesp.data.viabilidades.services.jucesp._01.ObjectFactory.class,
    ObjectFactory.class,
    br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp._01.ObjectFactory.class,
    br.com.zalleto.jucesp.org.datacontract.schemas._2004._07.jucesp_services_contract_data.ObjectFactory.class
})
public interface ILicenciamento {


    // The action string is sent as the SOAPAction and must match what the server dispatches on.
    // RequestWrapper and ResponseWrapper name the envelope elements ListarSolicitacoesPorData and
    // ListarSolicitacoesPorDataResponse. The WebResult name is the child of the response that is
    // unmarshalled into the returned ListarSolicitacoesPorDataOut. A JucespFault reply is thrown
    // as the declared exception.
    @WebMethod(operationName = "ListarSolicitacoesPorData", action = "Jucesp.Services.Licenciamentos.Licenciamento/ILicenciamento/ListarSolicitacoesPorData")
    @WebResult(name = "ListarSolicitacoesPorDataResult", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
    @RequestWrapper(localName = "ListarSolicitacoesPorData", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento", className = "licenciamento.licenciamentos.services.jucesp.ListarSolicitacoesPorData")
    @ResponseWrapper(localName = "ListarSolicitacoesPorDataResponse", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento", className = "licenciamento.licenciamentos.services.jucesp.ListarSolicitacoesPorDataResponse")
    public ListarSolicitacoesPorDataOut listarSolicitacoesPorData(
        @WebParam(name = "dto", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
        ListarSolicitacoesPorDataIn dto)
        throws ILicenciamentoListarSolicitacoesPorDataJucespFaultFaultFaultMessage
    ;

    // On the wire the operation and its elements are spelled ListarSolicitacoesPorCNPJ, while the
    // Java in and out types are ListarSolicitacoesPorCNJPIn and ListarSolicitacoesPorCNJPOut. Only
    // the annotation strings and the element names reach the message, so the Java type names can
    // differ from them. The operationName, action and wrapper names must still match the service
    // exactly.
    @WebMethod(operationName = "ListarSolicitacoesPorCNPJ", action = "Jucesp.Services.Licenciamentos.Licenciamento/ILicenciamento/ListarSolicitacoesPorCNPJ")
    @WebResult(name = "ListarSolicitacoesPorCNPJResult", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
    @RequestWrapper(localName = "ListarSolicitacoesPorCNPJ", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento", className = "licenciamento.licenciamentos.services.jucesp.ListarSolicitacoesPorCNPJ")
    @ResponseWrapper(localName = "ListarSolicitacoesPorCNPJResponse", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento", className = "licenciamento.licenciamentos.services.jucesp.ListarSolicitacoesPorCNPJResponse")
    public ListarSolicitacoesPorCNJPOut listarSolicitacoesPorCNPJ(
        @WebParam(name = "dto", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
        ListarSolicitacoesPorCNJPIn dto)
        throws ILicenciamentoListarSolicitacoesPorCNPJJucespFaultFaultFaultMessage
    ;

    // This follows the same wrapped pattern. The ListarSolicitacoesPorProtocoloREDESIMIn dto is
    // sent inside ListarSolicitacoesPorProtocoloREDESIM. The result is read from the
    // ListarSolicitacoesPorProtocoloREDESIMResult element of the response wrapper, and service
    // errors arrive as the declared fault exception.
    @WebMethod(operationName = "ListarSolicitacoesPorProtocoloREDESIM", action = "Jucesp.Services.Licenciamentos.Licenciamento/ILicenciamento/ListarSolicitacoesPorProtocoloREDESIM")
    @WebResult(name = "ListarSolicitacoesPorProtocoloREDESIMResult", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
    @RequestWrapper(localName = "ListarSolicitacoesPorProtocoloREDESIM", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento", className = "licenciamento.licenciamentos.services.jucesp.ListarSolicitacoesPorProtocoloREDESIM")
    @ResponseWrapper(localName = "ListarSolicitacoesPorProtocoloREDESIMResponse", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento", className = "licenciamento.licenciamentos.services.jucesp.ListarSolicitacoesPorProtocoloREDESIMResponse")
    public ListarSolicitacoesPorProtocoloREDESIMOut listarSolicitacoesPorProtocoloREDESIM(
        @WebParam(name = "dto", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
        ListarSolicitacoesPorProtocoloREDESIMIn dto)
        throws ILicenciamentoListarSolicitacoesPorProtocoloREDESIMJucespFaultFaultFaultMessage
    ;

    // The ConsultarDadosEmpresaOut result is unmarshalled from the ConsultarDadosEmpresaResult
    // element. When the service answers with a fault, the proxy throws
    // ILicenciamentoConsultarDadosEmpresaJucespFaultFaultFaultMessage, and its getFaultInfo
    // carries the JucespFault detail.
    @WebMethod(operationName = "ConsultarDadosEmpresa", action = "Jucesp.Services.Licenciamentos.Licenciamento/ILicenciamento/ConsultarDadosEmpresa")
    @WebResult(name = "ConsultarDadosEmpresaResult", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
    @RequestWrapper(localName = "ConsultarDadosEmpresa", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento", className = "licenciamento.licenciamentos.services.jucesp.ConsultarDadosEmpresa")
    @ResponseWrapper(localName = "ConsultarDadosEmpresaResponse", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento", className = "licenciamento.licenciamentos.services.jucesp.ConsultarDadosEmpresaResponse")
    public ConsultarDadosEmpresaOut consultarDadosEmpresa(
        @WebParam(name = "dto", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
        ConsultarDadosEmpresaIn dto)
        throws ILicenciamentoConsultarDadosEmpresaJucespFaultFaultFaultMessage
    ;

    // The request and result names follow the operation name ConsultarSolicitacaoLicenciamento. A
    // fault reply surfaces as
    // ILicenciamentoConsultarSolicitacaoLicenciamentoJucespFaultFaultFaultMessage, which holds the
    // JucespFault detail.
    @WebMethod(operationName = "ConsultarSolicitacaoLicenciamento", action = "Jucesp.Services.Licenciamentos.Licenciamento/ILicenciamento/ConsultarSolicitacaoLicenciamento")
    @WebResult(name = "ConsultarSolicitacaoLicenciamentoResult", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
    @RequestWrapper(localName = "ConsultarSolicitacaoLicenciamento", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento", className = "licenciamento.licenciamentos.services.jucesp.ConsultarSolicitacaoLicenciamento")
    @ResponseWrapper(localName = "ConsultarSolicitacaoLicenciamentoResponse", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento", className = "licenciamento.licenciamentos.services.jucesp.ConsultarSolicitacaoLicenciamentoResponse")
    public ConsultarSolicitacaoLicenciamentoOut consultarSolicitacaoLicenciamento(
        @WebParam(name = "dto", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
        ConsultarSolicitacaoLicenciamentoIn dto)
        throws ILicenciamentoConsultarSolicitacaoLicenciamentoJucespFaultFaultFaultMessage
    ;

    // This operation sends data to the service, but it is still request and reply rather than
    // one-way. It has no Oneway marker and it returns a value, so the caller waits for an
    // InformarInteracaoComOrgaoOut or for the declared fault exception.
    @WebMethod(operationName = "InformarInteracaoComOrgao", action = "Jucesp.Services.Licenciamentos.Licenciamento/ILicenciamento/InformarInteracaoComOrgao")
    @WebResult(name = "InformarInteracaoComOrgaoResult", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
    @RequestWrapper(localName = "InformarInteracaoComOrgao", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento", className = "licenciamento.licenciamentos.services.jucesp.InformarInteracaoComOrgao")
    @ResponseWrapper(localName = "InformarInteracaoComOrgaoResponse", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento", className = "licenciamento.licenciamentos.services.jucesp.InformarInteracaoComOrgaoResponse")
    public InformarInteracaoComOrgaoOut informarInteracaoComOrgao(
        @WebParam(name = "dto", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
        InformarInteracaoComOrgaoIn dto)
        throws ILicenciamentoInformarInteracaoComOrgaoJucespFaultFaultFaultMessage
    ;

    // Like the other Informar operation, this one waits for a reply. It returns an
    // InformarConclusaoLicencaOut read from InformarConclusaoLicencaResult, or it throws its own
    // fault exception that carries a JucespFault.
    @WebMethod(operationName = "InformarConclusaoLicenca", action = "Jucesp.Services.Licenciamentos.Licenciamento/ILicenciamento/InformarConclusaoLicenca")
    @WebResult(name = "InformarConclusaoLicencaResult", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
    @RequestWrapper(localName = "InformarConclusaoLicenca", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento", className = "licenciamento.licenciamentos.services.jucesp.InformarConclusaoLicenca")
    @ResponseWrapper(localName = "InformarConclusaoLicencaResponse", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento", className = "licenciamento.licenciamentos.services.jucesp.InformarConclusaoLicencaResponse")
    public InformarConclusaoLicencaOut informarConclusaoLicenca(
        @WebParam(name = "dto", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
        InformarConclusaoLicencaIn dto)
        throws ILicenciamentoInformarConclusaoLicencaJucespFaultFaultFaultMessage
    ;

    // Each operation declares its own exception class even where, as with CassarLicenca, the fault
    // detail is the same JucespFault element. Callers can therefore catch failures per operation.
    @WebMethod(operationName = "CassarLicenca", action = "Jucesp.Services.Licenciamentos.Licenciamento/ILicenciamento/CassarLicenca")
    @WebResult(name = "CassarLicencaResult", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
    @RequestWrapper(localName = "CassarLicenca", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento", className = "licenciamento.licenciamentos.services.jucesp.CassarLicenca")
    @ResponseWrapper(localName = "CassarLicencaResponse", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento", className = "licenciamento.licenciamentos.services.jucesp.CassarLicencaResponse")
    public CassarLicencaOut cassarLicenca(
        @WebParam(name = "dto", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
        CassarLicencaIn dto)
        throws ILicenciamentoCassarLicencaJucespFaultFaultFaultMessage
    ;

    // The InvalidarLicencaIn dto and the InvalidarLicencaOut result travel in the InvalidarLicenca
    // and InvalidarLicencaResponse wrappers. The action string is the dispatch key on the server.
    @WebMethod(operationName = "InvalidarLicenca", action = "Jucesp.Services.Licenciamentos.Licenciamento/ILicenciamento/InvalidarLicenca")
    @WebResult(name = "InvalidarLicencaResult", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
    @RequestWrapper(localName = "InvalidarLicenca", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento", className = "licenciamento.licenciamentos.services.jucesp.InvalidarLicenca")
    @ResponseWrapper(localName = "InvalidarLicencaResponse", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento", className = "licenciamento.licenciamentos.services.jucesp.InvalidarLicencaResponse")
    public InvalidarLicencaOut invalidarLicenca(
        @WebParam(name = "dto", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
        InvalidarLicencaIn dto)
        throws ILicenciamentoInvalidarLicencaJucespFaultFaultFaultMessage
    ;

    // The wrapper and result element names are built from CancelarCassarLicenca. A service fault
    // is thrown as ILicenciamentoCancelarCassarLicencaJucespFaultFaultFaultMessage, and its
    // faultInfo holds the unmarshalled JucespFault.
    @WebMethod(operationName = "CancelarCassarLicenca", action = "Jucesp.Services.Licenciamentos.Licenciamento/ILicenciamento/CancelarCassarLicenca")
    @WebResult(name = "CancelarCassarLicencaResult", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
    @RequestWrapper(localName = "CancelarCassarLicenca", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento", className = "licenciamento.licenciamentos.services.jucesp.CancelarCassarLicenca")
    @ResponseWrapper(localName = "CancelarCassarLicencaResponse", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento", className = "licenciamento.licenciamentos.services.jucesp.CancelarCassarLicencaResponse")
    public CancelarCassarLicencaOut cancelarCassarLicenca(
        @WebParam(name = "dto", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
        CancelarCassarLicencaIn dto)
        throws ILicenciamentoCancelarCassarLicencaJucespFaultFaultFaultMessage
    ;

    // LiberarCassarLicenca follows the same wrapped request and reply shape. Its dto, result
    // element and fault exception are all named after the operation, so renaming any annotation
    // string changes the message on the wire.
    @WebMethod(operationName = "LiberarCassarLicenca", action = "Jucesp.Services.Licenciamentos.Licenciamento/ILicenciamento/LiberarCassarLicenca")
    @WebResult(name = "LiberarCassarLicencaResult", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
    @RequestWrapper(localName = "LiberarCassarLicenca", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento", className = "licenciamento.licenciamentos.services.jucesp.LiberarCassarLicenca")
    @ResponseWrapper(localName = "LiberarCassarLicencaResponse", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento", className = "licenciamento.licenciamentos.services.jucesp.LiberarCassarLicencaResponse")
    public LiberarCassarLicencaOut liberarCassarLicenca(
        @WebParam(name = "dto", targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento")
        LiberarCassarLicencaIn dto)
        throws ILicenciamentoLiberarCassarLicencaJucespFaultFaultFaultMessage
    ;

}

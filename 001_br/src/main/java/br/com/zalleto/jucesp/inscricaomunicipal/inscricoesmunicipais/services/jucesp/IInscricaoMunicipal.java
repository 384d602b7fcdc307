/*
 * Declares the SOAP client contract for the municipal registration service. Each of the three
 * operations takes one dto in the service namespace, returns an Out object, and reports a
 * service-side fault through its own checked exception carrying a JucespFault. JAX-WS builds a
 * proxy for this interface through InscricaoMunicipal.getJucespBasicHttpBinding. The proxy wraps
 * the dto in a request element named after the operation and unwraps the Result element from the
 * response wrapper. The operations share no state, so callers may invoke them in any order.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp;

import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ConsultarDadosInscricaoMunicipalIn;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ConsultarDadosInscricaoMunicipalOut;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.InformarAnaliseInscricaoMunicipalIn;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.InformarAnaliseInscricaoMunicipalOut;
import br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ListarSolicitacoesInscricaoMunicipalOut;
import br.com.zalleto.jucesp.inscricaomunicipal.inscrticoesmunicipais.services.jucesp._01.ListarSolicitacoesInscricaoMunicipalIn;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * XmlSeeAlso registers the object factories of every schema package the messages draw on. This
 * means the JAXB context built for the proxy knows every nested type, including the Viabilidades
 * data types and the serialization array types.
 */
@WebService(targetNamespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal",
        name = "IInscricaoMunicipal")
@XmlSeeAlso({ObjectFactory.class, br.com.zalleto.jucesp.com.microsoft.schemas._2003._10.serialization.ObjectFactory.class, br.com.zalleto.jucesp.com.microsoft.schemas._2003._10.serialization.arrays.ObjectFactory.class, br.com.zalleto.jucesp.data.services.jucesp._01.ObjectFactory.class, br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp._01.ObjectFactory.class, br.com.zalleto.jucesp.inscricaomunicipal.inscrticoesmunicipais.services.jucesp._01.ObjectFactory.class, br.com.zalleto.jucesp.data.viabilidades.services.jucesp._01.ObjectFactory.class})
public interface IInscricaoMunicipal {

    // The action string is sent as the SOAPAction and must match the server's contract exactly.
    // The request and response wrapper names must match the ConsultarDadosInscricaoMunicipal and
    // ConsultarDadosInscricaoMunicipalResponse elements. A JucespFault returned by the service
    // surfaces as the declared checked exception rather than a generic SOAP fault.
    @WebMethod(operationName = "ConsultarDadosInscricaoMunicipal", action = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/IInscricaoMunicipal/ConsultarDadosInscricaoMunicipal")
    @WebResult(name = "ConsultarDadosInscricaoMunicipalResult", targetNamespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal")
    @RequestWrapper(localName = "ConsultarDadosInscricaoMunicipal", targetNamespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal", className = "inscricaomunicipal.inscricoesmunicipais.services.jucesp.ConsultarDadosInscricaoMunicipal")
    @ResponseWrapper(localName = "ConsultarDadosInscricaoMunicipalResponse", targetNamespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal", className = "inscricaomunicipal.inscricoesmunicipais.services.jucesp.ConsultarDadosInscricaoMunicipalResponse")
    public ConsultarDadosInscricaoMunicipalOut consultarDadosInscricaoMunicipal(
        @WebParam(name = "dto", targetNamespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal")
        ConsultarDadosInscricaoMunicipalIn dto
    ) throws IInscricaoMunicipalConsultarDadosInscricaoMunicipalJucespFaultFaultFaultMessage;

    // Follows the same wrapped document pattern as the query operation. A server fault for this
    // call is rethrown as the InformarAnalise exception, whose getFaultInfo gives the JucespFault
    // detail.
    @WebMethod(operationName = "InformarAnaliseInscricaoMunicipal", action = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/IInscricaoMunicipal/InformarAnaliseInscricaoMunicipal")
    @WebResult(name = "InformarAnaliseInscricaoMunicipalResult", targetNamespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal")
    @RequestWrapper(localName = "InformarAnaliseInscricaoMunicipal", targetNamespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal", className = "inscricaomunicipal.inscricoesmunicipais.services.jucesp.InformarAnaliseInscricaoMunicipal")
    @ResponseWrapper(localName = "InformarAnaliseInscricaoMunicipalResponse", targetNamespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal", className = "inscricaomunicipal.inscricoesmunicipais.services.jucesp.InformarAnaliseInscricaoMunicipalResponse")
    public InformarAnaliseInscricaoMunicipalOut informarAnaliseInscricaoMunicipal(
        @WebParam(name = "dto", targetNamespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal")
        InformarAnaliseInscricaoMunicipalIn dto
    ) throws IInscricaoMunicipalInformarAnaliseInscricaoMunicipalJucespFaultFaultFaultMessage;

    // The input type of this listing operation comes from the inscrticoesmunicipais schema
    // package, not the package used by the other two operations. That package's ObjectFactory is
    // in XmlSeeAlso, so both must change together.
    @WebMethod(operationName = "ListarSolicitacoesInscricaoMunicipal", action = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal/IInscricaoMunicipal/ListarSolicitacoesInscricaoMunicipal")
    @WebResult(name = "ListarSolicitacoesInscricaoMunicipalResult", targetNamespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal")
    @RequestWrapper(localName = "ListarSolicitacoesInscricaoMunicipal", targetNamespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal", className = "inscricaomunicipal.inscricoesmunicipais.services.jucesp.ListarSolicitacoesInscricaoMunicipal")
    @ResponseWrapper(localName = "ListarSolicitacoesInscricaoMunicipalResponse", targetNamespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal", className = "inscricaomunicipal.inscricoesmunicipais.services.jucesp.ListarSolicitacoesInscricaoMunicipalResponse")
    public ListarSolicitacoesInscricaoMunicipalOut listarSolicitacoesInscricaoMunicipal(
        @WebParam(name = "dto", targetNamespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal")
        ListarSolicitacoesInscricaoMunicipalIn dto
    ) throws IInscricaoMunicipalListarSolicitacoesInscricaoMunicipalJucespFaultFaultFaultMessage;
}

/*
 * Declares the remote port of the recepcao service as a JAX-WS interface with three operations.
 * Each operation sends one XML document as a string and gets one string back. The runtime wraps
 * each argument in the request wrapper class named on the method, and reads the reply from the
 * xmlResultado field of the matching response wrapper. For that reason the class names, local
 * names and namespaces given here must agree with those wrapper classes and with the service's
 * WSDL.
 */
package br.gov.tordetra.sisobrapref.ejb.webservice;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Proxies returned by RecepcaoLoteWSImplService implement this interface, and the target namespace
 * matches the package-level schema mapping. The empty parameter and result namespaces make
 * xmlEntrada and xmlResultado unqualified elements inside the wrappers. Renaming operations or
 * parameters changes the SOAP messages that are sent.
 */
@WebService(name = "RecepcaoLoteWS", targetNamespace = "http://webservice.ejb.sisobrapref.tordetra.gov.br/")
public interface RecepcaoLoteWS {

	/**
	 * 
	 * @param xmlEntrada
	 * @return returns java.lang.String
	 */
	@WebMethod
	@WebResult(name = "xmlResultado", targetNamespace = "")
	@RequestWrapper(localName = "recepcaoLote", targetNamespace = "http://webservice.ejb.sisobrapref.tordetra.gov.br/", className = "br.gov.tordetra.sisobrapref.ejb.webservice.RecepcaoLote")
	@ResponseWrapper(localName = "recepcaoLoteResponse", targetNamespace = "http://webservice.ejb.sisobrapref.tordetra.gov.br/", className = "br.gov.tordetra.sisobrapref.ejb.webservice.RecepcaoLoteResponse")
	public String recepcaoLote(
			@WebParam(name = "xmlEntrada", targetNamespace = "") String xmlEntrada);

	/**
	 * 
	 * @param xmlEntrada
	 * @return returns java.lang.String
	 */
	@WebMethod
	@WebResult(name = "xmlResultado", targetNamespace = "")
	@RequestWrapper(localName = "recepcaoDSM", targetNamespace = "http://webservice.ejb.sisobrapref.tordetra.gov.br/", className = "br.gov.tordetra.sisobrapref.ejb.webservice.RecepcaoDSM")
	@ResponseWrapper(localName = "recepcaoDSMResponse", targetNamespace = "http://webservice.ejb.sisobrapref.tordetra.gov.br/", className = "br.gov.tordetra.sisobrapref.ejb.webservice.RecepcaoDSMResponse")
	public String recepcaoDSM(
			@WebParam(name = "xmlEntrada", targetNamespace = "") String xmlEntrada);

	/**
	 * 
	 * @param xmlEntrada
	 * @return returns java.lang.String
	 */
	@WebMethod
	@WebResult(name = "xmlResultado", targetNamespace = "")
	@RequestWrapper(localName = "consultarDocumento", targetNamespace = "http://webservice.ejb.sisobrapref.tordetra.gov.br/", className = "br.gov.tordetra.sisobrapref.ejb.webservice.ConsultarDocumento")
	@ResponseWrapper(localName = "consultarDocumentoResponse", targetNamespace = "http://webservice.ejb.sisobrapref.tordetra.gov.br/", className = "br.gov.tordetra.sisobrapref.ejb.webservice.ConsultarDocumentoResponse")
	public String consultarDocumento(
			@WebParam(name = "xmlEntrada", targetNamespace = "") String xmlEntrada);

}

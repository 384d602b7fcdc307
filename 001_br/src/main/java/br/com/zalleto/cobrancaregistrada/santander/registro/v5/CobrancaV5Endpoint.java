/*
 * Declares the JAX-WS service contract for a remote SOAP billing service with three operations:
 * reading the service version, registering a titulo and querying a titulo. Registering and
 * querying take the same TituloGenericRequest and return the same TituloGenericResponse. Each
 * call's argument travels inside a per-operation wrapper element. Clients get an implementation as
 * a proxy from CobrancaV5EndpointService.getCobrancaV5EndpointPort rather than implementing the
 * interface. Listing ObjectFactory in XmlSeeAlso lets JAXB find the wrapper and DTO classes it
 * registers.
 */
package br.com.zalleto.cobrancaregistrada.santander.registro.v5;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The target namespace must equal the one used in ObjectFactory's QNames and in the service's
 * QNames, or request and response elements will not match the WSDL.
 */
@WebService(targetNamespace = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/", name = "CobrancaV5Endpoint")
@XmlSeeAlso({ObjectFactory.class})
public interface CobrancaV5Endpoint {

    // Takes no arguments, so its request wrapper element has no content, and the version comes
    // back as a plain string.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "getVersion", targetNamespace = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/", className = "com.altec.bsbr.app.ymb.v5.webservice.impl.GetVersion")
    @ResponseWrapper(localName = "getVersionResponse", targetNamespace = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/", className = "com.altec.bsbr.app.ymb.v5.webservice.impl.GetVersionResponse")
    @Action(input = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/CobrancaV5Endpoint/getVersionRequest", output = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/CobrancaV5Endpoint/getVersionResponse")
    String getVersion();

    // The request object is sent as an unqualified "dto" child of the registraTitulo wrapper, and
    // the Action URIs set the SOAP action for the request and the response.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "registraTitulo", targetNamespace = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/", className = "com.altec.bsbr.app.ymb.v5.webservice.impl.RegistraTitulo")
    @ResponseWrapper(localName = "registraTituloResponse", targetNamespace = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/", className = "com.altec.bsbr.app.ymb.v5.webservice.impl.RegistraTituloResponse")
    @Action(input = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/CobrancaV5Endpoint/registraTituloRequest", output = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/CobrancaV5Endpoint/registraTituloResponse")
    TituloGenericResponse registraTitulo(@WebParam(name = "dto", targetNamespace = "") TituloGenericRequest dto);

    // Shares its request and response types with registraTitulo, so the same request object can be
    // built for either call; only the wrapper element names and the action URIs differ.
    @WebMethod
    @WebResult(targetNamespace = "")
    @RequestWrapper(localName = "consultaTitulo", targetNamespace = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/", className = "com.altec.bsbr.app.ymb.v5.webservice.impl.ConsultaTitulo")
    @ResponseWrapper(localName = "consultaTituloResponse", targetNamespace = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/", className = "com.altec.bsbr.app.ymb.v5.webservice.impl.ConsultaTituloResponse")
    @Action(input = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/CobrancaV5Endpoint/consultaTituloRequest", output = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/CobrancaV5Endpoint/consultaTituloResponse")
    TituloGenericResponse consultaTitulo(@WebParam(name = "dto", targetNamespace = "") TituloGenericRequest dto);

}

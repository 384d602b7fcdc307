/*
 * Declares the SOAP contract that a JAX-WS client proxy implements, with three wrapped operations
 * in one target namespace. registraTitulo and consultaTitulo both send a TituloGenericRequest as
 * the element "dto" and get back a TituloGenericResponse, while getVersion sends nothing and gets
 * back a string. Callers obtain an implementation from
 * CobrancaV3EndpointService.getCobrancaV3EndpointPort rather than writing one. XmlSeeAlso on
 * ObjectFactory makes the wrapper and DTO types known to JAXB when it builds its context.
 */
package br.com.zalleto.cobrancaregistrada.santander.registro;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The namespace and name here must match the portType in the WSDL that the service class loads, or
 * the port cannot be bound to this interface.
 */
@WebService(targetNamespace = "http://impl.webservice.v3.ymb.app.bsbr.altec.com/", name = "CobrancaV3Endpoint")
@XmlSeeAlso({ObjectFactory.class})
public interface CobrancaV3Endpoint {

    // Request and response are each wrapped in an element named after the operation. The dto
    // parameter has an empty namespace, so its element is unqualified, which matches the wrapper
    // schema's dto of type {}tituloGenericRequest.
    @RequestWrapper(localName = "registraTitulo", targetNamespace = "http://impl.webservice.v3.ymb.app.bsbr.altec.com/", className = "client.RegistraTitulo")
    @WebMethod
    @Action(input = "http://impl.webservice.v3.ymb.app.bsbr.altec.com/CobrancaV3Endpoint/registraTituloRequest", output = "http://impl.webservice.v3.ymb.app.bsbr.altec.com/CobrancaV3Endpoint/registraTituloResponse")
    @WebResult(targetNamespace = "")
    @ResponseWrapper(localName = "registraTituloResponse", targetNamespace = "http://impl.webservice.v3.ymb.app.bsbr.altec.com/", className = "client.RegistraTituloResponse")
    public TituloGenericResponse registraTitulo(
        @WebParam(name = "dto", targetNamespace = "")
        TituloGenericRequest dto
    );

    // Takes the same request and response types as registraTitulo, so only the wrapper element
    // names and action URIs tell the two calls apart on the wire.
    @RequestWrapper(localName = "consultaTitulo", targetNamespace = "http://impl.webservice.v3.ymb.app.bsbr.altec.com/", className = "client.ConsultaTitulo")
    @WebMethod
    @Action(input = "http://impl.webservice.v3.ymb.app.bsbr.altec.com/CobrancaV3Endpoint/consultaTituloRequest", output = "http://impl.webservice.v3.ymb.app.bsbr.altec.com/CobrancaV3Endpoint/consultaTituloResponse")
    @WebResult(targetNamespace = "")
    @ResponseWrapper(localName = "consultaTituloResponse", targetNamespace = "http://impl.webservice.v3.ymb.app.bsbr.altec.com/", className = "client.ConsultaTituloResponse")
    public TituloGenericResponse consultaTitulo(
        @WebParam(name = "dto", targetNamespace = "")
        TituloGenericRequest dto
    );

    // Has no parameters, so the request wrapper is an empty element, matching the empty GetVersion
    // type.
    @RequestWrapper(localName = "getVersion", targetNamespace = "http://impl.webservice.v3.ymb.app.bsbr.altec.com/", className = "client.GetVersion")
    @WebMethod
    @Action(input = "http://impl.webservice.v3.ymb.app.bsbr.altec.com/CobrancaV3Endpoint/getVersionRequest", output = "http://impl.webservice.v3.ymb.app.bsbr.altec.com/CobrancaV3Endpoint/getVersionResponse")
    @WebResult(targetNamespace = "")
    @ResponseWrapper(localName = "getVersionResponse", targetNamespace = "http://impl.webservice.v3.ymb.app.bsbr.altec.com/", className = "client.GetVersionResponse")
    public String getVersion();
}

/*
 * Service endpoint interface for the one remote operation, RegistrarTitulo. JAX-WS wraps the
 * XmlEntrada argument in a RegistrarTitulo request element. It then unwraps RegistrarTituloResult
 * from the RegistrarTituloResponse element and returns it.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "Bergs.Boc.Bocswsxn", name = "CobrancaOnlineWSSoap")
@XmlSeeAlso({ObjectFactory.class})
public interface CobrancaOnlineWSSoap {

    // The action string is sent as the SOAPAction. The result and parameter names must match the
    // element names in the WSDL.
    @WebResult(name = "RegistrarTituloResult", targetNamespace = "Bergs.Boc.Bocswsxn")
    @RequestWrapper(localName = "RegistrarTitulo", targetNamespace = "Bergs.Boc.Bocswsxn", className = "bocswsxn.boc.bergs.RegistrarTitulo")
    @WebMethod(operationName = "RegistrarTitulo", action = "Bergs.Boc.Bocswsxn/RegistrarTitulo")
    @ResponseWrapper(localName = "RegistrarTituloResponse", targetNamespace = "Bergs.Boc.Bocswsxn", className = "bocswsxn.boc.bergs.RegistrarTituloResponse")
    public br.com.zalleto.cobrancaregistrada.banrisul.ws.RegistrarTituloResponse.RegistrarTituloResult registrarTitulo(
        @WebParam(name = "xmlEntrada", targetNamespace = "Bergs.Boc.Bocswsxn")
        br.com.zalleto.cobrancaregistrada.banrisul.ws.RegistrarTitulo.XmlEntrada xmlEntrada
    );
}

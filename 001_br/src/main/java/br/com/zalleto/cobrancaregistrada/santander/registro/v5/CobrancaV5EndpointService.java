/*
 * Builds JAX-WS client proxies for CobrancaV5Endpoint. A static block reads the WSDL address once,
 * at class load, from the system property servicosweb.url.santander.registro.wsdl, falling back to
 * a built-in default. A malformed address does not fail class loading; the error is kept and
 * thrown later by the two constructors that use the default address. Constructors given an
 * explicit URL skip both the property and the kept error. The port getters bind the endpoint
 * interface to the WSDL port name.
 */
package br.com.zalleto.cobrancaregistrada.santander.registro.v5;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CobrancaV5EndpointService",
        targetNamespace = "http://impl.webservice.v5.ymb.app.bsbr.altec.com/",
        wsdlLocation = "https://ymbcash.santander.com.br/ymbsrv/CobrancaV5EndpointService/CobrancaV5EndpointService.wsdl")
public class CobrancaV5EndpointService extends Service {

    /**
     * Stays null when the configured address could not be parsed.
     */
    private final static URL COBRANCAV5ENDPOINTSERVICE_WSDL_LOCATION;
    /**
     * Non-null only after a parse failure; __getWsdlLocation throws it.
     */
    private final static WebServiceException COBRANCAV5ENDPOINTSERVICE_EXCEPTION;
    private final static QName COBRANCAV5ENDPOINTSERVICE_QNAME = new QName("http://impl.webservice.v5.ymb.app.bsbr.altec.com/", "CobrancaV5EndpointService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // The property is read only here, so setting it after the class has loaded does not
            // change the address.
            url = new URL(System.getProperty("servicosweb.url.santander.registro.wsdl", "https://ymbcash.santander.com.br/ymbsrv/CobrancaV5EndpointService/CobrancaV5EndpointService.wsdl"));
        } catch (MalformedURLException ex) {
            // Wrapping in the unchecked WebServiceException lets __getWsdlLocation throw it
            // without a throws clause.
            e = new WebServiceException(ex);
        }
        COBRANCAV5ENDPOINTSERVICE_WSDL_LOCATION = url;
        COBRANCAV5ENDPOINTSERVICE_EXCEPTION = e;
    }

    public CobrancaV5EndpointService() {
        super(__getWsdlLocation(), COBRANCAV5ENDPOINTSERVICE_QNAME);
    }

    public CobrancaV5EndpointService(WebServiceFeature... features) {
        super(__getWsdlLocation(), COBRANCAV5ENDPOINTSERVICE_QNAME, features);
    }

    /**
     * An explicit URL bypasses the system property and any stored parse error.
     */
    public CobrancaV5EndpointService(URL wsdlLocation) {
        super(wsdlLocation, COBRANCAV5ENDPOINTSERVICE_QNAME);
    }

    public CobrancaV5EndpointService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, COBRANCAV5ENDPOINTSERVICE_QNAME, features);
    }

    public CobrancaV5EndpointService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CobrancaV5EndpointService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    @WebEndpoint(name = "CobrancaV5EndpointPort")
    public CobrancaV5Endpoint getCobrancaV5EndpointPort() {
        // The port QName must match the port name declared in the WSDL, or getPort cannot bind the
        // proxy.
        return super.getPort(new QName("http://impl.webservice.v5.ymb.app.bsbr.altec.com/", "CobrancaV5EndpointPort"), CobrancaV5Endpoint.class);
    }

    @WebEndpoint(name = "CobrancaV5EndpointPort")
    public CobrancaV5Endpoint getCobrancaV5EndpointPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://impl.webservice.v5.ymb.app.bsbr.altec.com/", "CobrancaV5EndpointPort"), CobrancaV5Endpoint.class, features);
    }

    private static URL __getWsdlLocation() {
        // Throwing here keeps the default constructors from passing a null address to Service.
        if (COBRANCAV5ENDPOINTSERVICE_EXCEPTION != null) {
            throw COBRANCAV5ENDPOINTSERVICE_EXCEPTION;
        }
        return COBRANCAV5ENDPOINTSERVICE_WSDL_LOCATION;
    }

}

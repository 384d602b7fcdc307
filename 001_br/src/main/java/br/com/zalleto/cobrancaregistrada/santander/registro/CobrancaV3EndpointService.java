/*
 * Builds JAX-WS client proxies for the CobrancaV3Endpoint port. The static block runs once at
 * class load and turns the fixed WSDL file path into either a URL or a stored WebServiceException.
 * The constructors that take no URL go through __getWsdlLocation, which rethrows that stored
 * exception, so a bad path fails at construction. The constructors that take a URL skip that path.
 * After construction, getCobrancaV3EndpointPort returns a proxy bound to the named port.
 */
package br.com.zalleto.cobrancaregistrada.santander.registro;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CobrancaV3EndpointService",
                  wsdlLocation = "file:/C:/Users/usuario/Downloads/CobrancaV3EndpointService.wsdl",
                  targetNamespace = "http://impl.webservice.v3.ymb.app.bsbr.altec.com/")
public class CobrancaV3EndpointService extends Service {

    /**
     * Null when the path failed to parse; exactly one of this field and the exception field is
     * non-null.
     */
    private final static URL COBRANCAV3ENDPOINTSERVICE_WSDL_LOCATION;

    private final static WebServiceException COBRANCAV3ENDPOINTSERVICE_EXCEPTION;

    private final static QName COBRANCAV3ENDPOINTSERVICE_QNAME = new QName("http://impl.webservice.v3.ymb.app.bsbr.altec.com/", "CobrancaV3EndpointService");

    static {
        // Locals hold the outcome so that each blank final field is assigned exactly once, after
        // the try, as Java requires.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/C:/Users/usuario/Downloads/CobrancaV3EndpointService.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        COBRANCAV3ENDPOINTSERVICE_WSDL_LOCATION = url;
        COBRANCAV3ENDPOINTSERVICE_EXCEPTION = e;
    }

    /**
     * Uses the fixed WSDL location, so it throws the stored exception if that path did not parse.
     */
    public CobrancaV3EndpointService() {
        super(__getWsdlLocation(), COBRANCAV3ENDPOINTSERVICE_QNAME);
    }

    public CobrancaV3EndpointService(WebServiceFeature... features) {
        super(__getWsdlLocation(), COBRANCAV3ENDPOINTSERVICE_QNAME, features);
    }

    /**
     * Lets callers supply their own WSDL location, which bypasses the fixed path and its stored
     * exception.
     */
    public CobrancaV3EndpointService(URL wsdlLocation) {
        super(wsdlLocation, COBRANCAV3ENDPOINTSERVICE_QNAME);
    }

    public CobrancaV3EndpointService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, COBRANCAV3ENDPOINTSERVICE_QNAME, features);
    }

    /**
     * Also replaces the service QName, which must name a service in the supplied WSDL.
     */
    public CobrancaV3EndpointService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CobrancaV3EndpointService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns CobrancaV3Endpoint
     */
    @WebEndpoint(name = "CobrancaV3EndpointPort")
    public CobrancaV3Endpoint getCobrancaV3EndpointPort() {
        // The port QName must name a port in the loaded WSDL; the proxy it yields implements
        // CobrancaV3Endpoint.
        return super.getPort(new QName("http://impl.webservice.v3.ymb.app.bsbr.altec.com/", "CobrancaV3EndpointPort"), CobrancaV3Endpoint.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CobrancaV3Endpoint
     */
    @WebEndpoint(name = "CobrancaV3EndpointPort")
    public CobrancaV3Endpoint getCobrancaV3EndpointPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://impl.webservice.v3.ymb.app.bsbr.altec.com/", "CobrancaV3EndpointPort"), CobrancaV3Endpoint.class, features);
    }

    private static URL __getWsdlLocation() {
        // Throwing here rather than in the static block keeps the class loadable when the path is
        // malformed, so the URL-taking constructors still work.
        if (COBRANCAV3ENDPOINTSERVICE_EXCEPTION!= null) {
            throw COBRANCAV3ENDPOINTSERVICE_EXCEPTION;
        }
        return COBRANCAV3ENDPOINTSERVICE_WSDL_LOCATION;
    }

}

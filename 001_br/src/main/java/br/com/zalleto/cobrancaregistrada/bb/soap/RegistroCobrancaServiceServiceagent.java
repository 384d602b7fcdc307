/*
 * Builds JAX-WS client proxies for a SOAP registration service. A static initializer resolves the
 * WSDL location once, from a system property or a built-in default, and keeps either the URL or
 * the error it hit. The constructors without a location go through __getWsdlLocation, while the
 * others take a caller-supplied URL and skip that check. getRegistroCobrancaEndpoint then asks the
 * Service superclass for a PortType proxy bound to the endpoint's qualified name.
 */
package br.com.zalleto.cobrancaregistrada.bb.soap;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "RegistroCobrancaService.serviceagent", targetNamespace = "http://xmlns.example.com/1466775928160", wsdlLocation = "https://cobranca.bb.com.br:7101/Processos/Ws/RegistroCobrancaService.serviceagent?wsdl")
public class RegistroCobrancaServiceServiceagent extends Service {

    private final static URL REGISTROCOBRANCASERVICESERVICEAGENT_WSDL_LOCATION;
    private final static WebServiceException REGISTROCOBRANCASERVICESERVICEAGENT_EXCEPTION;
    private final static QName REGISTROCOBRANCASERVICESERVICEAGENT_QNAME = new QName("http://xmlns.example.com/1466775928160", "RegistroCobrancaService.serviceagent");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // The system property servicosweb.url.bb.registro.wsdl overrides the default WSDL
            // location; a malformed value is not thrown here but kept, so class loading still
            // succeeds.
            url = new URL(System.getProperty("servicosweb.url.bb.registro.wsdl", "https://cobranca.bb.com.br:7101/Processos/Ws/RegistroCobrancaService.serviceagent?wsdl"));
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        REGISTROCOBRANCASERVICESERVICEAGENT_WSDL_LOCATION = url;
        REGISTROCOBRANCASERVICESERVICEAGENT_EXCEPTION = e;
    }

    /**
     * Uses the resolved WSDL location and the fixed service name, and throws the stored
     * WebServiceException if the location could not be parsed.
     */
    public RegistroCobrancaServiceServiceagent() {
        super(__getWsdlLocation(), REGISTROCOBRANCASERVICESERVICEAGENT_QNAME);
    }

    public RegistroCobrancaServiceServiceagent(WebServiceFeature... features) {
        super(__getWsdlLocation(), REGISTROCOBRANCASERVICESERVICEAGENT_QNAME, features);
    }

    public RegistroCobrancaServiceServiceagent(URL wsdlLocation) {
        super(wsdlLocation, REGISTROCOBRANCASERVICESERVICEAGENT_QNAME);
    }

    public RegistroCobrancaServiceServiceagent(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, REGISTROCOBRANCASERVICESERVICEAGENT_QNAME, features);
    }

    /**
     * Lets the caller replace both the WSDL location and the service name, bypassing the stored
     * location and its error.
     */
    public RegistroCobrancaServiceServiceagent(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public RegistroCobrancaServiceServiceagent(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return returns PortType
     */
    @WebEndpoint(name = "RegistroCobrancaEndpoint")
    public PortType getRegistroCobrancaEndpoint() {
        return super.getPort(new QName("http://xmlns.example.com/1466775928160", "RegistroCobrancaEndpoint"), PortType.class);
    }

    /**
     *
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns PortType
     */
    @WebEndpoint(name = "RegistroCobrancaEndpoint")
    public PortType getRegistroCobrancaEndpoint(WebServiceFeature... features) {
        return super.getPort(new QName("http://xmlns.example.com/1466775928160", "RegistroCobrancaEndpoint"), PortType.class, features);
    }

    /**
     * Rethrows the same exception object saved by the static initializer on every call; the
     * property is read only once, at class initialization, so changing it later has no effect
     * here.
     */
    private static URL __getWsdlLocation() {
        if (REGISTROCOBRANCASERVICESERVICEAGENT_EXCEPTION != null) {
            throw REGISTROCOBRANCASERVICESERVICEAGENT_EXCEPTION;
        }
        return REGISTROCOBRANCASERVICESERVICEAGENT_WSDL_LOCATION;
    }

}

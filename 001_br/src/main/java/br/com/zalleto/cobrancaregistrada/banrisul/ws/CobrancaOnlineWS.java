/*
 * JAX-WS service class that locates the WSDL and returns proxies for the CobrancaOnlineWSSoap
 * interface. A static block resolves the default WSDL URL once, from a system property or a
 * built-in address. A malformed URL is stored rather than thrown, so the class still loads. Only
 * the constructors that take no URL then fail, through __getWsdlLocation. Constructors given an
 * explicit URL skip that path. The port getters choose the SOAP 1.1 or SOAP 1.2 endpoint name, and
 * both return the same Java interface.
 */
package br.com.zalleto.cobrancaregistrada.banrisul.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CobrancaOnlineWS", 
                  targetNamespace = "Bergs.Boc.Bocswsxn", 
                  wsdlLocation = "https://ww20.banrisul.com.br/boc/link/Bocswsxn_CobrancaOnlineWS.asmx?wsdl")
public class CobrancaOnlineWS extends Service {

    /**
     * Default WSDL URL. It is null when the configured value was malformed.
     */
    private static final URL COBRANCAONLINEWS_WSDL_LOCATION;
    /**
     * Error kept from building the default URL. It is null when the URL parsed.
     */
    private static final WebServiceException COBRANCAONLINEWS_EXCEPTION;
    /**
     * Service QName. It must match the service name declared in the WSDL.
     */
    private static final QName COBRANCAONLINEWS_QNAME = new QName("Bergs.Boc.Bocswsxn", "CobrancaOnlineWS");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // A deployment can override the address with this system property. It is read only
            // once, at class initialisation, so later changes to the property have no effect.
            url = new URL(System.getProperty("servicosweb.url.banrisul.registro.wsdl.homologacao", "https://ww20.banrisul.com.br/boc/link/Bocswsxn_CobrancaOnlineWS.asmx?wsdl"));
        } catch (MalformedURLException ex) {
            // Wrapped as the unchecked WebServiceException so the no-URL constructors can rethrow
            // it later.
            e = new WebServiceException(ex);
        }
        COBRANCAONLINEWS_WSDL_LOCATION = url;
        COBRANCAONLINEWS_EXCEPTION = e;
    }

    public CobrancaOnlineWS(URL wsdlLocation) {
        super(wsdlLocation, COBRANCAONLINEWS_QNAME);
    }

    public CobrancaOnlineWS(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the default WSDL location, and throws the stored exception if that URL was malformed.
     */
    public CobrancaOnlineWS() {
        super(__getWsdlLocation(), COBRANCAONLINEWS_QNAME);
    }
    
    /**
     * Same as the no-argument constructor, but applies the given features to the service.
     */
    public CobrancaOnlineWS(WebServiceFeature ... features) {
        super(__getWsdlLocation(), COBRANCAONLINEWS_QNAME, features);
    }

    public CobrancaOnlineWS(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, COBRANCAONLINEWS_QNAME, features);
    }

    public CobrancaOnlineWS(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns CobrancaOnlineWSSoap
     */
    @WebEndpoint(name = "CobrancaOnlineWSSoap")
    public CobrancaOnlineWSSoap getCobrancaOnlineWSSoap() {
        // The port QName selects the SOAP 1.1 endpoint. It has to name a port in the WSDL's
        // service.
        return super.getPort(new QName("Bergs.Boc.Bocswsxn", "CobrancaOnlineWSSoap"), CobrancaOnlineWSSoap.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CobrancaOnlineWSSoap
     */
    @WebEndpoint(name = "CobrancaOnlineWSSoap")
    public CobrancaOnlineWSSoap getCobrancaOnlineWSSoap(WebServiceFeature... features) {
        return super.getPort(new QName("Bergs.Boc.Bocswsxn", "CobrancaOnlineWSSoap"), CobrancaOnlineWSSoap.class, features);
    }


    /**
     *
     * @return
     *     returns CobrancaOnlineWSSoap
     */
    @WebEndpoint(name = "CobrancaOnlineWSSoap12")
    public CobrancaOnlineWSSoap getCobrancaOnlineWSSoap12() {
        // Same proxy interface, bound to the SOAP 1.2 port of the same service.
        return super.getPort(new QName("Bergs.Boc.Bocswsxn", "CobrancaOnlineWSSoap12"), CobrancaOnlineWSSoap.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CobrancaOnlineWSSoap
     */
    @WebEndpoint(name = "CobrancaOnlineWSSoap12")
    public CobrancaOnlineWSSoap getCobrancaOnlineWSSoap12(WebServiceFeature... features) {
        return super.getPort(new QName("Bergs.Boc.Bocswsxn", "CobrancaOnlineWSSoap12"), CobrancaOnlineWSSoap.class, features);
    }

    // Rethrows the error from building the default WSDL URL, if any
    private static URL __getWsdlLocation() {
        if (COBRANCAONLINEWS_EXCEPTION != null) {
            throw COBRANCAONLINEWS_EXCEPTION;
        }
        // Not null here, because url stays null only when parsing failed and an exception was
        // stored.
        return COBRANCAONLINEWS_WSDL_LOCATION;
    }

}

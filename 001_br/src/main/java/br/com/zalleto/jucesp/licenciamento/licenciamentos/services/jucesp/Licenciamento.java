/*
 * JAX-WS service client for the licensing service. A static initializer resolves the WSDL URL
 * once, and the constructors pass it with the service QName to Service. getJucespBasicHttpBinding
 * then returns an ILicenciamento proxy for the basic HTTP endpoint. A malformed URL is not thrown
 * when the class loads. It is stored and rethrown only by the constructors that rely on the
 * default location.
 */
package br.com.zalleto.jucesp.licenciamento.licenciamentos.services.jucesp;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(
        name = "Licenciamento",
        targetNamespace = "Jucesp.Services.Licenciamentos.Licenciamento",
        wsdlLocation = "https://www.jucesp.sp.gov.br/Jucesp.Services/Licenciamentos/Licenciamento.svc?wsdl")
public class Licenciamento
        extends Service
{

    private final static URL LICENCIAMENTO_WSDL_LOCATION;
    private final static WebServiceException LICENCIAMENTO_EXCEPTION;
    private final static QName LICENCIAMENTO_QNAME = new QName("Jucesp.Services.Licenciamentos.Licenciamento", "Licenciamento");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // The system property servicosweb.url.jucesp.licenciamento overrides the built-in WSDL
            // address. It is read only once, when the class loads, so later changes to the
            // property have no effect.
            url = new URL(System.getProperty("servicosweb.url.jucesp.licenciamento", "https://www.jucesp.sp.gov.br/Jucesp.Services/Licenciamentos/Licenciamento.svc?wsdl"));
        } catch (MalformedURLException ex) {
            // Wrapping the error instead of throwing it keeps class initialization from failing.
            // Constructors that take an explicit URL still work when the property holds a
            // malformed address.
            e = new WebServiceException(ex);
        }
        LICENCIAMENTO_WSDL_LOCATION = url;
        LICENCIAMENTO_EXCEPTION = e;
    }

    /**
     * Both no-URL constructors go through __getWsdlLocation, so a bad property surfaces here as a
     * WebServiceException.
     */
    public Licenciamento() {
        super(__getWsdlLocation(), LICENCIAMENTO_QNAME);
    }

    public Licenciamento(WebServiceFeature... features) {
        super(__getWsdlLocation(), LICENCIAMENTO_QNAME, features);
    }

    /**
     * Constructors given a URL bypass the resolved default location and the stored exception
     * entirely.
     */
    public Licenciamento(URL wsdlLocation) {
        super(wsdlLocation, LICENCIAMENTO_QNAME);
    }

    public Licenciamento(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, LICENCIAMENTO_QNAME, features);
    }

    public Licenciamento(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public Licenciamento(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns ILicenciamento
     */
    @WebEndpoint(name = "Jucesp_BasicHttpBinding")
    public ILicenciamento getJucespBasicHttpBinding() {
        // Each call asks Service for a port proxy by this QName. The local name must match the
        // port declared in the WSDL, or getPort cannot resolve it.
        return super.getPort(new QName("Jucesp.Services.Licenciamentos.Licenciamento", "Jucesp_BasicHttpBinding"), ILicenciamento.class);
    }

    /**
     *
     * @param features
     *     A list of {@link WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ILicenciamento
     */
    @WebEndpoint(name = "Jucesp_BasicHttpBinding")
    public ILicenciamento getJucespBasicHttpBinding(WebServiceFeature... features) {
        return super.getPort(new QName("Jucesp.Services.Licenciamentos.Licenciamento", "Jucesp_BasicHttpBinding"), ILicenciamento.class, features);
    }

    private static URL __getWsdlLocation() {
        // The stored exception object is rethrown on every default construction, not recreated.
        if (LICENCIAMENTO_EXCEPTION != null) {
            throw LICENCIAMENTO_EXCEPTION;
        }
        return LICENCIAMENTO_WSDL_LOCATION;
    }

}

/*
 * JAX-WS service class that resolves the WSDL location once, when the class loads, and then builds
 * IInscricaoMunicipal proxies bound to the Jucesp_BasicHttpBinding port. The static block reads
 * the location from a system property, falls back to the built-in default, and stores any parse
 * failure instead of throwing it. The constructors without a URL go through __getWsdlLocation,
 * which rethrows that stored failure. A bad property therefore breaks only those constructors, and
 * constructors given an explicit URL bypass it.
 */
package br.com.zalleto.jucesp.inscricaomunicipal.inscricoesmunicipais.services.jucesp;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "InscricaoMunicipal",
        wsdlLocation = "https://www.jucesp.sp.gov.br/Jucesp.Services/InscricoesMunicipais/InscricaoMunicipal.svc?wsdl",
        targetNamespace = "Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal")
public class InscricaoMunicipal extends Service {

    private final static URL INSCRICAOMUNICIPAL_WSDL_LOCATION;
    private final static WebServiceException INSCRICAOMUNICIPAL_EXCEPTION;
    private final static QName INSCRICAOMUNICIPAL_QNAME = new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal", "InscricaoMunicipal");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // The system property must be set before this class is first loaded. The value is
            // fixed in static finals, so later changes are never seen.
            url = new URL(System.getProperty("servicosweb.url.jucesp.inscricaomunicipal", "https://www.jucesp.sp.gov.br/Jucesp.Services/InscricoesMunicipais/InscricaoMunicipal.svc?wsdl"));
        } catch (MalformedURLException ex) {
            // Kept rather than thrown, so a malformed value does not fail class initialization. It
            // is thrown later from __getWsdlLocation.
            e = new WebServiceException(ex);
        }
        INSCRICAOMUNICIPAL_WSDL_LOCATION = url;
        INSCRICAOMUNICIPAL_EXCEPTION = e;
    }

    /**
     * Uses the resolved WSDL location and the default service name. The Service superclass reads
     * the WSDL from that location when it is constructed.
     */
    public InscricaoMunicipal() {
        super(__getWsdlLocation(), INSCRICAOMUNICIPAL_QNAME);
    }

    public InscricaoMunicipal(WebServiceFeature... features) {
        super(__getWsdlLocation(), INSCRICAOMUNICIPAL_QNAME, features);
    }

    public InscricaoMunicipal(URL wsdlLocation) {
        super(wsdlLocation, INSCRICAOMUNICIPAL_QNAME);
    }

    public InscricaoMunicipal(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, INSCRICAOMUNICIPAL_QNAME, features);
    }

    /**
     * Lets callers target a different service QName. It must name a service declared in the given
     * WSDL.
     */
    public InscricaoMunicipal(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public InscricaoMunicipal(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return returns IInscricaoMunicipal
     */
    @WebEndpoint(name = "Jucesp_BasicHttpBinding")
    public IInscricaoMunicipal getJucespBasicHttpBinding() {
        // The port QName must match a port declared in the WSDL, otherwise getPort fails with a
        // WebServiceException.
        return super.getPort(new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal", "Jucesp_BasicHttpBinding"), IInscricaoMunicipal.class);
    }

    /**
     *
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to
     * configure on the proxy. Supported features not in the
     * <code>features</code> parameter will have their default values.
     * @return returns IInscricaoMunicipal
     */
    @WebEndpoint(name = "Jucesp_BasicHttpBinding")
    public IInscricaoMunicipal getJucespBasicHttpBinding(WebServiceFeature... features) {
        return super.getPort(new QName("Jucesp.Services.InscricoesMunicipais.InscricaoMunicipal", "Jucesp_BasicHttpBinding"), IInscricaoMunicipal.class, features);
    }

    private static URL __getWsdlLocation() {
        if (INSCRICAOMUNICIPAL_EXCEPTION != null) {
            throw INSCRICAOMUNICIPAL_EXCEPTION;
        }
        return INSCRICAOMUNICIPAL_WSDL_LOCATION;
    }

}

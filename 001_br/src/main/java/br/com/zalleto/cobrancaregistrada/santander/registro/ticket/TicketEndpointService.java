/*
 * Builds the JAX-WS client for the ticket service and hands out TicketEndpoint proxies. The static
 * block resolves the WSDL once, as a classpath resource. The no-argument and features-only
 * constructors use that resolved location, while the others take a caller-supplied WSDL URL and,
 * optionally, a service QName. Calls go through the proxy that getTicketEndpointPort returns.
 */
package br.com.zalleto.cobrancaregistrada.santander.registro.ticket;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "TicketEndpointService", targetNamespace = "http://impl.webservice.dl.app.bsbr.altec.com/", wsdlLocation = "https://ymbdlb.santander.com.br/dl-ticket-services/TicketEndpointService/TicketEndpointService.wsdl")
public class TicketEndpointService
    extends Service
{

    private final static URL TICKETENDPOINTSERVICE_WSDL_LOCATION;
    private final static WebServiceException TICKETENDPOINTSERVICE_EXCEPTION;
    private final static QName TICKETENDPOINTSERVICE_QNAME = new QName("http://impl.webservice.dl.app.bsbr.altec.com/", "TicketEndpointService");

    static {
        URL url = null;
        WebServiceException e = null;
        // The name is resolved relative to this class's package, so the WSDL must sit beside the
        // class on the classpath; when it is absent, the stored location is null.
        url = TicketEndpointService.class.getResource("TicketEndpointService.wsdl");
        TICKETENDPOINTSERVICE_WSDL_LOCATION = url;
        TICKETENDPOINTSERVICE_EXCEPTION = e;
    }

    /**
     * Uses the WSDL location and service name resolved in the static block.
     */
    public TicketEndpointService() {
        super(__getWsdlLocation(), TICKETENDPOINTSERVICE_QNAME);
    }

    public TicketEndpointService(WebServiceFeature... features) {
        super(__getWsdlLocation(), TICKETENDPOINTSERVICE_QNAME, features);
    }

    /**
     * Lets callers point at another WSDL while keeping the default service name.
     */
    public TicketEndpointService(URL wsdlLocation) {
        super(wsdlLocation, TICKETENDPOINTSERVICE_QNAME);
    }

    public TicketEndpointService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, TICKETENDPOINTSERVICE_QNAME, features);
    }

    public TicketEndpointService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public TicketEndpointService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    @WebEndpoint(name = "TicketEndpointPort")
    public TicketEndpoint getTicketEndpointPort() {
        // Asks the service for the port with this QName and binds it to the TicketEndpoint
        // interface.
        return super.getPort(new QName("http://impl.webservice.dl.app.bsbr.altec.com/", "TicketEndpointPort"), TicketEndpoint.class);
    }

    @WebEndpoint(name = "TicketEndpointPort")
    public TicketEndpoint getTicketEndpointPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://impl.webservice.dl.app.bsbr.altec.com/", "TicketEndpointPort"), TicketEndpoint.class, features);
    }

    private static URL __getWsdlLocation() {
        // The stored exception is assigned null in the static block, so this check passes and the
        // classpath location is returned.
        if (TICKETENDPOINTSERVICE_EXCEPTION!= null) {
            throw TICKETENDPOINTSERVICE_EXCEPTION;
        }
        return TICKETENDPOINTSERVICE_WSDL_LOCATION;
    }

}

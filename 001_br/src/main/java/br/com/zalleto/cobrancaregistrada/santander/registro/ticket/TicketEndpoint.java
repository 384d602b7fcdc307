package br.com.zalleto.cobrancaregistrada.santander.registro.ticket;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Port of the ticket service: create takes the title's data and answers the ticket that the
 * registration then sends.
 */
@WebService(targetNamespace = "http://impl.webservice.dl.app.bsbr.altec.com/", name = "TicketEndpoint")
public interface TicketEndpoint {

    @WebMethod
    @WebResult(name = "TicketResponse", targetNamespace = "")
    @RequestWrapper(localName = "create", targetNamespace = "http://impl.webservice.dl.app.bsbr.altec.com/", className = "br.com.zalleto.cobrancaregistrada.santander.registro.ticket.Create")
    @ResponseWrapper(localName = "createResponse", targetNamespace = "http://impl.webservice.dl.app.bsbr.altec.com/")
    TicketResponse create(@WebParam(name = "TicketRequest", targetNamespace = "") TicketRequest ticketRequest);

}

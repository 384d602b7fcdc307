/*
 * JAXB binds the three fields directly through field access, and propOrder writes them as message,
 * retCode, ticket in that order. The getters and setters only copy references and check nothing.
 */
package br.com.zalleto.cobrancaregistrada.santander.registro.ticket;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Answer of the ticket service: the return code, its message and the ticket that carries the title's data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ticketResponse", propOrder = {"message", "retCode", "ticket"})
public class TicketResponse {

    // A field stays null when its element is missing from the unmarshalled XML, and a null field
    // writes no element when marshalling.
    protected String message;
    protected String retCode;
    protected String ticket;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

}

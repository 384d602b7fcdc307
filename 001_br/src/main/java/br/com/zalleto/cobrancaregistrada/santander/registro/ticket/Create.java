package br.com.zalleto.cobrancaregistrada.santander.registro.ticket;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for the create call, holding exactly one TicketRequest, declared with an empty type
 * namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "", name = "create", propOrder = {
    "ticketRequest"
})
public class Create {

    // The element name is capitalised and so differs from the field name; the XML carries
    // TicketRequest, not ticketRequest.
    @XmlElement(name = "TicketRequest")
    protected TicketRequest ticketRequest;

    /**
     * Gets the value of the ticketRequest property.
     * 
     * @return
     *     possible object is
     *     {@link TicketRequest }
     *     
     */
    public TicketRequest getTicketRequest() {
        return ticketRequest;
    }

    /**
     * Sets the value of the ticketRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link TicketRequest }
     *     
     */
    public void setTicketRequest(TicketRequest value) {
        this.ticketRequest = value;
    }

}

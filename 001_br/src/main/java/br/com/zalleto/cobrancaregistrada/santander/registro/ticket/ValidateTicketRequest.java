package br.com.zalleto.cobrancaregistrada.santander.registro.ticket;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request body for ticket validation. propOrder fixes the XML order as renewTicket, sistema,
 * ticket, whatever order the fields are declared in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validateTicketRequest", propOrder = {
    "renewTicket",
    "sistema",
    "ticket"
})
public class ValidateTicketRequest {

    // Boxed so it can stay unset; a null value leaves the element out of the XML rather than
    // sending false.
    protected Boolean renewTicket;
    protected String sistema;
    protected String ticket;

    /**
     * Gets the value of the renewTicket property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRenewTicket() {
        // Returns null when never set, so unboxing the result directly can throw.
        return renewTicket;
    }

    /**
     * Sets the value of the renewTicket property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRenewTicket(Boolean value) {
        this.renewTicket = value;
    }

    /**
     * Gets the value of the sistema property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSistema() {
        return sistema;
    }

    /**
     * Sets the value of the sistema property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSistema(String value) {
        this.sistema = value;
    }

    /**
     * Gets the value of the ticket property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTicket() {
        return ticket;
    }

    /**
     * Sets the value of the ticket property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTicket(String value) {
        this.ticket = value;
    }

}

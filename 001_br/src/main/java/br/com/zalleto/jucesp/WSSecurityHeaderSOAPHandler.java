/*
 * Adds a WS-Security UsernameToken to SOAP messages as a JAX-WS handler on a port's chain.
 * handleMessage is called for every message but changes only outbound ones, building the header
 * from the two strings fixed at construction. The other callbacks only let processing go on.
 */
package br.com.zalleto.jucesp;

import java.util.Collections;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

/**
 * Puts a WS-Security UsernameToken with the given user and plain-text password into the SOAP header
 * of every outbound message of the port it is set on. Inbound messages pass unchanged.
 */
public class WSSecurityHeaderSOAPHandler implements SOAPHandler<SOAPMessageContext> {

    private static final String WSSE_NS = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
    private static final String PASSWORD_TEXT = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordText";

    private final String username;
    private final String password;

    public WSSecurityHeaderSOAPHandler(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public boolean handleMessage(SOAPMessageContext context) {
        // A missing property or FALSE, as on inbound messages, fails this test.
        if (Boolean.TRUE.equals(context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY))) {
            try {
                SOAPEnvelope envelope = context.getMessage().getSOAPPart().getEnvelope();
                // An envelope may lack a header, so one is added first.
                SOAPHeader header = envelope.getHeader() != null ? envelope.getHeader() : envelope.addHeader();
                SOAPElement security = header.addChildElement("Security", "wsse", WSSE_NS);
                // Only the prefix is given here; it resolves to WSSE_NS through the declaration
                // made on Security just above.
                SOAPElement usernameToken = security.addChildElement("UsernameToken", "wsse");
                usernameToken.addChildElement("Username", "wsse").addTextNode(username);
                SOAPElement passwordElement = usernameToken.addChildElement("Password", "wsse");
                // The unqualified Type attribute marks the password as sent in plain text.
                passwordElement.setAttribute("Type", PASSWORD_TEXT);
                passwordElement.addTextNode(password);
                context.getMessage().saveChanges();
            } catch (SOAPException ex) {
                // The checked SOAPException cannot leave handleMessage, so it is wrapped in the
                // unchecked WebServiceException.
                throw new WebServiceException(ex);
            }
        }
        return true;
    }

    @Override
    public Set<QName> getHeaders() {
        // No header QNames are declared as understood by this handler.
        return Collections.emptySet();
    }

    @Override
    public boolean handleFault(SOAPMessageContext context) {
        return true;
    }

    @Override
    public void close(MessageContext context) {
    }

}

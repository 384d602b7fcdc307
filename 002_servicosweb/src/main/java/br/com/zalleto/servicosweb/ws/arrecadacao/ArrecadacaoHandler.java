/*
 * SOAP handler that gives each message exchange a random UUID under the context key
 * arrecadacao.request.id and removes it in close. Both handleMessage and handleFault return true,
 * so processing goes on unchanged, and getHeaders claims no headers.
 */
package br.com.zalleto.servicosweb.ws.arrecadacao;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

public class ArrecadacaoHandler implements SOAPHandler<SOAPMessageContext> {

    private static final String REQUEST_ID = "arrecadacao.request.id";

    @Override
    public boolean handleMessage(SOAPMessageContext context) {
        try {
            HttpServletRequest request = (HttpServletRequest) context.get(MessageContext.SERVLET_REQUEST);
            HttpServletResponse response = (HttpServletResponse) context.get(MessageContext.SERVLET_RESPONSE);
            String requestId;
            // The id is created only when absent, so a later pass over the same context, such as
            // the outbound reply, reuses it.
            if (context.containsKey(REQUEST_ID)) {
                requestId = (String) context.get(REQUEST_ID);
            } else {
                requestId = generateRequestId();
                context.put(REQUEST_ID, requestId);
            }

            // A SOAPException from reading the header or body is swallowed, and the method still
            // returns true, so message processing continues.
            SOAPMessage message = context.getMessage();
            SOAPHeader header = message.getSOAPHeader();
            SOAPBody body = message.getSOAPBody();
        } catch (SOAPException e) {
        }

        return true;
    }

    @Override
    public boolean handleFault(SOAPMessageContext context) {
        return true;
    }

    @Override
    public void close(MessageContext context) {
        context.remove(REQUEST_ID);
    }

    @Override
    public Set<QName> getHeaders() {
        return Collections.emptySet();
    }

    /**
     * Writes the whole envelope to memory and decodes the bytes as UTF-8. Any failure is rethrown
     * wrapped in a SOAPException.
     */
    private String getMessageAsString(SOAPMessage message) throws SOAPException {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            message.writeTo(baos);
            return baos.toString("UTF-8");
        } catch (Exception ex) {
            throw new SOAPException(ex);
        }
    }

    private String generateRequestId() {
        return UUID.randomUUID().toString();
    }

    private String getRemoteHost(HttpServletRequest servletRequest) {
        String xForwardedFor = servletRequest.getHeader("X-FORWARDED-FOR");
        // Returns the direct peer host, with the X-Forwarded-For value appended in parentheses
        // when present. For example, peer "proxy" and header "client" give "proxy (client)".
        return servletRequest.getRemoteHost() + (xForwardedFor != null ? " (" + xForwardedFor + ")" : "");
    }
}

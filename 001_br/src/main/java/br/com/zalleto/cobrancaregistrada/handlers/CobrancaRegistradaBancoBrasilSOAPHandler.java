/*
 * JAX-WS handler that attaches a fixed Authorization header value, given once at construction, to
 * outbound messages. It leaves inbound messages and faults untouched.
 */
package br.com.zalleto.cobrancaregistrada.handlers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

/**
 * Puts the OAuth token ("Bearer ...") in the Authorization HTTP header of each request that the
 * boleto registration port sends.
 */
public class CobrancaRegistradaBancoBrasilSOAPHandler implements SOAPHandler<SOAPMessageContext> {

    /**
     * The header value is sent exactly as given; the handler adds no scheme prefix, so the caller
     * passes the whole value.
     */
    private final String authorization;

    public CobrancaRegistradaBancoBrasilSOAPHandler(String authorization) {
        this.authorization = authorization;
    }

    @Override
    public Set<QName> getHeaders() {
        return Collections.emptySet();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean handleMessage(SOAPMessageContext context) {
        // Boolean.TRUE.equals also treats a missing direction property as inbound, so headers are
        // only touched on requests.
        if (Boolean.TRUE.equals(context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY))) {
            Map<String, List<String>> headers = (Map<String, List<String>>) context.get(MessageContext.HTTP_REQUEST_HEADERS);
            // Headers already in the context are copied, so values set earlier are kept and the
            // map written back can be modified.
            headers = headers == null ? new HashMap<>() : new HashMap<>(headers);
            // put replaces any Authorization entry already present with this single value.
            headers.put("Authorization", Collections.singletonList(authorization));
            context.put(MessageContext.HTTP_REQUEST_HEADERS, headers);
        }
        // Returning true lets the message go on to the next handler.
        return true;
    }

    @Override
    public boolean handleFault(SOAPMessageContext context) {
        return true;
    }

    @Override
    public void close(MessageContext context) {
    }

}

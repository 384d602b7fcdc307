/*
 * JAX-WS handler that writes each message, both normal messages and faults, to java.util.logging
 * at INFO level. The log line is prefixed by its direction. Any failure while writing is only
 * logged, and the message always goes on.
 */
package br.com.zalleto.cobrancaregistrada.handlers;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

/**
 * Logs each SOAP message that a port sends or receives, faults included, and lets it pass.
 */
public class LoggingSOAPHandler implements SOAPHandler<SOAPMessageContext> {

    private static final Logger logger = Logger.getLogger(LoggingSOAPHandler.class.getName());

    @Override
    public Set<QName> getHeaders() {
        return Collections.emptySet();
    }

    @Override
    public boolean handleMessage(SOAPMessageContext context) {
        log(context);
        return true;
    }

    @Override
    public boolean handleFault(SOAPMessageContext context) {
        log(context);
        return true;
    }

    @Override
    public void close(MessageContext context) {
    }

    private void log(SOAPMessageContext context) {
        // The direction property tells sent from received messages and picks the log prefix.
        boolean saida = (Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The whole message is written to memory first and then decoded as UTF-8 text for the
            // log line.
            context.getMessage().writeTo(out);
            logger.info((saida ? "SOAP enviado: " : "SOAP recebido: ") + out.toString("UTF-8"));
        } catch (Exception ex) {
            // Errors while serializing are logged as a warning and swallowed, so logging never
            // stops the exchange.
            logger.log(Level.WARNING, "Não foi possível registrar a mensagem SOAP", ex);
        }
    }

}

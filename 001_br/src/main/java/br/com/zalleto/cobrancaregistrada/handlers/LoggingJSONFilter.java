/*
 * Logs JAX-RS client traffic: the request line, response status and headers go to standard output
 * with the Authorization value masked, and up to 8 KB of each body goes to java.util.logging. The
 * request filter wraps the outgoing entity stream in a LoggingStream and stores it as a context
 * property under ENTITY_STREAM_PROPERTY. aroundWriteTo reads that property back once the body has
 * been written. The response filter reads ahead on the inbound stream and then rewinds it, so the
 * caller still receives the whole body.
 */
package br.com.zalleto.cobrancaregistrada.handlers;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.client.ClientRequestContext;
import javax.ws.rs.client.ClientRequestFilter;
import javax.ws.rs.client.ClientResponseContext;
import javax.ws.rs.client.ClientResponseFilter;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.ext.WriterInterceptor;
import javax.ws.rs.ext.WriterInterceptorContext;

public class LoggingJSONFilter implements ClientRequestFilter, ClientResponseFilter, WriterInterceptor {

    private static final Logger logger = Logger.getLogger(LoggingJSONFilter.class.getName());

    private static final String ENTITY_STREAM_PROPERTY = "LoggingJSONFilter.entityStream";

    private static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    /**
     * Body logging cap in bytes (8192). Both directions keep one extra byte beyond this so they
     * can tell that the body was cut off.
     */
    private final int maxEntitySize = 1024 * 8;

    private void log(StringBuilder sb) {
        logger.info(sb.toString());
    }

    /**
     * Peeks at the response body with mark/reset and returns the stream the caller must install
     * from now on. That may be a new BufferedInputStream when the original cannot mark. A single
     * read call is made, so the logged text can be shorter than the cap even when more bytes
     * follow.
     */
    private InputStream logInboundEntity(
            StringBuilder b, InputStream stream, Charset charset) throws IOException {

        if (!stream.markSupported()) {
            stream = new BufferedInputStream(stream);
        }
        // The mark limit of cap+1 keeps the mark valid after reading up to 8193 bytes, so the
        // reset below can still rewind.
        stream.mark(maxEntitySize + 1);
        final byte[] entity = new byte[maxEntitySize + 1];
        final int entitySize = stream.read(entity);
        b.append(new String(entity, 0, Math.min(entitySize, maxEntitySize), charset));
        // Reading one byte past the cap is how truncation is detected. For example, a 10000-byte
        // body reads 8193 bytes, logs the first 8192 and adds the marker.
        if (entitySize > maxEntitySize) {
            b.append("...more...");
        }
        // Rewinds so the downstream reader sees the body from its first byte, as though nothing
        // had been read.
        stream.reset();
        return stream;
    }

    @Override
    public void filter(ClientRequestContext requestContext) throws IOException {
        System.out.println("################################################################################");
        System.out.println("REQUEST");
        System.out.println("################################################################################");
        System.out.print(requestContext.getMethod() + " ");
        System.out.println(requestContext.getUri().toString());
        logHeaders(requestContext.getStringHeaders());
        if (requestContext.hasEntity()) {
            // Tees the outgoing body. The property is the only link that lets aroundWriteTo find
            // this same stream later.
            final OutputStream stream = new LoggingStream(requestContext.getEntityStream());
            requestContext.setEntityStream(stream);
            requestContext.setProperty(ENTITY_STREAM_PROPERTY, stream);
        }
        System.out.println("################################################################################");
    }

    @Override
    public void filter(ClientRequestContext requestContext, ClientResponseContext responseContext) throws IOException {

        System.out.println("################################################################################");
        System.out.println("RESPONSE");
        System.out.println("################################################################################");
        System.out.println(responseContext.getStatus() + " - " + responseContext.getStatusInfo().getReasonPhrase());
        logHeaders(responseContext.getHeaders());
        final StringBuilder sb = new StringBuilder();
        if (responseContext.hasEntity()) {
            responseContext.setEntityStream(
                    logInboundEntity(sb, responseContext.getEntityStream(), DEFAULT_CHARSET));
            log(sb);
        }
        System.out.println("################################################################################");
    }


    @Override
    public void aroundWriteTo(WriterInterceptorContext context) throws IOException, WebApplicationException {
        // Fetched before proceed but used after it, because the bytes pass through the
        // LoggingStream only while proceed writes the entity. The property is null when the
        // request had no body.
        final LoggingStream stream = (LoggingStream) context.getProperty(ENTITY_STREAM_PROPERTY);
        context.proceed();
        if (stream != null) {
            log(stream.getStringBuilder(DEFAULT_CHARSET));
        }
    }

    /**
     * Prints each header name followed by its list of values.
     */
    private void logHeaders(MultivaluedMap<String, String> headers) {
        for (String header : headers.keySet()) {
            System.out.print(header + ": ");
            // the credential itself is never printed
            if ("Authorization".equalsIgnoreCase(header)) {
                System.out.println("[oculto]");
            } else {
                System.out.println(headers.get(header));
            }
        }
        System.out.println();
    }


    /**
     * Copies every byte written into a bounded buffer while passing it on unchanged. Only
     * write(int) is overridden, and FilterOutputStream routes its array writes through write(int)
     * one byte at a time, so every byte is seen here.
     */
    private class LoggingStream extends FilterOutputStream {

        private final StringBuilder sb = new StringBuilder();
        private final ByteArrayOutputStream baos = new ByteArrayOutputStream();

        LoggingStream(OutputStream out) {
            super(out);
        }

        /**
         * Appends to the same builder on every call, so a second call would repeat the text.
         */
        StringBuilder getStringBuilder(Charset charset) {
            // write entity to the builder
            final byte[] entity = baos.toByteArray();

            sb.append(new String(entity, 0, Math.min(entity.length, maxEntitySize), charset));
            if (entity.length > maxEntitySize) {
                sb.append("...more...");
            }

            return sb;
        }

        @Override
        public void write(int i) throws IOException {
            // The check `<=` lets the buffer grow to cap+1 bytes (at 8192 one more byte is
            // stored), which is enough for the overflow test in getStringBuilder.
            if (baos.size() <= maxEntitySize) {
                baos.write(i);
            }
            out.write(i);
        }
    }
}

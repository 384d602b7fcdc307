/*
 * Supplies one shared Jackson ObjectMapper to the JAX-RS runtime for JSON. The constructor
 * configures it once, and getContext returns that same instance for every type asked for. The
 * mapper leaves out null properties, ignores unknown incoming properties, indents its output and
 * writes dates as text instead of timestamps.
 */
package br.com.zalleto.servicosweb.ws.provider;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.joda.JodaModule;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.ext.ContextResolver;
import javax.ws.rs.ext.Provider;

@Provider
@Produces({MediaType.APPLICATION_JSON})
public class CustomJsonProvider implements ContextResolver<ObjectMapper> {

    private final ObjectMapper context;

    public CustomJsonProvider() {
        context = new ObjectMapper();
        context.registerModule(new JodaModule());
        context.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        context.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        context.configure(SerializationFeature.INDENT_OUTPUT, true);
        context.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false);
        
        context.enable(SerializationFeature.INDENT_OUTPUT);
        // Time zone and locale are taken from the JVM defaults once, when the provider is built,
        // so the output follows the server's settings.
        context.setTimeZone(TimeZone.getDefault());
        context.setLocale(Locale.getDefault());
        
        // Plain java.util.Date values are written with this pattern, so only year, month and day
        // appear and any time of day is dropped.
        context.setDateFormat(new SimpleDateFormat("yyyy-MM-dd"));
    }

    @Override
    public ObjectMapper getContext(Class<?> objectType) {
        return this.context;
    }
}

/*
 * Adds two security schemes to the generated Swagger document once the resource scan ends, so
 * endpoints can name them in their @Authorization annotations.
 */
package br.com.zalleto.servicosweb.ws;

import io.swagger.annotations.SwaggerDefinition;
import io.swagger.jaxrs.Reader;
import io.swagger.jaxrs.config.ReaderListener;
import io.swagger.models.Swagger;
import io.swagger.models.auth.ApiKeyAuthDefinition;
import io.swagger.models.auth.BasicAuthDefinition;
import io.swagger.models.auth.In;

@SwaggerDefinition
public class ApiDefinition implements ReaderListener {

    /**
     * Keys under which the schemes are registered; endpoint annotations must use these same
     * strings to refer to them.
     */
    public static final String BASIC_AUTH_SCHEME = "basicAuth";
    public static final String BEARER_AUTH_SCHEME = "bearerAuth";

    @Override
    public void beforeScan(Reader reader, Swagger swagger) {

    }

    @Override
    public void afterScan(Reader reader, Swagger swagger) {
        // The bearer scheme is an API key named Bearer, read from the request header.
        ApiKeyAuthDefinition apiKeyAuthDefinition
                = new ApiKeyAuthDefinition("Bearer", In.HEADER);
        BasicAuthDefinition basicAuthDefinition
                = new BasicAuthDefinition();

        swagger.addSecurityDefinition(BASIC_AUTH_SCHEME, basicAuthDefinition);
        swagger.addSecurityDefinition(BEARER_AUTH_SCHEME, apiKeyAuthDefinition);

    }
}

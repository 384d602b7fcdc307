/*
 * Mounts the JAX-RS application under /rest and configures Swagger metadata for the resources in
 * the ws package.
 */
package br.com.zalleto.servicosweb.ws;

import io.swagger.annotations.SwaggerDefinition;
import io.swagger.jaxrs.config.BeanConfig;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/rest")
@SwaggerDefinition(
        consumes = "application/json",
        produces = "application/json")
public class ApplicationConfig extends Application {

    public ApplicationConfig() {
        BeanConfig conf = new BeanConfig();
        conf.setTitle("SIA - Portal de Serviços");
        conf.setDescription("API para integração com sistemas de terceiros");
        conf.setVersion("1.0.0");
        conf.setSchemes(new String[]{"http", "https"});
        conf.setResourcePackage("br.com.zalleto.servicosweb.ws");
        // Enabling scan makes Swagger read the resource package with the settings given so far.
        conf.setScan(true);
        conf.setBasePath("/servicosweb-ws/rest");
    }
}

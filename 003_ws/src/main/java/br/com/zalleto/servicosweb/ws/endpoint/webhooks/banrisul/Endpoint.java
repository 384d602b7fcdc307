/*
 * Receives Banrisul Pix webhooks by POST at /hook/banrisul/pix and passes all parsing, settlement
 * and error handling to DefaultEndpoint with the BANRISUL bank value.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.banrisul;

import br.com.zalleto.servicosweb.business.financeiro.ServicePix;
import br.com.zalleto.servicosweb.ws.endpoint.webhooks.DefaultEndpoint;
import br.com.zalleto.util.enums.Bancos;

import javax.ejb.EJB;
import javax.enterprise.context.RequestScoped;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/hook/banrisul")
@RequestScoped
public class Endpoint {

    private static final Logger log = LoggerFactory.getLogger(Endpoint.class);

    @EJB
    private ServicePix servicePix;

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Path("/pix")
    public Response pix(String json) {
        // The raw body comes in as a String, so DefaultEndpoint can both parse it and store the
        // original text with each settlement.
        return DefaultEndpoint.defaultPixWebhook(json, servicePix, log, Bancos.BANRISUL);
    }
}

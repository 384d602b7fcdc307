/*
 * Receives Sicoob Pix webhook POSTs at /hook/sicoob/pix, where one body can carry several
 * payments. Each entry in the pix array is settled in order through ServicePix.baixarWebhook under
 * the BANCOOB bank code, each time with the whole raw JSON. Any exception is logged, stored with
 * the raw body through logWebhook, and answered with 500.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.sicoob;

import br.com.zalleto.servicosweb.business.financeiro.ServicePix;
import br.com.zalleto.servicosweb.ws.endpoint.webhooks.sicoob.schema.Payload;
import br.com.zalleto.servicosweb.ws.endpoint.webhooks.sicoob.schema.Pix;
import br.com.zalleto.util.enums.Bancos;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;

import javax.ejb.EJB;
import javax.enterprise.context.RequestScoped;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/hook/sicoob")
@RequestScoped
public class Endpoint {

    private static final Logger log = LoggerFactory.getLogger(Endpoint.class);

    @EJB
    private ServicePix servicePix;

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Path("/pix")
    public Response pix(String json) {

        ObjectMapper mapper = new ObjectMapper();
        Payload payload;
        try {
            json = json.trim();

            payload = mapper.readValue(json, Payload.class);
            // Entries settled before a failing one stay settled, and the response is still 500. A
            // body without a pix array throws here and is handled the same way.
            for (Pix pix : payload.getPix()) {
                // The amount passes through a double, so its scale follows Double.toString.
                servicePix.baixarWebhook(Bancos.BANCOOB, pix.getTxid(), null, null, BigDecimal.valueOf(pix.getValor().doubleValue()), pix.getHorario(), json);
            }

            return Response.ok().build();
        } catch (Exception e) {
            log.error("Não foi possível fazer a baixa de webhook", e);
            servicePix.logWebhook(Bancos.BANCOOB, json, ExceptionUtils.getStackTrace(e));
            return Response.serverError().build();
        }

    }
}

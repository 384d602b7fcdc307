/*
 * Receives Santander Pix webhook POSTs at /hook/santander/pix and turns each one into a payment
 * settlement. A caller whose remote address is not in the configured whitelist gets 403 before the
 * body is read. Otherwise the JSON body is bound to Payload, the text amount is converted to
 * BigDecimal, and txid, amount, time and the trimmed raw JSON go to ServicePix.baixarWebhook. Any
 * exception is logged, the raw body and stack trace are stored through ServicePix.logWebhook, and
 * the response is 500.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.santander;

import br.com.zalleto.servicosweb.business.financeiro.ServicePix;
import br.com.zalleto.servicosweb.ws.endpoint.webhooks.santander.schema.Payload;
import br.com.zalleto.util.enums.Bancos;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJB;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/hook/santander")
public class Endpoint {

    private static final Logger log = LoggerFactory.getLogger(Endpoint.class);

    /**
     * Holds exactly one address, read from the system property once when the class initializes, so
     * a later change to the property is not seen by this list.
     */
    public static final List<String> whitelist = Collections.singletonList(System.getProperty("servicosweb.webhook.santander.ip", ""));

    @EJB
    private ServicePix servicePix;

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Path("/pix")
    public Response pix(String json, @Context HttpServletRequest request) {

        log.debug("SANTANDER webhook pix");

        log.trace("Checando validade do IP");
        // Exact string comparison against the connecting socket's address as reported by the
        // servlet container.
        if (!whitelist.contains(request.getRemoteAddr())) {
            log.trace("IP nao autorizado");
            
            log.debug("Retorno 403 FORBIDDEN");
            return Response.status(Status.FORBIDDEN).build();
        }

        ObjectMapper mapper = new ObjectMapper();
        Payload payload = null;
        try {
            log.trace("Processando json recebido: {}", json);
            // The trimmed text is both what gets parsed and what is stored as the raw payload.
            json = json.trim();

            payload = mapper.readValue(json, Payload.class);
            BigDecimal valor = null;
            log.trace("Converterndo campo 'valor'");
            try {
                // Goes through double, so BigDecimal.valueOf takes the scale of Double.toString:
                // "10.50" becomes 10.5. Unparseable text leaves valor null, and settlement still
                // runs. A missing field makes parseDouble throw NullPointerException instead,
                // which the outer catch turns into a 500.
                valor = BigDecimal.valueOf(Double.parseDouble(payload.getValor()));
            } catch (NumberFormatException e) {
                log.trace("Falha ao converter o valor: {}", payload.getValor());
            }

            log.trace("Fazendo baixa do pix");
            servicePix.baixarWebhook(Bancos.SANTANDER, payload.getTxid(), null, null, valor, payload.getHorario(), json);

            log.debug("Retorno 200 OK");
            return Response.ok().build();
        } catch (Exception e) {
            log.error("Não foi possível fazer a baixa de webhook", e);
            // Records the failure with the raw body so it can be inspected later; the caller only
            // sees the status code.
            servicePix.logWebhook(Bancos.SANTANDER, json, ExceptionUtils.getStackTrace(e));

            log.debug("Retorno 500 INTERNAL SERVER ERROR");
            return Response.serverError().build();
        }

    }

}

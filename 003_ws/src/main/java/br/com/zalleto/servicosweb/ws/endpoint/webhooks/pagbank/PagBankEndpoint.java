/*
 * Receives PagBank checkout webhooks and passes each decoded Order to
 * PagBankService.registrarPagamento together with the raw body. The endpoint first checks that the
 * integration is configured, returning 503 if not, and only warns when not in production. It then
 * checks the x-authenticity-token header against a SHA-256 of the stored token and the body,
 * returning 401 on mismatch. Malformed JSON returns 400 and other I/O failures return 500. A
 * PagbankException raised during registration is only logged, so the response is still 200.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.pagbank;

import br.com.zalleto.pagbank.PagbankException;
import br.com.zalleto.pagbank.order.Order;
import br.com.zalleto.servicosweb.business.financeiro.PagBankService;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.swagger.annotations.Api;

import java.io.IOException;
import java.util.Objects;

import javax.inject.Inject;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Api(tags = "PagBank")
@Path("/pagbank")
public class PagBankEndpoint {

    private static final Logger log = LoggerFactory.getLogger(PagBankEndpoint.class);

    @Inject
    private PagBankService pagBankService;

    @POST
    @Path("/checkout/webhook")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response webhook(
            @Context HttpServletRequest request,
            @HeaderParam("x-authenticity-token") String authenticity,
            @HeaderParam("x-product-origin") String productOrigin,
            @HeaderParam("x-product-id") String productId,
            String json) {

        if (!pagBankService.isPagBankIntegrado()) {
            log.warn("Tentativa de acesso ao webhook do PagBank, com token desconfigurado: origem = {}", request.getHeader("X-Forwarded-For"));
            return Response.status(Response.Status.SERVICE_UNAVAILABLE).build();
        }
        if (!pagBankService.isPagbankProducao()) {
            log.warn("Tentativa de chamada ao webhook do PagBank em modo homologação!");
        }
        // Runs on the raw body before parsing, so the digest covers exactly the text received; any
        // reformatting would change it.
        if (!verifyAuthenticity(authenticity, json)) {
            log.warn("Chamada ao webhook do PagBank com assinatura invalida: origem = {}", request.getHeader("X-Forwarded-For"));
            return Response.status(Response.Status.UNAUTHORIZED).build();
        }

        try {
            ObjectMapper mapper = new ObjectMapper();
            // Lets Order map payloads that carry fields it does not declare.
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            Order order = mapper.readValue(json, Order.class);
            processOrder(order, json);

            return Response.ok().build();
        } catch (JsonParseException e) {
            log.error(e.getMessage(), e);
            return Response.status(Response.Status.BAD_REQUEST).build();
        } catch (IOException e) {
            log.error(e.getMessage(), e);
            return Response.status(Response.Status.INTERNAL_SERVER_ERROR).build();
        }
    }

    /**
     * Only PagbankException is absorbed here. Other unchecked exceptions propagate out of webhook
     * uncaught.
     */
    private void processOrder(Order order, String json) {
        try {
            this.pagBankService.registrarPagamento(order, json);
        } catch (PagbankException e) {
            log.warn(e.getMessage());
        }
    }

    /**
     * Hashes the token, a hyphen and the body; for example, token abc with body {} hashes the text
     * abc-{}. Objects.equals is case-sensitive against the lower-case hex that sha256Hex produces,
     * and a missing header compares as null, so it fails.
     */
    private boolean verifyAuthenticity(String authenticity, String json) {
        String hex = DigestUtils.sha256Hex(pagBankService.getPagbankToken() + "-" + json);
        return Objects.equals(hex, authenticity);
    }


}

/*
 * Receives Gerencianet Pix webhook posts and settles each pix entry through ServicePix. Three
 * gates run in order before any parsing: the X-Forwarded-For header must equal the whitelisted
 * address, then the hmac query parameter must be present, then it must match
 * servicePix.getSecurityHash(). Missing hmac gives 401, and a rejected address or hash gives 403.
 * The payer is taken from the optional gnExtras block, and each entry is passed to baixarWebhook
 * with Bancos.GERENCIANET and the trimmed JSON. Any failure after the gates is recorded through
 * logWebhook and returns 500.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.gerencianet;

import br.com.zalleto.servicosweb.business.financeiro.ServicePix;
import br.com.zalleto.servicosweb.ws.endpoint.webhooks.gerencianet.schema.Pagador;
import br.com.zalleto.servicosweb.ws.endpoint.webhooks.gerencianet.schema.Payload;
import br.com.zalleto.servicosweb.ws.endpoint.webhooks.gerencianet.schema.Pix;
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
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/hook/gerencianet")
public class Endpoint {

    private static final Logger log = LoggerFactory.getLogger(Endpoint.class);
    /**
     * Read once at class initialization from a system property with a fixed default, so a later
     * change to the property has no effect. The list always has exactly one entry.
     */
    public static final List<String> whitelist = Collections.singletonList(System.getProperty("servicosweb.webhook.gerencianet.ip", "34.193.116.226"));

    @EJB
    private ServicePix servicePix;

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    public Response pix(String json, @QueryParam("hmac") String hmac, @Context HttpServletRequest request) {
        log.debug("GERENCIANET Pix Webhook");

        // The header is compared as one whole string, so a comma-separated chain of addresses does
        // not match. A missing header yields null, which the list never contains, so the result is
        // 403.
        String ip = request.getHeader("X-Forwarded-For");
        log.trace("Checando IP: {}", ip);
        if (!whitelist.contains(ip)) {
            log.trace("IP nao permitido!");
            log.debug("Retorno 403 FORBIDDEN");
            return Response.status(Response.Status.FORBIDDEN).build();
        }

        if (hmac == null) {
            log.trace("HMAC faltante: nao pode ser validado!");
            log.debug("Retorno 401 UNAUTHORIZED");
            return Response.status(Response.Status.UNAUTHORIZED).build();
        }
        // The comparison ignores case, so upper- and lower-case hex forms of the same hash both
        // pass. The expected hash is fetched again on every request.
        if (!StringUtils.equalsIgnoreCase(hmac, servicePix.getSecurityHash())) {
            log.trace("HMAC nao validado!");
            log.debug("Retorno 403 FORBIDDEN");
            return Response.status(Response.Status.FORBIDDEN).build();
        }

        ObjectMapper mapper = new ObjectMapper();

        try {
            log.trace("Processando json recebido de webhook: {}", json);
            // No quote unwrapping happens here, unlike the Caixa endpoint. Payload has no
            // ignore-unknown setting, so an unknown top-level property makes readValue fail and
            // return 500.
            json = json.trim();
            Payload payload = mapper.readValue(json, Payload.class);

            log.trace("Iterando sobre objetos \"Pix\" do payload");
            // An empty pix array returns 200 with nothing settled, and an absent array throws
            // NullPointerException, which leads to 500.
            for (Pix pix : payload.getPix()) {
                String nomePagador = null, documentoPagador = null;
                Pagador pagador;
                // Assigns pagador inside the condition. If gnExtras or its pagador is absent, both
                // payer values stay null and are passed to baixarWebhook as null.
                if (pix.getGnExtras() != null && (pagador = pix.getGnExtras().getPagador()) != null) {
                    log.trace("Recuperando documento e nome do pagador:");
                    nomePagador = pagador.getNome();
                    // CNPJ takes precedence; the CPF is used only when the CNPJ is null.
                    documentoPagador = pagador.getCnpj() != null ? pagador.getCnpj() : pagador.getCpf();
                    log.trace("{} - {}", nomePagador, documentoPagador);
                }

                log.trace("Fazendo a baixa de pix: {}", pix);
                this.servicePix.baixarWebhook(
                        Bancos.GERENCIANET,
                        pix.getTxid(),
                        documentoPagador,
                        nomePagador,
                        BigDecimal.valueOf(pix.getValor().doubleValue()),
                        pix.getHorario(),
                        json
                );
            }

            log.debug("Retorno 200 OK");
            return Response.ok().build();
        } catch (Exception e) {
            log.error("Nao foi possível fazer a baixa de webhook", e);
            this.servicePix.logWebhook(Bancos.GERENCIANET, json, ExceptionUtils.getStackTrace(e));
            log.debug("Retorno 500 INTERNAL SERVER ERROR");
            return Response.serverError().build();
        }
    }

}

/*
 * Receives Bradesco pix webhook posts and settles each pix entry through ServicePix, passing the
 * trimmed body along. Any failure, in mapping or in settling, is logged, stored through logWebhook
 * with its stack trace, and answered with 500. Success answers 200.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.bradesco;

import br.com.zalleto.servicosweb.business.financeiro.ServicePix;
import br.com.zalleto.servicosweb.ws.endpoint.webhooks.bradesco.schema.Payload;
import br.com.zalleto.servicosweb.ws.endpoint.webhooks.bradesco.schema.Pix;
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

/**
 * Endpoint para recebimento de informações do webhook do banco Bradesco
 */
@Path("/hook/bradesco")
@RequestScoped
public class Endpoint {

    private final static Logger log = LoggerFactory.getLogger(Endpoint.class);

    @EJB
    private ServicePix servicePix;

    // Baixar automaticamente
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Path("/pix")
    public Response pix(String json) {
        final ObjectMapper mapper = new ObjectMapper();
        try {
            // The trimmed text is what both baixarWebhook and logWebhook receive. A null body
            // throws here and reaches the catch with json still null.
            json = json.trim();
            Payload payload = mapper.readValue(json, Payload.class);
            for (Pix pix : payload.getPix()) {
                String documentoPagador = null;
                String nomePagador = null;
                
                // The payer is optional: without it, both document and name go as null. When both
                // are present, the CNPJ is used instead of the CPF.
                if(pix.getPagador() != null) {
                    documentoPagador = pix.getPagador().getCnpj() != null ? pix.getPagador().getCnpj() : pix.getPagador().getCpf();
                    nomePagador = pix.getPagador().getNome();
                }
                
                servicePix.baixarWebhook(Bancos.BRADESCO,
                        pix.getTxid(),
                        documentoPagador,
                        nomePagador,
                        BigDecimal.valueOf(pix.getValor().doubleValue()),
                        pix.getHorario(),
                    json
                );
            }
            return Response.ok().build();
        } catch (Exception e) {
            log.error("Não foi possível fazer a baixa de webhook", e);
            // Stores the body with the full stack trace, not only the root cause message that the
            // Banco do Brasil endpoint logs.
            servicePix.logWebhook(Bancos.BRADESCO, json, ExceptionUtils.getStackTrace(e));
            return Response.serverError().build();
        }
    }
}

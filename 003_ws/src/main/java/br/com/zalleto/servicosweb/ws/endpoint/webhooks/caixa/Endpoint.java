/*
 * Receives Caixa Pix webhook posts and settles each reported payment through ServicePix. The raw
 * body is trimmed and, if it arrives wrapped in a pair of double quotes, unwrapped before being
 * mapped to Body. Each Documento then needs a payer and a parsable date before baixarWebhook is
 * called with Bancos.CAIXA and the processed JSON. An IllegalArgumentException gives 400 and any
 * other failure gives 500. Both failure paths log the error and record the JSON and stack trace
 * through logWebhook.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.caixa;

import br.com.zalleto.servicosweb.business.financeiro.ServicePix;
import br.com.zalleto.servicosweb.ws.endpoint.webhooks.caixa.schema.Body;
import br.com.zalleto.servicosweb.ws.endpoint.webhooks.caixa.schema.Documento;
import br.com.zalleto.servicosweb.ws.endpoint.webhooks.caixa.schema.Pagador;
import br.com.zalleto.util.enums.Bancos;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.ejb.EJB;
import javax.enterprise.context.RequestScoped;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/hook/caixa")
@RequestScoped
public class Endpoint {

    private static final org.slf4j.Logger log = LoggerFactory.getLogger(Endpoint.class);

    @EJB
    private ServicePix servicePix;

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/pix")
    public Response pix(String json) {
        ObjectMapper mapper = new ObjectMapper();

        try {
            json = json.trim();

            // Only the outer pair of quotes is removed, so a body like "{...}" becomes {...};
            // nothing inside is changed.
            if (json.startsWith("\"") && json.endsWith("\"")) {
                json = json.substring(1, json.length() - 1);
            }

            // A Jackson mapping failure is an IOException rather than an IllegalArgumentException,
            // so it reaches the generic handler and returns 500.
            Body body = mapper.readValue(json, Body.class);

            Documento[] documentos = body.getDocumento();
            if (documentos == null || documentos.length == 0) {
                throw new IllegalArgumentException("Documento nao encontrado");
            }

            // Two formats are tried per documento: a time ending in 12:30:45:123456 matches the
            // colon form, and 12:30:45.123456 falls through to the dot form.
            DateFormat dateFormatColon = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSSSSS");
            DateFormat dateFormatDot = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
            for (Documento documento : documentos) {
                if (documento.getPagador() == null) {
                    throw new IllegalArgumentException("Pagador nao encontrado");
                }
                Pagador pagador = documento.getPagador();

                Date data;
                try {
                    data = dateFormatColon.parse(documento.getData());
                } catch (ParseException e) {
                    try {
                        data = dateFormatDot.parse(documento.getData());
                    } catch (ParseException ex) {
                        // Chains the first ParseException under the second, so the logged stack
                        // trace shows why both formats failed.
                        ex.initCause(e);
                        throw new IllegalArgumentException("Não foi possível parsear a data do documento!", ex);
                    }
                }

                // Runs once per documento in array order, and this method does not undo earlier
                // calls if a later documento fails. A non-numeric valor throws
                // NumberFormatException, an IllegalArgumentException, and so returns 400.
                this.servicePix.baixarWebhook(
                        Bancos.CAIXA,
                        documento.getTxid(),
                        pagador.getCpfCnpj(),
                        pagador.getNome(),
                        BigDecimal.valueOf(Double.parseDouble(documento.getValor())),
                        data,
                        json
                );
            }

            return Response.ok().build();
        } catch (IllegalArgumentException e) {
            log.error("Não foi possível fazer a baixa de webhook", e);
            this.servicePix.logWebhook(Bancos.CAIXA, json, ExceptionUtils.getStackTrace(e));

            return Response.status(Response.Status.BAD_REQUEST).build();
        } catch (Exception e) {
            log.error("Não foi possível fazer a baixa de webhook", e);
            this.servicePix.logWebhook(Bancos.CAIXA, json, ExceptionUtils.getStackTrace(e));

            return Response.serverError().build();
        }
    }


}

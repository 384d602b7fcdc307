/*
 * Receives Banco do Brasil webhook posts and settles each payment in them through ServicePix. The
 * body is first mapped as a Payload of pix entries, and when that mapping fails it is retried as
 * an array of PayloadCobranca. Only when both mappings fail is the raw body stored through
 * logWebhook with both errors. All failures answer 400, and success answers 200 with no body.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks.bb;

import br.com.zalleto.servicosweb.business.financeiro.ServicePix;
import br.com.zalleto.servicosweb.util.FormatoDataSincronizado;
import br.com.zalleto.servicosweb.ws.endpoint.webhooks.bb.schema.Payload;
import br.com.zalleto.servicosweb.ws.endpoint.webhooks.bb.schema.PayloadCobranca;
import br.com.zalleto.servicosweb.ws.endpoint.webhooks.bb.schema.Pix;
import br.com.zalleto.util.enums.Bancos;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.EJB;
import javax.enterprise.context.RequestScoped;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Endpoint para recebimento de informações do webhook do banco do brasil
 */
@Path("/hook/bb")
@RequestScoped
public class Endpoint {

    private final static Logger log = LoggerFactory.getLogger(Endpoint.class);
    private static final DateFormat format = new FormatoDataSincronizado("dd.MM.yyyy");
    @EJB
    private ServicePix servicePix;

    // Baixar automaticamente
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/pix")
    public Response pix(String json) {
        // A new mapper with Jackson defaults fails on unknown properties and on an array where an
        // object is expected, throwing an IOException subclass. That exception is what sends the
        // body on to the second format.
        final ObjectMapper mapper = new ObjectMapper();
        List<Exception> exceptions = new ArrayList<>();
        try {
            Payload payload = mapper.readValue(json, Payload.class);
            // A missing pix array, or a pix entry without pagador, raises NullPointerException,
            // which the outer catch turns into 400.
            for (Pix pix : payload.getPix()) {
                // BigDecimal.valueOf uses the double's shortest decimal text, so 10.5 stays
                // exactly 10.5. The unchanged body goes along as json.
                servicePix.baixarWebhook(Bancos.BANCO_DO_BRASIL,
                        pix.getTxid(),
                        getCpfCnpj(pix),
                        pix.getPagador().getNome(),
                        BigDecimal.valueOf(pix.getValor().doubleValue()),
                        pix.getHorario(),
                        json
                );
            }
            return Response.ok().build();
        } catch (IOException e) {
            exceptions.add(new Exception("Não corresponde ao " + Payload.class.getName(), e));
            try {
                final PayloadCobranca[] cobrancas = mapper.readValue(json, PayloadCobranca[].class);
                // Group 2 is the first run of digits with its leading zeros stripped: id 00045
                // gives 45, and 0000 gives 0 because group 2 must keep at least one digit.
                final Pattern pattern = Pattern.compile("(0*)([0-9]+)");
                for (PayloadCobranca cobranca : cobrancas) {
                    final Matcher matcher = pattern.matcher(cobranca.getId());
                    // find must run before group can be read. For an id with no digit, group
                    // throws IllegalStateException, which the last catch answers with 400.
                    matcher.find();
                    // This overload also takes a credit date. A credit date not in day.month.year
                    // form throws ParseException, which is not an IOException, so logWebhook is
                    // skipped.
                    servicePix.baixarWebhook(Bancos.BANCO_DO_BRASIL,
                            matcher.group(2),
                            null,
                            null,
                            BigDecimal.valueOf(cobranca.getValorPagoSacado().doubleValue()),
                            cobranca.getDataLiquidacao(),
                            format.parse(cobranca.getDataCredito()),
                            json
                    );
                }
                return Response.ok().build();
            } catch (IOException e1) {
                exceptions.add(new Exception("Não corresponde ao " + PayloadCobranca.class.getName(), e1));
                log.error("Não foi possível mapear o json do webhook a nenhum dos possíveis payloads");
                final StringBuilder builder = new StringBuilder();
                for (Exception e2 : exceptions) {
                    builder.append(e2.getMessage())
                            .append(":\n")
                            .append(ExceptionUtils.getRootCause(e2));
                }
                servicePix.logWebhook(Bancos.BANCO_DO_BRASIL, json, builder.toString());
                return Response.status(Status.BAD_REQUEST).build();
            } catch (Exception e1) {
                return handleCommonException(e1);
            }
        } catch (Exception e) {
            return handleCommonException(e);
        }
    }

    /**
     * Logs only the root cause message, with no stack trace or body, and answers 400 with an empty
     * entity.
     */
    private static Response handleCommonException(Exception e) {
        log.error("Erro ao processar api: {}", ExceptionUtils.getRootCauseMessage(e));
        return Response.status(Status.BAD_REQUEST).build();
    }

    /**
     * Prefers the CPF and falls back to the CNPJ, so the result is null only when both are absent.
     */
    private String getCpfCnpj(Pix pix) {
        final String cpf = pix.getPagador().getCpf();
        if (cpf != null) {
            return cpf;
        } else {
            return pix.getPagador().getCnpj();
        }
    }

}

/*
 * Shared Pix webhook handling that bank endpoints call with their own ServicePix, logger and bank
 * enum. It trims the body, parses it into Payload, settles each Pix entry through baixarWebhook
 * with the raw JSON, and answers 200.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks;

import br.com.zalleto.servicosweb.business.financeiro.ServicePix;
import br.com.zalleto.util.enums.Bancos;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;

import javax.ws.rs.core.Response;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;

public final class DefaultEndpoint {

  private DefaultEndpoint() {
  }

  public static Response defaultPixWebhook(String json, ServicePix servicePix, Logger log, Bancos banco) {
    ObjectMapper mapper = new ObjectMapper();
    try {
      json = json.trim();
      Payload payload = mapper.readValue(json, Payload.class);
      for (Pix pix : payload.getPix()) {
        servicePix.baixarWebhook(banco, pix.getTxid(), null, null, BigDecimal.valueOf(pix.getValor().doubleValue()), pix.getHorario(), json);
      }
      return Response.ok().build();
    } catch (Exception e) {
      log.error("Não foi possível fazer a baixa de webhook", e);
      servicePix.logWebhook(banco, json, ExceptionUtils.getStackTrace(e));
      return Response.serverError().build();
    }
  }
}

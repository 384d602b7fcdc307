/*
 * Exposes one authenticated POST at /mobiliario/issweb/gerar-debito that passes a JSON ISS debit
 * request to FinanceiroService.gerarDebitoIss and returns its result as a 200 JSON body.
 */
package br.com.zalleto.servicosweb.ws.endpoint;

import br.com.zalleto.servicosweb.dto.DebitoISSRequestDTO;
import br.com.zalleto.servicosweb.ws.ApiDefinition;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.service.FinanceiroService;
import br.com.zalleto.util.exception.ZalletoException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.Authorization;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Api(tags = "Débitos IssWeb")
@Path("/mobiliario/issweb")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class DebitosIssEndpoint {

    /**
     * The same financial service the debit endpoints use, injected into this request-scoped bean.
     */
    @Inject
    FinanceiroService financeiroService;

    @Secured
    @POST
    @Path("/gerar-debito")
    @ApiOperation(value = "Gerar dívida de ISS", authorizations = @Authorization(value = ApiDefinition.BASIC_AUTH_SCHEME))
    public Response gerar(DebitoISSRequestDTO debitoISSRequestDTO) {
        try {
            // A ZalletoException from generation is not rethrown; it becomes the shared error
            // response from Util.makeErrorResponse, leaving the status and body to that helper.
            return Response.ok(financeiroService.gerarDebitoIss(debitoISSRequestDTO)).build();
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
    }
}

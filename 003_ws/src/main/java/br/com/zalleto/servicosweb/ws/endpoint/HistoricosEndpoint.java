/*
 * Exposes POST /historicos/registrar, which takes a JSON HistoricoRequestDTO, passes it to
 * HistoricoService.salvarHistorico and answers 202 Accepted with no entity. A ZalletoException
 * from the service becomes the response built by Util.makeErrorResponse. Any other exception is
 * not caught here and goes to the container.
 */
package br.com.zalleto.servicosweb.ws.endpoint;

import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.endpoint.dto.HistoricoRequestDTO;
import br.com.zalleto.servicosweb.ws.service.HistoricoService;
import br.com.zalleto.util.exception.ZalletoException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.validation.Valid;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Api(tags = "Registro de históricos")
@Path("/historicos")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class HistoricosEndpoint {

    /**
     * CDI injects this into each request-scoped instance, so every request uses a new endpoint
     * object with its own reference.
     */
    @Inject
    HistoricoService historicoService;

    @POST
    @Path("/registrar")
    @ApiOperation(value = "Registrar historico")
    public Response registrar(@Valid HistoricoRequestDTO historicoRequestDTO) {
        try {
            historicoService.salvarHistorico(historicoRequestDTO);
            return Response.accepted().build();
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
    }
}

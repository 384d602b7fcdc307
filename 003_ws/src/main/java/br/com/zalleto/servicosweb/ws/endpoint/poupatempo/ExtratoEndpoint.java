/*
 * Provides /extrato/gerar. It reads a JSON RequestDTO, converts the numeric search option with
 * OpcaoPesquisa.of, and hands search option, cadastro, documento and dimensao to
 * ExtratoService.gerarExtrato. The service's ResponseDTO is returned unchanged with status 200,
 * and FileNotFoundException joins the reflection and ZalletoException cases in
 * Util.makeErrorResponse.
 */
package br.com.zalleto.servicosweb.ws.endpoint.poupatempo;

import br.com.zalleto.servicosweb.ws.OpcaoPesquisa;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.RequestDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ResponseDTO;
import br.com.zalleto.servicosweb.ws.service.ExtratoService;
import br.com.zalleto.util.exception.ZalletoException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.FileNotFoundException;
import java.lang.reflect.InvocationTargetException;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Api(tags = "Extratos")
@Path("/extrato")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class ExtratoEndpoint {

    @Inject
    ExtratoService extratoService;

    @POST
    @Path("/gerar")
    @ApiOperation("Gerar extratos")
    public Response gerar(RequestDTO requestDTO) {
        // The reflection exceptions gerarExtrato declares are mapped to an error response just
        // like ZalletoException. Unchecked exceptions are not caught here.
        try {
            // Unlike carnê and conta de água generation, no parcelas are passed, so the request's
            // installment field is not read here.
            ResponseDTO responseDTO = extratoService.gerarExtrato(
                    OpcaoPesquisa.of(requestDTO.getOpcaoPesquisa()),
                    requestDTO.getCodigoCadastro(),
                    requestDTO.getDocumento(),
                    requestDTO.getDimensao()
            );
            // The response object comes straight from the service, so its fields are whatever
            // gerarExtrato filled in.
            return Response.ok(responseDTO).build();
        } catch (ZalletoException | InvocationTargetException
                | NoSuchMethodException | IllegalAccessException | FileNotFoundException e) {
            return Util.makeErrorResponse(e);
        }
    }
}

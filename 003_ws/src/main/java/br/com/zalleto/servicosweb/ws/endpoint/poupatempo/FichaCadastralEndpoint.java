/*
 * Exposes /ficha-cadastral/gerar, a POST whose inputs all come from query parameters rather than a
 * body. It converts the numeric search option with OpcaoPesquisa.of and passes it, with cadastro,
 * documento and dimensao, to FichaCadastralService.gerarFichaCadastral. The resulting ResponseDTO
 * is returned with status 200.
 */
package br.com.zalleto.servicosweb.ws.endpoint.poupatempo;

import br.com.zalleto.servicosweb.ws.OpcaoPesquisa;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ResponseDTO;
import br.com.zalleto.servicosweb.ws.service.FichaCadastralService;
import br.com.zalleto.util.exception.ZalletoException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.FileNotFoundException;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Api(tags = "Ficha Cadastral")
@Path("/ficha-cadastral")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class FichaCadastralEndpoint {

    @Inject
    FichaCadastralService fichaCadastralService;

    @POST
    @Path("/gerar")
    @ApiOperation("Geração de Ficha Cadastral")
    public Response gerar(@QueryParam("opcaoPesquisa") int opcaoPesquisa,
            @QueryParam("cadastro") String cadastro,
            @QueryParam("documento") String documento,
            @QueryParam("dimensao") String dimensao) {
        // ZalletoException and FileNotFoundException become an error response, while other
        // exceptions reach the container.
        try {
            ResponseDTO responseDTO = fichaCadastralService.gerarFichaCadastral(
                    OpcaoPesquisa.of(opcaoPesquisa),
                    cadastro, documento, dimensao
            );
            // On success the DTO is serialized as JSON, following the class-level @Produces.
            return Response.ok(responseDTO).build();
        } catch (ZalletoException | FileNotFoundException e) {
            return Util.makeErrorResponse(e);
        }
    }
}

/*
 * Exposes one JSON POST operation at /alvara/gerar. It unpacks a RequestDTO, converts the numeric
 * search option with OpcaoPesquisa.of, and passes search option, cadastro code, documento and
 * dimensao to AlvaraService.gerarAlvara. The service's ResponseDTO comes back as a 200 body, while
 * ZalletoException or FileNotFoundException is turned into a response by Util.makeErrorResponse.
 */
package br.com.zalleto.servicosweb.ws.endpoint.poupatempo;

import br.com.zalleto.servicosweb.ws.OpcaoPesquisa;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.RequestDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ResponseDTO;
import br.com.zalleto.servicosweb.ws.service.AlvaraService;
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
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Api(tags = "Alvarás")
@Path("/alvara")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class AlvaraEndpoint {

    @Inject
    AlvaraService alvaraService;

    @POST
    @Path("/gerar")
    @ApiOperation("Gerar Alvará")
    public Response gerar(RequestDTO requestDTO) {
        try {
            // The service takes the fields in a fixed positional order (search option, cadastro,
            // documento, dimensao). A null requestDTO would throw NullPointerException at the
            // first getter, which is not one of the caught types.
            ResponseDTO responseDTO = alvaraService.gerarAlvara(
                    OpcaoPesquisa.of(requestDTO.getOpcaoPesquisa()),
                    requestDTO.getCodigoCadastro(),
                    requestDTO.getDocumento(),
                    requestDTO.getDimensao()
            );
            return Response.ok(responseDTO).build();
        } catch (ZalletoException | FileNotFoundException e) {
            return Util.makeErrorResponse(e);
        }
    }
}

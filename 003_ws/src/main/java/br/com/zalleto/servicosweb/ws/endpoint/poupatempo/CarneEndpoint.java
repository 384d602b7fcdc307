/*
 * Serves carnê operations under /carne, each delegating to CarneService and passing the checked
 * failures it declares to Util.makeErrorResponse. Consultation reads its inputs from query
 * parameters, while generation reads a JSON RequestDTO that also carries the installments to
 * build. Both convert the numeric search option with OpcaoPesquisa.of before calling the service,
 * and both return the service's ResponseDTO with status 200.
 */
package br.com.zalleto.servicosweb.ws.endpoint.poupatempo;

import br.com.zalleto.servicosweb.ws.OpcaoPesquisa;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.RequestDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ResponseDTO;
import br.com.zalleto.servicosweb.ws.service.CarneService;
import br.com.zalleto.util.exception.ZalletoException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.FileNotFoundException;
import java.text.ParseException;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Api(tags = "Carnês")
@Path("/carne")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class CarneEndpoint {

    @Inject
    CarneService carneService;

    @POST
    @Path("/consultar")
    @ApiOperation("Consulta de Carnê")
    public Response consultar(@QueryParam("opcaoPesquisa") int opcaoPesquisa,
            @QueryParam("cadastro") String cadastro,
            @QueryParam("documento") String documento,
            @QueryParam("dimensao") String dimensao) {

        try {
            ResponseDTO response = carneService.consultarCarne(OpcaoPesquisa.of(opcaoPesquisa), cadastro, documento, dimensao);
            return Response.ok(response).build();
        } catch (ZalletoException | ParseException e) {
            return Util.makeErrorResponse(e);
        }
    }

    @POST
    @Path("/gerar")
    @ApiOperation("Geração de boleto das parcelas do carnê")
    public Response gerar(RequestDTO requestDTO) {
        try {
            // Parcelas goes between documento and dimensao, so this argument order differs from
            // consultarCarne's.
            ResponseDTO responseDTO = carneService.gerarCarne(
                    OpcaoPesquisa.of(requestDTO.getOpcaoPesquisa()),
                    requestDTO.getCodigoCadastro(),
                    requestDTO.getDocumento(),
                    requestDTO.getParcelas(),
                    requestDTO.getDimensao()
            );
            return Response.ok(responseDTO).build();
        } catch (ZalletoException | FileNotFoundException | ParseException e) {
            return Util.makeErrorResponse(e);
        }
    }
}

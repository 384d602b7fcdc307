/*
 * Secured endpoints under /receitas-diversas that generate miscellaneous revenue entries and
 * company opening or change fees, fetch an entry by its code and produce its printable booklet.
 * Each method delegates to ReceitasDiversasService and wraps the result in a 200 response.
 * Failures go through Util.makeErrorResponse, which gives a ZalletoException a 400 and any other
 * caught exception a 500.
 */
package br.com.zalleto.servicosweb.ws.endpoint;

import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.endpoint.dto.ReceitaDiversaDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ResponseDTO;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.service.ReceitasDiversasService;
import br.com.zalleto.util.exception.ZalletoException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.FileNotFoundException;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.validation.Valid;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Api(tags = "Geração de Receitas Diversas")
@Path("/receitas-diversas")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped

public class ReceitasDiversasEndpoint
{

    @Inject
    ReceitasDiversasService receitasDiversasService;

    @Secured
    @POST
    @Path("/gerar")
    @ApiOperation(value = "Gerar Receitas Diversas")
    public Response gerar(
            @Valid final ReceitaDiversaDTO receitaDiversaDTO
    )
    {
        try {

            final ResponseDTO responseDTO = receitasDiversasService.gerarReceitaDiversas(receitaDiversaDTO);
            return Response.ok(responseDTO).build();

        } catch (ZalletoException | FileNotFoundException e) {
            return Util.makeErrorResponse(e);

        }

    }

    @Secured
    @POST
    @Path("/gerar-taxa")
    @ApiOperation(value = "Gerar Taxa de Abertura/Alteração de Empresas")
    public Response gerarTaxa(
            @Valid final ReceitaDiversaDTO receitaDiversaDTO
    )
    {

        try {
            // Whatever gerarTaxa returns is sent as the entity without being wrapped in a DTO
            // here.
            return Response.ok(receitasDiversasService.gerarTaxa(receitaDiversaDTO)).build();

        } catch (ZalletoException | FileNotFoundException e) {
            return Util.makeErrorResponse(e);

        }

    }

    @Secured
    @GET
    @Path("/{codSeqOdv}")
    @ApiOperation(value = "Recuperar receita")
    public Response recuperarReceita(
            @PathParam("codSeqOdv") final String codSeqOdv
    )
    {

        try {
            // codSeqOdv reaches the service as the raw path string, with no check in this method.
            return Response.ok(receitasDiversasService.recuperarReceita(codSeqOdv)).build();

        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);

        }
    }

    @Secured
    @GET
    @Path("/{codSeqOdv}/imprimir")
    @ApiOperation(value = "Gerar carnê")
    public Response gerarCarne(
            @PathParam("codSeqOdv") final String codSeqOdv
    )
    {
        try {
            // Only ZalletoException is caught here, unlike the generation endpoints, so any
            // unchecked failure from imprimir leaves the method as an exception.
            return Response.ok(receitasDiversasService.imprimir(codSeqOdv)).build();

        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);

        }
    }
}

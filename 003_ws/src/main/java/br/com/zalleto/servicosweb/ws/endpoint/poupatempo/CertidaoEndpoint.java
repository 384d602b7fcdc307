/*
 * Offers three certificate operations under /certidoes, all reading query parameters rather than a
 * body and all delegating to CertidaoService. Two of them, /negativa and /valorvenal, resolve the
 * numeric search option with OpcaoPesquisa.of and pass cadastro, documento and dimensao through.
 * /autenticidade looks a certificate up by its authenticity code and dimension. Each operation
 * returns the service's ResponseDTO on success and routes ZalletoException or
 * FileNotFoundException to Util.makeErrorResponse.
 */
package br.com.zalleto.servicosweb.ws.endpoint.poupatempo;

import br.com.zalleto.servicosweb.ws.OpcaoPesquisa;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ResponseDTO;
import br.com.zalleto.servicosweb.ws.service.CertidaoService;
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

@Api(tags = "Certidão de Regularidade Fiscal")
@Path("/certidoes")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class CertidaoEndpoint {

    /**
     * The container injects the service into each request-scoped instance of this endpoint.
     */
    @Inject
    CertidaoService certidaoService;

    @POST
    @Path("/negativa")
    @ApiOperation("Geração de certidão de regularidade fiscal")
    public Response gerar(@QueryParam("opcaoPesquisa") int opcaoPesquisa,
            @QueryParam("cadastro") String cadastro,
            @QueryParam("documento") String documento,
            @QueryParam("dimensao") String dimensao) {
        try {
            // Arguments follow the service's positional order: search option, cadastro, documento,
            // dimensao.
            ResponseDTO responseDTO = certidaoService.gerarCertidao(
                    OpcaoPesquisa.of(opcaoPesquisa),
                    cadastro,
                    documento,
                    dimensao
            );
            return Response.ok(responseDTO).build();
        } catch (ZalletoException | FileNotFoundException e) {
            return Util.makeErrorResponse(e);
        }
    }

    @POST
    @Path("/autenticidade")
    @ApiOperation(value = "Serviço para consultar a autenticidade da certidão emitida, retornando um arquivo PDF  codificado em Base64 contendo as informações de autenticidade para visualização e impressão.")
    public Response consultarAutenticidade(@QueryParam("codigoAutenticidade") String codigoAutenticidade,
            @QueryParam("certidao") String certidao,
            @QueryParam("ano") String ano,
            @QueryParam("dimensao") String dimensao) {

        // ZalletoException and FileNotFoundException become an error response through
        // Util.makeErrorResponse. Anything unchecked is not caught here.
        try {
            // The service lookup receives the authenticity code and the dimension, in that order.
            ResponseDTO responseDTO = certidaoService.recuperarCertidao(codigoAutenticidade, dimensao);
            return Response.ok(responseDTO).build();
        } catch (ZalletoException | FileNotFoundException e) {
            return Util.makeErrorResponse(e);
        }
    }

    @POST
    @Path("/valorvenal")
    @ApiOperation("Geração de certidão de regularidade fiscal")
    public Response gerarCertidaoValorVenal(@QueryParam("opcaoPesquisa") int opcaoPesquisa,
            @QueryParam("cadastro") String cadastro,
            @QueryParam("documento") String documento,
            @QueryParam("dimensao") String dimensao) {
        try {
            ResponseDTO responseDTO = certidaoService.gerarCertidaoValorVenal(
                    OpcaoPesquisa.of(opcaoPesquisa),
                    cadastro,
                    documento,
                    dimensao
            );
            return Response.ok(responseDTO).build();
        } catch (ZalletoException | FileNotFoundException e) {
            return Util.makeErrorResponse(e);
        }
    }
}

/*
 * Exposes debit operations under /debitos, each marked @Secured and documented with the basic-auth
 * scheme. Every method forwards its input to FinanceiroService or DebitosService and turns a
 * ZalletoException into the response built by Util.makeErrorResponse, so service failures never
 * escape as exceptions. Queries and boleto generation answer 200 with the service result as JSON,
 * while cancellation answers 204.
 */
package br.com.zalleto.servicosweb.ws.endpoint;

import br.com.zalleto.servicosweb.ws.ApiDefinition;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.endpoint.dto.DebitoCancelarDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.DebitoSituacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.financeiro.ConsultaDebitosIntegracaoRequestDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.financeiro.ConsultaDebitosRequestDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.financeiro.GerarBoletoRequestDTO;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.service.DebitosService;
import br.com.zalleto.servicosweb.ws.service.FinanceiroService;
import br.com.zalleto.util.exception.ZalletoException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.Authorization;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Api(tags = "Débitos")
@Path("/debitos")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class DebitosEndpoint {

    /**
     * Serves situation lookup and cancellation; DebitosService serves the remaining three
     * operations.
     */
    @Inject
    FinanceiroService financeiroService;

    @Inject
    DebitosService debitosService;

    @Secured
    @GET
    @Path("/situacao")
    @ApiOperation(value = "Consultar situação do débito", authorizations = @Authorization(value = ApiDefinition.BASIC_AUTH_SCHEME))
    public Response consultarSituacao(@QueryParam("codigo") String codigoBaixa) {
        // Declared outside the try so the result is still in scope for the 200 response after the
        // catch has returned early on failure.
        DebitoSituacaoDTO situacao;
        try {
            // The code comes from the codigo query parameter and is null when that parameter is
            // absent.
            situacao = financeiroService.consultarSituacao(codigoBaixa);
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
        return Response.ok(situacao).build();
    }

    @Secured
    @POST
    @Path("/cancelar")
    @ApiOperation(value = "Cancelar débito", authorizations = @Authorization(value = ApiDefinition.BASIC_AUTH_SCHEME))
    public Response cancelar(DebitoCancelarDTO debitoCancelarDTO) {
        try {
            financeiroService.cancelarDebito(debitoCancelarDTO);
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
        // Cancellation returns nothing, so success is 204 No Content.
        return Response.noContent().build();
    }

    @Secured
    @GET
    @Path("/consultar")
    @ApiOperation(value = "Consultar Débitos de contribuintes, imóveis, empresas, instalações de água ou propriedades rurais. Utilizar o atributo opcaoPesquisa para definir o módulo a ser pesquisado", authorizations = @Authorization(value = ApiDefinition.BASIC_AUTH_SCHEME))
    public Response consultarDebitos(ConsultaDebitosRequestDTO debitosRequestDTO) {
        try {
            return Response.ok(debitosService.consultarDebitos(debitosRequestDTO)).build();
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
    }

    @Secured
    @GET
    @Path("/consultar-integracao")
    @ApiOperation(value = "Consultar Débitos por numeroIntegracao/ numeroGuia de contribuintes, imóveis, empresas, instalações de água ou propriedades rurais. Utilizar o atributo opcaoPesquisa para definir o módulo a ser pesquisado", authorizations = @Authorization(value = ApiDefinition.BASIC_AUTH_SCHEME))
    public Response consultarDebitosIntegracao(ConsultaDebitosIntegracaoRequestDTO debitosIntegracaoRequestDTO) {
        try {
            return Response.ok(debitosService.consultarDebitoIntegracao(debitosIntegracaoRequestDTO)).build();
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
    }

    @Secured
    @POST
    @Path("/gerar-guia")
    @ApiOperation(value = "Geração de boleto referente aos débitos selecionados", authorizations = @Authorization(value = ApiDefinition.BASIC_AUTH_SCHEME))
    public Response gerarBoletim(GerarBoletoRequestDTO gerarBoletoRequestDTO) {
        try {
            return Response.ok(debitosService.gerarGuia(gerarBoletoRequestDTO)).build();
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
    }
}

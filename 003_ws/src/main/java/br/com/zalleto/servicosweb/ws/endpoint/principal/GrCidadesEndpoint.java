/*
 * Serves city records at /principal/cidades: a listing, a lookup, an insert and an update, all
 * @Secured. Each one delegates to CidadeService and converts through GrCidadesMapper. Unlike the
 * other listings in these endpoints, recuperar sets no company field on the page request. Writes
 * record the principal's name as the login, and a ZalletoException on a write becomes
 * Util.makeErrorResponse.
 */
package br.com.zalleto.servicosweb.ws.endpoint.principal;

import br.com.zalleto.servicosweb.dto.GrCidadeDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.GrCidadesMapper;
import br.com.zalleto.servicosweb.ws.service.CidadeService;
import br.com.zalleto.util.exception.ZalletoException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

@Api(tags = "Cadastro de Cidades")
@Path("/principal/cidades")
@Produces("application/json")
@Consumes("application/json")
@RequestScoped
public class GrCidadesEndpoint {

    @Inject
    GrCidadesMapper mapper;

    @Inject
    CidadeService cidadeService;

    @Context
    SecurityContext securityContext;

    @Secured
    @GET
    @ApiOperation(value = "Listagem de cidades")
    public Response recuperar(@BeanParam PageRequestDTO pageRequestDTO) {
        // Passes the page request untouched, so codEmp is whatever the @BeanParam binding
        // produced.
        return Response.ok(cidadeService.recuperar(pageRequestDTO, mapper)).build();
    }

    /**
     * City codes are strings here and are passed through as-is; exceptions from the lookup are not
     * caught.
     */
    @Secured
    @GET
    @Path("/{codCid}")
    @ApiOperation(value = "Recuperar cidades")
    public Response getCidade(@PathParam("codCid") String codCid) {
        return Response.ok(mapper.toDTO(cidadeService.recuperarCidade(codCid))).build();
    }

    @Secured
    @POST
    @ApiOperation(value = "Inserção de cidades")
    public Response salvar(GrCidadeDTO grCidadeDTO) {
        try {
            GrCidade grCidade = mapper.toEntity(grCidadeDTO);
            // Applied to the mapped entity, so it overwrites the request's login field; it is null
            // when there is no principal.
            grCidade.setLoginIncCid(getLogin());
            cidadeService.salvar(grCidade);
            // Read straight from the entity, not from a key object, after salvar returns, so the
            // response carries the code that the save left on it.
            grCidadeDTO.setCodCid(grCidade.getCodCid());
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
        return Response.ok(grCidadeDTO).build();
    }

    @Secured
    @PUT
    @ApiOperation(value = "Atualização de cidades")
    public Response atualizar(GrCidadeDTO grCidadeDTO) {
        try {
            // Stored on the DTO, so it reaches the entity only if toEntity copies it.
            grCidadeDTO.setLoginAltCid(getLogin());
            cidadeService.atualizar(mapper.toEntity(grCidadeDTO));
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }

        // Success answers 201 with no body. Exceptions other than ZalletoException propagate.
        return Response.status(Response.Status.CREATED).build();
    }

    private String getLogin() {
        if (securityContext != null
                && securityContext.getUserPrincipal() != null) {
            return securityContext.getUserPrincipal().getName();
        }
        return null;
    }
}

/*
 * Serves neighbourhood records at /principal/bairros: a paged listing, a lookup by code, an insert
 * and an update, all marked @Secured. Each method hands its work to BairroService and converts
 * between GrBairroDTO and GrBairro through GrBairroMapper. Writes record the caller's principal
 * name as the insert or change login, and a ZalletoException thrown on a write becomes the
 * response from Util.makeErrorResponse.
 */
package br.com.zalleto.servicosweb.ws.endpoint.principal;

import br.com.zalleto.servicosweb.dto.GrBairroDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrBairro;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.GrBairroMapper;
import br.com.zalleto.servicosweb.ws.service.BairroService;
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
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

@Api(tags = "Bairros")
@Path("/principal/bairros")
@Produces("application/json")
@Consumes("application/json")
@RequestScoped
public class GrBairroEndpoint {

    /**
     * Dotted name of the company field inside the bairro key, not a company number; every listing
     * request carries it as codEmp.
     */
    private static final String COD_EMP = "grBairroPK.codEmpBai";

    @Inject
    GrBairroMapper mapper;

    @Inject
    BairroService bairroService;

    @Context
    SecurityContext securityContext;

    @Secured
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Listagem de bairros")
    public Response recuperar(@BeanParam PageRequestDTO pageRequestDTO) {
        // Replaces any codEmp the client sent before BairroService.recuperar runs; that call also
        // receives the mapper.
        pageRequestDTO.setCodEmp(COD_EMP);
        return Response.ok(bairroService.recuperar(pageRequestDTO, mapper)).build();
    }

    /**
     * The template variable codCnt binds to codBai; a failure in the lookup is not caught here.
     */
    @Secured
    @GET
    @Path("/{codCnt}")
    @ApiOperation(value = "Recuperar bairro")
    public Response getBairro(@PathParam("codCnt") Integer codBai) {
        return Response.ok(mapper.toDTO(bairroService.recuperarBairro(codBai))).build();
    }

    @Secured
    @POST
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Inserção de bairro")
    public Response salvar(GrBairroDTO grBairroDTO) {
        try {
            GrBairro grBairro = mapper.toEntity(grBairroDTO);
            // Set on the entity after mapping, so it overrides any login in the request; it is
            // null when there is no principal.
            grBairro.setLoginIncBai(getLogin());
            bairroService.salvar(grBairro);
            // Read only after salvar returns, so the response echoes the code held by the saved
            // entity's key rather than the one posted.
            grBairroDTO.setCodBai(grBairro.getGrBairroPK().getCodBai());
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
        return Response.ok(grBairroDTO).build();
    }

    @Secured
    @PUT
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Atualização de bairro")
    public Response atualizar(GrBairroDTO grBairroDTO) {
        try {
            // Stored on the DTO before mapping, so it reaches the entity only if toEntity copies
            // it.
            grBairroDTO.setLoginAltBai(getLogin());
            bairroService.atualizar(mapper.toEntity(grBairroDTO));
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }

        // Success answers 201 with no body. Only ZalletoException becomes an error response;
        // anything else reaches the container.
        return Response.status(Response.Status.CREATED).build();
    }

    /**
     * Null when no SecurityContext was injected or the request has no user principal.
     */
    private String getLogin() {
        if (securityContext != null
                && securityContext.getUserPrincipal() != null) {
            return securityContext.getUserPrincipal().getName();
        }
        return null;
    }
}

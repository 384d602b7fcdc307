/*
 * Serves taxpayer records at /principal/contribuintes: a plain paged listing, a listing for
 * inspection, a page count, a lookup by code, an insert and an update, all @Secured. Each of the
 * three listing calls first writes the company key field name into the page request, then hands it
 * to ContribuinteService. Error handling differs by method. The inspection listing and the page
 * count turn any exception into a 500 with text. The lookup and the writes convert only
 * ZalletoException through Util.makeErrorResponse. Writes record the principal's name as the
 * insert or change login.
 */
package br.com.zalleto.servicosweb.ws.endpoint.principal;

import br.com.zalleto.servicosweb.dto.GrContribuinteDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.ContribuinteDTO;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.GrContribuintesMapper;
import br.com.zalleto.servicosweb.ws.service.ContribuinteService;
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

@Api(tags = "Cadastro de Contribuintes")
@Path("/principal/contribuintes")
@Produces("application/json")
@Consumes("application/json")
@RequestScoped
public class GrContribuintesEndpoint {

    /**
     * Dotted name of the company field inside the taxpayer key; the three listing methods set it
     * on the request.
     */
    private static final String COD_EMP = "grContribuintesPK.codEmpCnt";

    @Context
    SecurityContext securityContext;

    @Inject
    GrContribuintesMapper mapper;

    @Inject
    ContribuinteService contribuinteService;

    @Secured
    @GET
    @ApiOperation(value = "Listagem de contribuintes")
    public Response recuperar(@BeanParam PageRequestDTO pageRequestDTO) {
        pageRequestDTO.setCodEmp(COD_EMP);
        return Response.ok(contribuinteService.recuperar(pageRequestDTO, mapper)).build();
    }
    
    @Secured
    @GET
    @ApiOperation(value = "Listagem de contribuintes para Fiscalização")
    @Path("/fiscalizacao")
    public Response recuperarContribuintesFiscalizacao(@BeanParam PageRequestDTO pageRequestDTO){
        pageRequestDTO.setCodEmp(COD_EMP);
        try {
            PageResponseDTO<ContribuinteDTO> pageResponseOk
                    = contribuinteService.recuperarContribuintesFiscalizacao(pageRequestDTO);
            return Response.ok(pageResponseOk).build();
        } catch (Exception e) {
            // Catches every Exception, unchecked ones included, and answers 500 with the fixed
            // prefix plus the exception message; a null message prints as the word null.
            return Response.status(Response.Status.INTERNAL_SERVER_ERROR)
                    .entity("Erro ao recuperar informações do imóvel: "
                            + e.getMessage()).build();
        }
    }
    
    @Secured
    @GET
    @ApiOperation(value = "Quantidade de registros de Contribuintes")
    @Path("/quantidade")
    public Response recuperarPaginasContribuintes(@BeanParam PageRequestDTO pageRequestDTO){
        // Same company path as the plain listing. Every failure gives the same fixed 500 message
        // with no detail.
        pageRequestDTO.setCodEmp(COD_EMP);
        try {
            PageResponseDTO pageResponseDTO = contribuinteService
                    .recuperarQuantidadePaginasContribuinte(pageRequestDTO);
            return Response.ok(pageResponseDTO).build();
        } catch (Exception e) {
            return Response.status(Response.Status.INTERNAL_SERVER_ERROR)
                    .entity("Erro ao recuperar as páginas de contribuintes")
                    .build();
        }        
    }

    @Secured
    @GET
    @Path("/{codCnt}")
    @ApiOperation(value = "Recuperar contribuinte")
    public Response getContribuinte(@PathParam("codCnt") String codCnt) {
        // Unlike the lookups in the other endpoints, a ZalletoException from this one becomes an
        // error response rather than propagating.
        try {
            // codCnt stays a String; an error from the mapping or the lookup that is not a
            // ZalletoException still propagates.
            return Response.ok(mapper.toDTO(contribuinteService.recuperarContribuinte(codCnt))).build();
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
    }

    @Secured
    @POST
    @ApiOperation(value = "Inserção de contribuintes")
    public Response salvar(GrContribuinteDTO grContribuinteDTO) {
        try {
            GrContribuintes grContribuintes = mapper.toEntity(grContribuinteDTO);
            // Applied to the mapped entity, so it overrides any login in the request; it is null
            // with no principal.
            grContribuintes.setLoginIncCnt(getLogin());
            contribuinteService.salvar(grContribuintes);
            // Read from the entity's composite key after salvar returns, so the echoed DTO carries
            // the code held by the saved entity, not necessarily the one posted.
            grContribuinteDTO.setCodCnt(grContribuintes.getGrContribuintesPK().getCodCnt());
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
        return Response.ok(grContribuinteDTO).build();
    }

    @Secured
    @PUT
    @ApiOperation(value = "Atualização de contribuintes")
    public Response atualizar(GrContribuinteDTO grContribuinteDTO) {
        try {
            // Stored on the DTO before mapping, so it reaches the entity only if toEntity copies
            // it.
            grContribuinteDTO.setLoginAltCnt(getLogin());
            contribuinteService.atualizar(mapper.toEntity(grContribuinteDTO));
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }

        // Gives the same 201 without a body as the other updates; failures other than
        // ZalletoException propagate.
        return Response.status(Response.Status.CREATED).build();
    }

    /**
     * Null when no SecurityContext is injected or the request carries no user principal.
     */
    private String getLogin() {
        if (securityContext != null
                && securityContext.getUserPrincipal() != null) {
            return securityContext.getUserPrincipal().getName();
        }
        return null;
    }
}

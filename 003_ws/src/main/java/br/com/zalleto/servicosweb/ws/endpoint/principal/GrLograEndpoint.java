/*
 * Serves street records at /principal/logradouros: a paged listing, an address listing for
 * inspection, a lookup by code, an insert and an update, all @Secured. Each one is routed to
 * LogradouroService, with GrLograMapper converting between GrLograDTO and GrLogra. Both listings
 * write the company key field name into the page request first. The inspection listing turns any
 * exception into a 500 text reply, while writes convert only ZalletoException through
 * Util.makeErrorResponse and record the principal's name as the login.
 */
package br.com.zalleto.servicosweb.ws.endpoint.principal;

import br.com.zalleto.servicosweb.dto.GrLograDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrLogra;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.EnderecoDTO;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.GrLograMapper;
import br.com.zalleto.servicosweb.ws.service.LogradouroService;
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

@Api(tags = "Logradouros")
@Path("/principal/logradouros")
@Produces("application/json")
@Consumes("application/json")
@RequestScoped
public class GrLograEndpoint {

    /**
     * Dotted name of the company field inside the street key, not a company number.
     */
    private static final String COD_EMP = "grLograPK.codEmpLog";

    @Inject
    GrLograMapper mapper;

    @Inject
    LogradouroService logradouroService;

    @Context
    SecurityContext securityContext;

    @Secured
    @GET
    @ApiOperation(value = "Listagem de logradouros")
    public Response recuperar(@BeanParam PageRequestDTO pageRequestDTO) {
        // Overwrites the client's codEmp before the service sees the request.
        pageRequestDTO.setCodEmp(COD_EMP);
        return Response.ok(logradouroService.recuperar(pageRequestDTO, mapper)).build();
    }

    @Secured
    @GET
    @ApiOperation(value = "Listagem de endereços para Fiscalização")
    @Path("/fiscalizacao")
    public Response recuperarEnderecosFiscalizacao(@BeanParam PageRequestDTO pageRequestDTO) {
        pageRequestDTO.setCodEmp(COD_EMP);
        try {
            PageResponseDTO<EnderecoDTO> pageResponseOk
                    = logradouroService.recuperarEnderecosFiscalizacao(pageRequestDTO);
            return Response.ok(pageResponseOk).build();
        } catch (Exception e) {
            // Any Exception, unchecked ones included, yields a 500 with the fixed prefix plus the
            // message; a null message prints as null.
            return Response.status(Response.Status.INTERNAL_SERVER_ERROR)
                    .entity("Erro ao recuperar informações do Endereço: " + e.getMessage()).build();
        }
    }

    /**
     * Looks up by integer code; the path variable and the parameter share the name codLog.
     */
    @Secured
    @GET
    @Path("/{codLog}")
    @ApiOperation(value = "Recuperar logradouro")
    public Response getLogradouro(@PathParam("codLog") Integer codLog) {
        // No try here: a ZalletoException from the lookup reaches the container instead of going
        // through Util.makeErrorResponse.
        return Response.ok(mapper.toDTO(logradouroService.recuperarLogradouro(codLog))).build();
    }

    @Secured
    @POST
    @ApiOperation(value = "Inserção de logradouro")
    public Response salvar(GrLograDTO grLograDTO) {
        try {
            GrLogra grLogra = mapper.toEntity(grLograDTO);
            // Set on the mapped entity after conversion, so it overrides any login in the request;
            // it is null with no principal.
            grLogra.setLoginIncLog(getLogin());
            logradouroService.salvar(grLogra);
            // Read from the entity's key after salvar, so the response echoes the code on the
            // saved entity rather than the one posted.
            grLograDTO.setCodLog(grLogra.getGrLograPK().getCodLog());
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
        return Response.ok(grLograDTO).build();
    }

    @Secured
    @PUT
    @ApiOperation(value = "Atualização de logradouro")
    public Response atualizar(GrLograDTO grLograDTO) {
        try {
            // Stored on the DTO, so it reaches the entity only if toEntity copies it.
            grLograDTO.setLoginAltLog(getLogin());
            logradouroService.atualizar(mapper.toEntity(grLograDTO));
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }

        return Response.status(Response.Status.CREATED).build();
    }

    /**
     * Null if no SecurityContext was injected or no user principal is present.
     */
    private String getLogin() {
        if (securityContext != null
                && securityContext.getUserPrincipal() != null) {
            return securityContext.getUserPrincipal().getName();
        }
        return null;
    }
}

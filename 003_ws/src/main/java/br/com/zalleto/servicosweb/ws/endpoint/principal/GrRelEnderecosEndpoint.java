/*
 * Serves street segments at /principal/segmentos: a paged listing, a lookup by the pair codGre and
 * seqGre, an insert and an update, all @Secured. The work goes to LogradouroService's segment
 * methods, with GrRelEnderecosMapper converting between GrRelEnderecosDTO and GrRelEnderecos. The
 * listing writes the company key field name into the page request first. Writes record the
 * principal's name as the login and turn a ZalletoException into Util.makeErrorResponse.
 */
package br.com.zalleto.servicosweb.ws.endpoint.principal;

import br.com.zalleto.servicosweb.dto.GrRelEnderecosDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.geral.GrRelEnderecos;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.GrRelEnderecosMapper;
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

@Api(tags = "Segmentos dos Logradouros")
@Path("/principal/segmentos")
@Produces("application/json")
@Consumes("application/json")
@RequestScoped
public class GrRelEnderecosEndpoint {

    /**
     * Dotted name of the company field inside the segment key, not a company number.
     */
    private static final String COD_EMP = "grRelEnderecosPK.codEmpGre";

    @Inject
    GrRelEnderecosMapper mapper;

    @Inject
    LogradouroService logradouroService;

    @Context
    SecurityContext securityContext;

    @Secured
    @GET
    @ApiOperation(value = "Listagem de segmentos de logradouros")
    public Response recuperar(@BeanParam PageRequestDTO pageRequestDTO) {
        // Replaces any codEmp from the client before LogradouroService.recuperarSegmentos runs.
        pageRequestDTO.setCodEmp(COD_EMP);
        return Response.ok(logradouroService.recuperarSegmentos(pageRequestDTO, mapper)).build();
    }

    /**
     * A segment is addressed by two path parts; for example, /principal/segmentos/12/3 gives
     * codGre 12 and seqGre 3. A lookup failure is not caught here.
     */
    @Secured
    @GET
    @Path("/{codGre}/{seqGre}")
    @ApiOperation(value = "Recuperar segmento de logradouro")
    public Response getSegmento(@PathParam("codGre") Integer codGre,
                                @PathParam("seqGre") Integer seqGre) {
        return Response.ok(mapper.toDTO(logradouroService.recuperarSegmento(codGre, seqGre))).build();
    }

    @Secured
    @POST
    @ApiOperation(value = "Inserção de segmento de logradouro")
    public Response salvar(GrRelEnderecosDTO grRelEnderecosDTO) {
        try {
            GrRelEnderecos grRelEnderecos = mapper.toEntity(grRelEnderecosDTO);
            // Set on the mapped entity, so it overrides any login sent by the client; it is null
            // without a principal.
            grRelEnderecos.setLoginIncGre(getLogin());
            logradouroService.salvarSegmento(grRelEnderecos);
            // Only codGre is copied back from the saved entity's key; seqGre in the reply is
            // whatever the request held.
            grRelEnderecosDTO.setCodGre(grRelEnderecos.getGrRelEnderecosPK().getCodGre());
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
        return Response.ok(grRelEnderecosDTO).build();
    }

    @Secured
    @PUT
    @ApiOperation(value = "Atualização de segmento de logradouro")
    public Response atualizar(GrRelEnderecosDTO grRelEnderecosDTO) {
        try {
            // Stored on the DTO, so it reaches the entity only if toEntity copies it.
            grRelEnderecosDTO.setLoginAltGre(getLogin());
            logradouroService.atualizarSegmento(mapper.toEntity(grRelEnderecosDTO));
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }

        // Success answers 201 with no body. Only ZalletoException becomes an error response.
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

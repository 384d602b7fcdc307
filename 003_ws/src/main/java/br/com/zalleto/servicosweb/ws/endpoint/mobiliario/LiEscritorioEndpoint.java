/*
 * Manages escritório records over REST: a paged listing with a fixed codEmp value, a lookup by
 * numeric code, and insert and update calls that stamp the caller's login and pass mapped entities
 * to EscritorioService. Insert returns the DTO with codEsc copied back from the saved entity's
 * key, and update returns 201 with no body.
 */
package br.com.zalleto.servicosweb.ws.endpoint.mobiliario;

import br.com.zalleto.servicosweb.dto.LiEscritorioDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiEscritorio;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.LiEscritorioMapper;
import br.com.zalleto.servicosweb.ws.service.EscritorioService;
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

import static javax.ws.rs.core.Response.Status.CREATED;

@Api(tags = "Escritórios")
@Path("/mobiliario/escritorios")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class LiEscritorioEndpoint {

    /**
     * Replaces codEmp on each listing request before EscritorioService sees it.
     */
    private static final String COD_EMP = "liEscritorioPK.codEmpEsc";

    @Inject
    LiEscritorioMapper mapper;
    @Inject
    private EscritorioService escritorioService;

    @Context
    SecurityContext securityContext;

    @Secured
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Listagem de escritórios")
    public Response recuperar(@BeanParam PageRequestDTO pageRequestDTO) {
        pageRequestDTO.setCodEmp(COD_EMP);
        return Response.ok(escritorioService.recuperar(pageRequestDTO, mapper)).build();
    }

    @Secured
    @GET
    @Path("/{codEsc}")
    @ApiOperation(value = "Recuperar escritório")
    public Response listar(@PathParam("codEsc") Integer codEsc) {
        // No exception handling here; failures from the service or the mapper go to the container.
        return Response.ok(mapper.toDTO(escritorioService.recuperarEscritorio(codEsc))).build();
    }

    @Secured
    @POST
    @ApiOperation(value = "Inserção de escritório")
    public Response salvar(LiEscritorioDTO liEscritorioDTO) {
        try {

            LiEscritorio liEscritorio = mapper.toEntity(liEscritorioDTO);
            liEscritorio.setLoginIncEsc(this.getLogin());
            escritorioService.salvar(liEscritorio);
            // Read after salvar, so the response holds the codEsc the service left on the entity's
            // key, together with the other fields as sent.
            liEscritorioDTO.setCodEsc(liEscritorio.getLiEscritorioPK().getCodEsc());
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }

        return Response.ok(liEscritorioDTO).build();
    }

    @Secured
    @PUT
    @ApiOperation(value = "Atualização de escritório")
    public Response atualizar(LiEscritorioDTO liEscritorioDTO) {
        try {
            liEscritorioDTO.setLoginAltEsc(this.getLogin());
            escritorioService.atualizar(mapper.toEntity(liEscritorioDTO));
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }

        return Response.status(CREATED).build();
    }

    private String getLogin() {
        if (securityContext != null && securityContext.getUserPrincipal() != null) {
            return securityContext.getUserPrincipal().getName();
        }
        // Null when there is no context or no authenticated principal; that null is written as the
        // login.
        return null;
    }
}

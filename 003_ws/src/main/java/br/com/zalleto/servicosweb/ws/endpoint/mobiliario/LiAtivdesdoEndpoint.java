/*
 * Exposes activity desdobro records over REST: a paged listing tagged with a fixed codEmp value, a
 * lookup by code, and insert and update calls. Insert and update stamp the caller's login onto the
 * DTO before AtividadeService receives the entity mapped from it. A ZalletoException from lookup,
 * insert or update becomes an error response via Util.makeErrorResponse.
 */
package br.com.zalleto.servicosweb.ws.endpoint.mobiliario;

import br.com.zalleto.servicosweb.dto.LiAtivdesdoDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.LiAtivdesdoMapper;
import br.com.zalleto.servicosweb.ws.service.AtividadeService;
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

@Api(tags = "Desdobro de Atividades")
@Path("/mobiliario/atividades-desdobro")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class LiAtivdesdoEndpoint {

    /**
     * Overwrites codEmp on each listing request after the bean parameters are bound.
     */
    private static final String COD_EMP = "liAtivdesdoPK.codEmpAtd";

    @Inject
    LiAtivdesdoMapper mapper;
    @Inject
    private AtividadeService atividadeService;

    @Context
    SecurityContext securityContext;

    @Secured
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Listagem dos desdobros das atividades")
    public Response listar(@BeanParam PageRequestDTO pageRequestDTO) {
        pageRequestDTO.setCodEmp(COD_EMP);
        return Response.ok(atividadeService.recuperar(pageRequestDTO, mapper)).build();
    }

    @Secured
    @GET
    @Path("/{codigo}")
    @ApiOperation(value = "Recuperar desdobro da atividade")
    public Response recuperar(@PathParam("codigo") String codigo) {
        try {
            return Response.ok(mapper.toDTO(atividadeService.recuperarAtivdesdo(codigo))).build();
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
    }

    @Secured
    @POST
    @ApiOperation(value = "Inserção de desdobro de atividade")
    public Response salvar(LiAtivdesdoDTO liAtivdesdoDTO) {
        try {
            // The login has to be set on the DTO before toEntity, because the entity is built from
            // the DTO; setting it afterwards would leave the saved entity without it.
            liAtivdesdoDTO.setLoginIncAtd(this.getLogin());
            atividadeService.salvar(mapper.toEntity(liAtivdesdoDTO));
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }

        // Echoes the request DTO with 200, including the login just set; nothing from the saved
        // entity is copied back.
        return Response.ok(liAtivdesdoDTO).build();

    }

    @Secured
    @PUT
    @ApiOperation(value = "Atualização de desdobro de atividade")
    public Response atualizar(LiAtivdesdoDTO liAtivdesdoDTO) {
        try {
            liAtivdesdoDTO.setLoginAltAtd(this.getLogin());
            atividadeService.atualizar(mapper.toEntity(liAtivdesdoDTO));
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }

        // A successful update answers 201 with an empty body.
        return Response.status(CREATED).build();
    }

    /**
     * Returns the authenticated principal's name, or null when no SecurityContext was injected or
     * the request has no principal; a null is then stored as the login unchanged.
     */
    private String getLogin() {
        if (securityContext != null && securityContext.getUserPrincipal() != null) {
            return securityContext.getUserPrincipal().getName();
        }
        return null;
    }
}

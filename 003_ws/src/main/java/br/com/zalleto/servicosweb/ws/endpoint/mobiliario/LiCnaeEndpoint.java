/*
 * Manages the CNAE catalogue over REST. The listing endpoints set a fixed codEmp value and call
 * CnaeService, and the lookup maps the service entity through LiCnaeMapper. Insert and update
 * convert the DTO to an entity, stamp the caller's login and save it. Insert copies the code read
 * from the entity's key back into the DTO it returns.
 */
package br.com.zalleto.servicosweb.ws.endpoint.mobiliario;

import br.com.zalleto.servicosweb.dto.LiCnaeDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnae;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.AtividadeCnaeDTO;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.LiCnaeMapper;
import br.com.zalleto.servicosweb.ws.service.CnaeService;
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
import static javax.ws.rs.core.Response.Status.INTERNAL_SERVER_ERROR;

@Api(tags = "Cnaes")
@Path("/mobiliario/cnaes")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class LiCnaeEndpoint {

    /**
     * Applied to both listing requests, replacing any codEmp bound from the request.
     */
    private static final String COD_EMP = "liCnaePK.codEmpCna";

    @Inject
    LiCnaeMapper mapper;
    @Inject
    private CnaeService cnaeService;

    @Context
    SecurityContext securityContext;

    @Secured
    @GET
    @ApiOperation(value = "Listagem de cnaes")
    public Response listar(@BeanParam PageRequestDTO pageRequestDTO) {
        pageRequestDTO.setCodEmp(COD_EMP);
        return Response.ok(cnaeService.recuperar(pageRequestDTO, mapper)).build();
    }

    @Secured
    @GET
    @ApiOperation(value = "Listagem de cnaes para Fiscalização")
    @Path("/fiscalizacao")
    public Response listarFiscalizacao(@BeanParam PageRequestDTO pageRequestDTO) {
        pageRequestDTO.setCodEmp(COD_EMP);

        try {
            PageResponseDTO<AtividadeCnaeDTO> pageResponseOk = cnaeService.recuperarAtividadesCnaeFiscalizacao(pageRequestDTO);
            return Response.ok(pageResponseOk).build();
        } catch (Exception e) {
            return Response.status(INTERNAL_SERVER_ERROR)
                    .entity("Erro ao recuperar informações da Atividade CNAE: " + e.getMessage())
                    .build();
        }

    }

    @Secured
    @GET
    @Path("/{codCna}")
    @ApiOperation(value = "Recuperar cnae")
    public Response recuperar(@PathParam("codCna") String codCna) {
        // No exception handling here, unlike salvar and atualizar; failures from the lookup or the
        // mapping go to the container.
        return Response.ok(mapper.toDTO(cnaeService.recuperarCnae(codCna))).build();
    }

    @Secured
    @POST
    @ApiOperation(value = "Inserção de cnae")
    public Response salvar(LiCnaeDTO liCnaeDTO) {
        try {
            // Insert stamps the login on the entity after mapping, while atualizar stamps it on
            // the DTO before mapping; either order leaves the login on the entity that reaches the
            // service.
            LiCnae liCnae  = mapper.toEntity(liCnaeDTO);
            liCnae.setLoginIncCna(this.getLogin());
            cnaeService.salvar(liCnae);
            // Read after salvar, so the response carries whatever codCna the service left on the
            // entity's key.
            liCnaeDTO.setCodCna(liCnae.getLiCnaePK().getCodCna());
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }

        // Returns 200 with the request DTO, which now holds codCna; the login set on the entity is
        // not copied back.
        return Response.ok(liCnaeDTO).build();
    }

    @Secured
    @PUT
    @ApiOperation(value = "Atualização de cnae")
    public Response atualizar(LiCnaeDTO liCnaeDTO) {
        try {
            liCnaeDTO.setLoginAltCna(this.getLogin());
            cnaeService.atualizar(mapper.toEntity(liCnaeDTO));
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }

        // A successful update answers 201 with an empty body.
        return Response.status(CREATED).build();
    }

    /**
     * Returns the principal's name, or null when no SecurityContext is present or no principal is
     * authenticated.
     */
    private String getLogin() {
        if (securityContext != null && securityContext.getUserPrincipal() != null) {
            return securityContext.getUserPrincipal().getName();
        }
        return null;
    }
}

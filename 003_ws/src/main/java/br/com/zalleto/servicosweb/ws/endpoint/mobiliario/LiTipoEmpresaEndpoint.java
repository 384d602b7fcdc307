/*
 * Serves tipo de empresa records as JSON under /mobiliario/tipo-empresa, with @Secured list,
 * fetch-by-code, insert and update operations. LiTipoEmpresaMapper converts between DTO and
 * entity, and TipoEmpresaService does the reading and writing. Before mapping, insert and update
 * write the caller's login, taken from the injected SecurityContext, and the current local time
 * onto the DTO. Util.makeErrorResponse turns a ZalletoException from either into the reply.
 */
package br.com.zalleto.servicosweb.ws.endpoint.mobiliario;

import static javax.ws.rs.core.MediaType.APPLICATION_JSON;
import static javax.ws.rs.core.Response.Status.CREATED;

import br.com.zalleto.servicosweb.dto.LiTipoempresaDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipoempresa;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.LiTipoEmpresaMapper;
import br.com.zalleto.servicosweb.ws.service.TipoEmpresaService;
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

import org.joda.time.LocalDateTime;

@Api(tags = "Tipo de Empresa")
@Path("/mobiliario/tipo-empresa")
@Produces(APPLICATION_JSON)
@Consumes(APPLICATION_JSON)
@RequestScoped
public class LiTipoEmpresaEndpoint {

    /**
     * Key path of the company-code field within the entity's composite key, forced onto each
     * paging request.
     */
    private static final String COD_EMP = "liTipoempresaPK.codEmpTem";

    @Context
    SecurityContext securityContext;

    @Inject
    LiTipoEmpresaMapper mapper;

    @Inject
    private TipoEmpresaService tipoEmpresaService;

    @Secured
    @GET
    @ApiOperation(value = "Listagem de Tipos de Empresa")
    public Response listar(@BeanParam PageRequestDTO pageRequestDTO) {
        // Replaces whatever codEmp the query parameters carried before the service runs.
        pageRequestDTO.setCodEmp(COD_EMP);
        return Response.ok(tipoEmpresaService.recuperar(pageRequestDTO, mapper)).build();
    }

    @Secured
    @GET
    @Path("/{codTem}")
    @ApiOperation(value = "Recuperar Tipo de Empresa")
    public Response recuperar(@PathParam("codTem") Integer codTem) {
        // Errors for a missing codTem are not caught here, unlike in salvar and atualizar.
        return Response.ok(mapper.toDTO(tipoEmpresaService.recuperarTipoEmpresa(codTem))).build();
    }

    @Secured
    @POST
    @ApiOperation(value = "Inserção de Tipo de Empresa")
    public Response salvar(LiTipoempresaDTO liTipoempresaDTO) {
        try {
            // Inclusion audit fields are filled before mapping, so the saved entity holds them.
            liTipoempresaDTO.setLoginIncTem(getLogin());
            liTipoempresaDTO.setDtaIncTem(new LocalDateTime());
            LiTipoempresa liTipoempresa = mapper.toEntity(liTipoempresaDTO);
            tipoEmpresaService.salvar(liTipoempresa);
            // Copies the code from the entity's key after the save, so the reply contains it.
            liTipoempresaDTO.setCodTem(liTipoempresa.getLiTipoempresaPK().getCodTem());
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
        return Response.ok(liTipoempresaDTO).build();
    }

    @Secured
    @PUT
    @ApiOperation(value = "Atualização de Tipo de Empresa")
    public Response atualizar(LiTipoempresaDTO liTipoempresaDTO) {
        try {
            liTipoempresaDTO.setLoginAltTem(getLogin());
            liTipoempresaDTO.setDtaAltTem(new LocalDateTime());
            tipoEmpresaService.atualizar(mapper.toEntity(liTipoempresaDTO));
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
        // Answers 201 with no body after a successful update.
        return Response.status(CREATED).build();
    }

    /**
     * Yields the principal's name, or null if no security context or principal is present.
     */
    private String getLogin() {
        return securityContext != null && securityContext.getUserPrincipal() != null
                ? securityContext.getUserPrincipal().getName()
                : null;
    }
}

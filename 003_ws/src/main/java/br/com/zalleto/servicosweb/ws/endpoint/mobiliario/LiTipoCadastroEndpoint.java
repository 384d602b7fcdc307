/*
 * Serves tipo de cadastro records as JSON under /mobiliario/tipo-cadastro, with @Secured list,
 * fetch-by-code, insert and update operations. The mapper converts between DTO and entity, and
 * TipoCadastroService reads and writes them. Insert and update stamp the caller's login and the
 * current local time on the DTO before mapping it. A ZalletoException from either becomes a
 * response through Util.makeErrorResponse.
 */
package br.com.zalleto.servicosweb.ws.endpoint.mobiliario;

import static javax.ws.rs.core.MediaType.APPLICATION_JSON;
import static javax.ws.rs.core.Response.Status.CREATED;

import br.com.zalleto.servicosweb.dto.LiTipocadastroDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiTipocadastro;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.LiTipoCadastroMapper;
import br.com.zalleto.servicosweb.ws.service.TipoCadastroService;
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

@Api(tags = "Tipo de Cadastro")
@Path("/mobiliario/tipo-cadastro")
@Produces(APPLICATION_JSON)
@Consumes(APPLICATION_JSON)
@RequestScoped
public class LiTipoCadastroEndpoint {

    /**
     * Property path of the company-code field inside the entity's composite key, set on every list
     * request by listar.
     */
    private static final String COD_EMP = "liTipocadastroPK.codEmpTpc";

    @Context
    SecurityContext securityContext;

    @Inject
    LiTipoCadastroMapper mapper;

    @Inject
    private TipoCadastroService tipoCadastroService;

    @Secured
    @GET
    @ApiOperation(value = "Listagem de Tipos de Cadastro")
    public Response listar(@BeanParam PageRequestDTO pageRequestDTO) {
        // Overwrites any codEmp bound from the query string, so every listing uses this key path.
        pageRequestDTO.setCodEmp(COD_EMP);
        return Response.ok(tipoCadastroService.recuperar(pageRequestDTO, mapper)).build();
    }

    @Secured
    @GET
    @Path("/{codTpc}")
    @ApiOperation(value = "Recuperar Tipo de Cadastro")
    public Response recuperar(@PathParam("codTpc") Integer codTpc) {
        // No try/catch here, so what the service or mapper does with an unknown codTpc decides the
        // response.
        return Response.ok(mapper.toDTO(tipoCadastroService.recuperarTipoCadastro(codTpc))).build();
    }

    @Secured
    @POST
    @ApiOperation(value = "Inserção de Tipo de Cadastro")
    public Response salvar(LiTipocadastroDTO liTipocadastroDTO) {
        try {
            // Audit fields go on the DTO before toEntity so the mapped entity carries them; login
            // may be null.
            liTipocadastroDTO.setLoginIncTpc(getLogin());
            liTipocadastroDTO.setDtaIncTpc(new LocalDateTime());
            LiTipocadastro liTipocadastro = mapper.toEntity(liTipocadastroDTO);
            tipoCadastroService.salvar(liTipocadastro);
            // Reads the code back from the entity's key after salvar, so the 200 response echoes
            // the posted DTO with its codTpc.
            liTipocadastroDTO.setCodTpc(liTipocadastro.getLiTipocadastroPK().getCodTpc());
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
        return Response.ok(liTipocadastroDTO).build();
    }

    @Secured
    @PUT
    @ApiOperation(value = "Atualização de Tipo de Cadastro")
    public Response atualizar(LiTipocadastroDTO liTipocadastroDTO) {
        try {
            liTipocadastroDTO.setLoginAltTpc(getLogin());
            liTipocadastroDTO.setDtaAltTpc(new LocalDateTime());
            tipoCadastroService.atualizar(mapper.toEntity(liTipocadastroDTO));
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
        // A successful update answers 201 with an empty body, unlike the insert's 200 with the
        // DTO.
        return Response.status(CREATED).build();
    }

    /**
     * Null when the context was not injected or no principal is set, rather than throwing.
     */
    private String getLogin() {
        return securityContext != null && securityContext.getUserPrincipal() != null
                ? securityContext.getUserPrincipal().getName()
                : null;
    }
}

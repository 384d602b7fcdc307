/*
 * Handles the CNAE activity relationships of a mobiliário record. Lookups format the incoming
 * codMbl through SrvAppContext.formatarCodigoMobiliario in CADASTRO mode before querying
 * MobiliarioService, and the fiscalizacao listing passes its page request to the service
 * unchanged. Insert, update and delete hand the DTO straight to the service with no mapper. Insert
 * and delete map ZalletoException, fiscalizacao turns every exception into a 500, and the lookups
 * and update let exceptions propagate.
 */
package br.com.zalleto.servicosweb.ws.endpoint.mobiliario;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.dto.LiCadcnaeDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.AtividadesCnaeEmpresaDTO;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.service.MobiliarioService;
import br.com.zalleto.util.exception.ZalletoException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Collection;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import static javax.ws.rs.core.Response.Status.CREATED;
import static javax.ws.rs.core.Response.Status.INTERNAL_SERVER_ERROR;

@Api(tags = "Relacionamento de Atividades CNAE")
@Path("/mobiliario/liCadcnae")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class LiCadcnaeEndpoint {

    @Inject
    private MobiliarioService ejbMobil;
    @Inject
    SrvAppContext srvAppContext;

    @Secured
    @GET
    @ApiOperation(value = "Listagem de atividades CNAE das empresas", hidden = true)
    public Response recuperarCnaes(@PathParam("codMbl") String codMbl) {
        // The service receives the formatted code, not the raw path segment.
        Collection<LiCadcnaeDTO> cadCnaes = ejbMobil.recuperarLiCadCnae(srvAppContext.formatarCodigoMobiliario(codMbl, TipoConsultaMobil.CADASTRO));

        return Response.ok(cadCnaes).build();
    }

    @Secured
    @GET
    @ApiOperation(value = "Listagem de atividades CNAE das empresas para Fiscalização")
    @Path("/fiscalizacao")
    public Response recuperarCnaesFiscalizacao(@BeanParam PageRequestDTO pageRequestDTO) {

        try {
            PageResponseDTO<AtividadesCnaeEmpresaDTO> pageResponseOk = ejbMobil.recuperarLiCadCnaeFiscalizacao(pageRequestDTO);
            return Response.ok(pageResponseOk).build();
        } catch (Exception e) {
            // Any exception, including runtime ones, becomes a 500 whose plain-text body is the
            // fixed prefix followed by e.getMessage().
            return Response.status(INTERNAL_SERVER_ERROR)
                    .entity("Erro ao recuperar informações de Atividades CNAE da Empresa: " + e.getMessage())
                    .build();
        }

    }

    @Secured
    @GET
    @Path("/{codMbl}")
    @ApiOperation(value = "Listagem de atividades CNAE das empresas")
    public Response recuperar(@PathParam("codMbl") String codMbl) {
        Collection<LiCadcnaeDTO> cadCnaes = ejbMobil.recuperarLiCadCnae(srvAppContext.formatarCodigoMobiliario(codMbl, TipoConsultaMobil.CADASTRO));

        // There is no check for an empty result: whatever collection the service returns is sent
        // with 200.
        return Response.ok(cadCnaes).build();
    }

    @Secured
    @POST
    @ApiOperation(value = "Inserção de relacionamento de atividade CNAE com empresa")
    public Response salvar(LiCadcnaeDTO liCadcnaeDTO) {
        // Only ZalletoException is mapped; other failures go up to the container.
        try {
            ejbMobil.salvarLiCadcnae(liCadcnaeDTO);
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }

        // Creation answers 201 with no body.
        return Response.status(CREATED).build();
    }

    @Secured
    @PUT
    @ApiOperation(value = "Atualização de relacionamento de atividade CNAE com empresa")
    public Response atualizar(LiCadcnaeDTO liCadcnaeDTO) {
        // No try block, so any exception from the update leaves this method; success answers 201
        // with no body.
        ejbMobil.atualizarLiCadcnae(liCadcnaeDTO);
        return Response.status(CREATED).build();
    }

    @Secured
    @DELETE
    @ApiOperation(value = "Remoção de relacionamento de atividade CNAE com empresa")
    public Response remover(LiCadcnaeDTO liCadcnaeDTO) {
        try {
            ejbMobil.removerLiCadcnae(liCadcnaeDTO);
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
        return Response.noContent().build();
    }
}

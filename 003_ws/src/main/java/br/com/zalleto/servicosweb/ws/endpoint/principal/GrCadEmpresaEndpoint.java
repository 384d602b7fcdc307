/*
 * Gives read-only access to entity data at /principal/entidade, all through EmpresaService under
 * @Secured. It offers one record by code, a paged listing for the inspection screens, and the
 * emblem returned by recuperarBrasao.
 */
package br.com.zalleto.servicosweb.ws.endpoint.principal;

import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.EntidadeDTO;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.GrCadEmpresaMapper;
import br.com.zalleto.servicosweb.ws.service.EmpresaService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

@Api(tags = "Entidade")
@Path("/principal/entidade")
@Produces("application/json")
@Consumes("application/json")
@RequestScoped
public class GrCadEmpresaEndpoint {

    @Inject
    GrCadEmpresaMapper mapper;

    @Inject
    private EmpresaService empresaService;

    @Secured
    @GET
    @Path("/{codEmp}")
    @ApiOperation(value = "Recuperar entidade")
    public Response recuperar(@PathParam("codEmp") Integer codEmp) {
        // There is no try here, so any exception from the lookup or the mapping goes to the
        // container.
        return Response.ok(mapper.toDTO(empresaService.recuperarEmpresa(codEmp))).build();
    }

    @Secured
    @GET
    @Path("/fiscalizacao")
    @ApiOperation(value = "Recuperar entidade para Fiscalização")
    public Response recuperarEntidadeFiscalizacao() {
        // Passes the fixed argument 1 to the service. Any Exception, checked or unchecked, becomes
        // a 500 whose body is the fixed prefix plus the exception message; a null message prints
        // as the word null.
        try {
            PageResponseDTO<EntidadeDTO> pageResponseOk
                    = empresaService.recuperarEntidadeFiscalizacao(1);
            return Response.ok(pageResponseOk).build();
        } catch (Exception e) {
            return Response.status(Response.Status.INTERNAL_SERVER_ERROR)
                    .entity("Erro ao recuperar informações do Fiscal: " + e.getMessage()).build();
        }
    }
    
    @Secured
    @GET
    @Path("/logotipo")
    @ApiOperation(value = "Recuperar Brasão da entidade")
    public Response recuperarBrasao(){
        // Whatever recuperarBrasao returns is sent unchanged as the response entity.
        return Response.ok(empresaService.recuperarBrasao()).build();
    }
}

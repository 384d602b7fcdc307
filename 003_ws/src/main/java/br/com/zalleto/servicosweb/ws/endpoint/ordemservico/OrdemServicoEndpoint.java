/*
 * Lists and saves water-and-sewage service orders (AgCadss) through OrdemServicoService, using
 * AgCadsssMapper to convert between AgCadssDTO and the entity. Both operations turn any exception
 * into a 500 response whose plain-text body carries the exception message.
 */
package br.com.zalleto.servicosweb.ws.endpoint.ordemservico;

import br.com.zalleto.servicosweb.dto.AgCadssDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.agua.AgCadss;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.AgCadsssMapper;
import br.com.zalleto.servicosweb.ws.service.OrdemServicoService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Api(tags = "Ordens de Serviço")
@Path("/ordem-servico")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class OrdemServicoEndpoint {

    @Inject
    OrdemServicoService ordemServicoService;

    @Inject
    private AgCadsssMapper mapper;

    @Secured
    @GET
    @ApiOperation(value = "Listagem das ordens de serviço do módulo da Água e Esgosto")
    @Path("/agua")
    public Response listarOrdensServicoAgua(@BeanParam PageRequestDTO pageRequestDTO) {
        try {
            // The key string is set before listing, and the mapper is handed to the service
            // together with the request.
            pageRequestDTO.setCodEmp("agCadssPK.codEmpCss");
            return Response.ok(ordemServicoService.listarOrdemServico(pageRequestDTO, mapper)).build();
        } catch (Exception e) {
            return Response.status(Response.Status.INTERNAL_SERVER_ERROR)
                    .entity("Erro ao recuperar informações: " + e.getMessage()).build();
        }
    }

    @Secured
    @POST
    @ApiOperation(value = "Salvar ordens de serviço do módulo da Água e Esgosto")
    @Path("/agua")
    public Response salvarOrdensServicoAgua(AgCadssDTO agCadssDTO) {
        try {
            // The DTO is mapped to an entity, saved under Modulo.AGUA_ESGOTO, and the entity the
            // service returns is mapped back, so fields set during the save appear in the 200
            // body.
            AgCadss agCadss = ordemServicoService.salvarOrdemServico(mapper.toEntity(agCadssDTO), Modulo.AGUA_ESGOTO);
            return Response.ok(mapper.toDTO(agCadss)).build();
        } catch (Exception e) {
            // Mapping errors on the way in or out land here as well, not only failures of the save
            // itself.
            return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity("Erro ao salvar: " + e.getMessage())
                    .build();
        }
    }
}

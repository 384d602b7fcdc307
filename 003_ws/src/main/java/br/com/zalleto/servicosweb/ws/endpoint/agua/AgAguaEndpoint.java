/*
 * Serves paged listings of consumer units and their meter readings under /agua/uc, all through
 * AgAguaService, with paging parameters bound into PageRequestDTO by @BeanParam. The fiscalização
 * listing returns a page of AguaFiscalizacaoDTO. The other two listings pass the matching injected
 * mapper along to the service. Only the fiscalização listing catches errors.
 */
package br.com.zalleto.servicosweb.ws.endpoint.agua;

import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.AguaFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.AgAguaMapper;
import br.com.zalleto.servicosweb.ws.mapper.AgLeiturasMapper;
import br.com.zalleto.servicosweb.ws.service.AgAguaService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Api(tags = "Cadastros de Unidades Consumidoras")
@Path("/agua/uc")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class AgAguaEndpoint
{

    @Inject
    AgAguaService agAguaService;
    @Inject
    private AgAguaMapper mapper;
    @Inject
    private AgLeiturasMapper mapperLeituras;
    
    @Secured
    @GET
    @ApiOperation(value = "Listagem de Unidades Consumidoras para Fiscalização")
    @Path("/fiscalizacao")
    public Response recuperarUnidadesConsumidoras(
            @BeanParam PageRequestDTO pageRequestDTO

    )
    {
        try {
            PageResponseDTO<AguaFiscalizacaoDTO> pageResponseOk = agAguaService.recuperarAgAguaFisacalizacao(pageRequestDTO);
            return Response.ok(pageResponseOk).build();

        } catch (Exception e) {
            // Any failure becomes a 500 whose entity is plain text made of a prefix plus the
            // exception message, not the ErrorResponse body that Util builds.
            return Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity("Erro ao recuperar informações da Unidade Consumidora: " + e.getMessage()).build();
        }
    }
    
    @Secured
    @GET
    @ApiOperation(value = "Listagem de unidades consumidoras")
    public Response listar(@BeanParam PageRequestDTO pageRequestDTO) {
        
        // Sets codEmp to the property path agAguaPK.codEmpCag, replacing any value bound from the
        // request, before the DTO goes to the service.
        pageRequestDTO.setCodEmp("agAguaPK.codEmpCag");
        
        return Response.ok(agAguaService.listarUnidades(pageRequestDTO, mapper)).build();
    }
    
    @Secured
    @GET
    @Path("/leituras")
    @ApiOperation(value = "Listagem das leituras")
    public Response listarLeituras(@BeanParam PageRequestDTO pageRequestDTO) {
        
        // Same pattern as listar, but with the path into the readings key, agLeiturasPK.codEmpAlt.
        pageRequestDTO.setCodEmp("agLeiturasPK.codEmpAlt");
        
        // There is no try block here, so a service failure leaves the method as an exception
        // instead of a built response.
        return Response.ok(agAguaService.listarLeituras(pageRequestDTO, mapperLeituras)).build();
    }
}

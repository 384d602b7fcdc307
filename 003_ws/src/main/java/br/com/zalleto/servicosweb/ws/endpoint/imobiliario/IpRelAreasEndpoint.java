/*
 * Lists the characteristics of one area of a property. Both path values, the property code and the
 * area number, go to ImovelService. Each IpRelAreas entity it returns is mapped to an
 * IpRelAreasDTO, and the list is sent as JSON with status 200. A null or empty result also yields
 * 200, with an empty array.
 */
package br.com.zalleto.servicosweb.ws.endpoint.imobiliario;

import br.com.zalleto.servicosweb.dto.IpRelAreasDTO;
import br.com.zalleto.servicosweb.persistence.iptu.IpRelAreas;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.IpRelAreasMapper;
import br.com.zalleto.servicosweb.ws.service.ImovelService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Api(tags = "Características da área do imóvel")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class IpRelAreasEndpoint {

    @Inject
    IpRelAreasMapper mapper;

    @Inject
    private ImovelService imovelService;

    @Secured
    @GET
    @ApiOperation("Listagem das características da área do imóvel")
    public Response recuperar(@PathParam("codIpt") String codIpt, @PathParam("codAre") Integer codAre) {
        Collection<IpRelAreas> caracteristicas = imovelService.recuperarCaracteristicas(codIpt, codAre);
        if (caracteristicas != null && !caracteristicas.isEmpty()) {
            Collection<IpRelAreasDTO> relAreasDTOS = new ArrayList<>(caracteristicas.size());
            for (IpRelAreas ipRelAreas : caracteristicas) {
                relAreasDTOS.add(mapper.toDTO(ipRelAreas));
            }
            // Non-empty case: the mapped DTOs keep the order in which the service returned the
            // entities.
            return Response.ok(relAreasDTOS).build();
        }
        return Response.ok(Collections.EMPTY_LIST).build();
    }
}

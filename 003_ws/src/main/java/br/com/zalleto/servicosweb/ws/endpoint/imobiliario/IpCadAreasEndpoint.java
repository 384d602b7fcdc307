/*
 * Serves the areas of a property as JSON. The property code from the path goes to ImovelService,
 * which loads IpCadAreas entities. The injected mapper turns each entity into an IpCadAreasDTO,
 * and the list comes back with status 200. A null or empty service result also answers 200, with
 * an empty JSON array, so callers never get a null body.
 */
package br.com.zalleto.servicosweb.ws.endpoint.imobiliario;

import br.com.zalleto.servicosweb.dto.IpCadAreasDTO;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadAreas;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.IpCadAreasMapper;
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

@Api(tags = "Áreas do imóvel")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class IpCadAreasEndpoint {

    @Inject
    IpCadAreasMapper mapper;

    @Inject
    private ImovelService imovelService;

    @Secured
    @GET
    @ApiOperation("Listagem das áreas do imóvel")
    public Response recuperarAreas(@PathParam("codIpt") String codIpt) {
        Collection<IpCadAreas> areas = imovelService.recuperarIpCadAreas(codIpt);
        if (areas != null && !areas.isEmpty()) {
            // Sized to the entity count because the loop adds exactly one DTO per entity, in the
            // order the service returns them.
            Collection<IpCadAreasDTO> areasDTOS = new ArrayList<>(areas.size());
            for (IpCadAreas ipCadAreas : areas) {
                areasDTOS.add(mapper.toDTO(ipCadAreas));
            }
            return Response.ok(areasDTOS).build();
        }
        return Response.ok(Collections.EMPTY_LIST).build();
    }

}

/*
 * Returns the partners (sócios) linked to a property code, as JSON with status 200. ImovelService
 * fetches IpCadSocios entities for the code, and the injected mapper converts each one into an
 * IpCadSociosDTO before the list is sent back.
 */
package br.com.zalleto.servicosweb.ws.endpoint.imobiliario;

import br.com.zalleto.servicosweb.dto.IpCadSociosDTO;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadSocios;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.IpCadSociosMapper;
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

@Api(tags = "Sócios do Imóvel")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class IpCadSociosEndpoint {

    @Inject
    IpCadSociosMapper mapper;

    @Inject
    private ImovelService imovelService;

    @Secured
    @GET
    @ApiOperation("Listagem dos sócios do imóvel")
    public Response recuperarSocios(@PathParam("codIpt") String codIpt) {
        Collection<IpCadSocios> socios = imovelService.recuperarIpCadSocios(codIpt);
        // Null and empty service results take the same path, a 200 response with an empty array;
        // only a non-empty collection is mapped.
        if (socios != null && !socios.isEmpty()) {
            // Each entity yields one DTO, so the list is preallocated to exactly that size and
            // keeps the service's order.
            Collection<IpCadSociosDTO> sociosDTOS = new ArrayList<>(socios.size());
            for (IpCadSocios ipCadSocio : socios) {
                sociosDTOS.add(mapper.toDTO(ipCadSocio));
            }
            return Response.ok(sociosDTOS).build();
        }
        return Response.ok(Collections.EMPTY_LIST).build();
    }

}

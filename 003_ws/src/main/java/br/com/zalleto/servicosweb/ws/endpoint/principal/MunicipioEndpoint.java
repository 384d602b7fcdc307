/*
 * Serves municipality data as JSON through two @Secured GET operations: a paged listing bound from
 * the request by PageRequestDTO, and a lookup of one record by integer code. Both fetch through
 * MunicipioService, but only the listing hands it the mapper.
 */
package br.com.zalleto.servicosweb.ws.endpoint.principal;

import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.MunicipioMapper;
import br.com.zalleto.servicosweb.ws.service.MunicipioService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Api(tags = "Municípios")
@Path("/principal/municipios")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class MunicipioEndpoint {

	@Inject
	MunicipioMapper mapper;

	@Inject
	MunicipioService municipioService;

	@Secured
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@ApiOperation(value = "Listagem de municípios")
	public Response recuperar(@BeanParam PageRequestDTO pageRequestDTO) {
		// The mapper goes into the service call, so the service converts the page's rows; its
		// result becomes the body of a 200 response.
		return Response.ok(municipioService.recuperar(pageRequestDTO, mapper)).build();
	}

	@Secured
	@GET
	@Path("/{cdMunicipio}")
	@ApiOperation(value = "Recuperar município")
	public Response getLogradouro(@PathParam("cdMunicipio") Integer cdMunicipio) {
		// Unlike the listing, this method maps the entity from recuperarMunicipio itself with
		// mapper.toDTO before wrapping it in a 200 response.
		return Response.ok(mapper.toDTO(municipioService.recuperarMunicipio(cdMunicipio))).build();
	}
}

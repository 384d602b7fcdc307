/*
 * Serves the fine table as JSON through two @Secured GET operations: a paged listing and a lookup
 * by integer code. The listing writes a fixed property path into the page request before passing
 * it and the mapper to TabMultasService, while the lookup fetches by ID and maps the entity here.
 */
package br.com.zalleto.servicosweb.ws.endpoint.receitas.infracao;

import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.OuTabMultasMapper;
import br.com.zalleto.servicosweb.ws.service.receitas.TabMultasService;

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

@Api(tags = "Tabela de Multas")
@Path("/receitas/infracao/tabela-multas")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class TabelaMultasEndpoint {

	/**
	 * This holds a dotted property path, not a data value, and its only use is in the setCodEmp
	 * call in listar.
	 */
	private static final String COD_EMP = "ouTabmultasPK.codEmpOtm"; 
	
	@Inject
	OuTabMultasMapper mapper;

	@Inject
	TabMultasService tabMultasService;

	@Secured
	@GET
	@ApiOperation(value = "Listagem da tabela de multas")
	public Response listar(@BeanParam PageRequestDTO pageRequestDTO) {
		// This runs on every listing call, so it replaces any codEmp the bound DTO already held
		// before the service sees it.
		pageRequestDTO.setCodEmp(COD_EMP);
		return Response.ok(tabMultasService.listar(pageRequestDTO, mapper)).build();
	}
	
	@Secured
	@GET
	@Path("/{codOtm}")
	@ApiOperation(value = "Recuperar uma tabela de multa")
	public Response recuperar(@PathParam("codOtm") Integer codOtm) {
		// The service returns the entity and this endpoint converts it with mapper.toDTO, the same
		// split as the municipality lookup.
		return Response.ok(mapper.toDTO(tabMultasService.recuperarPeloID(codOtm))).build();
	}

}

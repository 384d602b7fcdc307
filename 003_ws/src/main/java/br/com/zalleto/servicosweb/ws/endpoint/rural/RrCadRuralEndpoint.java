/*
 * Serves rural property records as JSON under /rural/propriedades, with each method guarded by
 * @Secured. The paged listing and the single lookup go through RuralService with RrCadRuralMapper.
 * The /fiscalizacao listing returns the service's ImovelRuralDTO page without mapping. Both
 * listings force codEmp to the rrCadRuralPK.codEmpRrr path before calling the service, and only
 * the /fiscalizacao listing catches exceptions, answering 500 with a message.
 */
package br.com.zalleto.servicosweb.ws.endpoint.rural;

import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.ImovelRuralDTO;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.RrCadRuralMapper;
import br.com.zalleto.servicosweb.ws.service.RuralService;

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

@Api(tags = "Propriedades Rurais")
@Path(RrCadRuralEndpoint.COD_MODULO + "/" + RrCadRuralEndpoint.COD_MENU)
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class RrCadRuralEndpoint {

  static final String COD_MODULO = "/rural";
  static final String COD_MENU = "propriedades";
  private static final String COD_EMP = "rrCadRuralPK.codEmpRrr";

  @Inject
  RrCadRuralMapper mapper;

  @Inject
  private RuralService ruralService;


  @Secured
  @GET
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  @ApiOperation(value = "Listagem de propriedades")
  public Response listar(@BeanParam PageRequestDTO pageRequestDTO) {
    // Overwrites any codEmp sent by the client, so the service sees this entity's company key
    // path.
    pageRequestDTO.setCodEmp(COD_EMP);
    return Response.ok(ruralService.recuperar(pageRequestDTO, mapper)).build();
  }

  @Secured
  @GET
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  @ApiOperation(value = "Listagem de propriedades para Fiscalização")
  @Path("/fiscalizacao")
  public Response listarImoveisRuraisFiscalizacao(@BeanParam PageRequestDTO pageRequestDTO) {
      pageRequestDTO.setCodEmp(COD_EMP);
      try {
          PageResponseDTO<ImovelRuralDTO> pageResponseOk = ruralService.recuperarImoveisRuraisFiscalizacao(pageRequestDTO);
          return Response.ok(pageResponseOk).build();
      } catch (Exception e)  {
          return Response
                  .status(Response.Status.INTERNAL_SERVER_ERROR)
                  .entity("Erro ao recuperar informações do Imóvel Rural: " + e.getMessage())
                  .build();
      }
  }
  @Secured
  @GET
  @Path("/{codRrr}")
  @ApiOperation(value = "Recuperar propriedade")
  public Response recuperar(@PathParam("codRrr") String codRrr) {
    return Response.ok(mapper.toDTO(ruralService.recuperarPropriedade(codRrr))).build();
  }

}

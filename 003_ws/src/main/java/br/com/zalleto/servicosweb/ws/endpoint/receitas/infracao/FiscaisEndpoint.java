/*
 * Serves fiscal data as JSON under /receitas/infracao/fiscais, with @Secured on every method. The
 * general listing and the single lookup go through FiscalService, and OuFiscaisMapper handles
 * conversion. The /fiscalizacao listing returns the service's own FiscalDTO page directly. Only
 * that listing catches failures, turning any exception into a 500 with a text message.
 */
package br.com.zalleto.servicosweb.ws.endpoint.receitas.infracao;

import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.FiscalDTO;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.OuFiscaisMapper;
import br.com.zalleto.servicosweb.ws.service.receitas.FiscalService;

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

@Api(tags = "Fiscais")
@Path(FiscaisEndpoint.COD_MODULO + "/" + FiscaisEndpoint.COD_MENU)
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class FiscaisEndpoint {

  static final String COD_MODULO = "/receitas/infracao";
  static final String COD_MENU = "fiscais";
  private static final String COD_EMP = "ouFiscaisPK.codEmpOfs";

  @Inject
  OuFiscaisMapper mapper;
  
  @Inject
  FiscalService fiscalService;
  
  @Secured
  @GET
  @ApiOperation(value = "Listagem de fiscais")
  public Response listar(@BeanParam PageRequestDTO pageRequestDTO) {
    // Fixes the company key path on the request; the /fiscalizacao listing below does not set it
    // and passes the request on as received.
    pageRequestDTO.setCodEmp(COD_EMP);
    return Response.ok(fiscalService.listar(pageRequestDTO, mapper)).build();
  }

  @Secured
  @GET
  @ApiOperation(value = "Listagem de Fiscais para Fiscalização")
  @Path("/fiscalizacao")
  public Response listarFiscais(@BeanParam PageRequestDTO pageRequestDTO) {
      try {
          PageResponseDTO<FiscalDTO> pageResponseOk = fiscalService.listarFiscaisParaFiscalizacao(pageRequestDTO);
          return Response.ok(pageResponseOk).build();
      } catch (Exception e)  {
          return Response
                  .status(Response.Status.INTERNAL_SERVER_ERROR)
                  .entity("Erro ao recuperar informações do Fiscal: " + e.getMessage())
                  .build();
      }
  }

  @Secured
  @GET
  @Path("/{codOif}")
  @ApiOperation(value = "Recuperar fiscal")
  public Response recuperar(@PathParam("codOif") Integer codOif) {
    // The path parameter is named codOif, but it is passed to recuperarPeloID as the fiscal's ID.
    return Response.ok(mapper.toDTO(fiscalService.recuperarPeloID(codOif))).build();
  }
  
}

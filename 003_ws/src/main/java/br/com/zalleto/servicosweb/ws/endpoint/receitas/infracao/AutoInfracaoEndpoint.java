/*
 * Exposes auto de infração records as JSON REST resources under /receitas/infracao/auto-infracao,
 * each guarded by @Secured. Reads go straight to AutoInfracaoService, and the mapper turns
 * entities into DTOs. Writes turn the incoming DTO into an entity, stamp the caller's login from
 * the injected SecurityContext, and hand it to the service. A ZalletoException from either write
 * becomes an error response through Util.makeErrorResponse; any other exception reaches the
 * container unhandled.
 */
package br.com.zalleto.servicosweb.ws.endpoint.receitas.infracao;

import br.com.zalleto.servicosweb.dto.OuInfracaoDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuInfracao;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.OuInfracaoMapper;
import br.com.zalleto.servicosweb.ws.service.receitas.AutoInfracaoService;
import br.com.zalleto.util.exception.ZalletoException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.core.SecurityContext;

@Api(tags = "Auto de Infração")
@Path(AutoInfracaoEndpoint.COD_MODULO + "/" + AutoInfracaoEndpoint.COD_MENU)
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class AutoInfracaoEndpoint {

  static final String COD_MODULO = "/receitas/infracao";
  static final String COD_MENU = "auto-infracao";
  /**
   * Dotted property name that every listing request carries through PageRequestDTO.setCodEmp to
   * the service.
   */
  private static final String COD_EMP = "ouInfracaoPK.codEmpOif";

  @Inject
  OuInfracaoMapper mapper;
  
  @Inject
  AutoInfracaoService autoInfracaoService;

  @Context
  SecurityContext securityContext;

  @Secured
  @GET
  @ApiOperation(value = "Listagem de Autos de Infração")
  public Response listar(@BeanParam PageRequestDTO pageRequestDTO) {
    // Overwrites any codEmp the client sent, so the service always receives this entity's company
    // key path.
    pageRequestDTO.setCodEmp(COD_EMP);
    return Response.ok(autoInfracaoService.listar(pageRequestDTO, mapper)).build();
  }

  @Secured
  @GET
  @Path("/{codOif}")
  @ApiOperation(value = "Recuperar Auto de Infração")
  public Response recuperar(@PathParam("codOif") Integer codOif) {
    return Response.ok(mapper.toDTO(autoInfracaoService.recuperarPeloID(codOif))).build();
  }

  @Secured
  @POST
  @ApiOperation(value = "Inserção de Auto de Infração")
  public Response salvar(OuInfracaoDTO ouInfracaoDTO) {
    try {
      OuInfracao ouInfracao = mapper.toEntity(ouInfracaoDTO);
      ouInfracao.setLoginIncOif(getLogin());
      
      autoInfracaoService.salvar(ouInfracao);
      // The key is read back from the entity after salvar, so the returned DTO carries the codOif
      // the service assigned; this relies on the service filling in ouInfracaoPK.
      ouInfracaoDTO.setCodOif(ouInfracao.getOuInfracaoPK().getCodOif());
    } catch (ZalletoException e) {
      return Util.makeErrorResponse(e);
    }
    return Response.ok(ouInfracaoDTO).build();
  }

  @Secured
  @PUT
  @ApiOperation(value = "Atualização de Auto de Infração")
  public Response atualizar(OuInfracaoDTO ouInfracaoDTO) {
    try {
      // The login goes onto the DTO rather than the entity, so it reaches the update only if the
      // mapper copies loginIncOif.
      ouInfracaoDTO.setLoginIncOif(getLogin());
      autoInfracaoService.atualizar(mapper.toEntity(ouInfracaoDTO));
    } catch (ZalletoException e) {
      return Util.makeErrorResponse(e);
    }
    return Response.status(Status.CREATED).build();
  }

  private String getLogin() {
    // Returns null when no context is injected or the request has no principal, and the write then
    // stores a null login.
    if (securityContext != null && securityContext.getUserPrincipal() != null) {
      return securityContext.getUserPrincipal().getName();
    }
    return null;
  }

}

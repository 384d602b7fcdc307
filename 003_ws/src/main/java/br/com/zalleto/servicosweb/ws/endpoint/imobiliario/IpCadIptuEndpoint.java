/*
 * Serves the property (imóvel) REST resource. The listing endpoints put a fixed codEmp value on
 * each page request and hand it to ImovelService, and the lookup by code maps the service result
 * through IpCadIptuMapper. Three locator methods pass deeper paths under /{codIpt} on to injected
 * sub-resource endpoints. The fiscalizacao listing turns any exception into a 500 with a text
 * message, while the lookup maps only ZalletoException.
 */
package br.com.zalleto.servicosweb.ws.endpoint.imobiliario;

import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.ImovelUrbanoDTO;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.IpCadIptuMapper;
import br.com.zalleto.servicosweb.ws.service.ImovelService;
import br.com.zalleto.util.exception.ZalletoException;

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
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

import static javax.ws.rs.core.Response.Status.INTERNAL_SERVER_ERROR;

@Api(tags = "Imóveis")
@Path("/imobiliario/imoveis")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class IpCadIptuEndpoint {

    /**
     * Written into codEmp by both listing methods after the bean parameters are bound, replacing
     * any value the client supplied.
     */
    private static final String COD_EMP = "ipCadIptuPK.codEmpIpt";

    @Context
    SecurityContext securityContext;

    @Inject
    IpCadIptuMapper mapper;
    @Inject
    private ImovelService imovelService;
    @Inject
    private IpCadSociosEndpoint ipCadSociosEndpoint;
    @Inject
    private IpCadAreasEndpoint ipCadAreasEndpoint;
    @Inject 
    private IpRelAreasEndpoint ipRelAreasEndpoint;

    @Secured
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Listagem de imóveis")
    public Response listar(@BeanParam PageRequestDTO pageRequestDTO) {
        pageRequestDTO.setCodEmp(COD_EMP);
        // The service builds the paged result and uses the mapper passed in to convert entities;
        // with no handling here, failures go to the container.
        return Response.ok(imovelService.recuperar(pageRequestDTO, mapper)).build();
    }

    @Secured
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    @ApiOperation(value = "Listagem de imóveis para Fiscalização")
    @Path("/fiscalizacao")
    public Response listarImoveisUrbanosFiscalizacao(@BeanParam PageRequestDTO pageRequestDTO) {

        pageRequestDTO.setCodEmp(COD_EMP);

        // Catching Exception also covers runtime errors. A failure with message "timeout" answers
        // 500 with body "Erro ao recuperar informações do Imóvel Urbano: timeout", and a null
        // message appends the text "null".
        try {
            PageResponseDTO<ImovelUrbanoDTO> pageResponseOk = imovelService.recuperarImoveisUrbanosFiscalizacao(pageRequestDTO);
            return Response.ok(pageResponseOk).build();
        } catch (Exception e) {
            return Response.status(INTERNAL_SERVER_ERROR)
                    .entity("Erro ao recuperar informações do Imóvel Urbano: " + e.getMessage())
                    .build();
        }

    }

    @Secured
    @GET
    @Path("/{codIpt}")
    @ApiOperation(value = "Recuperar imóvel")
    public Response recuperar(@PathParam("codIpt") String codIpt) {
        // Only ZalletoException is turned into an error response; other exceptions go up to the
        // container.
        try {
            return Response.ok(mapper.toDTO(imovelService.recuperarImovel(codIpt))).build();
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
    }

    @ApiOperation(value = "Recuperar sócios do imóvel")
    @Path("/{codIpt}/socios")
    public IpCadSociosEndpoint recuperarCnaes() {
        return ipCadSociosEndpoint;
    }
    /**
     * Locator for /{codIpt}/areas; the request continues on the injected IpCadAreasEndpoint
     * instance.
     */
    @ApiOperation(value = "Recuperar áreas do imóvel")
    @Path("/{codIpt}/areas")
    public IpCadAreasEndpoint recuperarAreas(){
        return ipCadAreasEndpoint;
    }
    /**
     * Locator matching two templates, so the returned IpRelAreasEndpoint can read both {codIpt}
     * and {codAre}.
     */
    @ApiOperation(value = "Recuperar características da área")
    @Path("/{codIpt}/areas/{codAre}/caracteristicas")
    public IpRelAreasEndpoint recuperarRelAreas(){
        return ipRelAreasEndpoint;
    }
}

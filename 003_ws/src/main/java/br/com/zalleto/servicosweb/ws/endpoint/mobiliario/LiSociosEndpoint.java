/*
 * Lists, inserts and updates partners (LiSociosDTO) of a company through MobiliarioService,
 * reachable directly under /mobiliario/lisocios and also as the sub-resource that LiMobilEndpoint
 * returns for /{codMbl}/socios. Both reads normalise the raw codMbl with
 * SrvAppContext.formatarCodigoMobiliario in CADASTRO mode before querying, and both writes pass
 * the caller's login to the service alongside the DTO.
 */
package br.com.zalleto.servicosweb.ws.endpoint.mobiliario;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.dto.LiSociosDTO;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.service.MobiliarioService;
import br.com.zalleto.util.exception.ZalletoException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Collection;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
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
import javax.ws.rs.core.SecurityContext;

@Api(tags = "Sócios")
@Path("/mobiliario/lisocios")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class LiSociosEndpoint {

    @Inject
    private MobiliarioService mobiliarioService;

    @Inject
    SrvAppContext srvAppContext;
    
    @Context
    SecurityContext securityContext;

    @Secured
    @GET
    @ApiOperation(value = "Listagem de sócios", hidden = true)
    public Response recuperarSocios(@PathParam("codMbl") final String codMbl) {
        Collection<LiSociosDTO> socios = mobiliarioService
                .recuperarLiSocios(srvAppContext.formatarCodigoMobiliario(codMbl, TipoConsultaMobil.CADASTRO));
        return Response.ok(socios).build();
    }

    /**
     * Same lookup as recuperarSocios, but codMbl comes from this resource's own path, for example
     * /mobiliario/lisocios/42.
     */
    @Secured
    @GET
    @Path("/{codMbl}")
    @ApiOperation(value = "Listagem de sócios")
    public Response recuperarLiSocios(@PathParam("codMbl") String codMbl) {
        Collection<LiSociosDTO> socios = mobiliarioService
                .recuperarLiSocios(srvAppContext.formatarCodigoMobiliario(codMbl, TipoConsultaMobil.CADASTRO));
        return Response.ok(socios).build();
    }

    @Secured
    @POST
    @ApiOperation(value = "Inserção de sócios")
    public Response salvarLiSocios(LiSociosDTO liSociosDTO) {
        try {
            mobiliarioService.salvarLiSocios(liSociosDTO, getLogin());
        } catch (ZalletoException e) {
            // Only ZalletoException becomes an error response through Util. Any other exception
            // propagates.
            return Util.makeErrorResponse(e);
        }
        return Response.status(Response.Status.CREATED).build();
    }

    @Secured
    @PUT
    @ApiOperation(value = "Atualização de sócios")
    public Response atualizar(LiSociosDTO liSociosDTO) {
        // Unlike salvarLiSocios, no exception is caught here, so any failure propagates to the
        // JAX-RS runtime.
        mobiliarioService.atualizarLiSocios(liSociosDTO, getLogin());
        return Response.status(Response.Status.CREATED).build();
    }

    /**
     * The service receives this value as returned, including null when there is no security
     * context or principal.
     */
    private String getLogin() {
        if (securityContext != null && securityContext.getUserPrincipal() != null) {
            return securityContext.getUserPrincipal().getName();
        }
        return null;
    }   
}

/*
 * Reads and writes the links between companies (mobiliário codes) and activities under
 * /mobiliario/liCadativ, with MobiliarioService doing the storage. Both read methods normalize the
 * incoming code through SrvAppContext with the CADASTRO consultation type before the lookup. They
 * return the service's collection as is. Writes stamp the caller's login, taken from the JAX-RS
 * SecurityContext, and the current local time on the DTO before passing it on, so any such values
 * sent by the client are overwritten.
 */
package br.com.zalleto.servicosweb.ws.endpoint.mobiliario;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.dto.LiCadAtivDTO;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoConsultaMobil;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.service.MobiliarioService;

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

import org.joda.time.LocalDateTime;

@Api(tags = "Relacionamento de Atividades")
@Path(value = "/mobiliario/liCadativ")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class LiCadativEndpoint {

    @Context
    SecurityContext securityContext;

    @Inject
    SrvAppContext srvAppContext;

    @Inject
    private MobiliarioService ejbMobil;

    @Secured
    @GET
    @ApiOperation(value = "Listagem de atividades das empresas", hidden = true)
    public Response listarAtividades(@PathParam("codMbl") String codMbl) {
        // The class path has no {codMbl} template and this method adds none, so here the parameter
        // is not filled from the URL segment the way it is in listar.
        Collection<LiCadAtivDTO> cadAtivs = ejbMobil.recuperarLiCadativ(srvAppContext.formatarCodigoMobiliario(codMbl, TipoConsultaMobil.CADASTRO));
        return Response.ok(cadAtivs).build();
    }

    @Secured
    @GET
    @Path(value = "/{codMbl}")
    @ApiOperation("Listagem de atividades das empresas")
    public Response listar(@PathParam("codMbl") String codMbl) {
        // The raw path segment is reformatted for a CADASTRO lookup first, so the service receives
        // the normalized code rather than the segment itself.
        Collection<LiCadAtivDTO> cadAtivs = ejbMobil.recuperarLiCadativ(srvAppContext.formatarCodigoMobiliario(codMbl, TipoConsultaMobil.CADASTRO));
        return Response.ok(cadAtivs).build();
    }

    @Secured
    @POST
    @ApiOperation("Inserção de relacionamento de atividade com empresa")
    public Response salvar(LiCadAtivDTO liCadAtivDTO) {
        // Audit values come from the server. The login is the principal's name, or null when there
        // is none, and the time is the server's local clock. An insert fills the Inc fields; an
        // update fills the Alt fields.
        liCadAtivDTO.setLoginIncCtv(getLogin());
        liCadAtivDTO.setDtaIncCtv(LocalDateTime.now());
        ejbMobil.salvarLiCadativ(liCadAtivDTO);
        return Response.status(Response.Status.CREATED).build();
    }

    @Secured
    @PUT
    @ApiOperation("Atualização de relacionamento de atividade com empresa")
    public Response atualizar(LiCadAtivDTO liCadAtivDTO) {
        liCadAtivDTO.setLoginAltCtv(getLogin());
        liCadAtivDTO.setDtaAltCtv(LocalDateTime.now());
        ejbMobil.atualizarLiCadativ(liCadAtivDTO);
        // The update answers 201 CREATED, as the insert does, with no body.
        return Response.status(Response.Status.CREATED).build();
    }

    /**
     * Returns the authenticated principal's name, or null when the context was not injected or
     * carries no principal, so the stored audit login can be null.
     */
    private String getLogin() {
        if (securityContext != null && securityContext.getUserPrincipal() != null) {
            return securityContext.getUserPrincipal().getName();
        }
        return null;
    }
}

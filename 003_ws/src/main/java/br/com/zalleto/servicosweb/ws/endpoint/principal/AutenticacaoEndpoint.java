/*
 * Serves JSON REST calls for login, key authorization, token refresh, token check and logout, each
 * handing its input to the injected UsuarioService. Every method except login reads the key from
 * the Authorization header. A successful call yields 200 with the service's result, an empty 200
 * for the check, or 204 for logout. A ZalletoException from the service becomes the response built
 * by Util.makeErrorResponse. None of these methods is annotated @Secured, so a caller needs no
 * prior token to reach them.
 */
package br.com.zalleto.servicosweb.ws.endpoint.principal;

import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.endpoint.dto.LoginRequestDTO;
import br.com.zalleto.servicosweb.ws.service.UsuarioService;
import br.com.zalleto.util.exception.ZalletoException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Api(tags = "Autenticação")
@Path("/autenticacao")
@Produces({MediaType.APPLICATION_JSON})
@Consumes({MediaType.APPLICATION_JSON})
@RequestScoped
public class AutenticacaoEndpoint {

    // Injected per request, since the endpoint itself is request scoped.
    @Inject
    UsuarioService usuarioService;

    @POST
    @Path("/login")
    @ApiOperation(value = "Autenticação com usuário e senha")
    public Response login(LoginRequestDTO loginRequestDTO) {
        try {
            // Only ZalletoException becomes an error response; any other exception from the
            // service leaves this method.
            return Response.ok(usuarioService.login(loginRequestDTO)).build();
        } catch (ZalletoException ex) {
            return Util.makeErrorResponse(ex);
        }
    }

    @GET
    @Path("/autorizar")
    @ApiOperation(value = "Autorização da chave de acesso")
    public Response autorizar(@HeaderParam(HttpHeaders.AUTHORIZATION) String key, @HeaderParam("orgaoId") Integer orgaoId) {
        try {
            return Response.ok(usuarioService.autorizar(key, orgaoId)).build();
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
    }

    @GET
    @Path("/atualizar")
    @ApiOperation(value = "Atualização do Token de Acesso")
    public Response atualizar(@HeaderParam(HttpHeaders.AUTHORIZATION) String key) {
        try {
            return Response.ok(usuarioService.atualizar(key)).build();
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
    }

    @GET
    @Path("/verificar")
    @ApiOperation(value = "Validação do Token de Acesso")
    public Response validar(@HeaderParam(HttpHeaders.AUTHORIZATION) String key) {
        try {
            // The check reports failure only by throwing, so reaching the next line means the key
            // was accepted and an empty 200 is returned.
            this.usuarioService.verificar(key);
            return Response.ok().build();
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
    }

    @DELETE
    @Path("/logout")
    @ApiOperation(value = "")
    public Response logout(@HeaderParam(HttpHeaders.AUTHORIZATION) String key) {
        try {
            usuarioService.logout(key);
            // Logout has nothing to return, so success is reported as 204 No Content.
            return Response.noContent().build();
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
    }

}

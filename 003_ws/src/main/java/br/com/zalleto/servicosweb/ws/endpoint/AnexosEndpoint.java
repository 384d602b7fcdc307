/*
 * Accepts an authenticated multipart upload whose one part holds file metadata as JSON and another
 * the bytes, merges them into a file DTO stamped with today's date and the caller's login, and
 * hands it to the attachment service. Success answers 202 Accepted with no body; a
 * ZalletoException from the service becomes the shared error response.
 */
package br.com.zalleto.servicosweb.ws.endpoint;

import br.com.zalleto.servicosweb.dto.ArquivoDTO;
import br.com.zalleto.servicosweb.ws.ApiDefinition;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.endpoint.dto.AnexoRequestDTO;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.service.AnexosService;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.Authorization;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

import org.jboss.resteasy.annotations.providers.multipart.MultipartForm;
import org.joda.time.LocalDate;

@Api(tags = "Banco de Anexos")
@Path("/anexos")
@RequestScoped
public class AnexosEndpoint {

    @Context
    SecurityContext securityContext;
    @Inject
    private AnexosService anexosService;

    @Secured
    @POST
    @ApiOperation(value = "Inserção de anexos no banco de arquivos do SIA", authorizations = {
            @Authorization(ApiDefinition.BASIC_AUTH_SCHEME), @Authorization(ApiDefinition.BEARER_AUTH_SCHEME)
    })
    @Consumes(MediaType.MULTIPART_FORM_DATA)
    @Produces(MediaType.APPLICATION_JSON)
    public Response salvarAnexo(@MultipartForm AnexoRequestDTO anexoRequestDTO) {

        // Metadata comes from the JSON part; content, inclusion date and login are set afterwards,
        // so values for those fields in the JSON are overwritten.
        ArquivoDTO arquivoDTO = new Gson().fromJson(anexoRequestDTO.getJson(), ArquivoDTO.class);
        arquivoDTO.setConteudo(anexoRequestDTO.getData());
        arquivoDTO.setDataInclusao(LocalDate.now());
        arquivoDTO.setLoginInclusao(getLogin());

        try {
            anexosService.salvarAnexo(arquivoDTO);
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }

        return Response.accepted().build();
    }

    /**
     * Yields null when no security context was injected or it carries no principal, so the stored
     * login may be null.
     */
    private String getLogin() {
        return securityContext != null && securityContext.getUserPrincipal() != null ? securityContext.getUserPrincipal().getName() : null;
    }

}

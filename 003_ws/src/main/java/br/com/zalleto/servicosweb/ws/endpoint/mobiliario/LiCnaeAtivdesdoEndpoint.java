/*
 * Under /mobiliario/cnae-atividade-desdobro/{codCna}, returns the activity splits (desdobros) tied
 * to a CNAE code. CnaeService loads LiCnaeAtivdesdo entities, the injected mapper converts each
 * into a LiCnaeAtivdesdoDTO, and the list is sent as JSON with status 200.
 */
package br.com.zalleto.servicosweb.ws.endpoint.mobiliario;

import br.com.zalleto.servicosweb.dto.LiCnaeAtivdesdoDTO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCnaeAtivdesdo;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.LiCnaeAtivdesdoMapper;
import br.com.zalleto.servicosweb.ws.service.CnaeService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Api(tags = "Relacionamento entre CNAE e Desdobro de Atividade")
@Path(value = "/mobiliario/cnae-atividade-desdobro")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class LiCnaeAtivdesdoEndpoint {

    @Inject
    LiCnaeAtivdesdoMapper mapper;

    @Inject
    CnaeService cnaeService;

    @Secured
    @GET
    @Path(value = "/{codCna}")
    @ApiOperation("Recuperar desdobros de atividades relacionadas ao CNAE")
    public Response recuperar(@PathParam("codCna") String codCna) {
        List<LiCnaeAtivdesdo> entities = cnaeService.recuperarCnaeAtivdesdo(codCna);
        final List<LiCnaeAtivdesdoDTO> dtos;
        // The service result is used without a null check, so the service must return a list,
        // possibly empty, never null.
        if (!entities.isEmpty()) {
            dtos = new ArrayList<>();
            for (LiCnaeAtivdesdo entity : entities) {
                dtos.add(mapper.toDTO(entity));
            }
        } else {
            // An empty result gives 200 with an empty JSON array, using the shared immutable empty
            // list instead of allocating a new one.
            dtos = Collections.emptyList();
        }
        return Response.ok(dtos).build();
    }
}

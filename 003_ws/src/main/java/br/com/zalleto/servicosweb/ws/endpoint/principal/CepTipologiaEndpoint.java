/*
 * Serves JSON CRUD calls for street-type records, where each method is marked @Secured. Reads go
 * through TipologiaService, and CepTipologiaMapper converts between entity and DTO. Writes run the
 * other way: the mapper turns the incoming DTO into an entity before the service saves or updates
 * it. Only the two write methods turn a ZalletoException into an error response through
 * Util.makeErrorResponse. Any exception from the two read methods leaves this class unhandled.
 */
package br.com.zalleto.servicosweb.ws.endpoint.principal;

import br.com.zalleto.servicosweb.dto.CepTipologiaDTO;
import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.mapper.CepTipologiaMapper;
import br.com.zalleto.servicosweb.ws.service.TipologiaService;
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
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Api(tags = "Tipos de Logradouros")
@Path("/principal/tipos-logradouro")
@Produces({MediaType.APPLICATION_JSON})
@Consumes({MediaType.APPLICATION_JSON})
@RequestScoped
public class CepTipologiaEndpoint {

    // Used both directly and handed to the service, so the service can map a whole page of
    // results.
    @Inject
    CepTipologiaMapper mapper;

    @Inject
    private TipologiaService tipologiaService;

    @Secured
    @GET
    @Produces({MediaType.APPLICATION_JSON})
    @Consumes({MediaType.APPLICATION_JSON})
    @ApiOperation(value = "Listagem de tipos de logradouro")
    public Response listar(@BeanParam PageRequestDTO pageRequestDTO) {
        // The paging request is assembled from query and header parameters by @BeanParam, and the
        // mapped page is returned as is.
        return Response.ok(tipologiaService.recuperar(pageRequestDTO, mapper)).build();
    }

    @Secured
    @GET
    @Path("/{codTip}")
    @ApiOperation(value = "Recuperar tipo de logradouro")
    public Response recuperar(@PathParam("codTip") Integer codTip) {
        // The entity found by code is mapped to a DTO before being returned, with no error
        // handling here.
        return Response.ok(mapper.toDTO(tipologiaService.recuperarCepTipologia(codTip))).build();
    }

    @Secured
    @POST
    @ApiOperation(value = "Inserção de tipo de logradouro")
    public Response salvar(CepTipologiaDTO cepTipologiaDTO) {
        try {
            this.tipologiaService.salvar(mapper.toEntity(cepTipologiaDTO));
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
        // Echoes the request DTO as received rather than mapping back the saved entity.
        return Response.ok(cepTipologiaDTO).build();
    }

    @Secured
    @PUT
    @ApiOperation(value = "Atualização de tipo de logradouro")
    public Response atualizar(CepTipologiaDTO cepTipologiaDTO) {
        try {
            this.tipologiaService.atualizar(mapper.toEntity(cepTipologiaDTO));
        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
        // After a successful update the reply is 201 Created with an empty body.
        return Response.status(Response.Status.CREATED).build();
    }

}

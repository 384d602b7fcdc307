/*
 * Serves /debitos/consultar. It forwards the RequestDTO fields to DebitosService.consultar, which
 * returns raw report bytes, and then wraps those bytes as a Base64 string in the pdf field of a
 * new ResponseDTO. Unlike the other endpoints, this one builds the DTO itself rather than getting
 * it from the service. Checked failures from building the report, including ZXing and reflection
 * exceptions, go to Util.makeErrorResponse.
 */
package br.com.zalleto.servicosweb.ws.endpoint.poupatempo;

import br.com.zalleto.servicosweb.ws.OpcaoPesquisa;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.RequestDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ResponseDTO;
import br.com.zalleto.servicosweb.ws.service.DebitosService;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.zxing.WriterException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.ParseException;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.commons.codec.binary.Base64;

@Api(tags = "Consulta de Débitos")
@Path("/debitos")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class DebitosEndpoint {

    @Inject
    DebitosService debitosService;

    @POST
    @Path("/consultar")
    @ApiOperation("Listagem de Débitos")
    public Response gerar(RequestDTO requestDTO) {
        try {
            // The method is named gerar but calls consultar. OpcaoPesquisa.of runs first as an
            // argument, so a failure there happens before any report is built.
            byte[] report = debitosService.consultar(
                    OpcaoPesquisa.of(requestDTO.getOpcaoPesquisa()),
                    requestDTO.getCodigoCadastro(),
                    requestDTO.getDocumento(),
                    requestDTO.getDimensao()
            );
            ResponseDTO responseDTO = new ResponseDTO();
            // Base64 encoding lets the binary report travel inside the JSON body. Only the pdf
            // field of the new DTO is set.
            responseDTO.setPdf(Base64.encodeBase64String(report));
            return Response.ok(responseDTO).build();
        } catch (ZalletoException | ParseException | IOException | WriterException
                | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            return Util.makeErrorResponse(e);
        }
    }
}

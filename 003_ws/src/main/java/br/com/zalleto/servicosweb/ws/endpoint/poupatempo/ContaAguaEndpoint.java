/*
 * Handles water-bill requests under /conta-agua; both operations read a JSON RequestDTO and go
 * through ContaAguaService. Consultation uses only the search option, cadastro and documento.
 * Generation also passes the selected parcelas and the dimension to gerarConta. In each case the
 * numeric search option is converted by OpcaoPesquisa.of, and checked failures end in
 * Util.makeErrorResponse instead of propagating.
 */
package br.com.zalleto.servicosweb.ws.endpoint.poupatempo;

import br.com.zalleto.servicosweb.ws.OpcaoPesquisa;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.RequestDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ResponseDTO;
import br.com.zalleto.servicosweb.ws.service.ContaAguaService;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.zxing.WriterException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.text.ParseException;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Api(tags = "Segunda Via de Conta de Água")
@Path("/conta-agua")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class ContaAguaEndpoint {

    /**
     * CDI injects the service into each request-scoped instance.
     */
    @Inject
    ContaAguaService contaAguaService;

    /**
     * A ParseException from the service is turned into an error response through
     * Util.makeErrorResponse, like ZalletoException.
     */
    @POST
    @Path("/consultar")
    @ApiOperation("Consultar Contas de Água")
    public Response consultar(RequestDTO requestDTO) {
        try {
            // Dimensao is not read here; only three request fields reach consultarContas.
            ResponseDTO response = contaAguaService.consultarContas(
                    OpcaoPesquisa.of(requestDTO.getOpcaoPesquisa()),
                    requestDTO.getCodigoCadastro(),
                    requestDTO.getDocumento()
            );
            return Response.ok(response).build();
        } catch (ZalletoException | ParseException e) {
            return Util.makeErrorResponse(e);
        }
    }

    @POST
    @Path("/gerar")
    @ApiOperation("Geração do pdf da conta de água")
    public Response gerar(RequestDTO requestDTO) {
        try {
            // Generation can also fail with IOException or the ZXing WriterException, so this
            // catch is wider than the one in consultar. All four checked types share the same
            // error mapping.
            ResponseDTO responseDTO = contaAguaService.gerarConta(
                    OpcaoPesquisa.of(requestDTO.getOpcaoPesquisa()),
                    requestDTO.getCodigoCadastro(),
                    requestDTO.getDocumento(),
                    requestDTO.getParcelas(),
                    requestDTO.getDimensao()
            );
            return Response.ok(responseDTO).build();
        } catch (ZalletoException | ParseException | IOException | WriterException e) {
            return Util.makeErrorResponse(e);
        }
    }
}

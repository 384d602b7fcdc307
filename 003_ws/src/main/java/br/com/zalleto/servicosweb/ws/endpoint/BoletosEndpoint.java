/*
 * REST resource under /boletos that asks FinanceiroService to register boletos and water bills, or
 * to create and refresh PIX charges. It returns the QR code of the resulting FiGuiaPix inside a
 * PixResponseDTO. Every method delegates to the injected service, wraps the QR code and turns a
 * caught ZalletoException into a 400 error body through Util.makeErrorResponse. The methods differ
 * on a null FiGuiaPix: the two register operations answer 200 with an empty QR code, while the two
 * PIX operations throw instead.
 */
package br.com.zalleto.servicosweb.ws.endpoint;

import br.com.zalleto.servicosweb.exception.ServicosWebException;
import br.com.zalleto.servicosweb.persistence.financeiro.FiGuiaPix;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.endpoint.dto.PixRequestDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.PixResponseDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.RegistrarFaturaRequestDTO;
import br.com.zalleto.servicosweb.ws.service.FinanceiroService;
import br.com.zalleto.util.exception.ZalletoException;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.validation.Valid;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Api(tags = "Registro e geração de PIX de boletos")
@Path("/boletos")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class BoletosEndpoint
{

    /**
     * The class is RequestScoped, so this injected service is used by an instance bound to the
     * current request.
     */
    @Inject
    FinanceiroService financeiroService;

    @POST
    @Path("/{id}/registrar")
    @ApiOperation(value = "Registrar boleto")
    public Response registrar(
            @PathParam("id") final int id
    )
    {
        try {
            final FiGuiaPix fiGuiaPix = financeiroService.registrarBoleto(id);

            // A null result still counts as success, so the client gets 200 with an empty QR code
            // rather than an error.
            return Response.ok(new PixResponseDTO(fiGuiaPix != null ? fiGuiaPix.getQrcodePix() : "")).build();

        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
    }

    @POST
    @Path("/gerar-pix")
    @ApiOperation(value = "Gerar pix")
    public Response gerarPix(
            @Valid final PixRequestDTO pixRequestDTO
    )
    {
        try {
            final FiGuiaPix fiGuiaPix = financeiroService.gerarPix(pixRequestDTO);

            // Unlike registrar, a missing FiGuiaPix is treated as a failure and reported through
            // an exception instead of an empty QR code.
            if (fiGuiaPix != null) {
                return Response.ok(new PixResponseDTO(fiGuiaPix.getQrcodePix())).build();
            } else {
                throw new ServicosWebException("Não possível gerar o PIX!");
            }

        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
    }

    @POST
    @Path("/atualizar-pix")
    @ApiOperation(value = "Atualiza a data de expiração do pix")
    public Response atualizarPix(
            @Valid final PixRequestDTO pixRequestDTO
    )
    {
        try {
            final FiGuiaPix fiGuiaPix = financeiroService.atualizarPix(pixRequestDTO);

            if (fiGuiaPix != null) {
                return Response.ok(new PixResponseDTO(fiGuiaPix.getQrcodePix())).build();
            } else {
                // This is thrown inside the try, so the catch below receives it and returns it as
                // a 400 error body.
                throw new ZalletoException("Não possível atualizar o PIX!");
            }

        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
    }

    @POST
    @Path("/registrar-fatura")
    @ApiOperation(value = "Registrar fatura de Água")
    public Response registrarFaturaAgua(
            @Valid final RegistrarFaturaRequestDTO registrarFaturaRequestDTO
    )
    {
        try {
            final FiGuiaPix fiGuiaPix = financeiroService.registrarFatura(registrarFaturaRequestDTO);

            // Same null handling as registrar: a missing FiGuiaPix gives a 200 response with an
            // empty QR code.
            return Response.ok(new PixResponseDTO(fiGuiaPix != null ? fiGuiaPix.getQrcodePix() : "")).build();

        } catch (ZalletoException e) {
            return Util.makeErrorResponse(e);
        }
    }
}

/*
 * JAX-RS resource under /fiscalizar that serves the mobile inspection workflow over JSON: items,
 * situations, reasons, reasons linked to items, procedures, attachments, attachment types and
 * modules. Each method hands its input straight to the injected FiscalizacaoService and wraps the
 * returned DTO in a 200 response. List calls read paging parameters into a PageRequestDTO through
 * @BeanParam, and save calls take a RequestFiscalizacaoDTO body and return a
 * ResponseFiscalizacaoDTO. Any exception becomes a 500 whose body is a plain message string. The
 * attachment-database check is the one exception: it logs the error and still answers 200 with a
 * failure DTO.
 */
package br.com.zalleto.servicosweb.ws.endpoint.fiscalizacao;

import br.com.zalleto.servicosweb.dto.PageRequestDTO;
import br.com.zalleto.servicosweb.dto.PageResponseDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.AnexoFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.ConexaoFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.ItemFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.ModuloDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.MotivoFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.MotivoRelacionadoItemDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.RequestFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.ResponseFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.SituacaoNotificacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.TipoAnexoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.TramiteItemFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.atualizacao.AnexoFiscalizacaoAtualizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.atualizacao.ItemFiscalizacaoAtualizacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.atualizacao.TramiteItemFiscalizacaoAtualizacaoDTO;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.service.FiscalizacaoService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.validation.Valid;
import javax.ws.rs.BeanParam;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

/**
 * The JSON media types apply to every method. Error bodies, though, are bare Strings rather than
 * DTOs, so a client has to handle two body shapes depending on the status code.
 */
@Api(tags = "Fiscalizacao")
@Path("/fiscalizar")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class FiscalizacaoEndpoint {

    /**
     * This service is the only collaborator. Because the bean is request scoped, each HTTP request
     * gets a fresh endpoint instance, and nothing is kept between calls.
     */
    @Inject
    FiscalizacaoService fiscalizacaoService;

    @Secured
    @GET
    @ApiOperation("Listagem dos itens de Fiscalização")
    @Path("/itens")
    public Response listarItensFiscalizacao(@BeanParam PageRequestDTO pageRequestDTO) {
        // @BeanParam fills pageRequestDTO from the request's parameters according to the
        // annotations inside PageRequestDTO. The object is passed to the service unchanged, so
        // paging rules live there, not here.
        try {
            PageResponseDTO<ItemFiscalizacaoDTO> pageResponseOk = fiscalizacaoService.recuperarItensFiscalizacao(pageRequestDTO);

            return Response.ok(pageResponseOk).build();
        }
        catch (Exception e) {
            // The catch takes every Exception, runtime ones included, and appends getMessage().
            // When an exception has no message, the body ends in "null".
            return Response.status(Status.INTERNAL_SERVER_ERROR).entity("Erro ao recuperar informações dos Itens de Fiscalização: " + e.getMessage()).build();
        }
    }

    @Secured
    @POST
    @ApiOperation("Salvar itens gerados no aplicativo")
    @Path("/salvar-itens")
    public Response salvarNovosItensFiscalizacao(@Valid RequestFiscalizacaoDTO<ItemFiscalizacaoDTO> requestItemFiscalizacaoDTO) {
        try {
            // The response is typed with the update DTO rather than the submitted
            // ItemFiscalizacaoDTO, so the app receives a different shape from the one it posted.
            ResponseFiscalizacaoDTO<ItemFiscalizacaoAtualizacaoDTO> responseOK = fiscalizacaoService.salvarItensFiscalizacao(requestItemFiscalizacaoDTO);

            return Response.ok(responseOK).build();
        }
        catch (Exception e) {
            // The same catch-all pattern applies to writes. The client cannot tell a validation
            // failure inside the service from a storage failure, because both arrive as 500 with
            // text.
            return Response.status(Status.INTERNAL_SERVER_ERROR).entity("Erro ao salvar novos itens de fiscalização: " + e.getMessage()).build();
        }
    }

    @Secured
    @GET
    @ApiOperation("Listagem das Situacões disponíveis para uso na Fiscalização")
    @Path("/situacoes")
    public Response listarSituacoes(@BeanParam PageRequestDTO pageRequestDTO) {
        try {
            PageResponseDTO<SituacaoNotificacaoDTO> pageResponseOk = fiscalizacaoService.recuperarSituacoesNotificacao(pageRequestDTO);

            return Response.ok(pageResponseOk).build();
        }
        catch (Exception e) {
            return Response.status(Status.INTERNAL_SERVER_ERROR).entity("Erro ao recuperar informações das Situações: " + e.getMessage()).build();
        }
    }

    @Secured
    @GET
    @ApiOperation("Listagem de Motivos para uso na Fiscalização")
    @Path("/motivos")
    public Response listarMotivos(@BeanParam PageRequestDTO pageRequestDTO) {
        try {
            PageResponseDTO<MotivoFiscalizacaoDTO> pageResponseOk = fiscalizacaoService.recuperarMotivosFiscalizacao(pageRequestDTO);

            return Response.ok(pageResponseOk).build();
        }
        catch (Exception e) {
            return Response.status(Status.INTERNAL_SERVER_ERROR).entity("Erro ao recuperar informações dos Motivos: " + e.getMessage()).build();
        }
    }

    /**
     * This is the read side of the reason-to-item links saved by salvarMotivosRelacionados. Both
     * use MotivoRelacionadoItemDTO.
     */
    @Secured
    @GET
    @ApiOperation("Listagem de Motivos relacionados aos itens de Fiscalização")
    @Path("/motivos-relacionados")
    public Response listarMotivosRelacionados(@BeanParam PageRequestDTO pageRequestDTO) {
        try {
            PageResponseDTO<MotivoRelacionadoItemDTO> pageResponseOk = fiscalizacaoService.recuperarMotivosRelacionados(pageRequestDTO);

            return Response.ok(pageResponseOk).build();
        }
        catch (Exception e) {
            return Response.status(Status.INTERNAL_SERVER_ERROR).entity("Erro ao recuperar informações dos Motivos relacionados: " + e.getMessage()).build();
        }
    }

    @Secured
    @POST
    @ApiOperation("Salvar motivos relacionados aos itens de Fiscalização")
    @Path("salvar-motivos-relacionados")
    public Response salvarMotivosRelacionados(RequestFiscalizacaoDTO<MotivoRelacionadoItemDTO> requestFiscalizacaoDTO) {
        try {
            // Here the response carries the same DTO type as the request, while the item,
            // procedure and attachment saves answer with separate update DTOs.
            ResponseFiscalizacaoDTO<MotivoRelacionadoItemDTO> pageResponseOk = fiscalizacaoService.salvarMotivosRelacionados(requestFiscalizacaoDTO);

            return Response.ok(pageResponseOk).build();
        }
        catch (Exception e) {
            return Response.status(Status.INTERNAL_SERVER_ERROR).entity("Erro ao salvar motivos relacionados aos itens de fiscalização: " + e.getMessage()).build();
        }
    }

    @Secured
    @GET
    @ApiOperation("Listagem de Tramites das Fiscalizações")
    @Path("/tramites")
    public Response listarTramites(@BeanParam PageRequestDTO pageRequestDTO) {
        // Procedures are listed page by page, like items. The save endpoint below takes the same
        // TramiteItemFiscalizacaoDTO type in its request.
        try {
            PageResponseDTO<TramiteItemFiscalizacaoDTO> pageResponseOk = fiscalizacaoService.recuperarTramitesFiscalizacao(pageRequestDTO);

            return Response.ok(pageResponseOk).build();
        }
        catch (Exception e) {
            return Response.status(Status.INTERNAL_SERVER_ERROR).entity("Erro ao recuperar informações dos Trâmites: " + e.getMessage()).build();
        }
    }

    @Secured
    @POST
    @ApiOperation("Salvar trâmites gerados no aplicativo")
    @Path("/salvar-tramites")
    public Response salvarTramitesItensFiscalizacao(@Valid RequestFiscalizacaoDTO<TramiteItemFiscalizacaoDTO> requestTramiteFiscalizacaoDTO) {
        try {
            ResponseFiscalizacaoDTO<TramiteItemFiscalizacaoAtualizacaoDTO> response = fiscalizacaoService.salvarTramites(requestTramiteFiscalizacaoDTO);

            return Response.ok(response).build();
        }
        catch (Exception e) {
            return Response.status(Status.INTERNAL_SERVER_ERROR).entity("Erro ao salvar trâmites de Fiscalização: " + e.getMessage()).build();
        }
    }

    @Secured
    @GET
    @ApiOperation("Checagem de conexão com o banco de anexos")
    @Path("/checkStatusBancoAnexos")
    public Response checkStatusBancoAnexos(@BeanParam PageRequestDTO pageRequestDTO) {
        try {

            // The service builds the status DTO itself on success. This method only forwards it.
            ConexaoFiscalizacaoDTO conexaoFiscalizacaoDTO = fiscalizacaoService.checarConexaoBancoAnexos();
            return Response.ok(conexaoFiscalizacaoDTO).build();
        }
        catch (Exception e) {
            // This is the only method that logs. The others return the error text to the client
            // without recording it on the server.
            Logger.getLogger(FiscalizacaoEndpoint.class.getName()).log(Level.SEVERE, "Houve algum erro ao tentar se conectar com o banco de anexos: " + e.getMessage());
            // The failure is reported as a ConexaoFiscalizacaoDTO built with false plus the
            // message, which matches the shape of a successful answer.
            ConexaoFiscalizacaoDTO conexaoErro = new ConexaoFiscalizacaoDTO(false, "Houve algum erro ao tentar se conectar com o banco de anexos: " + e.getMessage());

            // Status stays 200 even on failure, so callers must read the DTO contents rather than
            // the HTTP status to learn whether the attachment database is reachable.
            return Response.ok(conexaoErro).build();
        }
    }

    @Secured
    @GET
    @ApiOperation("Listagem de anexos dos Itens de Fiscalização")
    @Path("/anexos")
    public Response listarAnexosFiscalizacao(@BeanParam PageRequestDTO pageRequestDTO) {
        try {
            PageResponseDTO<AnexoFiscalizacaoDTO> pageResponseOk = fiscalizacaoService.recuperarAnexosFiscalizacao(pageRequestDTO);

            return Response.ok(pageResponseOk).build();
        }
        catch (Exception e) {
            return Response.status(Status.INTERNAL_SERVER_ERROR).entity("Erro ao recuperar os anexos de Fiscalização: " + e.getMessage()).build();
        }
    }

    @Secured
    @GET
    @ApiOperation("Listagem de Tipos de anexos de Fiscalização")
    @Path("/tipos-anexos")
    public Response listarTiposAnexos() {
        try {
            PageResponseDTO<TipoAnexoDTO> pageResponseOK = fiscalizacaoService.recuperarTipoAnexosFiscalizacao();

            return Response.ok(pageResponseOK).build();
        }
        catch (Exception e) {
            return Response.status(Status.INTERNAL_SERVER_ERROR).entity("Erro ao recuperar os Tipos de anexos de Fiscalização: " + e.getMessage()).build();
        }
    }

    @Secured
    @POST
    @ApiOperation("Salvar novos anexos de Fiscalização")
    @Path("/salvar-anexos")
    public Response salvarAnexosFiscalizacao(@Valid RequestFiscalizacaoDTO<AnexoFiscalizacaoDTO> requestAnexoFiscalizacaoDTO) {
        try {
            // Attachment saves follow the item pattern: a validated request of
            // AnexoFiscalizacaoDTO is answered with AnexoFiscalizacaoAtualizacaoDTO entries.
            ResponseFiscalizacaoDTO<AnexoFiscalizacaoAtualizacaoDTO> response = fiscalizacaoService.salvarAnexos(requestAnexoFiscalizacaoDTO);

            return Response.ok(response).build();
        } catch (Exception e) {
            // Unlike the other messages, this one has no space after the colon before the
            // exception text.
            return Response.status(Status.INTERNAL_SERVER_ERROR).entity("Erro ao salvar anexos de Fiscalização:" + e.getMessage()).build();
        }
    }

    @Secured
    @GET
    @ApiOperation("Listagem dos módulos usados")
    @Path("/modulos")
    public Response listarModulos() {
        try {
            PageResponseDTO<ModuloDTO> pageResponseOk = fiscalizacaoService.recuperarModulosAtivos();

            return Response.ok(pageResponseOk).build();
        } catch (Exception e) {
            return Response.status(Status.INTERNAL_SERVER_ERROR).entity("Erro ao recuperar informações dos Módulos: " + e.getMessage()).build();
        }
    }

}

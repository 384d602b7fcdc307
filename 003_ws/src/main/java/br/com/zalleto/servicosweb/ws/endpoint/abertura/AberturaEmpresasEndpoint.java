/*
 * Serves four JSON operations under /abertura-empresas, each marked @Secured and each handing its
 * work to AberturaEmpresasService: saving a solicitacao, reading configuration, listing
 * classifications for a modulo, and fetching one classification. Each method handles errors
 * differently. salvar turns any Exception from the service into Util.makeErrorResponse, and
 * recuperarClassificacao does this only for ZalletoException. The other two let every exception go
 * to the container.
 */
package br.com.zalleto.servicosweb.ws.endpoint.abertura;

import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.ws.Util;
import br.com.zalleto.servicosweb.ws.endpoint.dto.abertura.ConfiguracoesDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.abertura.SolicitacaoDTO;
import br.com.zalleto.servicosweb.ws.endpoint.dto.poupatempo.ResponseDTO;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.service.AberturaEmpresasService;
import br.com.zalleto.util.exception.ZalletoException;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Api(tags = "Abertura de Empresas")
@Path("/abertura-empresas")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
@RequestScoped
public class AberturaEmpresasEndpoint {
    
  @Inject
  AberturaEmpresasService aberturaEmpresasService;

  @Secured
  @POST
  @Path("/salvar")
  @ApiOperation("Salvar Solicitação")
  public Response salvar(String solicitacao) {
      // The SimpleDateFormat-style pattern has a literal T between date and time, and no
      // milliseconds or zone. Date strings in any other shape fail to parse.
      String dateFormat =  "yyyy-MM-dd'T'HH:mm:ss";
      Gson gson = new GsonBuilder().setDateFormat(dateFormat).create();
      // This runs before the try, so malformed JSON throws Gson's JsonSyntaxException out of this
      // method and skips makeErrorResponse. An empty body makes fromJson return null, and that
      // null is passed on to the service.
      SolicitacaoDTO solicitacaoDTO = gson.fromJson(solicitacao, SolicitacaoDTO.class);
    try {
      ResponseDTO response = aberturaEmpresasService.salvar(solicitacaoDTO);
      return Response.ok(response).build();
    } catch (Exception e) {
      return Util.makeErrorResponse(e);
    }
  }

  @Secured
  @GET
  @Path("/configuracoes")
  @ApiOperation("Recuperar Configurações")
  public Response recuperarConfiguracoes() {
    ConfiguracoesDTO configuracoesDTO = aberturaEmpresasService.recuperarConfiguracoes();
    return Response.ok(configuracoesDTO).build();
  }

  @Secured
  @GET
  @Path("/classificacoes-receita/{modulo}")
  @ApiOperation("Recuperar Classificações de Receitas")
  public Response recuperarClassificacoes(@PathParam("modulo") int modulo) {
    List<CodigoDescricao> classificacoes = aberturaEmpresasService.recuperarClassificacoes(modulo);
    return Response.ok(classificacoes).build();
  }

  @Secured
  @GET
  @Path("/classificacoes-receita/{classificacao}/{modulo}")
  @ApiOperation("Recuperar Classificação de Receitas")
  public Response recuperarClassificacao(@PathParam("classificacao") String classificacao,
    @PathParam("modulo") int modulo) {
    try {
      return Response.ok(aberturaEmpresasService.recuperarClassificacao(classificacao, modulo)).build();
    } catch (ZalletoException ex) {
      return Util.makeErrorResponse(ex);
    }
  }
}

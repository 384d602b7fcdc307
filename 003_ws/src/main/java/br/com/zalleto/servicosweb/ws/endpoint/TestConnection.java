/*
 * Two GET health checks under /service that log the call at INFO and answer without consulting any
 * service. One returns a fixed text, and the other, marked @Secured, returns a
 * ConexaoFiscalizacaoDTO that reports the portal online.
 */
package br.com.zalleto.servicosweb.ws.endpoint;

import br.com.zalleto.servicosweb.ws.endpoint.dto.fiscalizacao.ConexaoFiscalizacaoDTO;
import br.com.zalleto.servicosweb.ws.filter.Secured;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.enterprise.context.RequestScoped;
import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

@Path("/service")
@RequestScoped
public class TestConnection
{

    // NÃO REMOVER
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/checkConnection")
    public String checkConnectionWS()
    {
        Logger.getLogger(TestConnection.class.getName()).log(Level.INFO, "Cliente está checando a conexão ao servidor");

        return "OK - Portal";

    }

    // NÃO REMOVER
    @Secured
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    @Path("/checkConnectionFiscalizacao")
    public Response checkConnectionFiscalizacao()
    {
        Logger.getLogger(TestConnection.class.getName()).log(Level.INFO, "Usuário está testando a conexão com o Portal de Serviços");

        // The flag is fixed at true, so this response only shows that the request reached this
        // method.
        ConexaoFiscalizacaoDTO conexaoFiscalizacao;
        conexaoFiscalizacao = new ConexaoFiscalizacaoDTO(true, "Portal de Serviços online");

        return Response.ok(conexaoFiscalizacao).build();
        
    }
}

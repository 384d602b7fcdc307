/*
 * Runs the login, token and secured-call flow through an in-memory RESTEasy dispatcher. The
 * dispatcher joins AutenticacaoEndpoint, a test connection resource, the Papel resource,
 * SecurityInterceptor, and the JSON and exception providers. A user with a hex-encoded password
 * and listing rights on three service paths is persisted first. The test then logs in and trades
 * the returned key for access and refresh tokens at /autenticacao/autorizar. It calls the secured
 * path with no token, with each token, with a token signed by another secret, and with Basic
 * credentials, and last checks the role-based paths and a second user.
 */
package br.com.zalleto.servicosweb.ws.endpoint.principal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.servicosweb.TestDatabase;
import br.com.zalleto.servicosweb.persistence.geral.GrServicosWebWs;
import br.com.zalleto.servicosweb.persistence.geral.GrServicosWebWsPK;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuarioWs;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuarioWsPK;
import br.com.zalleto.servicosweb.ws.endpoint.TestConnection;
import br.com.zalleto.servicosweb.ws.filter.Secured;
import br.com.zalleto.servicosweb.ws.filter.SecurityInterceptor;
import br.com.zalleto.servicosweb.ws.provider.CustomJsonProvider;
import br.com.zalleto.servicosweb.ws.provider.UnexpectedExceptionMapper;
import br.com.zalleto.util.Passwd;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.security.Principal;
import java.util.Base64;

import javax.annotation.security.RolesAllowed;
import javax.persistence.EntityManager;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.SecurityContext;

import org.jboss.resteasy.core.ResteasyContext;
import org.jboss.resteasy.mock.MockDispatcherFactory;
import org.jboss.resteasy.mock.MockHttpRequest;
import org.jboss.resteasy.mock.MockHttpResponse;
import org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider;
import org.jboss.resteasy.spi.Dispatcher;
import org.junit.jupiter.api.Test;

/**
 * Login, authorization and a secured call, through RESTEasy as the program's WAR joins the endpoint,
 * the security filter, the JSON provider and the exception mapper.
 */
class AutenticacaoEndpointTest {

    /**
     * The service row stores this path lower-cased while the requests send it with capitals, so
     * the 200 answers below show the lookup does not depend on case.
     */
    private static final String FISCALIZACAO = "/service/checkConnectionFiscalizacao";

    /**
     * Set inside the test after the rows it reads are committed. call uses it, so call must not
     * run before it is assigned.
     */
    private Dispatcher dispatcher;

    /** A secured resource that asks the security context for a role, and one that allows a role only. */
    @Path("/papel")
    @Produces(MediaType.APPLICATION_JSON)
    @Secured
    public static class Papel {

        /**
         * RESTEasy injects this per request, and consulta reports whatever the context answers for
         * the role 'admin'.
         */
        @Context
        SecurityContext securityContext;

        @GET
        @Path("/consulta")
        public String consulta() {
            return String.valueOf(securityContext.isUserInRole("admin"));
        }

        /**
         * A caller without the role gets 403 here, whether it sends a bearer token or Basic
         * credentials, as the test checks.
         */
        @GET
        @Path("/restrito")
        @RolesAllowed("admin")
        public String restrito() {
            return "true";
        }
    }

    /**
     * Dispatches one mock request and asserts its status, showing the body when the status
     * differs. It then parses the body as JSON, and an empty body becomes {}, so error replies
     * without a body still parse.
     */
    private JsonNode call(MockHttpRequest request, int status) throws Exception {
        MockHttpResponse response = new MockHttpResponse();
        // The server's security context for a request that the container itself has not logged in
        ResteasyContext.pushContext(SecurityContext.class, new SecurityContext() {
            @Override
            public Principal getUserPrincipal() {
                return null;
            }

            @Override
            public boolean isUserInRole(String role) {
                return false;
            }

            @Override
            public boolean isSecure() {
                return false;
            }

            @Override
            public String getAuthenticationScheme() {
                return null;
            }
        });
        dispatcher.invoke(request, response);
        assertEquals(status, response.getStatus(), response.getContentAsString());
        return new ObjectMapper().readTree(response.getContentAsString().isEmpty() ? "{}" : response.getContentAsString());
    }

    private MockHttpRequest login(String usuario, String senha) throws Exception {
        // Precondition: usuario and senha must hold no quote or backslash, since they are placed
        // into the JSON text unescaped.
        String body = "{\"usuario\":\"" + usuario + "\",\"senha\":\"" + senha + "\"}";
        return MockHttpRequest.post("/autenticacao/login").contentType(MediaType.APPLICATION_JSON_TYPE)
                .content(body.getBytes(StandardCharsets.UTF_8));
    }

    private static MockHttpRequest basic(String credenciais) throws Exception {
        // The credentials are the raw 'login:password' text in Base64. A colon inside the
        // password, as in 's3:nh', is sent as it is.
        return MockHttpRequest.get(FISCALIZACAO).accept(MediaType.APPLICATION_JSON)
                .header(HttpHeaders.AUTHORIZATION, "Basic " + Base64.getEncoder().encodeToString(credenciais.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void aUserLogsInTradesTheKeyForTokensOrSendsBasicCredentialsAndCallsASecuredResourceThatOthersAreRefused() throws Exception {
        EntityManager em = TestDatabase.entityManager();
        em.getTransaction().begin();
        SeUsuario usuario = new SeUsuario(1, "20", "Usuário da integração");
        usuario.setLoginUsr("integracao");
        // The stored password is the hex text Passwd produces, and a login with 's3nh@' must match
        // it.
        usuario.setSenhaUsr(new Passwd("PASSWD_KEY_PLACEHOLDER").textToHex("s3nh@"));
        em.persist(usuario);
        GrServicosWebWs servico = new GrServicosWebWs();
        servico.setGrServicosWebWsPK(new GrServicosWebWsPK(1, 7));
        servico.setEndpointSws(FISCALIZACAO.toLowerCase());
        servico.setAtivoSws("S");
        em.persist(servico);
        SeUsuarioWs permissao = new SeUsuarioWs();
        // Listing rights on service 7 for user code '20' let this user call the connection check.
        permissao.setSeUsuarioWsPK(new SeUsuarioWsPK(1, "20", 7));
        permissao.setListarUws("S");
        em.persist(permissao);
        // Services 8 and 9 register the two Papel paths, each with listing rights. A 403 below
        // therefore comes from the role check and not from a missing permission.
        for (int codigo = 8; codigo <= 9; codigo++) {
            GrServicosWebWs papel = new GrServicosWebWs();
            papel.setGrServicosWebWsPK(new GrServicosWebWsPK(1, codigo));
            papel.setEndpointSws(codigo == 8 ? "/papel/consulta" : "/papel/restrito");
            papel.setAtivoSws("S");
            em.persist(papel);
            SeUsuarioWs permissaoPapel = new SeUsuarioWs();
            permissaoPapel.setSeUsuarioWsPK(new SeUsuarioWsPK(1, "20", codigo));
            permissaoPapel.setListarUws("S");
            em.persist(permissaoPapel);
        }
        em.getTransaction().commit();
        em.clear();

        // The dispatcher is built only after the rows are committed and the context cleared, so
        // the endpoint and interceptor load them from the database.
        dispatcher = MockDispatcherFactory.createDispatcher();
        dispatcher.getRegistry().addSingletonResource(TestDatabase.bean(AutenticacaoEndpoint.class, em));
        dispatcher.getRegistry().addSingletonResource(new TestConnection());
        dispatcher.getRegistry().addSingletonResource(new Papel());
        // The interceptor is registered as an instance built with the test entity manager, while
        // the other providers are registered by class.
        dispatcher.getProviderFactory().registerProviderInstance(TestDatabase.bean(SecurityInterceptor.class, em));
        dispatcher.getProviderFactory().registerProvider(CustomJsonProvider.class);
        dispatcher.getProviderFactory().registerProvider(ResteasyJackson2Provider.class);
        dispatcher.getProviderFactory().registerProvider(UnexpectedExceptionMapper.class);

        // A wrong password answers 400 with the message in the JSON body, not 401.
        assertEquals("Usuário e/ou senha inválidos.", call(login("integracao", "errada"), 400).get("message").asText());

        em.getTransaction().begin();
        String chave = call(login("integracao", "s3nh@"), 200).get("bearer").asText();
        em.getTransaction().commit();
        // The key returned as 'bearer' is sent as it is, with no 'Bearer ' prefix, and the reply
        // holds both accessToken and refreshToken.
        JsonNode tokens = call(MockHttpRequest.get("/autenticacao/autorizar").header(HttpHeaders.AUTHORIZATION, chave), 200);

        MockHttpRequest semToken = MockHttpRequest.get(FISCALIZACAO).accept(MediaType.APPLICATION_JSON);
        // Without an Authorization header the answer is 401, and the same code also appears in the
        // JSON body.
        assertEquals(401, call(semToken, 401).get("code").asInt());
        MockHttpRequest comToken = MockHttpRequest.get(FISCALIZACAO).accept(MediaType.APPLICATION_JSON)
                .header(HttpHeaders.AUTHORIZATION, "Bearer " + tokens.get("accessToken").asText());
        assertTrue(call(comToken, 200).get("conectou").asBoolean());
        MockHttpRequest refreshComoAcesso = MockHttpRequest.get(FISCALIZACAO).accept(MediaType.APPLICATION_JSON)
                .header(HttpHeaders.AUTHORIZATION, "Bearer " + tokens.get("refreshToken").asText());
        // A refresh token is refused when used in place of an access token.
        call(refreshComoAcesso, 401);
        // A token signed with another HMAC secret and carrying an unknown access_key is refused
        // even though it names a real user.
        String alheio = JWT.create().withClaim("access_key", "desconhecida").withClaim("user", "integracao").sign(Algorithm.HMAC256("outra"));
        call(MockHttpRequest.get(FISCALIZACAO).accept(MediaType.APPLICATION_JSON).header(HttpHeaders.AUTHORIZATION, "Bearer " + alheio), 401);

        assertTrue(call(basic("integracao:s3nh@"), 200).get("conectou").asBoolean());
        // Basic credentials with a wrong password are refused with 401.
        call(basic("integracao:errada"), 401);

        // The user holds no role: the security context says so, and a method that allows a role only is forbidden
        String bearer = "Bearer " + tokens.get("accessToken").asText();
        // The consulta body is the bare JSON literal false, read here as a boolean.
        assertFalse(call(MockHttpRequest.get("/papel/consulta").header(HttpHeaders.AUTHORIZATION, bearer), 200).asBoolean());
        call(MockHttpRequest.get("/papel/restrito").header(HttpHeaders.AUTHORIZATION, bearer), 403);
        call(MockHttpRequest.get("/papel/restrito").header(HttpHeaders.AUTHORIZATION, "Basic "
                + Base64.getEncoder().encodeToString("integracao:s3nh@".getBytes(StandardCharsets.UTF_8))), 403);
        // A path with no resource answers 404 rather than 401, even with no credentials.
        call(MockHttpRequest.get("/service/desconhecido"), 404);

        // The second user's login contains '@' and its password contains ':'. The later calls show
        // that login accepts both and that Basic splits on the first colon only, so
        // 'fiscal@prefeitura:s3:nh' gives the password 's3:nh'.
        em.getTransaction().begin();
        SeUsuario fiscal = new SeUsuario(1, "21", "Fiscal");
        fiscal.setLoginUsr("fiscal@prefeitura");
        fiscal.setSenhaUsr(new Passwd("PASSWD_KEY_PLACEHOLDER").textToHex("s3:nh"));
        em.persist(fiscal);
        SeUsuarioWs permissaoFiscal = new SeUsuarioWs();
        permissaoFiscal.setSeUsuarioWsPK(new SeUsuarioWsPK(1, "21", 7));
        permissaoFiscal.setListarUws("S");
        em.persist(permissaoFiscal);
        // This login runs before the commit, inside the same transaction that persisted the user
        // and its permission.
        String chaveFiscal = call(login("fiscal@prefeitura", "s3:nh"), 200).get("bearer").asText();
        em.getTransaction().commit();
        em.clear();
        // The second user's key is also accepted at autorizar after the context is cleared.
        call(MockHttpRequest.get("/autenticacao/autorizar").header(HttpHeaders.AUTHORIZATION, chaveFiscal), 200);
        assertTrue(call(basic("fiscal@prefeitura:s3:nh"), 200).get("conectou").asBoolean());
        em.close();
    }
}

/*
 * Tests OAuthUtils against the Itaú token path. getAccessToken sends client credentials as HTTP
 * Basic, getAccessTokenClient sends them in the form, and a 401 reply gives a null token that
 * isValid rejects. The token URL is read from the system property servicosweb.url.itau.oauth,
 * which BancoLocal.iniciar is expected to set; without it, replace in the second test would throw.
 */
package br.com.zalleto.cobrancaregistrada.token;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.zalleto.cobrancaregistrada.BancoLocal;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OAuthUtilsTest {

    /**
     * The path part of the token URL, used both to set the reply and to read the recorded
     * requests.
     */
    private static final String TOKEN = "/itau/oauth/token";

    @BeforeAll
    static void iniciar() throws Exception {
        BancoLocal.iniciar();
    }

    @Test
    void tokenComCredenciaisNoCabecalhoOuNoFormulario() {
        BancoLocal.responder("POST", TOKEN, 200, "{\"access_token\":\"abc123\",\"expires_in\":600}");
        String url = System.getProperty("servicosweb.url.itau.oauth");

        assertEquals("abc123", OAuthUtils.getAccessToken(OAuthUtils.createOAuthDetails(url, "client_credentials", "cob.write", "cliente", "segredo")));
        // A null scope is left out of the form entirely, as the body check below shows.
        assertEquals("abc123", OAuthUtils.getAccessTokenClient(OAuthUtils.createOAuthDetails(url, "client_credentials", null, "cliente", "segredo")));

        List<BancoLocal.Pedido> pedidos = BancoLocal.pedidos(TOKEN);
        // Reading from the end keeps the check independent of requests recorded earlier for this
        // path. The second to last request is the Basic one, made first.
        BancoLocal.Pedido basic = pedidos.get(pedidos.size() - 2);
        // The expected Basic value is the Base64 of "cliente:segredo" in UTF-8.
        assertEquals("Basic " + Base64.getEncoder().encodeToString("cliente:segredo".getBytes(StandardCharsets.UTF_8)), basic.cabecalho("Authorization"));
        assertEquals("grant_type=client_credentials&scope=cob.write", basic.corpo);
        BancoLocal.Pedido formulario = pedidos.get(pedidos.size() - 1);
        assertNull(formulario.cabecalho("Authorization"));
        assertEquals("grant_type=client_credentials&client_id=cliente&client_secret=segredo", formulario.corpo);
    }

    @Test
    void tokenRecusadoOuPedidoIncompleto() {
        BancoLocal.responder("POST", "/itau/recusa", 401, "{\"error\":\"invalid_client\"}");
        // Only the path of the configured URL is swapped, so the request reaches the host that
        // answers 401.
        String url = System.getProperty("servicosweb.url.itau.oauth").replace("/oauth/token", "/recusa");

        OAuth2Details recusado = OAuthUtils.createOAuthDetails(url, "client_credentials", null, "cliente", "errado");
        // Only the presence of the inputs is checked, not whether the server accepts them, so a
        // wrong secret still passes.
        assertTrue(OAuthUtils.isValidInput(recusado));
        // A 401 gives null rather than an exception.
        assertNull(OAuthUtils.getAccessToken(recusado));
        assertFalse(OAuthUtils.isValid(OAuthUtils.getAccessToken(recusado)));
        // A null client id fails the input check.
        assertFalse(OAuthUtils.isValidInput(OAuthUtils.createOAuthDetails(url, "client_credentials", null, null, "segredo")));
    }

}

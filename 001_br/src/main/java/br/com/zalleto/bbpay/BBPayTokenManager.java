/*
 * Caches OAuth2 client-credentials access tokens, one per client ID and secret pair, inside a
 * lazily created process-wide singleton. getToken asks isExpired whether the cached entry is
 * missing or stale; if so, it fetches a new token with recuperarToken and stores it, then reads
 * the entry back from the map. getToken is synchronized on the instance and get() on the class,
 * and the map is only touched from getToken.
 */
package br.com.zalleto.bbpay;

import br.com.zalleto.cobrancaregistrada.token.OAuth2Details;
import br.com.zalleto.cobrancaregistrada.token.OAuthUtils;
import br.com.zalleto.servicosweb.exception.ServicosWebException;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.tuple.Pair;
import org.joda.time.Duration;
import org.joda.time.Instant;

public final class BBPayTokenManager {

    private static BBPayTokenManager INSTANCE;

    private static final String TOKEN_SCOPE = "bbpay-arrecadacao.requisicao bbpay-arrecadacao.info";

    /**
     * Keyed by "clientID-clientSecret"; each value pairs the token with the instant after which it
     * counts as expired.
     */
    private final Map<String, Pair<String, Instant>> tokens = new HashMap<>();

    public synchronized String getToken(String clientID, String clientSecret, boolean isProducao) throws ServicosWebException {
        if (isExpired(clientID, clientSecret)) {
            // Expiry is fixed here at ten minutes, taken before the remote call, not read from the
            // token response. A token requested at 12:00 is reused until just after 12:10.
            Instant expiresAt = Instant.now().plus(Duration.standardMinutes(10));
            String token = recuperarToken(clientID, clientSecret, isProducao);
            tokens.put(String.format("%s-%s", clientID, clientSecret), Pair.of(token, expiresAt));
        }
        Pair<String, Instant> token = tokens.get(String.format("%s-%s", clientID, clientSecret));
        return (token != null) ? token.getLeft() : null;
    }

    private boolean isExpired(String clientID, String clientSecret) {
        Pair<String, Instant> token = tokens.get(String.format("%s-%s", clientID, clientSecret));
        return token == null || token.getRight().isBefore(Instant.now());
    }

    private static String recuperarToken(String clientID, String clientSecret, boolean isProducao) throws ServicosWebException {
        // System properties can override the production and homologation endpoints; otherwise the
        // built-in URLs are used.
        String url = isProducao ? System.getProperty("servicosweb.url.bb.oauth", "https://oauth.bb.com.br/oauth/token") : System.getProperty("servicosweb.url.bb.oauth.homologacao", "https://oauth.hm.bb.com.br/oauth/token");

        OAuth2Details oauthDetails = OAuthUtils.createOAuthDetails(url, "client_credentials", TOKEN_SCOPE, clientID, clientSecret);
        // Every path that does not yield a valid token falls through to a ServicosWebException, so
        // this method never returns null.
        if (!OAuthUtils.isValidInput(oauthDetails)) {
            throw new ServicosWebException(MessageFormat.format("Dados de autenticação inválidos. ClientID: {0}", clientID));
        } else if (oauthDetails.isAccessTokenRequest()) {
            String accessToken = OAuthUtils.getAccessToken(oauthDetails);
            if (OAuthUtils.isValid(accessToken)) {
                return accessToken;
            }
        }

        throw new ServicosWebException(MessageFormat.format("Não foi possível recuperar o token. ClientID: {0}", clientID));
    }

    public static synchronized BBPayTokenManager get() {
        if (INSTANCE == null) {
            INSTANCE = new BBPayTokenManager();
        }
        return INSTANCE;
    }

}

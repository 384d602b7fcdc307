/*
 * Each public request method builds its own JAX-RS client from the certificate and password in the
 * details, makes one call and closes the client in finally, so nothing is shared between calls
 * except the static logger. No method calls isValidInput, so a caller that wants the check must
 * run it first.
 */
package br.com.zalleto.cobrancaregistrada.token;

import br.com.zalleto.cobrancaregistrada.JAXRSClientTrusting;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.client.Client;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.core.Form;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.commons.lang3.StringUtils;

/**
 * OAuth 2 token requests of the bank clients. getAccessToken authenticates the client with HTTP
 * Basic (or sends only its client_id when it has no secret); getAccessTokenClient sends client_id
 * and client_secret in the form. Both send the client certificate when the details hold one, and
 * both return null when no token comes back.
 */
public final class OAuthUtils {

    private static final Logger LOGGER = Logger.getLogger(OAuthUtils.class.getName());

    private OAuthUtils() {
    }

    /**
     * Leaves the certificate, password, resource URL and access token null, so the result counts
     * as a token request and client() gets no certificate.
     */
    public static OAuth2Details createOAuthDetails(String authenticationServerUrl, String grantType, String scope, String clientId, String clientSecret) {
        OAuth2Details details = new OAuth2Details();
        details.setAuthenticationServerUrl(authenticationServerUrl);
        details.setGrantType(grantType);
        details.setScope(scope);
        details.setClientId(clientId);
        details.setClientSecret(clientSecret);
        return details;
    }

    /**
     * For a resource call only a non-blank access token matters. For a token request the server
     * URL, grant type and client id must be non-blank, while the secret and scope may be null. An
     * empty resourceServerUrl counts as a token request.
     */
    public static boolean isValidInput(OAuth2Details details) {
        if (details == null) {
            return false;
        }
        if (!details.isAccessTokenRequest()) {
            return isValid(details.getAccessToken());
        }
        return StringUtils.isNoneBlank(details.getAuthenticationServerUrl(), details.getGrantType(), details.getClientId());
    }

    public static boolean isValid(String token) {
        return StringUtils.isNotBlank(token);
    }

    public static String getAccessToken(OAuth2Details details) {
        Form form = form(details);
        Client httpClient = null;
        try {
            httpClient = client(details);
            Invocation.Builder request = httpClient.target(details.getAuthenticationServerUrl()).request(MediaType.APPLICATION_JSON);
            // A null secret moves client_id into the form, but an empty secret still takes the
            // Basic path and gives the credentials "id:".
            if (details.getClientSecret() != null) {
                // For id a and secret b, the header value is Basic YTpi, the Base64 of a:b in
                // UTF-8.
                String credentials = details.getClientId() + ":" + details.getClientSecret();
                request.header(HttpHeaders.AUTHORIZATION, "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8)));
            } else {
                form.param("client_id", details.getClientId());
            }
            return readToken(request.post(Entity.form(form)));
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, "Erro ao recuperar o token em " + details.getAuthenticationServerUrl(), ex);
            return null;
        } finally {
            // httpClient is still null when client() itself threw, so there is nothing to close.
            if (httpClient != null) {
                httpClient.close();
            }
        }
    }

    public static String getAccessTokenClient(OAuth2Details details) {
        Form form = form(details)
                .param("client_id", details.getClientId())
                .param("client_secret", details.getClientSecret());
        Client httpClient = null;
        try {
            httpClient = client(details);
            return readToken(httpClient.target(details.getAuthenticationServerUrl()).request(MediaType.APPLICATION_JSON).post(Entity.form(form)));
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, "Erro ao recuperar o token em " + details.getAuthenticationServerUrl(), ex);
            return null;
        } finally {
            if (httpClient != null) {
                httpClient.close();
            }
        }
    }

    /**
     * Unlike the token methods, this one throws instead of returning null, and it returns the body
     * whatever the HTTP status, so an error answer comes back as text.
     */
    public static String getProtectedResource(OAuth2Details details) throws Exception {
        Client httpClient = client(details);
        try {
            Response response = httpClient.target(details.getResourceServerUrl()).request()
                    .header(HttpHeaders.AUTHORIZATION, "Bearer " + details.getAccessToken())
                    .get();
            return response.readEntity(String.class);
        } finally {
            httpClient.close();
        }
    }

    private static Form form(OAuth2Details details) {
        Form form = new Form().param("grant_type", details.getGrantType());
        // A null scope is left out, but an empty one is still sent as scope=.
        if (details.getScope() != null) {
            form.param("scope", details.getScope());
        }
        return form;
    }

    private static Client client(OAuth2Details details) throws Exception {
        return JAXRSClientTrusting.createClient(details.getCertificate(),
                details.getCertificatePassword() != null ? details.getCertificatePassword().toCharArray() : null);
    }

    private static String readToken(Response response) {
        // The body is read before the status check so it can be logged on refusal.
        String body = response.readEntity(String.class);
        // Only 200 is accepted; a 201 or any other 2xx status is logged as a refusal.
        if (response.getStatus() == Response.Status.OK.getStatusCode()) {
            // An empty body makes fromJson return null and get throw, and a body that is not a
            // JSON object throws as well; the callers' catch turns both into null.
            JsonElement token = new Gson().fromJson(body, JsonObject.class).get("access_token");
            // A missing or JSON-null access_token gives null, not an empty string.
            return token != null && !token.isJsonNull() ? token.getAsString() : null;
        }
        LOGGER.log(Level.WARNING, "Token recusado [{0}]: {1}", new Object[]{response.getStatus(), body});
        return null;
    }

}

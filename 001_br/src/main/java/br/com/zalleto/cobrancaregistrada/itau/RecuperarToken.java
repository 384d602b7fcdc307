/*
 * Gets an OAuth2 client-credentials access token from the endpoint named by a system property,
 * falling back to a default URL. A client certificate is attached when one is supplied. The result
 * is null if the details fail validation, the token string if it is valid, and a ZalletoException
 * otherwise.
 */
package br.com.zalleto.cobrancaregistrada.itau;

import br.com.zalleto.cobrancaregistrada.token.OAuth2Details;
import br.com.zalleto.cobrancaregistrada.token.OAuthUtils;
import br.com.zalleto.util.exception.ZalletoException;

import java.text.MessageFormat;

public class RecuperarToken {

    public Object getToken(final String clientID, final String clientSecret, final byte[] certificado, final String senha) throws ZalletoException {
        OAuth2Details oauthDetails = OAuthUtils.createOAuthDetails(System.getProperty("servicosweb.url.itau.oauth", "https://sts.itau.com.br/api/oauth/token"), "client_credentials", null, clientID, clientSecret);

        // The certificate is attached only when both the bytes and the password are present;
        // otherwise the request goes without one.
        if (certificado != null && senha != null) {
            oauthDetails.setCertificate(certificado);
            oauthDetails.setCertificatePassword(senha);
        }

        // Invalid input returns null instead of throwing, so callers must handle both outcomes.
        if (!OAuthUtils.isValidInput(oauthDetails)) {
            return null;
        }

        if (oauthDetails.isAccessTokenRequest()) {
            String accessToken = OAuthUtils.getAccessTokenClient(oauthDetails);
            
            if(OAuthUtils.isValid(accessToken)) {
                return accessToken;
            }
        }

        // Reached when the details are not an access-token request or the token returned is not
        // valid. The message names the client ID but not the secret.
        throw new ZalletoException(MessageFormat.format("Não foi possível recuperar o token. ClientID: {0}", clientID));        
    }

}

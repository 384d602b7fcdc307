package br.com.zalleto.cobrancaregistrada.token;

/**
 * What an OAuth 2 call needs: the token endpoint, the grant, the scope and the client's
 * credentials, with the client certificate (PKCS#12) where the server asks for one. With a
 * resource server URL and an access token set, the details describe a call to that resource
 * instead of a token request.
 */
public class OAuth2Details {

    private String authenticationServerUrl;
    private String grantType;
    private String scope;
    private String clientId;
    private String clientSecret;
    private byte[] certificate;
    private String certificatePassword;
    private String resourceServerUrl;
    private String accessToken;

    public boolean isAccessTokenRequest() {
        return resourceServerUrl == null || resourceServerUrl.isEmpty();
    }

    public String getAuthenticationServerUrl() {
        return authenticationServerUrl;
    }

    public void setAuthenticationServerUrl(String authenticationServerUrl) {
        this.authenticationServerUrl = authenticationServerUrl;
    }

    public String getGrantType() {
        return grantType;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public byte[] getCertificate() {
        return certificate;
    }

    public void setCertificate(byte[] certificate) {
        this.certificate = certificate;
    }

    public String getCertificatePassword() {
        return certificatePassword;
    }

    public void setCertificatePassword(String certificatePassword) {
        this.certificatePassword = certificatePassword;
    }

    public String getResourceServerUrl() {
        return resourceServerUrl;
    }

    public void setResourceServerUrl(String resourceServerUrl) {
        this.resourceServerUrl = resourceServerUrl;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

}

package br.com.zalleto.servicosweb.ws.endpoint.dto;

/**
 * The access token and the refresh token given on authorization. No setter, so the values are
 * fixed at construction.
 */
public class Token {

    private String accessToken;
    private String refreshToken;

    public Token(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

}

/*
 * Jackson binds the snake_case keys to the three fields. With ignoreUnknown, it skips any other
 * key in the answer instead of failing.
 */
package br.com.zalleto.cobrancaregistrada.token;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer of an OAuth 2 token request: the access token, the refresh token and the access token's
 * lifetime in seconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OAuthToken {

    @JsonProperty("access_token")
    private String accessToken;
    /**
     * The field and its accessors share the name refresToken, so this annotation renames that one
     * property to refresh_token in JSON.
     */
    @JsonProperty("refresh_token")
    private String refresToken;
    /**
     * A primitive int, so it stays 0 rather than null when expires_in is missing.
     */
    @JsonProperty("expires_in")
    private int expiresIn;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefresToken() {
        return refresToken;
    }

    public void setRefresToken(String refresToken) {
        this.refresToken = refresToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

}

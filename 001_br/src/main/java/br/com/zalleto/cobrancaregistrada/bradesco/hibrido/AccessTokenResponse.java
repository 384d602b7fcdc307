package br.com.zalleto.cobrancaregistrada.bradesco.hibrido;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the token request: the token, or the code and message of the error.
 */
public class AccessTokenResponse {

    @SerializedName("access_token")
    private String accessToken;
    private String code;
    private String message;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}

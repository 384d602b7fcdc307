/*
 * Gson fills the fields by name. access_token and error_description come in through
 * SerializedName, while error uses its own name as the key. Any key that is missing leaves its
 * field null, so a caller checks accessToken for null before using it.
 */
package br.com.zalleto.cobrancaregistrada.sicredi.v2;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the token request: the token, or the error and its description.
 */
public class AuthResponse {

    @SerializedName("access_token")
    private String accessToken;
    private String error;
    @SerializedName("error_description")
    private String errorDescription;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

}

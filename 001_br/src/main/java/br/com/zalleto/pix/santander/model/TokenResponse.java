/*
 * Token answer of which only the access token is read.
 */
package br.com.zalleto.pix.santander.model;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {

    /**
     * Maps the JSON name access_token onto this camelCase field.
     */
    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

}

/*
 * Holds one bearer string set at construction; there is no setter, so it cannot be changed through
 * this class.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto;

public class TokenBearer {

    private String bearer;

    public TokenBearer(String bearer) {
        this.bearer = bearer;
    }

    public String getBearer() {
        return bearer;
    }

}

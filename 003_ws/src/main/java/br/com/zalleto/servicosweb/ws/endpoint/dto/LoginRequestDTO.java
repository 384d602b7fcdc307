/*
 * Serializable mutable bean holding usuario and senha as plain Strings; both start null, and the
 * setters accept any value, including null or empty, without checking it.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto;

import java.io.Serializable;

public class LoginRequestDTO implements Serializable {

    private String usuario;
    private String senha;

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }
}

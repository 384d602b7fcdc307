/*
 * Serializable mutable bean of six user fields with a no-argument constructor; every field starts
 * null except admin, and each setter stores its argument without checking it.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto;

import java.io.Serializable;

/**
 * User whose data go into the tokens; tipoUsuario is the ordinal of TipoUsuario.
 */
public class UsuarioDTO implements Serializable {

    /**
     * Boxed Integer, so id is null until setId is called, and nothing here requires it to be
     * positive or unique.
     */
    private Integer id;
    private String login;
    private String nome;
    private Integer tipoUsuario;
    /**
     * admin is a primitive boolean, so it is false until set and can never be null, unlike the
     * Integer fields; its getter uses the isAdmin form.
     */
    private boolean admin;
    private String accessKey;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Integer getTipoUsuario() {
        return tipoUsuario;
    }

    public void setTipoUsuario(Integer tipoUsuario) {
        this.tipoUsuario = tipoUsuario;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }
}

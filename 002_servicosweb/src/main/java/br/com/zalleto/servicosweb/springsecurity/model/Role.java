package br.com.zalleto.servicosweb.springsecurity.model;

import org.springframework.security.core.GrantedAuthority;

/**
 * Perfil de acesso do usuário logado; o identificador é o id de RoleEnum (ROLE_...).
 */
public class Role implements GrantedAuthority {

    private static final long serialVersionUID = 1L;

    private final String id;

    public Role(String id) {
        this.id = id;
    }

    @Override
    public String getAuthority() {
        return id;
    }

}

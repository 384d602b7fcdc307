/*
 * Pairs each role with the authority string that identifies it and a Portuguese description, and
 * maps an authority string back to its constant.
 */
package br.com.zalleto.servicosweb.springsecurity.service;

/**
 * Enum com os identificadores das permissões com base nas Roles.
 */
public enum RoleEnum {
    
    PADRAO("ROLE_COMMON", "Perfil padrão do sistema com acesso às funcionalidades do serviços web."),
    SIA("ROLE_SIA", "Perfil padrão do sistema de tributos da prefeitura. Possui direitos especiais no serviços web."),
    ITBI("ROLE_ITBI", "Perfil com acesso às funcionalidades de ITBI"),
    EMPRESA("ROLE_EMPRESAS", "Perfil com acesso às funcionalidades de Abertura de Empresas."),
    ADMIN("ROLE_ADMIN", "Perfil com acesso às configurações do sistema e manutenção de permissões de acesso.");

    private final String id;
    private final String descricao;

    private RoleEnum(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getId() {
        return id;
    }

    /**
     * Scans values() in declaration order and returns null for an unknown or null id. For example,
     * get("ROLE_ADMIN") gives ADMIN, but get("ROLE_admin") gives null because equals is
     * case-sensitive.
     */
    public static RoleEnum get(final String id) {
        for (RoleEnum t : RoleEnum.values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }

}

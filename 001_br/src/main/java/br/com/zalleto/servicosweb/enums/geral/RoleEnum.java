/*
 * Access profiles of the web services system, each pairing a ROLE_-prefixed role name with a
 * description of what it grants.
 */
package br.com.zalleto.servicosweb.enums.geral;

public enum RoleEnum {
    PADRAO("ROLE_COMMON", "Perfil padrão do sistema com acesso às funcionalidades do serviços web."),
    SIA("ROLE_SIA", "Perfil padrão do sistema de tributos da prefeitura. Possui direitos especiais no serviços web."),
    ITBI("ROLE_ITBI", "Perfil com acesso às funcionalidades de ITBI"), 
    EMPRESA("ROLE_EMPRESAS", "Perfil com acesso às funcionalidades de Abertura de Empresas."), 
    ADMIN("ROLE_ADMIN", "Perfil com acesso às configurações do sistema e manutenção de permissões de acesso."),
    DIPAM("ROLE_DIPAM", "Perfil com acesso às funcionalidades da DIPAM");
    
    /**
     * Holds the stored role string, such as "ROLE_ADMIN"; get matches on this value, not on the
     * constant name, so "ADMIN" alone finds nothing.
     */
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
     * Scans the constants for an exact match on the role string; unknown names and null return
     * null.
     */
    public static RoleEnum get(String id) {
        for (RoleEnum t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }
}

/*
 * Lists the two license requirement types, each with a one-character code and a description, and
 * maps a code back to its constant.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public enum AlvaraTipo {
    
    PROVISORIO('P', "Requisito necessário para emissão do alvará provisório"),
    DEFINITIVO('D', "Requisito necessário para emissão do alvará definitivo");
    private final Character id;
    private final String descricao;
    
    private AlvaraTipo(Character id, String descricao){
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public Character getId() {
        return id;
    }
    
    /**
     * Scans values() in declaration order, comparing with Character.equals, so get('D') returns
     * DEFINITIVO. An unknown code, or null, matches nothing and returns null.
     */
    public static AlvaraTipo get(Character id){
        for (AlvaraTipo tipo : AlvaraTipo.values()) {
            if (tipo.getId().equals(id)){
                return tipo;
            }
        }
        return null;
    }
}

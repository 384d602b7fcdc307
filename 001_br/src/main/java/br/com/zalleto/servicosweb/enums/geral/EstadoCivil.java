/*
 * Marital status values whose ids are the uppercase strings used for storage; get turns an id back
 * into a constant.
 */
package br.com.zalleto.servicosweb.enums.geral;

import br.com.zalleto.util.Utils;

public enum EstadoCivil {
    SOLTEIRO("SOLTEIRO", "Solteiro(a)"),
    CASADO("CASADO", "Casado(a)"), 
    DIVORCIADO("DIVORCIADO", "Divorciado(a)"), 
    VIUVO("VIUVO", "Viuvo(a)"),
    /**
     * The id keeps its accents and space, so a lookup must pass "UNIÃO ESTÁVEL" exactly.
     */
    UNIAO_ESTAVEL("UNIÃO ESTÁVEL", "União estável");

    private final String id;
    private final String descricao;

    private EstadoCivil(String id, String descricao) {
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
     * Ids that Utils.isNullOrEmpty flags skip the scan; those ids, and any id without an exact,
     * case-sensitive match, return null.
     */
    public static EstadoCivil get(String id) {
        if (!Utils.isNullOrEmpty(id)) {
            for (EstadoCivil t : values()) {
                if (t.getId().equals(id)) {
                    return t;
                }
            }
        }
        return null;
    }
    
    public boolean isCasado() {
        return this == CASADO;
    }

}

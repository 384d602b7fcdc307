/*
 * Property kinds with ids 1 to 3 and descriptions. get converts an id to its constant, and
 * semRegularizacao tests for the third kind.
 */
package br.com.zalleto.servicosweb.enums.empresas;

import br.com.zalleto.util.Utils;

public enum TipoImovelJunta {
    URBANO(1, "Urbano"),
    RURAL(2, "Rural"),
    SEM_REGULARIZACAO(3, "Sem Regularização");
    
    private final int id;
    private final String descricao;
    
    TipoImovelJunta(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }
    
    public int getId() {
        return id;
    }
    
    public String getDescricao() {
        return descricao;
    }
    
    /**
     * Unmatched ids, including 0, return null, while get(3) gives SEM_REGULARIZACAO. A caller must
     * check the result for null before calling semRegularizacao on it.
     */
    public static TipoImovelJunta get(int id) {
        if (!Utils.isNullOrZero(id)) {
            for (TipoImovelJunta tipo : TipoImovelJunta.values()) {
                if (tipo.getId() == id) {
                    return tipo;
                }
            }
        }
        return null;
    }
     
    /**
     * True only for SEM_REGULARIZACAO.
     */
    public boolean semRegularizacao() {
        return this == SEM_REGULARIZACAO;
    }
}

/*
 * Two installment modes, normal and proportional to the current date, with ids 1 and 2; get maps
 * an id back to its mode.
 */
package br.com.zalleto.servicosweb.enums.empresas;

import br.com.zalleto.util.Utils;

public enum TipoParcelamento {
    NORMAL(1, "Normal"),
    PROPORCIONAL(2, "Proporcional a data atual");
    
    private final int id;
    private final String descricao;
    
    TipoParcelamento(int id, String descricao) {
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
     * Scans values() for the id: get(2) returns PROPORCIONAL, and anything other than 1 or 2
     * returns null.
     */
    public TipoParcelamento get(int id) {
        if (!Utils.isNullOrZero(id)) {
            for (TipoParcelamento tipo : TipoParcelamento.values()) {
                if (tipo.getId() == id) {
                    return tipo;
                }
            }
        }
        return null;
    }
}

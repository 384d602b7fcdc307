/*
 * Names the four criteria a query can be made by (date, CNPJ, protocol number and request), each
 * with an int id from 1 to 4. get resolves an id to its constant.
 */
package br.com.zalleto.servicosweb.enums.empresas;

import br.com.zalleto.util.Utils;

public enum TipoConsultaJunta {
    DATA(1, "Data"),
    CNPJ(2, "CNPJ"),
    PROTOCOLO(3, "Protocolo REDESIM"),
    SOLICITACAO(4, "Solicitação");
    
    private final int id;
    private final String descricao;
    
    TipoConsultaJunta(int id, String descricao) {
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
     * Does a linear scan over values(): get(2) returns CNPJ, while 0 or 5 returns null.
     */
    public TipoConsultaJunta get(int id) {
        if (!Utils.isNullOrZero(id)) {
            for (TipoConsultaJunta tipo : TipoConsultaJunta.values()) {
                if (tipo.getId() == id) {
                    return tipo;
                }
            }
        }
        return null;
    }
}

/*
 * Enumerates the license statuses with ids 1 to 12 in declaration order, each with a display
 * description. get maps an int id back to its constant by a linear scan.
 */
package br.com.zalleto.servicosweb.enums.empresas;

import br.com.zalleto.util.Utils;

public enum StatusLicencaJunta {
    PENDENTE_AVALIACAO(1, "Pendente de avaliação do risco"),
    PENDENTE_ASSINATURA(2, "Pendente de assinatura de declarações"),
    PENDENTE_INTERACAO(3, "Pendente de interação com o órgão"),
    EM_ANDAMENTO(4, "Em andamento no órgão"),
    CONCLUIDA(5, "Concluída"),
    VENCIDA(6, "Vencida"),
    CANCELADA(7, "Cancelada"),
    CASSADA(8, "Cassada"),
    CASSACAO_LIBERADA(9, "Cassação Liberada"),
    IRREGULARIDADE_PENDENTE(10, "Irregularidade pendente"),
    INDEFINIDO(11,"INDEFINIDO"),
    LICENCA_INVALIDADA(12, "Licença Invalidada");
    
    private final int id;
    private final String descricao;
    
    StatusLicencaJunta(int id, String descricao) {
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
     * Ids outside 1..12 find no match and yield null: get(12) gives LICENCA_INVALIDADA and get(13)
     * gives null. No constant uses 0, so 0 also gives null.
     */
    public StatusLicencaJunta get(int id) {
        if (!Utils.isNullOrZero(id)) {
            for (StatusLicencaJunta status : StatusLicencaJunta.values()) {
                if (status.getId() == id) {
                    return status;
                }
            }
        }
        return null;
    }
}

/*
 * Report types with ids 1 to 4: a normal report plus three filtered ones (requesters with pending
 * opening/change data, concluded requests, and companies with an open opening/change fee). get
 * maps an id to its type.
 */
package br.com.zalleto.servicosweb.enums.empresas;

import br.com.zalleto.util.Utils;

public enum TipoRelatorioEnum {
	NORMAL(1, "Normal"),
	PEDENCIA_DADOS_ABERTURA(2, "Solicitante com pendência dos dados de Abertura/Alteração"),
	SOLICITACOES_CONCLUIDAS(3, "Solicitações Concluidas"),
	EMPRESAS_DEBITO_PENDENTE(4, "Empresas com taxa de Abertura/Alteração em aberto");
	
	private final int id;
    private final String descricao;
    
    TipoRelatorioEnum(int id, String descricao) {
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
     * Returns null for any id outside 1..4: get(4) gives EMPRESAS_DEBITO_PENDENTE and get(5) gives
     * null.
     */
    public static TipoRelatorioEnum get(int id) {
        if (!Utils.isNullOrZero(id)) {
            for (TipoRelatorioEnum tipo : TipoRelatorioEnum.values()) {
                if (tipo.getId() == id) {
                    return tipo;
                }
            }
        }
        return null;
    }

}

/*
 * Lists revenue options with numeric ids and short labels. It resolves an id to its option and
 * tells whether an option is PROX_FATURA.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

import br.com.zalleto.util.Utils;

public enum OpcaoReceita {

    EMITIR_PARCELA_UNICA(1, "Emitir Parc. Única"),
    TX_EXPEDIENTE(2, "Tx. Expediente"),
    CONSIDERAR_VENC_CADASTRO(3, "Considerar Venc. Cadastro"),
    PROX_FATURA(4, "Próx. Fatura"),
    PROTOCOLAR(5, "Protocolar");

    private final int id;
    private final String descricao;

    OpcaoReceita(int id, String descricao) {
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
     * An id for which Utils.isNullOrZero holds skips the scan. That id, and any unmatched id such
     * as 6, returns null, so callers must check the result.
     */
    public static OpcaoReceita get(int id) {
        if (!Utils.isNullOrZero(id)) {
            for (OpcaoReceita opcao : OpcaoReceita.values()) {
                if (opcao.getId() == id) {
                    return opcao;
                }
            }
        }
        return null;
    }

    /**
     * An identity comparison is enough here because each enum constant is a single instance.
     */
    public boolean isOpcaoProximaFatura() {
        return this == PROX_FATURA;
    }

}

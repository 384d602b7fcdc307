/*
 * Distinguishes productive from auxiliary units, each keyed by a one-letter string code, with a
 * lookup from code.
 */
package br.com.zalleto.servicosweb.enums.empresas;

import br.com.zalleto.util.Utils;

public enum EmpresasTipoUnidade {

    PRODUTIVA("P", "Produtiva"),
    AUXILIAR("A", "Auxiliar");

    private final String id;
    private final String descricao;

    private EmpresasTipoUnidade(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Null, empty or unknown ids all return null; only exactly "P" or "A" match, and matching is
     * case-sensitive.
     */
    public static EmpresasTipoUnidade get(String id) {
        if (!Utils.isNullOrEmpty(id)) {
            for (EmpresasTipoUnidade tipo : values()) {
                if (tipo.getId().equals(id)) {
                    return tipo;
                }
            }
        }
        return null;
    }

}

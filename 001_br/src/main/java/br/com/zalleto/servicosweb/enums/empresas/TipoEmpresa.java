/*
 * Company type filter that has a description per constant and no separate id, so get looks a
 * constant up by its description text.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public enum TipoEmpresa {

    MEI("Microempreendedor individual"),
    OUTROS("Outros tipos"),
    TODAS("Todos os tipos");

    private final String descricao;

    TipoEmpresa(String descricao) {
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * Requires an exact, case-sensitive match: "Outros tipos" returns OUTROS, while "outros tipos"
     * or null returns null.
     */
    public static TipoEmpresa get(String descricao) {
        for (TipoEmpresa tipoEmpresa : TipoEmpresa.values()) {
            if (tipoEmpresa.getDescricao().equals(descricao)) {
                return tipoEmpresa;
            }
        }

        return null;
    }
}

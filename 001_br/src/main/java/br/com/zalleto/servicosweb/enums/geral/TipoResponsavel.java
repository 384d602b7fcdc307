/*
 * Resolves the responsibility codes "O", "P" and "D" to works, project, or works-and-project
 * responsibility. getTipo defaults to OBRA, so it never returns null.
 */
package br.com.zalleto.servicosweb.enums.geral;

public enum TipoResponsavel {

    OBRA("O", "Responsável Obra"),
    PROJETO("P", "Responsável Projeto"),
    OBRA_PROJETO("D", "Responsável Obra e Projeto");

    private final String codigo;
    private final String descricao;

    private TipoResponsavel(String codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    /**
     * Note that OBRA_PROJETO uses "D", not its initial letter. Null or an unknown code such as "X"
     * returns OBRA, which cannot be told apart from a real "O".
     */
    public static TipoResponsavel getTipo(String codigo) {
        for (TipoResponsavel tip : values()) {
            if (tip.getCodigo().equals(codigo)) {
                return tip;
            }
        }
        return TipoResponsavel.OBRA;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

}

/*
 * Maps one-letter codes to three responsible-party kinds, each with a display description, and get
 * turns a stored code back into a constant.
 */
package br.com.zalleto.servicosweb.enums.imobiliario;

public enum TipoResponsavelImovel {

    PROPRIETARIO("S", "Proprietário"),
    COMPROMISSARIO("C", "Compromissário"),
    POSSEIRO("P", "Posseiro");

    private final String codigo;
    private final String descricao;

    private TipoResponsavelImovel(String codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * Compares codes exactly and case-sensitively; an unknown or null code falls back to
     * PROPRIETARIO, whose code is "S", instead of returning null.
     */
    public static TipoResponsavelImovel get(String codigo) {
        for (TipoResponsavelImovel tipo : TipoResponsavelImovel.values()) {
            if (tipo.getCodigo().equals(codigo)) {
                return tipo;
            }
        }
        return PROPRIETARIO;
    }
}

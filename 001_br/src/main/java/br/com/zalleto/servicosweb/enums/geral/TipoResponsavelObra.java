/*
 * Lists the kinds of party responsible for a construction, each identified only by its full
 * display text. getResponsavel turns that exact text back into a constant or null.
 */
package br.com.zalleto.servicosweb.enums.geral;

public enum TipoResponsavelObra {

    PROPRIETARIO("PROPRIETARIO (Titular do Imóvel)"),
    DONO("DONO (Não Titular do Imóvel)"),
    CONSTRUTORA("CONSTRUTORA (Com Reg. no CREA)"),
    INCORPORADORA("INCORPORADORA (Abrage Lei 4591/64)");

    private final String descricao;

    private TipoResponsavelObra(String descricao) {
        this.descricao = descricao;
    }

    /**
     * The comparison is exact, including parentheses and accents. Passing "PROPRIETARIO" alone
     * returns null, so callers must pass the whole description string.
     */
    public static TipoResponsavelObra getResponsavel(String descricao) {
        for (TipoResponsavelObra tipo : values()) {
            if (tipo.getDescricao().equals(descricao)) {
                return tipo;
            }
        }
        return null;
    }

    public String getDescricao() {
        return descricao;
    }
}

/*
 * Professional categories known only by their description text, which begins with a two-digit
 * prefix; they have no separate id.
 */
package br.com.zalleto.servicosweb.enums.geral;

public enum TipoClasse {

    ENGENHEIRO_CIVIL("01 - Engenheiro(a) Civil"),
    ENGENHEIRO_ELETRICO("02 - Engenheiro(a) Elétrico"),
    ENGENHEIRO_HIDRAULICO("03 - Engenheiro(a) Hidráulico"),
    ARQUITETO("04 - Arquiteto(a)"),
    PROJETISTA("05 - Projetista"),
    CONSTRUTORA("06 - Constutora"),
    EMPREITEIRO("07 - Empreiteiro(a)"),
    MESTRE_OBRA("08 - Mestre de Obra"),
    TECNICO_EDIFICACOES("09 - Técnico(a) em Edificações"),
    AGRIMENSOR("10 - Agrimensor"),
    ENGENHERIRO_SANITARIO("11 - Engenheiro(a) Sanitário"),
    TECNICO_GEOMATICA("12 - Ténico em Geomatica");

    private final String descricao;

    private TipoClasse(String descricao) {
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * The whole description is the key, prefix and accents included: "04 - Arquiteto(a)" gives
     * ARQUITETO, while "Arquiteto(a)" or null gives null.
     */
    public static TipoClasse getTipo(String descricao) {
        for (TipoClasse tip : values()) {
            if (tip.getDescricao().equals(descricao)) {
                return tip;
            }
        }
        return null;
    }

}

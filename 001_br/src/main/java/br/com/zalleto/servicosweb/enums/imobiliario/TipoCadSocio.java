/*
 * Maps the numeric codes of a property holder's relation to its description. Each description
 * begins with the code zero-padded to two digits.
 */
package br.com.zalleto.servicosweb.enums.imobiliario;

public enum TipoCadSocio {

    PROPRIETARIO(1, "01 - Propriet\u00E1rio"),
    COMPROMISSARIO(2, "02 - Compromiss\u00E1rio"),
    POSSEIRO(3, "03 - Posseiro"),
    SOCIO(4, "04 - S\u00F3cios/Co-Propriet\u00E1rio"),
    USUFRUTARIO(5, "05 - Usufrut\u00E1rio"),
    DONATARIO(6, "06 - Donat\u00E1rio"),
    HERDEIRO(7, "07 - Herdeiro"),
    INVENTARIANTE(8, "08 - Inventariante"),
    PAI_MAE(9, "09 - Pai/M\u00E3e"),
    ADMINISTRADOR(12, "12 - Administrador"),
    /**
     * Codes 10, 11 and 13 are not used, so of returns null for them.
     */
    NU_PROPRIETARIO(14, "14 - Nu–Propriet\u00E1rio");

    private final int codigo;
    private final String descricao;

    /**
     * A null argument returns null before the loop runs. Otherwise the Integer is unboxed for the
     * == comparison, so the values are compared numerically rather than by reference. For example,
     * of(12) returns ADMINISTRADOR and of(10) returns null.
     */
    public static TipoCadSocio of(Integer codigo) {
        if (codigo != null) {
            for (TipoCadSocio tipo : values()) {
                if (tipo.getCodigo() == codigo) {
                    return tipo;
                }
            }
        }

        return null;
    }

    private TipoCadSocio(int codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public int getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }
}

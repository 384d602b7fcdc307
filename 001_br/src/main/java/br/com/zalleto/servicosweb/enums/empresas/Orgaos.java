/*
 * Maps public agencies to a numeric id and a code string. Lookups by either key never return null,
 * because any unmatched input falls back to MUNICIPAL.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public enum Orgaos {
    VIGILANCIA_SANITARIA(14, "Secretaria de Estado da Saúde / Vigilância Sanitária", "4"),
    BOMBEIROS(15, "Secretaria de Estado da Segurança Pública / Corpo de Bombeiros", "5"),
    CETESB(16, "Secretaria de Estado do Meio Ambiente / CETESB", "6"),
    AGRICULTURA(17, "Secretaria da Agricultura / Coordenadoria de Defesa Agropecuária", "7"),
    MUNICIPAL(11, "PrefeituraMunicipal", "");

    private final int id;
    private final String descricao;
    private final String codigoJucesp;

    private Orgaos(int id, String descricao, String codigo) {
        this.id = id;
        this.descricao = descricao;
        this.codigoJucesp = codigo;
    }

    public int getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getCodigoJucesp() {
        return codigoJucesp;
    }    

    /**
     * For example, get(15) returns BOMBEIROS and get(11) matches MUNICIPAL directly. get(0) skips
     * the scan, and get(99) checks every constant, and both end at the MUNICIPAL fallback.
     */
    public static Orgaos get(int id) {
        if (id != 0) {
            for (Orgaos it : Orgaos.values()) {
                if (it.getId() == id) {
                    return it;
                }
            }
        }

        return Orgaos.MUNICIPAL;
    }

    /**
     * Matches codigoJucesp with String.equals, so get("6") returns CETESB. A null or unknown code
     * matches nothing and ends at MUNICIPAL.
     */
    public static Orgaos get(String codigo) {
        for (Orgaos it : Orgaos.values()) {
            if (it.getCodigoJucesp().equals(codigo)) {
                return it;
            }
        }

        return Orgaos.MUNICIPAL;
    }
    

}

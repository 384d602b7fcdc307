/*
 * Maps integer ids to three constants by their position.
 */
package br.com.zalleto.servicosweb.dto;

public enum AliquotaSimplesNacional {
    NAO_OPTANTE,
    ALIQUOTA_SIMPLES,
    ALIQUOTA_MUNICIPIO;

    /**
     * Matches id against each constant's ordinal, so get(1) gives ALIQUOTA_SIMPLES, while get(3)
     * or get(-1) falls back to NAO_OPTANTE, and reordering the constants changes the mapping.
     */
    public static AliquotaSimplesNacional get(int id) {
        for (AliquotaSimplesNacional t : values()) {
            if (t.ordinal() == id) {
                return t;
            }
        }
        return NAO_OPTANTE;
    }
}

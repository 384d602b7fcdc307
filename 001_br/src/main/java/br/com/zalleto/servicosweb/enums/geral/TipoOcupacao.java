/*
 * Links each occupancy type's display name to the destination string that getDestinacaoSisObra
 * returns. getTipo resolves a type from the display name and defaults to RESIDENCIAL.
 */
package br.com.zalleto.servicosweb.enums.geral;

public enum TipoOcupacao {

    RESIDENCIAL("Residencial", "residencial_unifamiliar"),
    COMERCIAL("Comercial", "comercial_salas_lojas"),
    MISTA("Mista", "residencial_multifamiliar");

    private final String descricao;
    /**
     * Each constant carries its own value: RESIDENCIAL gives "residencial_unifamiliar", COMERCIAL
     * gives "comercial_salas_lojas" and MISTA gives "residencial_multifamiliar".
     */
    private final String destinacaoSisObra;

    private TipoOcupacao(String descricao, String destinacaoSisObra) {
        this.descricao = descricao;
        this.destinacaoSisObra = destinacaoSisObra;
    }

    /**
     * The argument is compared with descricao, so "Comercial" returns COMERCIAL. Null, "C" or any
     * other unmatched text returns RESIDENCIAL.
     */
    public static TipoOcupacao getTipo(String codigo) {
        if (codigo != null) {
            for (TipoOcupacao tip : values()) {
                if (tip.getDescricao().equals(codigo)) {
                    return tip;
                }
            }
        }
        return RESIDENCIAL;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getDestinacaoSisObra() {
        return destinacaoSisObra;
    }

}

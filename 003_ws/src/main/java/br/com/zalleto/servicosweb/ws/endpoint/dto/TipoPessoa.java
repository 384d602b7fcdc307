/*
 * Person-type enum that Jackson reads from a numeric string through forValue and writes as its
 * short code through getCodigo.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum TipoPessoa {

    FISICA((short) 1, "Física"), JURIDICA((short) 2, "Jurídica");

    private final short codigo;
    private final String descricao;

    private TipoPessoa(short codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    /**
     * Linear scan over the constants; an unmatched code such as 3 returns null rather than
     * throwing.
     */
    public static TipoPessoa forCode(int code) {
        for (TipoPessoa element : TipoPessoa.values()) {
            if (element.codigo == code) {
                return element;
            }
        }
        return null;
    }

    @JsonCreator
    public static TipoPessoa forValue(String v) {
        // Integer.parseInt throws NumberFormatException for null or non-numeric text, so only "1"
        // or "2" map to a constant.
        return forCode(Integer.parseInt(v));
    }

    /**
     * Serializing FISICA writes 1, which forValue reads back as FISICA.
     */
    @JsonValue
    public Short getCodigo() {
        return codigo;
    }

    /**
     * @return the descricao
     */
    public String getDescricao() {
        return descricao;
    }

}

/*
 * Two-valued yes/no enum that ties each answer to a character code, a label, a Boolean and a Byte,
 * with static lookups from each of those forms.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto;

import java.util.Objects;

public enum SimNao {

    SIM('S', "Sim", Boolean.TRUE, Byte.valueOf("1")), NAO('N', "Não", Boolean.FALSE, Byte.valueOf("2"));

    private final Character code;
    private final String descricao;

    private final Boolean booleanValue;

    private final Byte byteValue;

    private SimNao(Character code, String descricao, Boolean booleanValue, Byte byteValue) {
        this.code = code;
        this.descricao = descricao;
        this.booleanValue = booleanValue;
        this.byteValue = byteValue;
    }

    /**
     * Only 'N' yields NAO; any other code, including null or a lowercase 'n', yields SIM.
     */
    public static SimNao of(Character code) {
        return NAO.code.equals(code) ? NAO : SIM;
    }

    /**
     * NAO's byte is 2, so of((byte) 2) gives NAO, while 1, 0 or null all give SIM.
     */
    public static SimNao of(Byte code) {
        return Objects.equals(NAO.byteValue, code) ? NAO : SIM;
    }

    /**
     * Only the exact label "Não", accent included, gives NAO; "Nao", "não" or null fall through to
     * SIM.
     */
    public static SimNao of(String descricao) {
        return Objects.equals(NAO.descricao, descricao) ? NAO : SIM;
    }

    /**
     * Inverse default of of(Character): only 'S' yields SIM, so null or 'x' yields NAO.
     */
    public static SimNao ofNot(Character code) {
        return SIM.code.equals(code) ? SIM : NAO;
    }

    /**
     * A null Boolean is unboxed here and throws NullPointerException.
     */
    public static SimNao of(Boolean value) {
        return value ? SIM : NAO;
    }

    public Character getCode() {
        return code;
    }

    public String getDescricao() {
        return descricao;
    }

    public Byte getByteValue() {
        return byteValue;
    }

    public Boolean getBooleanValue() {
        return booleanValue;
    }

}

/*
 * Maps DICT key kinds to the integer codes 1 to 5 and back.
 */
package br.com.zalleto.cobrancaregistrada.santander.registro.enums;

import java.util.Objects;

public enum TipoChaveDict {

    CPF(1),
    CNPJ(2),
    CELULAR(3),
    EMAIL(4),
    CHAVE_ALEATORIA(5);

    private int tipo;

    private TipoChaveDict(int tipo) {
        this.tipo = tipo;
    }

    public int getTipo() {
        return tipo;
    }
    
    /**
     * Compares each constant's boxed code with the argument, so get(3) returns CELULAR, while null
     * or an unknown code such as 7 falls back to CHAVE_ALEATORIA.
     */
    public static TipoChaveDict get(Integer tipo) {
        for (TipoChaveDict t : TipoChaveDict.values()) {
            if (Objects.equals(t.getTipo(), tipo)) {
                return t;
            }
        }
        
        return CHAVE_ALEATORIA;
    }
    
}

/*
 * Maps block 9 record codes to constants by a linear, exact, case-sensitive scan that returns
 * REGISTRO_INVALIDO for null or unknown input, so get("9999") gives REGISTRO_9999 and get("999")
 * gives REGISTRO_INVALIDO.
 */
package br.com.zalleto.servicosweb.vo.sped.bloco9;

public enum Bloco9Enum {

    REGISTRO_9001("9001"),
    REGISTRO_9900("9900"),
    REGISTRO_9990("9990"),
    REGISTRO_9999("9999"),
    REGISTRO_INVALIDO("XXXX");
   
    private final String registro;
    
    Bloco9Enum(String registro) {
        this.registro = registro;
    }
    
    public static Bloco9Enum get(String registro) {
        if (registro != null) {
            for (Bloco9Enum t :values()) {
                if (t.registro.equals(registro)) {
                    return t;
                }
            }
        }
        return REGISTRO_INVALIDO;
    }
    
    public String getRegistro(){
        return registro;
    }

}

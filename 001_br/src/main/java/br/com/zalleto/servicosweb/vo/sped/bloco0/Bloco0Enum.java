/*
 * Maps the four-character record codes of block 0 to enum constants, with REGISTRO_INVALIDO as the
 * fallback for any code not in the list.
 */
package br.com.zalleto.servicosweb.vo.sped.bloco0;

public enum Bloco0Enum {

    REGISTRO_0000("0000"),
    REGISTRO_0001("0001"),
    REGISTRO_0002("0002"),
    REGISTRO_0005("0005"),
    REGISTRO_0015("0015"),
    REGISTRO_0100("0100"),
    REGISTRO_0150("0150"),
    REGISTRO_0190("0190"),
    REGISTRO_0200("0200"),
    REGISTRO_0205("0205"),
    REGISTRO_0206("0206"),
    REGISTRO_0220("0220"),
    REGISTRO_0221("0221"),
    REGISTRO_0300("0300"),
    REGISTRO_0305("0305"),
    REGISTRO_0400("0400"),
    REGISTRO_0450("0450"),
    REGISTRO_0460("0460"),
    REGISTRO_0500("0500"),
    REGISTRO_0600("0600"),
    REGISTRO_0990("0990"),
    REGISTRO_INVALIDO("XXXX");
   
    private final String registro;
    
    
    Bloco0Enum(String registro) {
        this.registro = registro;
    }
    
    /**
     * Retorna o tipo de registro do bloco 0 do SPED a partir da string.
     */
    public static Bloco0Enum get(String registro) {
        // Null input skips the scan and falls through to REGISTRO_INVALIDO instead of throwing.
        if (registro != null) {
            for (Bloco0Enum t :values()) {
                // Exact, case-sensitive match: get("0150") returns REGISTRO_0150, while get("150")
                // or get(" 0150") returns REGISTRO_INVALIDO.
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

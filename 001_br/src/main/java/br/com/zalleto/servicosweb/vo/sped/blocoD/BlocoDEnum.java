/*
 * Enumerates block D record codes, each constant holding its code string; lookup by code goes
 * through get, and getRegistro gives the string back.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

public enum BlocoDEnum {
    REGISTRO_D001("D001"),
    REGISTRO_D100("D100"),
    REGISTRO_D190("D190"),
    REGISTRO_D300("D300"),
    REGISTRO_D350("D350"),
    REGISTRO_D355("D355"),
    REGISTRO_D390("D390"),
    REGISTRO_D400("D400"),
    REGISTRO_D410("D410"),
    REGISTRO_D500("D500"),
    REGISTRO_D590("D590"),    
    REGISTRO_D600("D600"),    
    REGISTRO_D690("D690"),    
    REGISTRO_D695("D695"),    
    REGISTRO_D696("D696"),  
    REGISTRO_D700("D700"),    
    REGISTRO_D730("D730"),    
    REGISTRO_D750("D750"),    
    REGISTRO_D760("D760"), 
    REGISTRO_D990("D990"),
    /**
     * get("XXXX") matches this constant directly, so that result cannot be told apart from the
     * fallback for an unknown or null code.
     */
    REGISTRO_INVALIDO("XXXX");

    private final String registro;

    BlocoDEnum(String registro) {
        this.registro = registro;
    }

    /**
     * Retorna o enum cujo código de registro é igual ao informado, ou REGISTRO_INVALIDO se não houver.
     */
    public static BlocoDEnum get(String registro) {
        if (registro != null) {
            for (BlocoDEnum t : values()) {
                // The match is exact and case-sensitive: "d100", or "D100" with a trailing space,
                // finds nothing and falls through to the fallback.
                if (t.registro.equals(registro)) {
                    return t;
                }
            }
        }
        return REGISTRO_INVALIDO;
    }

    public String getRegistro() {
        return registro;
    }
}

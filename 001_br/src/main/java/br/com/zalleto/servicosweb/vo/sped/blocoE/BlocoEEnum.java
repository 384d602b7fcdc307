package br.com.zalleto.servicosweb.vo.sped.blocoE;

/**
 * Record codes of block E that the import reads, plus a sentinel for any other code.
 */
public enum BlocoEEnum {

    REGISTRO_E001("E001"),
    REGISTRO_E100("E100"),
    REGISTRO_E110("E110"),
    REGISTRO_INVALIDO("XXXX");

    private final String registro;

    BlocoEEnum(String registro) {
        this.registro = registro;
    }

    /**
     * Null or unlisted codes yield REGISTRO_INVALIDO rather than null.
     */
    public static BlocoEEnum get(String registro) {
        if (registro != null) {
            for (BlocoEEnum t : values()) {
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

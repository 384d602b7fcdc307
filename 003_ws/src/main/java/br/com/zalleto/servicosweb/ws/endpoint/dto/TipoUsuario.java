package br.com.zalleto.servicosweb.ws.endpoint.dto;

public enum TipoUsuario {
    INTERNO, EXTERNO, INTEGRACAO, TABDEF;

    /**
     * Matches by ordinal, so 0 gives INTERNO; unknown ids fall back to EXTERNO, and a null id
     * throws on unboxing.
     */
    public static TipoUsuario get(Integer id) {
        for (TipoUsuario t : TipoUsuario.values()) {
            if (t.ordinal() == id) {
                return t;
            }
        }
        return EXTERNO;
    }
}

/*
 * Maps Java booleans to and from the single-letter S/N codes that are persisted.
 */
package br.com.zalleto.servicosweb.enums.geral;

public enum BooleanPersistencia {
    TRUE("S", "Sim"), FALSE("N", "Não");

    private final String id;
    private final String descricao;

    private BooleanPersistencia(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getId() {
        return id;
    }

    /**
     * Needs an exact, case-sensitive match on the code; any other string, including null or
     * lowercase "s", returns null.
     */
    public static BooleanPersistencia get(String id) {
        for (BooleanPersistencia t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }

    /**
     * Only Boolean.TRUE gives TRUE; both false and null give FALSE.
     */
    public static BooleanPersistencia get(Boolean value) {
        if (Boolean.TRUE.equals(value)) {
            return TRUE;
        } else {
            return FALSE;
        }
    }

    /**
     * Overloads rather than overrides Object.equals; a null argument matches neither constant, so
     * the result is false.
     */
    public boolean equals(Boolean bol) {
        return (this.equals(TRUE) && Boolean.TRUE.equals(bol)) || (this.equals(FALSE) && Boolean.FALSE.equals(bol));
    }
}

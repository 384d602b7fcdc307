/*
 * Maps each company risk level to three keys: a one-character id, a display description and a
 * numeric code string. Two overloaded get lookups scan the constants and return null when nothing
 * matches.
 */
package br.com.zalleto.servicosweb.enums.empresas;

public enum RiscoTipo {
    ISENTO('I', "Isento", "1"),
    BAIXO('B', "Baixo", "2"),
    ALTO('A', "Alto", "3"),
    ALTO_PERGUNTAS('P', "Alto com perguntas", "4"),
    NAO_DEFINIDO('N', "Não definido", "5");
    
    private final Character id;
    private final String descricao;
    private final String codigoJucesp;
    
    RiscoTipo(Character id, String descricao, String codigoJucesp) {
        this.id = id;
        this.descricao = descricao;
        this.codigoJucesp = codigoJucesp;
    }
    
    public String getDescricao() {
        return descricao;
    }
    
    public Character getId() {
        return id;
    }

    public String getCodigoJucesp() {
        return codigoJucesp;
    }

    /**
     * Does an exact, case-sensitive character match: get('A') returns ALTO, while 'a' or null
     * returns null.
     */
    public static RiscoTipo get(Character id) {
        for (RiscoTipo t : RiscoTipo.values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        
        return null;
    }
    
    /**
     * Matches on the code string, so get("3") returns ALTO. A call like get("A") resolves to this
     * String overload and finds nothing.
     */
    public static RiscoTipo get(String codigoJucesp) {
        for (RiscoTipo t : RiscoTipo.values()) {
            if (t.getCodigoJucesp().equals(codigoJucesp)) {
                return t;
            }
        }
        
        return null;
    }

}

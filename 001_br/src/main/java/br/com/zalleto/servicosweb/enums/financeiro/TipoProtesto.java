/*
 * Distinguishes two protest routes by a one-letter code, "C" or "E", each with a label. get maps a
 * code back to its constant.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

public enum TipoProtesto {
    
    CARTORIO_SERASA_CHEQUEEXPRESS("C", "Cartório, Serasa, Cheque Express"),
    EXECUCAO("E", "Execução");

    private final String id;
    private final String descricao;

    private TipoProtesto(String id, String descricao) {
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
      * Uses an exact, case-sensitive match, so "c", an unknown code or null all return null.
      */
     public static TipoProtesto get(String id) {
        for (TipoProtesto t : TipoProtesto.values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }
}

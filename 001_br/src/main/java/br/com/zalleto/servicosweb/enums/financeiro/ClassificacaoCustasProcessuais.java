/*
 * Pairs each court-cost classification with a two-character string code and with a label that
 * starts with that code.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

@SuppressWarnings("squid:S115")
public enum ClassificacaoCustasProcessuais {

    HONORARIOS("01","01 - Honorários"),
    OUTRAS_CUSTAS("02","02 - Outras Custas"),
    OUTROS("99","99 - Outros");

    private final String id;
    private final String descricao;

    ClassificacaoCustasProcessuais(String id, String descricao) {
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
     * Matches with equals, so "1" does not match "01", and an unknown or null id returns null.
     */
    public static ClassificacaoCustasProcessuais get(String id){
        for (ClassificacaoCustasProcessuais t : values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }
}

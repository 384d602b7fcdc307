/*
 * Lists the submission kinds of the form by two-digit code, plus DESCONHECIDO as a catch-all.
 */
package br.com.zalleto.servicosweb.enums.dipam;

public enum TipoGia {
    NORMAL("01", "Normal"),
    SUBSTITUTIVA("02", "Substitutiva"),
    COLIGIDA("03", "Coligida (Quando gerada pelo Fiscal)"),
    DESCONHECIDO("00", "Valor inválido");

    private final String id;
    private final String descricao;

    private TipoGia(String id, String descricao) {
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
     * Never returns null: unmatched codes, null included, fall through to DESCONHECIDO, so "03"
     * gives COLIGIDA and "04" gives DESCONHECIDO.
     */
    public static TipoGia get(String id) {
        for (TipoGia t : TipoGia.values()) {
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return TipoGia.DESCONHECIDO;
    }


}

package br.com.zalleto.servicosweb.enums.empresas;

/**
 * Opening days as printed: the id is the 1-based position of the day in the opening-days flags,
 * Monday first.
 */
public enum DiasFuncionamento {
    SEGUNDA(1, "Seg"),
    TERCA(2, "Ter"),
    QUARTA(3, "Qua"),
    QUINTA(4, "Qui"),
    SEXTA(5, "Sex"),
    SABADO(6, "Sáb"),
    DOMINGO(7, "Dom");

    private final int id;
    private final String descricao;

    private DiasFuncionamento(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public int getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * An unknown id returns null.
     */
    public static DiasFuncionamento get(int id) {
        for (DiasFuncionamento d : values()) {
            if (d.getId() == id) {
                return d;
            }
        }
        return null;
    }
}

package br.com.zalleto.servicosweb.enums.mobiliario;

/**
 * Level of a CNAE code, as stored in LI_CNAE.NIVEL_CNA.
 */
public enum NivelCnae {
    DIVISOES(1),
    GRUPOS(2),
    CLASSES(3),
    SUBCLASSES(4);

    private final int id;

    private NivelCnae(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}

/*
 * Identifies four places where a charge was generated, with codes 1 to 4. Only the code getter is
 * provided, with no reverse lookup from code to constant.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

/**
 *  CARTORIO(1),
 *  SERASA(2),
 *  CHECK_EXPRESS(3),
 *  SPC(4);
 */
public enum TipoGerouCob {
    CARTORIO(1),
    SERASA(2),
    CHECK_EXPRESS(3),
    SPC(4);

    private int codigo;

    private TipoGerouCob(int codigo) {
        this.codigo = codigo;
    }

    public int getCodigo() {
        return codigo;
    }
}

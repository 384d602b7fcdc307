package br.com.zalleto.servicosweb.vo.sped.blocoC;

/**
 * Tanques de combustivel
 *
 * Neste registro informa-se, por tanque, o numero do tanque e a quantidade
 * de combustivel.
 *
 */
public class RegistroC171 {

    /**
     * Fixed register code with no setter, so every instance reports C171; the tank number and
     * quantity are kept as raw strings.
     */
    private final String reg = "C171";
    private String num_tanque;
    private String qtde;

    public RegistroC171() {
    }

    public String getNum_tanque() {
        return num_tanque;
    }

    public void setNum_tanque(String num_tanque) {
        this.num_tanque = num_tanque;
    }

    public String getQtde() {
        return qtde;
    }

    public void setQtde(String qtde) {
        this.qtde = qtde;
    }

    public String getReg() {
        return reg;
    }

}

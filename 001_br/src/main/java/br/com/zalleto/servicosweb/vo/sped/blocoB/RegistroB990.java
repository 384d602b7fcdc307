/*
 * Holds one text value, null until its setter is called, with no checks.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoB;

public class RegistroB990 {
    private String qtdLinB;

    public String getQtdLinB() {
        return qtdLinB;
    }

    public void setQtdLinB(String qtdLinB) {
        this.qtdLinB = qtdLinB;
    }
}

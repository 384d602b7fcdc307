/*
 * Holds one mutable Integer movement indicator for block D, set by the constructor or setter with
 * no range check, so any value or null is kept.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoD;

public class RegistroD001 {
    private Integer indicadorMovimento;

    public RegistroD001(Integer indicadorMovimento) {
        this.indicadorMovimento = indicadorMovimento;
    }

    public Integer getIndicadorMovimento() {
        return indicadorMovimento;
    }

    public void setIndicadorMovimento(Integer indicadorMovimento) {
        this.indicadorMovimento = indicadorMovimento;
    }
}

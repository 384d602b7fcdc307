/*
 * Wraps one mutable Integer line count for block C, set by the constructor and replaceable later
 * through the setter; null is accepted by both.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

public class RegistroC990 {
    private Integer totalLinhasBlocoC;

    public RegistroC990(Integer totalLinhasBlocoC) {
        this.totalLinhasBlocoC = totalLinhasBlocoC;
    }

    public Integer getTotalLinhasBlocoC() {
        return totalLinhasBlocoC;
    }

    public void setTotalLinhasBlocoC(Integer totalLinhasBlocoC) {
        this.totalLinhasBlocoC = totalLinhasBlocoC;
    }

}

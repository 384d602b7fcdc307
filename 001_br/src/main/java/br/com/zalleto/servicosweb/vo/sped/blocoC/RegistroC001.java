/*
 * Wraps the C001 indicator; hasMovimento is true only for 0 and throws if it is null.
 */
package br.com.zalleto.servicosweb.vo.sped.blocoC;

public class RegistroC001 {

    private final Integer indicadorMovimento;

    public RegistroC001(Integer indicadorMovimento) {
        this.indicadorMovimento = indicadorMovimento;
    }

    public boolean hasMovimento() {
        return indicadorMovimento == 0;
    }
}

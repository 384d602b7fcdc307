package br.com.zalleto.servicosweb.vo.sped.blocoE;

/**
 * Wraps the block E movement indicator; no range check is made and null is accepted.
 */
public class RegistroE001 {
    private Integer indicadorMovimento;

    public RegistroE001(Integer indicadorMovimento) {
        this.indicadorMovimento = indicadorMovimento;
    }

    public Integer getIndicadorMovimento() {
        return indicadorMovimento;
    }

    public void setIndicadorMovimento(Integer indicadorMovimento) {
        this.indicadorMovimento = indicadorMovimento;
    }
}

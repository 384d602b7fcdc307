/*
 * Holds one Integer; the constructor takes it under the name indMov and stores it in
 * indicadorMovimento, which the getter and setter then expose.
 */
package br.com.zalleto.servicosweb.vo.sped.bloco9;

public class Registro9001 {
    
    private Integer indicadorMovimento;

    public Registro9001(Integer indMov) {
        this.indicadorMovimento = indMov;
    }

    public Integer getIndicadorMovimento() {
        return indicadorMovimento;
    }

    public void setIndicadorMovimento(Integer indicadorMovimento) {
        this.indicadorMovimento = indicadorMovimento;
    }
    
}

/*
 * Holds one Integer, given to the constructor and changeable later through the setter; null is
 * stored as is.
 */
package br.com.zalleto.servicosweb.vo.sped.bloco9;

public class Registro9990 {
    
    private Integer linhas;

    public Registro9990(Integer linhas) {
        this.linhas = linhas;
    }

    public Integer getLinhas() {
        return linhas;
    }

    public void setLinhas(Integer linhas) {
        this.linhas = linhas;
    }
    
}

/*
 * Same shape as the 9990 record: one Integer taken by the constructor as qtdLi and kept in linhas.
 */
package br.com.zalleto.servicosweb.vo.sped.bloco9;

public class Registro9999 {
    
    private Integer linhas;

    public Registro9999(Integer qtdLi) {
        this.linhas = qtdLi;
    }

    public Integer getLinhas() {
        return linhas;
    }

    public void setLinhas(Integer linhas) {
        this.linhas = linhas;
    }
    
}

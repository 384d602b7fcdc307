/*
 * Holds one Integer, set at construction and replaceable through the setter; null is accepted and
 * stored as is.
 */
package br.com.zalleto.servicosweb.vo.sped.bloco0;

public class Registro0001 {
    
    private Integer indMov;

    public Registro0001(Integer indMov) {
        this.indMov = indMov;
    }

    public Integer getIndMov() {
        return indMov;
    }

    public void setIndMov(Integer indMov) {
        this.indMov = indMov;
    }
    
    
    
}

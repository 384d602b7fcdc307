/*
 * Holds three text values with plain getters and setters and a default constructor, so every field
 * starts null.
 */
package br.com.zalleto.servicosweb.vo.sped.bloco0;

/**
 * Marked deprecated, so any code that still uses this class draws a compiler warning.
 */
@Deprecated
public class Registro0210 {
 
    private String codItemComp; 
    private String qtdComp;
    private String perda;

    public String getCodItemComp() {
        return codItemComp;
    }

    public void setCodItemComp(String codItemComp) {
        this.codItemComp = codItemComp;
    }

    public String getQtdComp() {
        return qtdComp;
    }

    public void setQtdComp(String qtdComp) {
        this.qtdComp = qtdComp;
    }

    public String getPerda() {
        return perda;
    }

    public void setPerda(String perda) {
        this.perda = perda;
    }

}

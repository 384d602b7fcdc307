/*
 * Holds one violation as two strings, the reason and the property it refers to; both start null.
 */
package br.com.zalleto.pix.model;

public class Violacao {

    private String razao;
    private String propriedade;

    public String getRazao() {
        return razao;
    }

    public void setRazao(String razao) {
        this.razao = razao;
    }

    public String getPropriedade() {
        return propriedade;
    }

    public void setPropriedade(String propriedade) {
        this.propriedade = propriedade;
    }
}

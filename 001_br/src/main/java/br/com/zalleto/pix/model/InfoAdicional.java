/*
 * Name and value pair for a charge's infoAdicionais, built empty and filled through setters.
 */
package br.com.zalleto.pix.model;

public class InfoAdicional {

    private String nome;
    private String valor;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

}

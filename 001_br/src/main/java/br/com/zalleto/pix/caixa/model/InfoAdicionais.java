/*
 * Name and value pair added to the infoAdicionais list of a GerarPixRequest.
 */
package br.com.zalleto.pix.caixa.model;

public class InfoAdicionais {

    private String nome;
    private String valor;

    /**
     * The only constructor takes both values, so the class has no no-arg constructor.
     */
    public InfoAdicionais(String nome, String valor) {
        this.nome = nome;
        this.valor = valor;
    }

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

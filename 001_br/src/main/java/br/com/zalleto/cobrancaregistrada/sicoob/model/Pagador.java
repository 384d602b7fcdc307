/*
 * Payer bean of seven String properties with no annotations, checks or defaults; each stays null
 * until its setter is called.
 */
package br.com.zalleto.cobrancaregistrada.sicoob.model;

public class Pagador {

    /**
     * The document number is a String, so digits, leading zeros and any punctuation are kept
     * exactly as set.
     */
    private String numeroCpfCnpj;
    private String nome;
    private String endereco;
    private String bairro;
    private String cidade;
    /**
     * cep is also a String, so a code that starts with 0 keeps that digit, which an Integer would
     * drop.
     */
    private String cep;
    /**
     * uf is free text; nothing limits its length or case.
     */
    private String uf;

    public String getNumeroCpfCnpj() {
        return numeroCpfCnpj;
    }

    public void setNumeroCpfCnpj(String numeroCpfCnpj) {
        this.numeroCpfCnpj = numeroCpfCnpj;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

}

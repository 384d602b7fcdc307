/*
 * Two String properties with no checks; numeroCpfCnpj is a String, so any leading zeros and
 * punctuation stay exactly as set.
 */
package br.com.zalleto.cobrancaregistrada.sicoob.model;

public class BeneficiarioFinal {

    private String numeroCpfCnpj;
    private String nome;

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

}

/*
 * Gson model of a payer that pairs a Pessoa with an Endereco.
 */
package br.com.zalleto.cobrancaregistrada.itau.emissaoboleto.model;

public class Pagador {

    /**
     * These fields have no annotations, so the JSON keys are pessoa and endereco.
     */
    private Pessoa pessoa;
    private Endereco endereco;

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public Endereco getEndereco() {
        return endereco;
    }

    public void setEndereco(Endereco endereco) {
        this.endereco = endereco;
    }

}

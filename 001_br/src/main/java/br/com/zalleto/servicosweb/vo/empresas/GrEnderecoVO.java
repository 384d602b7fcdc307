/*
 * Holds five text parts of an address, all set by the single constructor and changeable later
 * through setters. Unlike EnderecoVO it carries no codes, complement, state or address type.
 */
package br.com.zalleto.servicosweb.vo.empresas;

import java.io.Serializable;

/**
 * The address of a request's establishment, as plain text.
 */
public class GrEnderecoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String logradouro;
    private String numero;
    private String bairro;
    private String cep;
    private String cidade;

    /**
     * The argument order is logradouro, numero, bairro, cep, cidade. All five are Strings, so
     * swapping two of them compiles and goes unnoticed until the address is shown.
     */
    public GrEnderecoVO(String logradouro, String numero, String bairro, String cep, String cidade) {
        this.logradouro = logradouro;
        this.numero = numero;
        this.bairro = bairro;
        this.cep = cep;
        this.cidade = cidade;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }
}

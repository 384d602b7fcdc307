/*
 * Holds the taxpayer data that arrives with a miscellaneous revenue: document numbers, name,
 * contacts and address, all as text, plus a numeric municipality. It has no logic, and each field
 * has a plain getter and setter, so the framework filling it from the request can set fields one
 * by one.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto;

import java.io.Serializable;

/**
 * Taxpayer sent with a miscellaneous revenue; municipio is the municipality code.
 */
public class ContribuinteDTO implements Serializable {

    /**
     * Kept as text, so a CPF or CNPJ arrives exactly as the sender formatted it, with or without
     * punctuation.
     */
    private String cpfCnpj;
    private String rg;
    private String nome;
    private String telefone;
    private String email;
    private String logradouro;
    private String numero;
    private String complemento;
    private String bairro;
    /**
     * The postal code is a String, which keeps any leading zeros.
     */
    private String cep;
    /**
     * An Integer rather than int, so a municipality absent from the request stays null instead of
     * becoming 0.
     */
    private Integer municipio;

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public void setCpfCnpj(String cpfCnpj) {
        this.cpfCnpj = cpfCnpj;
    }

    public String getRg() {
        return rg;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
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

    public Integer getMunicipio() {
        return municipio;
    }

    public void setMunicipio(Integer municipio) {
        this.municipio = municipio;
    }
}

/*
 * Payer name with separate cpf and cnpj fields, read from webhook JSON by Jackson.
 */
package br.com.zalleto.servicosweb.ws.endpoint.webhooks;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Jackson skips unknown JSON properties instead of failing the read, so extra payer fields in the
 * payload do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Pagador implements Serializable {

    private String nome;
    private String cpf;
    private String cnpj;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }
}

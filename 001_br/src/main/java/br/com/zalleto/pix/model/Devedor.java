package br.com.zalleto.pix.model;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Payer of a Pix charge. The Pix API takes the document as cpf (11 digits) or cnpj (14 digits):
 * setDocumento keeps only its digits and puts them in the field that their count names.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Devedor {

    private String cpf;
    private String cnpj;
    private String nome;
    private String email;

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

    public void setDocumento(String documento) {
        String digitos = documento != null ? documento.replaceAll("\\D", "") : "";
        this.cpf = digitos.length() == 11 ? digitos : null;
        this.cnpj = digitos.length() == 14 ? digitos : null;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}

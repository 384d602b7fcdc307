/*
 * Holds the identification, address and contact details of a company's representative or
 * accountant as plain get/set properties, with no validation and no derived values.
 */
package br.com.zalleto.servicosweb.vo.abertura;

import java.io.Serializable;

/**
 * Legal representative or accountant of a company.
 */
public class RepresentanteDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * CPF as text, so leading zeros survive; no check-digit or format check is made here.
     */
    private String cpf;
    private String nome;
    /**
     * CPF and name of the preposto, held apart from the representative's own cpf and nome.
     */
    private String cpfPreposto;
    private String nomePreposto;
    /**
     * Qualification as free text, not as a code/description pair.
     */
    private String qualificacao;
    /**
     * Nested address; the getter returns the stored object itself, so edits through it change this
     * representative.
     */
    private EnderecoDTO endereco;
    /**
     * Phones and fax are text, so formatting and leading zeros are kept as given.
     */
    private String telefone1;
    private String telefone2;
    private String fax;
    private String email;

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCpfPreposto() {
        return cpfPreposto;
    }

    public void setCpfPreposto(String cpfPreposto) {
        this.cpfPreposto = cpfPreposto;
    }

    public String getNomePreposto() {
        return nomePreposto;
    }

    public void setNomePreposto(String nomePreposto) {
        this.nomePreposto = nomePreposto;
    }

    public String getQualificacao() {
        return qualificacao;
    }

    public void setQualificacao(String qualificacao) {
        this.qualificacao = qualificacao;
    }

    public EnderecoDTO getEndereco() {
        return endereco;
    }

    public void setEndereco(EnderecoDTO endereco) {
        this.endereco = endereco;
    }

    public String getTelefone1() {
        return telefone1;
    }

    public void setTelefone1(String telefone1) {
        this.telefone1 = telefone1;
    }

    public String getTelefone2() {
        return telefone2;
    }

    public void setTelefone2(String telefone2) {
        this.telefone2 = telefone2;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}

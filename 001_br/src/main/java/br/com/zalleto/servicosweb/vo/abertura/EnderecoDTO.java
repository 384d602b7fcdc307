/*
 * Serializable address holder whose eleven fields are all strings, set and read through plain
 * accessors without validation, trimming or formatting.
 */
package br.com.zalleto.servicosweb.vo.abertura;

import java.io.Serializable;

/**
 * Address of a person (requester, partner, accountant) as JUCESP or the REST API sends it.
 */
public class EnderecoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Street type kept apart from the street name, so callers join them when printing.
     */
    private String tipoLogradouro;
    private String logradouro;
    /**
     * Text, so numbers with letters or leading zeros keep their exact form.
     */
    private String numero;
    /**
     * Free-text complement; null when none was sent.
     */
    private String complemento;
    private String bairro;
    /**
     * Text, so a postal code such as "01001000" keeps its leading zero, which a number type would
     * drop.
     */
    private String cep;
    private String municipio;
    /**
     * State abbreviation stored as sent; case and length are not checked.
     */
    private String uf;
    private String referencia;
    /**
     * Phone stored as sent, with any punctuation left in place.
     */
    private String telefone;
    /**
     * Stored as received; no format check is done here.
     */
    private String email;

    public String getTipoLogradouro() {
        return tipoLogradouro;
    }

    public void setTipoLogradouro(String tipoLogradouro) {
        this.tipoLogradouro = tipoLogradouro;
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

    public String getMunicipio() {
        return municipio;
    }

    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getReferencia() {
        return referencia;
    }

    public void setReferencia(String referencia) {
        this.referencia = referencia;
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
}

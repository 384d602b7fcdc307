/*
 * Serializable mutable bean of address text fields plus a nested MunicipioDTO; every field starts
 * null, and each setter stores its argument as given, with no format check.
 */
package br.com.zalleto.servicosweb.ws.endpoint.dto.abertura;

import java.io.Serializable;

public class EnderecoDTO implements Serializable {

    private String logradouro;
    /**
     * numero is a String, so values with letters or ranges are kept as written.
     */
    private String numero;
    private String complemento;
    private String bairro;
    /**
     * cep is a String, so leading zeros and any punctuation from the caller are kept exactly, as
     * they would not be in a numeric type.
     */
    private String cep;
    /**
     * nomeMunicipio and uf here are separate from the nome and uf inside municipio; no code keeps
     * the two in step, so they can disagree.
     */
    private String nomeMunicipio;
    private String uf;
    private String pontoReferencia;
    /**
     * The getter and setter hand over the same MunicipioDTO object rather than a copy, so a change
     * made through one holder shows in every other holder.
     */
    private MunicipioDTO municipio;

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

    public String getNomeMunicipio() {
        return nomeMunicipio;
    }

    public void setNomeMunicipio(String nomeMunicipio) {
        this.nomeMunicipio = nomeMunicipio;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getPontoReferencia() {
        return pontoReferencia;
    }

    public void setPontoReferencia(String pontoReferencia) {
        this.pontoReferencia = pontoReferencia;
    }

    public MunicipioDTO getMunicipio() {
        return municipio;
    }

    public void setMunicipio(MunicipioDTO municipio) {
        this.municipio = municipio;
    }
}

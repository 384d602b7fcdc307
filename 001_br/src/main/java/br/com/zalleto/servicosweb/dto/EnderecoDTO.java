package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;

/**
 * Address of an ISS taxpayer. The street line is the typology, the title and the street name
 * joined by spaces, the parts that are missing left out.
 */
public class EnderecoDTO implements Serializable {

    private String tipologia;
    private String titulacao;
    private String logradouro;
    private String numero;
    private String complemento;
    private String bairro;
    private String cep;
    private String cidade;
    private String uf;
    private Integer codMunIbge;

    public EnderecoDTO() {
    }

    public EnderecoDTO(Integer codMunIbge) {
        this.codMunIbge = codMunIbge;
    }

    /**
     * For example "RUA", "DR." and "JOSE SILVA" give "RUA DR. JOSE SILVA". Null when no part is set.
     */
    public String getEndereco() {
        StringBuilder sb = new StringBuilder();
        for (String parte : new String[]{tipologia, titulacao, logradouro}) {
            if (parte != null && !parte.trim().isEmpty()) {
                sb.append(sb.length() > 0 ? " " : "").append(parte.trim());
            }
        }
        return sb.length() > 0 ? sb.toString() : null;
    }

    public void setTipologia(String tipologia) {
        this.tipologia = tipologia;
    }

    public void setTitulacao(String titulacao) {
        this.titulacao = titulacao;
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

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public void setCodMunIbge(Integer codMunIbge) {
        this.codMunIbge = codMunIbge;
    }
}

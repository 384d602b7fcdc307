/*
 * Holds six independent fields as a Serializable JavaBean with an explicit no-argument constructor
 * and plain accessors. Nothing is validated or derived, so each field reads null until its setter
 * is called.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;

public class MunicipioDTO implements Serializable {

    private Integer cdMunicipio;

    private String municipio;

    private String uf;

    /**
     * tom and zonafranca are stored as raw Strings and coddipam as a nullable Integer. No setter
     * checks format or range.
     */
    private String tom;

    private Integer coddipam;

    private String zonafranca;

    public MunicipioDTO() {
    }

    public Integer getCdMunicipio() {
        return this.cdMunicipio;
    }

    public void setCdMunicipio(Integer cdMunicipio) {
        this.cdMunicipio = cdMunicipio;
    }

    public String getMunicipio() {
        return this.municipio;
    }

    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    public String getUf() {
        return this.uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public String getTom() {
        return this.tom;
    }

    public void setTom(String tom) {
        this.tom = tom;
    }

    public Integer getCoddipam() {
        return this.coddipam;
    }

    public void setCoddipam(Integer coddipam) {
        this.coddipam = coddipam;
    }

    public String getZonafranca() {
        return this.zonafranca;
    }

    public void setZonafranca(String zonafranca) {
        this.zonafranca = zonafranca;
    }

}

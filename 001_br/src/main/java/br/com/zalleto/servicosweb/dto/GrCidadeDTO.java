/*
 * Holds a text code, a name, a numeric code and several text, number and timestamp fields as a
 * Serializable mutable bean; each field has a plain getter and setter that stores and returns the
 * value unchanged, with no checks.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

public class GrCidadeDTO implements Serializable {
    /**
     * codCid is a String while cdMunicipioCid is an Integer; the two are set separately, and
     * nothing here keeps them consistent.
     */
    private String codCid;
    private String nomeCid;
    private String ufCid;
    /**
     * A boxed Double, so it reads null until set; callers that unbox it for arithmetic must check
     * for null first.
     */
    private Double populaCid;
    private String loginIncCid;
    /**
     * Joda LocalDateTime, with no time zone; nothing here fills these timestamps or their login
     * fields.
     */
    private LocalDateTime dtaIncCid;
    private String loginAltCid;
    private LocalDateTime dtaAltCid;
    private String dddCid;
    private Integer cdMunicipioCid;

    public String getCodCid() {
        return codCid;
    }

    public void setCodCid(String codCid) {
        this.codCid = codCid;
    }

    public String getNomeCid() {
        return nomeCid;
    }

    public void setNomeCid(String nomeCid) {
        this.nomeCid = nomeCid;
    }

    public String getUfCid() {
        return ufCid;
    }

    public void setUfCid(String ufCid) {
        this.ufCid = ufCid;
    }

    public Double getPopulaCid() {
        return populaCid;
    }

    public void setPopulaCid(Double populaCid) {
        this.populaCid = populaCid;
    }

    public String getLoginIncCid() {
        return loginIncCid;
    }

    public void setLoginIncCid(String loginIncCid) {
        this.loginIncCid = loginIncCid;
    }

    public LocalDateTime getDtaIncCid() {
        return dtaIncCid;
    }

    public void setDtaIncCid(LocalDateTime dtaIncCid) {
        this.dtaIncCid = dtaIncCid;
    }

    public String getLoginAltCid() {
        return loginAltCid;
    }

    public void setLoginAltCid(String loginAltCid) {
        this.loginAltCid = loginAltCid;
    }

    public LocalDateTime getDtaAltCid() {
        return dtaAltCid;
    }

    public void setDtaAltCid(LocalDateTime dtaAltCid) {
        this.dtaAltCid = dtaAltCid;
    }

    public String getDddCid() {
        return dddCid;
    }

    public void setDddCid(String dddCid) {
        this.dddCid = dddCid;
    }

    public Integer getCdMunicipioCid() {
        return cdMunicipioCid;
    }

    public void setCdMunicipioCid(Integer cdMunicipioCid) {
        this.cdMunicipioCid = cdMunicipioCid;
    }
    
}

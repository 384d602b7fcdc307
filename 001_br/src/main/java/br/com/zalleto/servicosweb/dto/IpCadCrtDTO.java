/*
 * Holds one property characteristic as a plain bean whose getters and setters store and return
 * values unchanged, with no checks, parsing or defaults. ordemCrt and agrupadorCrt are boxed
 * Integers and read null until set; the rest are Strings apart from the two immutable
 * LocalDateTime times. IpCadDesdocrtDTO nests an instance of this class, so this one travels
 * inside it as well.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

/**
 * Characteristic of the property cadastre (IpCadCrt) as the REST API returns it.
 */
public class IpCadCrtDTO implements Serializable {

    private String codCrt;
    private String tipoCrt;
    private String mostrarCrt;
    /**
     * An Integer, so any ordering by it needs a rule for null, which every new instance has until
     * setOrdemCrt is called; this class never sorts or compares by it itself.
     */
    private Integer ordemCrt;
    private String descriCrt;
    /**
     * limiteCrt and tplimiteCrt are both Strings, stored as given. Nothing here parses either one
     * or checks one against the other, so any number written in limiteCrt stays text.
     */
    private String limiteCrt;
    private String tplimiteCrt;
    private Integer agrupadorCrt;
    private String loginIncCrt;
    private LocalDateTime dtaIncCrt;
    private String loginAltCrt;
    private LocalDateTime dtaAltCrt;

    public String getCodCrt() {
        return codCrt;
    }

    public void setCodCrt(String codCrt) {
        this.codCrt = codCrt;
    }

    public String getTipoCrt() {
        return tipoCrt;
    }

    public void setTipoCrt(String tipoCrt) {
        this.tipoCrt = tipoCrt;
    }

    public String getMostrarCrt() {
        return mostrarCrt;
    }

    public void setMostrarCrt(String mostrarCrt) {
        this.mostrarCrt = mostrarCrt;
    }

    public Integer getOrdemCrt() {
        return ordemCrt;
    }

    public void setOrdemCrt(Integer ordemCrt) {
        this.ordemCrt = ordemCrt;
    }

    public String getDescriCrt() {
        return descriCrt;
    }

    public void setDescriCrt(String descriCrt) {
        this.descriCrt = descriCrt;
    }

    public String getLimiteCrt() {
        return limiteCrt;
    }

    public void setLimiteCrt(String limiteCrt) {
        this.limiteCrt = limiteCrt;
    }

    public String getTplimiteCrt() {
        return tplimiteCrt;
    }

    public void setTplimiteCrt(String tplimiteCrt) {
        this.tplimiteCrt = tplimiteCrt;
    }

    public Integer getAgrupadorCrt() {
        return agrupadorCrt;
    }

    public void setAgrupadorCrt(Integer agrupadorCrt) {
        this.agrupadorCrt = agrupadorCrt;
    }

    public String getLoginIncCrt() {
        return loginIncCrt;
    }

    public void setLoginIncCrt(String loginIncCrt) {
        this.loginIncCrt = loginIncCrt;
    }

    public LocalDateTime getDtaIncCrt() {
        return dtaIncCrt;
    }

    public void setDtaIncCrt(LocalDateTime dtaIncCrt) {
        this.dtaIncCrt = dtaIncCrt;
    }

    public String getLoginAltCrt() {
        return loginAltCrt;
    }

    public void setLoginAltCrt(String loginAltCrt) {
        this.loginAltCrt = loginAltCrt;
    }

    public LocalDateTime getDtaAltCrt() {
        return dtaAltCrt;
    }

    public void setDtaAltCrt(LocalDateTime dtaAltCrt) {
        this.dtaAltCrt = dtaAltCrt;
    }
}

/*
 * Holds one record of eleven fields behind plain getters and setters that store values unchanged.
 * No constructor is declared, so a new instance starts with every field null.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Water reservoir type (AgReserva) as the REST API returns it.
 */
public class AgReservaDTO implements Serializable {

    private String codRes;
    private String nomeRes;
    private String localRes;
    /**
     * capacidadeRes is a Double kept apart from the String tipcapacRes beside it; nothing here
     * checks one against the other, so a caller changing one must update the other itself.
     */
    private Double capacidadeRes;
    private String tipcapacRes;
    /**
     * Nullable Double: unboxing it while null throws NullPointerException, and arithmetic on it is
     * binary floating point, so 0.1 + 0.2 gives 0.30000000000000004.
     */
    private Double vazaoRes;
    private String tipovazaoRes;
    private String loginIncRes;
    private Date dtaIncRes;
    private String loginAltRes;
    private Date dtaAltRes;

    public String getCodRes() {
        return codRes;
    }

    public void setCodRes(String codRes) {
        this.codRes = codRes;
    }

    public String getNomeRes() {
        return nomeRes;
    }

    public void setNomeRes(String nomeRes) {
        this.nomeRes = nomeRes;
    }

    public String getLocalRes() {
        return localRes;
    }

    public void setLocalRes(String localRes) {
        this.localRes = localRes;
    }

    public Double getCapacidadeRes() {
        return capacidadeRes;
    }

    public void setCapacidadeRes(Double capacidadeRes) {
        this.capacidadeRes = capacidadeRes;
    }

    public String getTipcapacRes() {
        return tipcapacRes;
    }

    public void setTipcapacRes(String tipcapacRes) {
        this.tipcapacRes = tipcapacRes;
    }

    public Double getVazaoRes() {
        return vazaoRes;
    }

    public void setVazaoRes(Double vazaoRes) {
        this.vazaoRes = vazaoRes;
    }

    public String getTipovazaoRes() {
        return tipovazaoRes;
    }

    public void setTipovazaoRes(String tipovazaoRes) {
        this.tipovazaoRes = tipovazaoRes;
    }

    public String getLoginIncRes() {
        return loginIncRes;
    }

    public void setLoginIncRes(String loginIncRes) {
        this.loginIncRes = loginIncRes;
    }

    public Date getDtaIncRes() {
        return dtaIncRes;
    }

    public void setDtaIncRes(Date dtaIncRes) {
        this.dtaIncRes = dtaIncRes;
    }

    public String getLoginAltRes() {
        return loginAltRes;
    }

    public void setLoginAltRes(String loginAltRes) {
        this.loginAltRes = loginAltRes;
    }

    /**
     * Returns the stored Date itself, so mutating the result alters this DTO.
     */
    public Date getDtaAltRes() {
        return dtaAltRes;
    }

    public void setDtaAltRes(Date dtaAltRes) {
        this.dtaAltRes = dtaAltRes;
    }
}

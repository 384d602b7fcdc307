/*
 * Serializable bean that groups an int code, four further String fields and two login/Joda
 * LocalDateTime pairs. Getters and setters move values in and out with no checks. OuInfracaoDTO
 * holds an instance of it in its ouFiscais field.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

public class OuFiscaisDTO implements Serializable {

    /**
     * Primitive int, so an unset code reads as 0 rather than null. Code that looks for a missing
     * value cannot tell 0 apart from "not set".
     */
    private int codOfs;

    private String nomeOfs;

    private String registrofuncOfs;

    /**
     * cpfOfs is plain text with no length or digit check here, so it keeps exactly the form it was
     * given, with or without punctuation.
     */
    private String cpfOfs;

    private String areaAtuOfs;

    private String loginIncOfs;

    private LocalDateTime dtaIncOfs;

    private String loginAltOfs;

    private LocalDateTime dtaAltOfs;

    public int getCodOfs() {
        return this.codOfs;
    }

    public void setCodOfs(int codOfs) {
        this.codOfs = codOfs;
    }

    public String getNomeOfs() {
        return this.nomeOfs;
    }

    public void setNomeOfs(String nomeOfs) {
        this.nomeOfs = nomeOfs;
    }

    public String getRegistrofuncOfs() {
        return this.registrofuncOfs;
    }

    public void setRegistrofuncOfs(String registrofuncOfs) {
        this.registrofuncOfs = registrofuncOfs;
    }

    public String getCpfOfs() {
        return this.cpfOfs;
    }

    public void setCpfOfs(String cpfOfs) {
        this.cpfOfs = cpfOfs;
    }

    public String getAreaAtuOfs() {
        return this.areaAtuOfs;
    }

    public void setAreaAtuOfs(String areaAtuOfs) {
        this.areaAtuOfs = areaAtuOfs;
    }

    public String getLoginIncOfs() {
        return this.loginIncOfs;
    }

    public void setLoginIncOfs(String loginIncOfs) {
        this.loginIncOfs = loginIncOfs;
    }

    public LocalDateTime getDtaIncOfs() {
        return this.dtaIncOfs;
    }

    public void setDtaIncOfs(LocalDateTime dtaIncOfs) {
        this.dtaIncOfs = dtaIncOfs;
    }

    public String getLoginAltOfs() {
        return this.loginAltOfs;
    }

    public void setLoginAltOfs(String loginAltOfs) {
        this.loginAltOfs = loginAltOfs;
    }

    public LocalDateTime getDtaAltOfs() {
        return this.dtaAltOfs;
    }

    public void setDtaAltOfs(LocalDateTime dtaAltOfs) {
        this.dtaAltOfs = dtaAltOfs;
    }
}

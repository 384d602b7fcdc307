/*
 * Bean holding twelve values of one record: an int code, several Strings, a Double valorOtm, two
 * Integers and two login/LocalDateTime pairs. Each getter returns its field unchanged and each
 * setter overwrites it, with no validation, defaults or derived values.
 */
package br.com.zalleto.servicosweb.dto;

import org.joda.time.LocalDateTime;

public class OuTabMultasDTO {

    /**
     * Primitive, so a fresh instance reports codOtm as 0, not null.
     */
    private int codOtm;
    private String descrOtm;
    /**
     * Boxed Double, so it may be null. Arithmetic that unboxes it must check for null first or it
     * throws a NullPointerException.
     */
    private Double valorOtm;
    private String nroleiOtm;
    /**
     * prazoOtm and qtoOtm are nullable Integers, and nothing here bounds them.
     */
    private Integer prazoOtm;
    private String loginIncOtm;
    /**
     * Joda-Time LocalDateTime values carry no time zone.
     */
    private LocalDateTime dtaIncOtm;
    private String loginAltOtm; 
    private LocalDateTime dtaAltOtm; 
    /**
     * tipocalcOtm and ehsimplesnacionalOtm are free Strings, and the class enforces no set of
     * accepted values.
     */
    private String tipocalcOtm; 
    private String ehsimplesnacionalOtm; 
    private Integer qtoOtm; 

    public int getCodOtm() {
        return this.codOtm;
    }

    public void setCodOtm(int codOtm) {
        this.codOtm = codOtm;
    }

    public String getDescrOtm() {
        return this.descrOtm;
    }

    public void setDescrOtm(String descrOtm) {
        this.descrOtm = descrOtm;
    }

    public Double getValorOtm() {
        return this.valorOtm;
    }

    public void setValorOtm(Double valorOtm) {
        this.valorOtm = valorOtm;
    }

    public String getNroleiOtm() {
        return this.nroleiOtm;
    }

    public void setNroleiOtm(String nroleiOtm) {
        this.nroleiOtm = nroleiOtm;
    }

    public Integer getPrazoOtm() {
        return this.prazoOtm;
    }

    public void setPrazoOtm(Integer prazoOtm) {
        this.prazoOtm = prazoOtm;
    }

    public String getLoginIncOtm() {
        return this.loginIncOtm;
    }

    public void setLoginIncOtm(String loginIncOtm) {
        this.loginIncOtm = loginIncOtm;
    }

    public LocalDateTime getDtaIncOtm() {
        return this.dtaIncOtm;
    }

    public void setDtaIncOtm(LocalDateTime dtaIncOtm) {
        this.dtaIncOtm = dtaIncOtm;
    }

    public String getLoginAltOtm() {
        return this.loginAltOtm;
    }

    public void setLoginAltOtm(String loginAltOtm) {
        this.loginAltOtm = loginAltOtm;
    }

    public LocalDateTime getDtaAltOtm() {
        return this.dtaAltOtm;
    }

    public void setDtaAltOtm(LocalDateTime dtaAltOtm) {
        this.dtaAltOtm = dtaAltOtm;
    }

    public String getTipocalcOtm() {
        return this.tipocalcOtm;
    }

    public void setTipocalcOtm(String tipocalcOtm) {
        this.tipocalcOtm = tipocalcOtm;
    }

    public String getEhsimplesnacionalOtm() {
        return this.ehsimplesnacionalOtm;
    }

    public void setEhsimplesnacionalOtm(String ehsimplesnacionalOtm) {
        this.ehsimplesnacionalOtm = ehsimplesnacionalOtm;
    }

    public Integer getQtoOtm() {
        return this.qtoOtm;
    }

    public void setQtoOtm(Integer qtoOtm) {
        this.qtoOtm = qtoOtm;
    }

}

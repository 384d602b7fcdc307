/*
 * Holds one record's code, texts, an Integer nivelCna, a Double aliquotaCna, two further Strings
 * and two login and timestamp pairs as a serializable mutable bean with plain accessors and no
 * validation. It is carried inside LiCnaeAtivdesdoDTO, so it is serialized whenever that holder
 * is.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

/**
 * Default Java serialization writes all eleven fields, and Joda LocalDateTime is serializable, so
 * both timestamps travel with the object. Without an equals override, two instances with identical
 * fields are different keys in a HashSet or HashMap.
 */
public class LiCnaeDTO implements Serializable {
    	
    private String codCna;
    private String descricaoCna;
    private String tituloCna;
    /**
     * Boxed Integer and Double fields can be null; unboxing them into int or double without a
     * check throws NullPointerException.
     */
    private Integer nivelCna;
    private Double aliquotaCna;
    private String loginIncCna;
    private LocalDateTime dtaIncCna;
    private String loginAltCna;
    private LocalDateTime dtaAltCna;
    /**
     * permitidasimplesCna and riscoatvCna are free Strings; setters accept any value, null
     * included, so which values are allowed is decided by callers.
     */
    private String permitidasimplesCna;
    private String riscoatvCna;
    
    public String getCodCna() {
        return codCna;
    }

    public void setCodCna(String codCna) {
        this.codCna = codCna;
    }

    public String getDescricaoCna() {
        return descricaoCna;
    }

    public void setDescricaoCna(String descricaoCna) {
        this.descricaoCna = descricaoCna;
    }

    public String getTituloCna() {
        return tituloCna;
    }

    public void setTituloCna(String tituloCna) {
        this.tituloCna = tituloCna;
    }

    public Integer getNivelCna() {
        return nivelCna;
    }

    public void setNivelCna(Integer nivelCna) {
        this.nivelCna = nivelCna;
    }

    public Double getAliquotaCna() {
        return aliquotaCna;
    }

    public void setAliquotaCna(Double aliquotaCna) {
        this.aliquotaCna = aliquotaCna;
    }

    public String getLoginIncCna() {
        return loginIncCna;
    }

    public void setLoginIncCna(String loginIncCna) {
        this.loginIncCna = loginIncCna;
    }

    public LocalDateTime getDtaIncCna() {
        return dtaIncCna;
    }

    public void setDtaIncCna(LocalDateTime dtaIncCna) {
        this.dtaIncCna = dtaIncCna;
    }

    public String getLoginAltCna() {
        return loginAltCna;
    }

    public void setLoginAltCna(String loginAltCna) {
        this.loginAltCna = loginAltCna;
    }

    public LocalDateTime getDtaAltCna() {
        return dtaAltCna;
    }

    public void setDtaAltCna(LocalDateTime dtaAltCna) {
        this.dtaAltCna = dtaAltCna;
    }

    public String getPermitidasimplesCna() {
        return permitidasimplesCna;
    }

    public void setPermitidasimplesCna(String permitidasimplesCna) {
        this.permitidasimplesCna = permitidasimplesCna;
    }

    public String getRiscoatvCna() {
        return riscoatvCna;
    }

    public void setRiscoatvCna(String riscoatvCna) {
        this.riscoatvCna = riscoatvCna;
    }
    
}

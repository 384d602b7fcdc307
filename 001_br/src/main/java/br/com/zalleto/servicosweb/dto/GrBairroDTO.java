/*
 * Holds a code, a name, two login and timestamp pairs and two further text fields as a
 * Serializable mutable bean; each field has a plain getter and setter with no checks, so nulls
 * pass through unchanged.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

public class GrBairroDTO implements Serializable {

    /**
     * An Integer rather than an int, so it stays null until set instead of defaulting to 0.
     */
    private Integer codBai;
    private String nomeBai;
    private String loginIncBai;
    /**
     * Both timestamps are Joda LocalDateTime values, which carry no time zone. Nothing here fills
     * them or the matching login fields, so callers must set each pair themselves.
     */
    private LocalDateTime dtaIncBai;
    private String loginAltBai;
    private LocalDateTime dtaAltBai;
    private String localBai;
    private String detalhezonaBai;

    public Integer getCodBai() {
        return codBai;
    }

    public void setCodBai(Integer codBai) {
        this.codBai = codBai;
    }

    public String getNomeBai() {
        return nomeBai;
    }

    public void setNomeBai(String nomeBai) {
        this.nomeBai = nomeBai;
    }

    public String getLoginIncBai() {
        return loginIncBai;
    }

    public void setLoginIncBai(String loginIncBai) {
        this.loginIncBai = loginIncBai;
    }

    public LocalDateTime getDtaIncBai() {
        return dtaIncBai;
    }

    public void setDtaIncBai(LocalDateTime dtaIncBai) {
        this.dtaIncBai = dtaIncBai;
    }

    public String getLoginAltBai() {
        return loginAltBai;
    }

    public void setLoginAltBai(String loginAltBai) {
        this.loginAltBai = loginAltBai;
    }

    public LocalDateTime getDtaAltBai() {
        return dtaAltBai;
    }

    public void setDtaAltBai(LocalDateTime dtaAltBai) {
        this.dtaAltBai = dtaAltBai;
    }

    public String getLocalBai() {
        return localBai;
    }

    public void setLocalBai(String localBai) {
        this.localBai = localBai;
    }

    public String getDetalhezonaBai() {
        return detalhezonaBai;
    }

    public void setDetalhezonaBai(String detalhezonaBai) {
        this.detalhezonaBai = detalhezonaBai;
    }

}

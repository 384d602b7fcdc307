/*
 * Serializable bean of three fields, an Integer code and two Strings, with direct getters and
 * setters and no checks.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;

public class CepTipologiaDTO implements Serializable{

    /**
     * Boxed Integer, so it starts null, and unboxing it before a set throws NullPointerException.
     */
    private Integer codTipCep;
    private String nomTipCep;
    private String abreTipCep;

    public Integer getCodTipCep() {
        return codTipCep;
    }

    public void setCodTipCep(Integer codTipCep) {
        this.codTipCep = codTipCep;
    }

    public String getNomTipCep() {
        return nomTipCep;
    }

    public void setNomTipCep(String nomTipCep) {
        this.nomTipCep = nomTipCep;
    }

    public String getAbreTipCep() {
        return abreTipCep;
    }

    public void setAbreTipCep(String abreTipCep) {
        this.abreTipCep = abreTipCep;
    }

}

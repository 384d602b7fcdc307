/*
 * Serializable bean with an Integer code, two Strings and two login/time pairs. The String fields
 * carry Bean Validation length limits, and the times use Joda LocalDateTime.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;

import javax.validation.constraints.Size;

import org.joda.time.LocalDateTime;

public class CepTitulacaoDTO implements Serializable {

    private Integer codTit;

    @Size(max = 50)
    private String descrTit;

    @Size(max = 25)
    private String abreTit;

    @Size(max = 30)
    private String loginIncTit;

    /**
     * Joda LocalDateTime has no time zone and is immutable, so a stored instance cannot be altered
     * afterwards through the caller's reference.
     */
    private LocalDateTime dtaIncTit;

    @Size(max = 30)
    private String loginAltTit;

    private LocalDateTime dtaAltTit;

    public Integer getCodTit() {
        return this.codTit;
    }

    public void setCodTit(Integer codTit) {
        this.codTit = codTit;
    }

    public String getDescrTit() {
        return this.descrTit;
    }

    public void setDescrTit(String descrTit) {
        this.descrTit = descrTit;
    }

    public String getAbreTit() {
        return this.abreTit;
    }

    public void setAbreTit(String abreTit) {
        this.abreTit = abreTit;
    }

    public String getLoginIncTit() {
        return this.loginIncTit;
    }

    public void setLoginIncTit(String loginIncTit) {
        this.loginIncTit = loginIncTit;
    }

    public LocalDateTime getDtaIncTit() {
        return this.dtaIncTit;
    }

    public void setDtaIncTit(LocalDateTime dtaIncTit) {
        this.dtaIncTit = dtaIncTit;
    }

    public String getLoginAltTit() {
        return this.loginAltTit;
    }

    public void setLoginAltTit(String loginAltTit) {
        this.loginAltTit = loginAltTit;
    }

    public LocalDateTime getDtaAltTit() {
        return this.dtaAltTit;
    }

    public void setDtaAltTit(LocalDateTime dtaAltTit) {
        this.dtaAltTit = dtaAltTit;
    }

}

/*
 * Carries one record as Serializable JavaBean state: an Integer code, a description, and two
 * login/Joda LocalDateTime pairs, read and written through get/set pairs that have no logic
 * between them.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;

import javax.validation.constraints.Size;

import org.joda.time.LocalDateTime;

public class LiTipoempresaDTO implements Serializable {

    private Integer codTem;

    @Size(max = 50)
    private String descriTem;

    /**
     * Same rule with a 30-character cap. loginAltTem below uses it too.
     */
    @Size(max = 30)
    private String loginIncTem;

    private LocalDateTime dtaIncTem;

    @Size(max = 30)
    private String loginAltTem;

    private LocalDateTime dtaAltTem;

    public Integer getCodTem() {
        return this.codTem;
    }

    public void setCodTem(Integer codTem) {
        this.codTem = codTem;
    }

    public String getDescriTem() {
        return this.descriTem;
    }

    public void setDescriTem(String descriTem) {
        this.descriTem = descriTem;
    }

    public String getLoginIncTem() {
        return this.loginIncTem;
    }

    public void setLoginIncTem(String loginIncTem) {
        this.loginIncTem = loginIncTem;
    }

    public LocalDateTime getDtaIncTem() {
        return this.dtaIncTem;
    }

    public void setDtaIncTem(LocalDateTime dtaIncTem) {
        this.dtaIncTem = dtaIncTem;
    }

    public String getLoginAltTem() {
        return this.loginAltTem;
    }

    public void setLoginAltTem(String loginAltTem) {
        this.loginAltTem = loginAltTem;
    }

    public LocalDateTime getDtaAltTem() {
        return this.dtaAltTem;
    }

    public void setDtaAltTem(LocalDateTime dtaAltTem) {
        this.dtaAltTem = dtaAltTem;
    }

}

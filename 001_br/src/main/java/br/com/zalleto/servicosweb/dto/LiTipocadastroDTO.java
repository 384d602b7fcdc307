/*
 * Holds an Integer code, a description and two login and timestamp pairs as a serializable mutable
 * bean with plain accessors and no equals override, so instances compare by identity.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;

import javax.validation.constraints.Size;

import org.joda.time.LocalDateTime;

public class LiTipocadastroDTO implements Serializable {

    /**
     * codTpc has no constraint, so validation accepts a null code.
     */
    private Integer codTpc;
    
    @Size(max = 60)
    private String descricaoTpc;
    
    @Size(max = 30)
    private String loginIncTpc;
    private LocalDateTime dtaIncTpc;
    
    @Size(max = 30)
    private String loginAltTpc;
    private LocalDateTime dtaAltTpc;

    public Integer getCodTpc() {
        return codTpc;
    }

    public void setCodTpc(Integer codTpc) {
        this.codTpc = codTpc;
    }

    public String getDescricaoTpc() {
        return descricaoTpc;
    }

    public void setDescricaoTpc(String descricaoTpc) {
        this.descricaoTpc = descricaoTpc;
    }

    public String getLoginIncTpc() {
        return loginIncTpc;
    }

    public void setLoginIncTpc(String loginIncTpc) {
        this.loginIncTpc = loginIncTpc;
    }

    public LocalDateTime getDtaIncTpc() {
        return dtaIncTpc;
    }

    public void setDtaIncTpc(LocalDateTime dtaIncTpc) {
        this.dtaIncTpc = dtaIncTpc;
    }

    public String getLoginAltTpc() {
        return loginAltTpc;
    }

    public void setLoginAltTpc(String loginAltTpc) {
        this.loginAltTpc = loginAltTpc;
    }

    public LocalDateTime getDtaAltTpc() {
        return dtaAltTpc;
    }

    public void setDtaAltTpc(LocalDateTime dtaAltTpc) {
        this.dtaAltTpc = dtaAltTpc;
    }

    
}

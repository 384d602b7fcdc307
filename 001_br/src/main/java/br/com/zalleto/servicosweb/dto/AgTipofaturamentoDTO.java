/*
 * Serializable bean of seven fields: String code, descr and tipofat values with two login/Date
 * pairs. No member validates, trims or converts its input.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;
import java.util.Date;

public class AgTipofaturamentoDTO implements Serializable {

    /**
     * The code is kept as a String, so a code like "07" keeps its leading zero and is compared as
     * text.
     */
    private String codTft;

    private String descrTft;

    private String loginIncTft;

    private Date dtaIncTft;

    private String loginAltTft;

    private Date dtaAltTft;

    /**
     * This field is independent of codTft, so nothing stops two instances with the same code from
     * holding different tipofat values.
     */
    private String tipofatTft;

    public String getCodTft() {
        return this.codTft;
    }

    public void setCodTft(String codTft) {
        this.codTft = codTft;
    }

    public String getDescrTft() {
        return this.descrTft;
    }

    public void setDescrTft(String descrTft) {
        this.descrTft = descrTft;
    }

    public String getLoginIncTft() {
        return this.loginIncTft;
    }

    public void setLoginIncTft(String loginIncTft) {
        this.loginIncTft = loginIncTft;
    }

    public Date getDtaIncTft() {
        return this.dtaIncTft;
    }

    public void setDtaIncTft(Date dtaIncTft) {
        this.dtaIncTft = dtaIncTft;
    }

    public String getLoginAltTft() {
        return this.loginAltTft;
    }

    public void setLoginAltTft(String loginAltTft) {
        this.loginAltTft = loginAltTft;
    }

    public Date getDtaAltTft() {
        return this.dtaAltTft;
    }

    public void setDtaAltTft(Date dtaAltTft) {
        this.dtaAltTft = dtaAltTft;
    }

    public String getTipofatTft() {
        return this.tipofatTft;
    }

    public void setTipofatTft(String tipofatTft) {
        this.tipofatTft = tipofatTft;
    }

}

/*
 * Holds one billing type as mutable fields whose getters return values and whose setters overwrite
 * them unchanged, with no validation or derived state.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Water billing type (AgCobranca) as the REST API returns it.
 */
public class AgCobrancaDTO implements Serializable {

    /**
     * Primitive int, so a new instance reads 0 and setCodCob cannot store null, while periodoCob
     * below is an Integer and can.
     */
    private int codCob;
    private Integer periodoCob;
    private String descriCob;
    private String nroLeiCob;
    private String sorteioCob;
    private String loginIncCob;
    /**
     * The Date fields keep the caller's object, so a later change to that Date shows through
     * getDtaIncCob and getDtaAltCob.
     */
    private Date dtaIncCob;
    private String loginAltCob;
    private Date dtaAltCob;

    public int getCodCob() {
        return codCob;
    }

    public void setCodCob(int codCob) {
        this.codCob = codCob;
    }

    public Integer getPeriodoCob() {
        return periodoCob;
    }

    public void setPeriodoCob(Integer periodoCob) {
        this.periodoCob = periodoCob;
    }

    public String getDescriCob() {
        return descriCob;
    }

    public void setDescriCob(String descriCob) {
        this.descriCob = descriCob;
    }

    /**
     * nroLeiCob is a String, so leading zeros and separators in the stored value are kept.
     */
    public String getNroLeiCob() {
        return nroLeiCob;
    }

    public void setNroLeiCob(String nroLeiCob) {
        this.nroLeiCob = nroLeiCob;
    }

    public String getSorteioCob() {
        return sorteioCob;
    }

    public void setSorteioCob(String sorteioCob) {
        this.sorteioCob = sorteioCob;
    }

    public String getLoginIncCob() {
        return loginIncCob;
    }

    public void setLoginIncCob(String loginIncCob) {
        this.loginIncCob = loginIncCob;
    }

    public Date getDtaIncCob() {
        return dtaIncCob;
    }

    public void setDtaIncCob(Date dtaIncCob) {
        this.dtaIncCob = dtaIncCob;
    }

    public String getLoginAltCob() {
        return loginAltCob;
    }

    public void setLoginAltCob(String loginAltCob) {
        this.loginAltCob = loginAltCob;
    }

    public Date getDtaAltCob() {
        return dtaAltCob;
    }

    public void setDtaAltCob(Date dtaAltCob) {
        // Like every setter here it returns void, so calls cannot be chained.
        this.dtaAltCob = dtaAltCob;
    }
}

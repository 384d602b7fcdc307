/*
 * Holds one record of seven String and Date fields, each read and written through a plain getter
 * and setter with no checks; a new instance has every field null.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Reading pattern of the water service (AgPadraoLeit) as the REST API returns it.
 */
public class AgPadraoLeitDTO implements Serializable {

    private String codPrl;
    private String siglaPrl;
    private String descriPrl;
    private String loginIncPrl;
    private Date dtaIncPrl;
    private String loginAltPrl;
    private Date dtaAltPrl;

    public String getCodPrl() {
        return codPrl;
    }

    public void setCodPrl(String codPrl) {
        this.codPrl = codPrl;
    }

    public String getSiglaPrl() {
        return siglaPrl;
    }

    public void setSiglaPrl(String siglaPrl) {
        this.siglaPrl = siglaPrl;
    }

    public String getDescriPrl() {
        return descriPrl;
    }

    public void setDescriPrl(String descriPrl) {
        this.descriPrl = descriPrl;
    }

    public String getLoginIncPrl() {
        return loginIncPrl;
    }

    public void setLoginIncPrl(String loginIncPrl) {
        this.loginIncPrl = loginIncPrl;
    }

    /**
     * The Date given to setDtaIncPrl is stored, not copied, so later changes to that object show
     * through getDtaIncPrl; dtaAltPrl works the same way.
     */
    public Date getDtaIncPrl() {
        return dtaIncPrl;
    }

    public void setDtaIncPrl(Date dtaIncPrl) {
        this.dtaIncPrl = dtaIncPrl;
    }

    public String getLoginAltPrl() {
        return loginAltPrl;
    }

    public void setLoginAltPrl(String loginAltPrl) {
        this.loginAltPrl = loginAltPrl;
    }

    public Date getDtaAltPrl() {
        return dtaAltPrl;
    }

    public void setDtaAltPrl(Date dtaAltPrl) {
        this.dtaAltPrl = dtaAltPrl;
    }
}

/*
 * Holds one option of a characteristic as a plain bean. It keeps both the String code codCrtDcr
 * and, optionally, a full nested IpCadCrtDTO. Getters and setters pass values through unchanged
 * and no setter touches another field, so codCrtDcr and ipCadCrt.getCodCrt() can differ unless the
 * code filling them sets both. Every field starts null.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

/**
 * Option of a property characteristic (IpCadDesdocrt) as the REST API returns it.
 */
public class IpCadDesdocrtDTO implements Serializable {

    private String codDcr;
    private String codCrtDcr;
    private String descriDcr;
    private Integer ordemDcr;
    private String padraoDcr;
    private String loginIncDcr;
    private LocalDateTime dtaIncDcr;
    private String loginAltDcr;
    private LocalDateTime dtaAltDcr;
    /**
     * Held by reference: later changes to the IpCadCrtDTO passed in, or to the one returned by the
     * getter, show through this object. IpCadCrtDTO is Serializable, so default serialization
     * writes it along with this object.
     */
    private IpCadCrtDTO ipCadCrt;

    public String getCodDcr() {
        return codDcr;
    }

    public void setCodDcr(String codDcr) {
        this.codDcr = codDcr;
    }

    public String getCodCrtDcr() {
        return codCrtDcr;
    }

    public void setCodCrtDcr(String codCrtDcr) {
        this.codCrtDcr = codCrtDcr;
    }

    public String getDescriDcr() {
        return descriDcr;
    }

    public void setDescriDcr(String descriDcr) {
        this.descriDcr = descriDcr;
    }

    public Integer getOrdemDcr() {
        return ordemDcr;
    }

    public void setOrdemDcr(Integer ordemDcr) {
        this.ordemDcr = ordemDcr;
    }

    public String getPadraoDcr() {
        return padraoDcr;
    }

    public void setPadraoDcr(String padraoDcr) {
        this.padraoDcr = padraoDcr;
    }

    public String getLoginIncDcr() {
        return loginIncDcr;
    }

    public void setLoginIncDcr(String loginIncDcr) {
        this.loginIncDcr = loginIncDcr;
    }

    public LocalDateTime getDtaIncDcr() {
        return dtaIncDcr;
    }

    public void setDtaIncDcr(LocalDateTime dtaIncDcr) {
        this.dtaIncDcr = dtaIncDcr;
    }

    public String getLoginAltDcr() {
        return loginAltDcr;
    }

    public void setLoginAltDcr(String loginAltDcr) {
        this.loginAltDcr = loginAltDcr;
    }

    public LocalDateTime getDtaAltDcr() {
        return dtaAltDcr;
    }

    public void setDtaAltDcr(LocalDateTime dtaAltDcr) {
        this.dtaAltDcr = dtaAltDcr;
    }

    public IpCadCrtDTO getIpCadCrt() {
        return ipCadCrt;
    }

    public void setIpCadCrt(IpCadCrtDTO ipCadCrt) {
        this.ipCadCrt = ipCadCrt;
    }
}

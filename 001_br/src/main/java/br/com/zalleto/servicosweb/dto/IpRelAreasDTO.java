/*
 * Carries one record's values as a mutable bean: every field has a plain getter and setter with no
 * logic, and the javax.validation annotations only take effect when a Bean Validation validator is
 * run on an instance. Besides its own codes, quantity and the two login and timestamp pairs, it
 * holds one nested IpCadDesdocrtDTO, which is stored as given and never checked against the code
 * strings.
 */
package br.com.zalleto.servicosweb.dto;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.joda.time.LocalDateTime;

public class IpRelAreasDTO {

    @NotNull
    private Integer codRel;
    
    @NotNull
    private Integer codAreRel;
    
    @Size(min = 1, max = 1)
    private String tpAreRel;
    
    /**
     * No constraint here, so any Double, null included, passes validation; unboxing a null value
     * into a double throws NullPointerException.
     */
    private Double qtdRel;
    
    @Size(max = 4)
    private String codDcrRel;
    
    @Size(max = 4)
    private String codCrtRel;
	
    @Size(max = 25)
    private String codIptRel;    
    
    @Size(max = 30)
    private String loginIncRel;
    private LocalDateTime dtaIncRel;
    
    @Size(max = 30)
    private String loginAltRel;
    private LocalDateTime dtaAltRel;
     
    private IpCadDesdocrtDTO ipCadDesdocrt;

    public Integer getCodRel() {
        return codRel;
    }

    public void setCodRel(Integer codRel) {
        this.codRel = codRel;
    }

    public Integer getCodAreRel() {
        return codAreRel;
    }

    public void setCodAreRel(Integer codAreRel) {
        this.codAreRel = codAreRel;
    }

    public String getTpAreRel() {
        return tpAreRel;
    }

    public void setTpAreRel(String tpAreRel) {
        this.tpAreRel = tpAreRel;
    }

    public Double getQtdRel() {
        return qtdRel;
    }

    public void setQtdRel(Double qtdRel) {
        this.qtdRel = qtdRel;
    }

    public String getCodDcrRel() {
        return codDcrRel;
    }

    public void setCodDcrRel(String codDcrRel) {
        this.codDcrRel = codDcrRel;
    }

    public String getCodCrtRel() {
        return codCrtRel;
    }

    public void setCodCrtRel(String codCrtRel) {
        this.codCrtRel = codCrtRel;
    }

    public String getCodIptRel() {
        return codIptRel;
    }

    public void setCodIptRel(String codIptRel) {
        this.codIptRel = codIptRel;
    }

    public String getLoginIncRel() {
        return loginIncRel;
    }

    public void setLoginIncRel(String loginIncRel) {
        this.loginIncRel = loginIncRel;
    }

    public LocalDateTime getDtaIncRel() {
        return dtaIncRel;
    }

    public void setDtaIncRel(LocalDateTime dtaIncRel) {
        this.dtaIncRel = dtaIncRel;
    }

    public String getLoginAltRel() {
        return loginAltRel;
    }

    public void setLoginAltRel(String loginAltRel) {
        this.loginAltRel = loginAltRel;
    }

    public LocalDateTime getDtaAltRel() {
        return dtaAltRel;
    }

    public void setDtaAltRel(LocalDateTime dtaAltRel) {
        this.dtaAltRel = dtaAltRel;
    }

    public IpCadDesdocrtDTO getIpCadDesdocrt() {
        return ipCadDesdocrt;
    }

    public void setIpCadDesdocrt(IpCadDesdocrtDTO ipCadDesdocrt) {
        this.ipCadDesdocrt = ipCadDesdocrt;
    }
   
    
}

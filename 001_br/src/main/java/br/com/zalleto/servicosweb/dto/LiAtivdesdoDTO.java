/*
 * Holds a flat set of values as a serializable mutable bean, with one plain getter and setter per
 * field and no validation, defaults or derived values. It is nested inside LiCnaeAtivdesdoDTO,
 * which pairs it with a LiCnaeDTO, so serializing that holder also serializes this object. Apart
 * from maximadeducaoAtd, which is a Double, and the two LocalDateTime fields, every field is a
 * String, and setters store whatever they receive, null included.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

/**
 * Implements Serializable with no custom hooks, so default Java serialization writes every field;
 * a field type added later must itself be serializable or writing an instance fails with
 * NotSerializableException. With no equals override, two instances with identical fields count as
 * different keys in a HashSet or HashMap.
 */
public class LiAtivdesdoDTO implements Serializable {
   
    /**
     * The code fields are Strings, so comparisons must use equals rather than ==; nothing here
     * pads, trims or validates them.
     */
    private String codAtvAtd;
    private String codAtd;
    private String abrevativAtd;
    private String descativAtd;
    private String loginIncAtd;
    private LocalDateTime dtaIncAtd;
    private String loginAltAtd;
    private LocalDateTime dtaAltAtd;
    private String poderetencaoAtd;
    private String podealvaraprovAtd;
    private String codleiAtd;
    private String permitededucaoAtd;
    /**
     * The only numeric field; as a boxed Double it can be null, so unboxing it into a double
     * without a check throws NullPointerException.
     */
    private Double maximadeducaoAtd;
    private String permitedescontocondAtd;
    private String permitedescontoincondAtd;

    public String getCodAtvAtd() {
        return codAtvAtd;
    }

    public void setCodAtvAtd(String codAtvAtd) {
        this.codAtvAtd = codAtvAtd;
    }

    public String getCodAtd() {
        return codAtd;
    }

    public void setCodAtd(String codAtd) {
        this.codAtd = codAtd;
    }

    public String getAbrevativAtd() {
        return abrevativAtd;
    }

    public void setAbrevativAtd(String abrevativAtd) {
        this.abrevativAtd = abrevativAtd;
    }

    public String getDescativAtd() {
        return descativAtd;
    }

    public void setDescativAtd(String descativAtd) {
        this.descativAtd = descativAtd;
    }

    public String getLoginIncAtd() {
        return loginIncAtd;
    }

    public void setLoginIncAtd(String loginIncAtd) {
        this.loginIncAtd = loginIncAtd;
    }

    public LocalDateTime getDtaIncAtd() {
        return dtaIncAtd;
    }

    public void setDtaIncAtd(LocalDateTime dtaIncAtd) {
        this.dtaIncAtd = dtaIncAtd;
    }

    public String getLoginAltAtd() {
        return loginAltAtd;
    }

    public void setLoginAltAtd(String loginAltAtd) {
        this.loginAltAtd = loginAltAtd;
    }

    public LocalDateTime getDtaAltAtd() {
        return dtaAltAtd;
    }

    public void setDtaAltAtd(LocalDateTime dtaAltAtd) {
        this.dtaAltAtd = dtaAltAtd;
    }

    public String getPoderetencaoAtd() {
        return poderetencaoAtd;
    }

    public void setPoderetencaoAtd(String poderetencaoAtd) {
        this.poderetencaoAtd = poderetencaoAtd;
    }

    public String getPodealvaraprovAtd() {
        return podealvaraprovAtd;
    }

    public void setPodealvaraprovAtd(String podealvaraprovAtd) {
        this.podealvaraprovAtd = podealvaraprovAtd;
    }

    public String getCodleiAtd() {
        return codleiAtd;
    }

    public void setCodleiAtd(String codleiAtd) {
        this.codleiAtd = codleiAtd;
    }

    public String getPermitededucaoAtd() {
        return permitededucaoAtd;
    }

    public void setPermitededucaoAtd(String permitededucaoAtd) {
        this.permitededucaoAtd = permitededucaoAtd;
    }

    public Double getMaximadeducaoAtd() {
        return maximadeducaoAtd;
    }

    public void setMaximadeducaoAtd(Double maximadeducaoAtd) {
        this.maximadeducaoAtd = maximadeducaoAtd;
    }

    public String getPermitedescontocondAtd() {
        return permitedescontocondAtd;
    }

    public void setPermitedescontocondAtd(String permitedescontocondAtd) {
        this.permitedescontocondAtd = permitedescontocondAtd;
    }

    public String getPermitedescontoincondAtd() {
        return permitedescontoincondAtd;
    }

    public void setPermitedescontoincondAtd(String permitedescontoincondAtd) {
        this.permitedescontoincondAtd = permitedescontoincondAtd;
    }

    
}

/*
 * Holds one reading occurrence as a plain bean. Each private field is reached only through its own
 * getter and setter, which store and return the value unchanged. There are no checks or defaults,
 * and no field is derived from another or kept in step with another. The only constructor is the
 * implicit one, and every field is a reference type, so a new instance starts with all fields
 * null. The field types are String, Integer and java.util.Date, all Serializable, so default Java
 * serialization writes every field. Whoever builds the response fills the fields through the
 * setters in any order and reads them back through the getters.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Reading occurrence of the water service (AgRocorr) as the REST API returns it.
 */
public class AgRocorrDTO implements Serializable {

    /**
     * A String, so a code keeps any leading zeros, spaces or padding exactly as set; nothing here
     * trims it, checks its length or compares it with other records.
     */
    private String codAoc;
    private String descrAoc;
    private String classificacaoAoc;
    private String geraOsAoc;
    /**
     * A boxed Integer, as numerodamediaOac is too, so it reads null until set rather than 0. A
     * caller that unboxes it into an int must check for null first or get a NullPointerException.
     */
    private Integer codTosAoc;
    private String medidorAoc;
    private String leituraAoc;
    private String observacaoAoc;
    private String fotoAoc;
    private String outrasAoc;
    private String acumulasaldoAoc;
    /**
     * The getter and setter follow this exact spelling, ending in Oac rather than Aoc. The bean
     * property is therefore numerodamediaOac, and any mapping by property name has to use it as
     * written.
     */
    private Integer numerodamediaOac;
    private String sistemaAoc;
    private String somaconsAoc;
    private String gerafatAoc;
    private String mpagenteAoc;
    private String zerarantAoc;
    private String loginIncAoc;
    /**
     * java.util.Date is mutable, and the getter and setter pass the same object through without
     * copying. A caller that later calls setTime on a Date it set or read also changes this DTO's
     * value; dtaAltAoc behaves the same way.
     */
    private Date dtaIncAoc;
    private String loginAltAoc;
    private Date dtaAltAoc;

    public String getCodAoc() {
        return codAoc;
    }

    public void setCodAoc(String codAoc) {
        this.codAoc = codAoc;
    }

    public String getDescrAoc() {
        return descrAoc;
    }

    public void setDescrAoc(String descrAoc) {
        this.descrAoc = descrAoc;
    }

    public String getClassificacaoAoc() {
        return classificacaoAoc;
    }

    public void setClassificacaoAoc(String classificacaoAoc) {
        this.classificacaoAoc = classificacaoAoc;
    }

    public String getGeraOsAoc() {
        return geraOsAoc;
    }

    public void setGeraOsAoc(String geraOsAoc) {
        this.geraOsAoc = geraOsAoc;
    }

    public Integer getCodTosAoc() {
        return codTosAoc;
    }

    public void setCodTosAoc(Integer codTosAoc) {
        this.codTosAoc = codTosAoc;
    }

    public String getMedidorAoc() {
        return medidorAoc;
    }

    public void setMedidorAoc(String medidorAoc) {
        this.medidorAoc = medidorAoc;
    }

    public String getLeituraAoc() {
        return leituraAoc;
    }

    public void setLeituraAoc(String leituraAoc) {
        this.leituraAoc = leituraAoc;
    }

    public String getObservacaoAoc() {
        return observacaoAoc;
    }

    public void setObservacaoAoc(String observacaoAoc) {
        this.observacaoAoc = observacaoAoc;
    }

    public String getFotoAoc() {
        return fotoAoc;
    }

    public void setFotoAoc(String fotoAoc) {
        this.fotoAoc = fotoAoc;
    }

    public String getOutrasAoc() {
        return outrasAoc;
    }

    public void setOutrasAoc(String outrasAoc) {
        this.outrasAoc = outrasAoc;
    }

    public String getAcumulasaldoAoc() {
        return acumulasaldoAoc;
    }

    public void setAcumulasaldoAoc(String acumulasaldoAoc) {
        this.acumulasaldoAoc = acumulasaldoAoc;
    }

    public Integer getNumerodamediaOac() {
        return numerodamediaOac;
    }

    public void setNumerodamediaOac(Integer numerodamediaOac) {
        this.numerodamediaOac = numerodamediaOac;
    }

    public String getSistemaAoc() {
        return sistemaAoc;
    }

    public void setSistemaAoc(String sistemaAoc) {
        this.sistemaAoc = sistemaAoc;
    }

    public String getSomaconsAoc() {
        return somaconsAoc;
    }

    public void setSomaconsAoc(String somaconsAoc) {
        this.somaconsAoc = somaconsAoc;
    }

    public String getGerafatAoc() {
        return gerafatAoc;
    }

    public void setGerafatAoc(String gerafatAoc) {
        this.gerafatAoc = gerafatAoc;
    }

    public String getMpagenteAoc() {
        return mpagenteAoc;
    }

    public void setMpagenteAoc(String mpagenteAoc) {
        this.mpagenteAoc = mpagenteAoc;
    }

    public String getZerarantAoc() {
        return zerarantAoc;
    }

    public void setZerarantAoc(String zerarantAoc) {
        this.zerarantAoc = zerarantAoc;
    }

    public String getLoginIncAoc() {
        return loginIncAoc;
    }

    public void setLoginIncAoc(String loginIncAoc) {
        this.loginIncAoc = loginIncAoc;
    }

    /**
     * Returns the stored Date object itself. Changing it changes what this DTO holds, so a caller
     * that needs to adjust the value should create a new Date and pass it to the setter.
     */
    public Date getDtaIncAoc() {
        return dtaIncAoc;
    }

    public void setDtaIncAoc(Date dtaIncAoc) {
        this.dtaIncAoc = dtaIncAoc;
    }

    public String getLoginAltAoc() {
        return loginAltAoc;
    }

    public void setLoginAltAoc(String loginAltAoc) {
        this.loginAltAoc = loginAltAoc;
    }

    public Date getDtaAltAoc() {
        return dtaAltAoc;
    }

    public void setDtaAltAoc(Date dtaAltAoc) {
        this.dtaAltAoc = dtaAltAoc;
    }
}

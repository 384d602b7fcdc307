/*
 * Plain serializable carrier: each getter and setter passes its value through unchanged, and
 * nothing is computed or checked. Every field is a primitive or a serializable type (String,
 * Integer, Date, byte[]), so an instance can be written whole.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Field agent of the water service as the REST API returns it: the fields of AgAgentescampo,
 * with the code of its key flattened into codAgc.
 */
public class AgAgentescampoDTO implements Serializable {

    /**
     * A primitive int, so an unset code reads 0 rather than null.
     */
    private int codAgc;
    private String nomeAgc;
    private String abrevAgc;
    private String lograAgc;
    /**
     * Boxed, unlike codAgc, so a missing street number stays null.
     */
    private Integer nroAgc;
    private String complAgc;
    private String baiAgc;
    private String cepAgc;
    private String cidAgc;
    private String ufAgc;
    /**
     * Kept as text, so the leading zeros of a CPF survive.
     */
    private String cpfAgc;
    private String foneAgc;
    private String celularAgc;
    /**
     * The getter and setter hand over the same array, so a caller's change to it shows in this
     * object too.
     */
    private byte[] fotoAgc;
    /**
     * obsAcg keeps its own spelling; renaming it changes the getter and setter names and any
     * property name derived from them.
     */
    private String obsAcg;
    private String areaatuacaoAgc;
    /**
     * loginIncAgc with dtaIncAgc form one login and date pair, and loginAltAgc with dtaAltAgc
     * another.
     */
    private String loginIncAgc;
    /**
     * Date is mutable and the getter returns the stored instance, so a caller that changes it
     * changes this object.
     */
    private Date dtaIncAgc;
    private String loginAltAgc;
    private Date dtaAltAgc;

    public int getCodAgc() {
        return codAgc;
    }

    public void setCodAgc(int codAgc) {
        this.codAgc = codAgc;
    }

    public String getNomeAgc() {
        return nomeAgc;
    }

    public void setNomeAgc(String nomeAgc) {
        this.nomeAgc = nomeAgc;
    }

    public String getAbrevAgc() {
        return abrevAgc;
    }

    public void setAbrevAgc(String abrevAgc) {
        this.abrevAgc = abrevAgc;
    }

    public String getLograAgc() {
        return lograAgc;
    }

    public void setLograAgc(String lograAgc) {
        this.lograAgc = lograAgc;
    }

    public Integer getNroAgc() {
        return nroAgc;
    }

    public void setNroAgc(Integer nroAgc) {
        this.nroAgc = nroAgc;
    }

    public String getComplAgc() {
        return complAgc;
    }

    public void setComplAgc(String complAgc) {
        this.complAgc = complAgc;
    }

    public String getBaiAgc() {
        return baiAgc;
    }

    public void setBaiAgc(String baiAgc) {
        this.baiAgc = baiAgc;
    }

    public String getCepAgc() {
        return cepAgc;
    }

    public void setCepAgc(String cepAgc) {
        this.cepAgc = cepAgc;
    }

    public String getCidAgc() {
        return cidAgc;
    }

    public void setCidAgc(String cidAgc) {
        this.cidAgc = cidAgc;
    }

    public String getUfAgc() {
        return ufAgc;
    }

    public void setUfAgc(String ufAgc) {
        this.ufAgc = ufAgc;
    }

    public String getCpfAgc() {
        return cpfAgc;
    }

    public void setCpfAgc(String cpfAgc) {
        this.cpfAgc = cpfAgc;
    }

    public String getFoneAgc() {
        return foneAgc;
    }

    public void setFoneAgc(String foneAgc) {
        this.foneAgc = foneAgc;
    }

    public String getCelularAgc() {
        return celularAgc;
    }

    public void setCelularAgc(String celularAgc) {
        this.celularAgc = celularAgc;
    }

    public byte[] getFotoAgc() {
        return fotoAgc;
    }

    public void setFotoAgc(byte[] fotoAgc) {
        this.fotoAgc = fotoAgc;
    }

    public String getObsAcg() {
        return obsAcg;
    }

    public void setObsAcg(String obsAcg) {
        this.obsAcg = obsAcg;
    }

    public String getAreaatuacaoAgc() {
        return areaatuacaoAgc;
    }

    public void setAreaatuacaoAgc(String areaatuacaoAgc) {
        this.areaatuacaoAgc = areaatuacaoAgc;
    }

    public String getLoginIncAgc() {
        return loginIncAgc;
    }

    public void setLoginIncAgc(String loginIncAgc) {
        this.loginIncAgc = loginIncAgc;
    }

    public Date getDtaIncAgc() {
        return dtaIncAgc;
    }

    public void setDtaIncAgc(Date dtaIncAgc) {
        this.dtaIncAgc = dtaIncAgc;
    }

    public String getLoginAltAgc() {
        return loginAltAgc;
    }

    public void setLoginAltAgc(String loginAltAgc) {
        this.loginAltAgc = loginAltAgc;
    }

    public Date getDtaAltAgc() {
        return dtaAltAgc;
    }

    public void setDtaAltAgc(Date dtaAltAgc) {
        this.dtaAltAgc = dtaAltAgc;
    }
}

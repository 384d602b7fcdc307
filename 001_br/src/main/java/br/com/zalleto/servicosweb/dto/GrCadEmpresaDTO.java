/*
 * Holds one record as a Serializable mutable bean: identification, address and contact strings, a
 * set of mask strings, two login and timestamp pairs, some codes and a reference to a GrBacen
 * object. Each field has a plain getter and setter that stores and returns the value unchanged,
 * with no validation, trimming or formatting. Callers therefore own the format of every string and
 * handle any field left null.
 */
package br.com.zalleto.servicosweb.dto;

import br.com.zalleto.servicosweb.persistence.geral.GrBacen;

import java.io.Serializable;

import org.joda.time.LocalDateTime;

/**
 * Implements Serializable but declares no serialVersionUID, so the JVM derives one from the class
 * shape; adding or removing a field changes it, and copies serialised before the change can no
 * longer be read.
 */
public class GrCadEmpresaDTO implements Serializable {

    /**
     * An Integer rather than an int, so an unset code reads null and callers that unbox it must
     * check first.
     */
    private Integer codEmp;
    /**
     * Kept as plain text: no digit check, punctuation handling or length limit is applied, so the
     * stored form is whatever the caller passes.
     */
    private String cnpjEmp;
    private String deptEmp;
    private String nomeEmp;
    /**
     * The address and contact fields are independent strings; nothing ties cepEmp, cidadeEmp,
     * ufEmp or cidadeIbge together or checks them against each other.
     */
    private String cepEmp;
    private String lograEmp;
    private String numeroEmp;
    private String compleEmp;
    private String bairroEmp;
    private String cidadeEmp;
    private String ufEmp;
    private String foneEmp;
    private String faxEmp;
    private String telexEmp;
    private String incluilogoEmp;
    private String exerEmp;
    /**
     * The masc* fields are stored as opaque strings; this class neither applies nor checks them.
     */
    private String masciptuEmp;
    private String mascmobiEmp;
    private String mascaguaEmp;
    private String masccontribEmp;
    private String mascruralEmp;
    private String mascmatriculaEmp;
    private String tipoEmp;
    /**
     * loginIncEmp with dtaIncEmp and loginAltEmp with dtaAltEmp form separate pairs; this bean
     * never sets one from the other, so callers must fill each pair together to keep them
     * consistent.
     */
    private String loginIncEmp;
    /**
     * Joda LocalDateTime carries no time zone and is Serializable itself, so these values are
     * written along with the rest of the bean.
     */
    private LocalDateTime dtaIncEmp;
    private String loginAltEmp;
    private LocalDateTime dtaAltEmp;
    private String cidadeIbge;
    private String codigotomEmp;
    private String mascreceitaEmp;
    private Integer codSetorsseEmp;
    /**
     * Despite the cod prefix, this field holds a whole GrBacen object, not a number, and the
     * setter stores that reference as given. Java serialisation of this bean writes that object
     * too, so writing fails with NotSerializableException if GrBacen is not Serializable.
     */
    private GrBacen codBceEmp;
    /**
     * Stored as given; nothing here links it to incluilogoEmp or checks its form.
     */
    private String extensaologoEmp;

    public Integer getCodEmp() {
        return codEmp;
    }

    public void setCodEmp(Integer codEmp) {
        this.codEmp = codEmp;
    }

    public String getCnpjEmp() {
        return cnpjEmp;
    }

    public void setCnpjEmp(String cnpjEmp) {
        this.cnpjEmp = cnpjEmp;
    }

    public String getDeptEmp() {
        return deptEmp;
    }

    public void setDeptEmp(String deptEmp) {
        this.deptEmp = deptEmp;
    }

    public String getNomeEmp() {
        return nomeEmp;
    }

    public void setNomeEmp(String nomeEmp) {
        this.nomeEmp = nomeEmp;
    }

    public String getCepEmp() {
        return cepEmp;
    }

    public void setCepEmp(String cepEmp) {
        this.cepEmp = cepEmp;
    }

    public String getLograEmp() {
        return lograEmp;
    }

    public void setLograEmp(String lograEmp) {
        this.lograEmp = lograEmp;
    }

    public String getNumeroEmp() {
        return numeroEmp;
    }

    public void setNumeroEmp(String numeroEmp) {
        this.numeroEmp = numeroEmp;
    }

    public String getCompleEmp() {
        return compleEmp;
    }

    public void setCompleEmp(String compleEmp) {
        this.compleEmp = compleEmp;
    }

    public String getBairroEmp() {
        return bairroEmp;
    }

    public void setBairroEmp(String bairroEmp) {
        this.bairroEmp = bairroEmp;
    }

    public String getCidadeEmp() {
        return cidadeEmp;
    }

    public void setCidadeEmp(String cidadeEmp) {
        this.cidadeEmp = cidadeEmp;
    }

    public String getUfEmp() {
        return ufEmp;
    }

    public void setUfEmp(String ufEmp) {
        this.ufEmp = ufEmp;
    }

    public String getFoneEmp() {
        return foneEmp;
    }

    public void setFoneEmp(String foneEmp) {
        this.foneEmp = foneEmp;
    }

    public String getFaxEmp() {
        return faxEmp;
    }

    public void setFaxEmp(String faxEmp) {
        this.faxEmp = faxEmp;
    }

    public String getTelexEmp() {
        return telexEmp;
    }

    public void setTelexEmp(String telexEmp) {
        this.telexEmp = telexEmp;
    }

    public String getIncluilogoEmp() {
        return incluilogoEmp;
    }

    public void setIncluilogoEmp(String incluilogoEmp) {
        this.incluilogoEmp = incluilogoEmp;
    }

    public String getExerEmp() {
        return exerEmp;
    }

    public void setExerEmp(String exerEmp) {
        this.exerEmp = exerEmp;
    }

    public String getMasciptuEmp() {
        return masciptuEmp;
    }

    public void setMasciptuEmp(String masciptuEmp) {
        this.masciptuEmp = masciptuEmp;
    }

    public String getMascmobiEmp() {
        return mascmobiEmp;
    }

    public void setMascmobiEmp(String mascmobiEmp) {
        this.mascmobiEmp = mascmobiEmp;
    }

    public String getMascaguaEmp() {
        return mascaguaEmp;
    }

    public void setMascaguaEmp(String mascaguaEmp) {
        this.mascaguaEmp = mascaguaEmp;
    }

    public String getMasccontribEmp() {
        return masccontribEmp;
    }

    public void setMasccontribEmp(String masccontribEmp) {
        this.masccontribEmp = masccontribEmp;
    }

    public String getMascruralEmp() {
        return mascruralEmp;
    }

    public void setMascruralEmp(String mascruralEmp) {
        this.mascruralEmp = mascruralEmp;
    }

    public String getMascmatriculaEmp() {
        return mascmatriculaEmp;
    }

    public void setMascmatriculaEmp(String mascmatriculaEmp) {
        this.mascmatriculaEmp = mascmatriculaEmp;
    }

    public String getTipoEmp() {
        return tipoEmp;
    }

    public void setTipoEmp(String tipoEmp) {
        this.tipoEmp = tipoEmp;
    }

    public String getLoginIncEmp() {
        return loginIncEmp;
    }

    public void setLoginIncEmp(String loginIncEmp) {
        this.loginIncEmp = loginIncEmp;
    }

    public LocalDateTime getDtaIncEmp() {
        return dtaIncEmp;
    }

    public void setDtaIncEmp(LocalDateTime dtaIncEmp) {
        this.dtaIncEmp = dtaIncEmp;
    }

    public String getLoginAltEmp() {
        return loginAltEmp;
    }

    public void setLoginAltEmp(String loginAltEmp) {
        this.loginAltEmp = loginAltEmp;
    }

    public LocalDateTime getDtaAltEmp() {
        return dtaAltEmp;
    }

    public void setDtaAltEmp(LocalDateTime dtaAltEmp) {
        this.dtaAltEmp = dtaAltEmp;
    }

    public String getCidadeIbge() {
        return cidadeIbge;
    }

    public void setCidadeIbge(String cidadeIbge) {
        this.cidadeIbge = cidadeIbge;
    }

    public String getCodigotomEmp() {
        return codigotomEmp;
    }

    public void setCodigotomEmp(String codigotomEmp) {
        this.codigotomEmp = codigotomEmp;
    }

    public String getMascreceitaEmp() {
        return mascreceitaEmp;
    }

    public void setMascreceitaEmp(String mascreceitaEmp) {
        this.mascreceitaEmp = mascreceitaEmp;
    }

    public Integer getCodSetorsseEmp() {
        return codSetorsseEmp;
    }

    public void setCodSetorsseEmp(Integer codSetorsseEmp) {
        this.codSetorsseEmp = codSetorsseEmp;
    }

    public GrBacen getCodBceEmp() {
        return codBceEmp;
    }

    public void setCodBceEmp(GrBacen codBceEmp) {
        this.codBceEmp = codBceEmp;
    }

    public String getExtensaologoEmp() {
        return extensaologoEmp;
    }

    public void setExtensaologoEmp(String extensaologoEmp) {
        this.extensaologoEmp = extensaologoEmp;
    }

}

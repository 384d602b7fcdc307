/*
 * Holds one record's values as a plain mutable bean, where each private field has a public getter
 * and setter that read or replace it with no checks, conversion or defaults. Every field therefore
 * starts null until a setter runs, and callers must allow for null on any getter. Day-only values
 * use Joda-Time LocalDate, while dtaIncCnt and dtaAltCnt use LocalDateTime, each set beside a
 * login string. Being Serializable, an instance can go through Java serialization, since each
 * field is a String, a boxed number, a Joda value or a byte array. The class declares no equals or
 * hashCode, so two instances match only when they are the same object.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

/**
 * Getters and setters come in the same order as the fields, so a new field needs its own pair
 * added by hand, with nothing generated or checked.
 */
public class GrContribuinteDTO implements Serializable {

    /**
     * Kept as text rather than a number, so leading zeros and any formatting stay exactly as set,
     * and comparisons on it are by string, not by value.
     */
    private String codCnt;

    /**
     * A plain String with no format check, so punctuation or digits-only forms are both accepted
     * and stored as given.
     */
    private String cnpjCnt;

    private String nomeCnt;

    private String nomLogCnt;

    private String numeroCnt;

    private String compleCnt;

    private String nomBaiCnt;

    /**
     * Text rather than a number, so a leading zero survives a round trip through this object.
     */
    private String cepCnt;

    private String nomCidCnt;

    private String rgCnt;

    private String funciCnt;

    private String sexoCnt;

    private String nacionalidadeCnt;

    private String estadocivilCnt;

    private String fisicaCnt;

    private String emailCnt;

    private String foneCnt;

    private String faxCnt;

    private String celularCnt;

    /**
     * A Joda LocalDate carries only year, month and day, with no time or zone, so it is not
     * shifted when read in a different time zone.
     */
    private LocalDate dtnascCnt;

    private String fonecCnt;

    private String faxcCnt;

    private String ufCnt;

    private String tipologCnt;

    private String titulologCnt;

    /**
     * A boxed Integer, so null means not set; unboxing it into an int while null throws
     * NullPointerException.
     */
    private Integer sequencialCnt;

    private String obsCnt;

    private String contatoCnt;

    private String cargoCnt;

    private String codGagCnt;

    private String termoCnt;

    private String nomepaiCnt;

    private String nomemaeCnt;

    private String naturalidadeCnt;

    private String pisnitCnt;

    /**
     * The only Double in the class: a boxed floating-point value, so large whole numbers beyond
     * 2^53 lose exactness and null must be checked before unboxing.
     */
    private Double nimCnt;

    /**
     * Boxed Integer like the other numeric fields; unlike most fields, its name carries no Cnt
     * suffix.
     */
    private Integer codant;

    private String sistema;

    private String ccidadaoCnt;

    private String distritoCnt;

    private String inscreleitorCnt;

    private String inscrmunCnt;

    private String zonaeleitorCnt;

    private String secaoeleitorCnt;

    /**
     * Another day-only Joda LocalDate, independent of the timestamp fields below.
     */
    private LocalDate emissaoeleitorCnt;

    /**
     * Set together with dtaIncCnt by convention only; nothing here ties the two or fills either
     * automatically.
     */
    private String loginIncCnt;

    /**
     * A Joda LocalDateTime has date and time but no zone or offset, so the moment it stands for
     * depends on the zone assumed by whoever sets and reads it.
     */
    private LocalDateTime dtaIncCnt;

    private String loginAltCnt;

    /**
     * Same zone-less LocalDateTime as dtaIncCnt; nothing here keeps it at or after that value.
     */
    private LocalDateTime dtaAltCnt;

    /**
     * This and the next two are Strings rather than booleans, so any text, including empty or
     * null, is accepted without checking.
     */
    private String utilizanfeaCnt;

    private String utilizadeclatomadorCnt;

    private String utilizadeclaprestadorCnt;

    /**
     * A String, while codLogCnt and codBaiCnt below are Integers, so code copying these fields
     * between numeric and text forms must convert each one separately.
     */
    private String codCidCnt;

    /**
     * A raw byte array with no size limit, so its whole content travels with the object when it is
     * serialized.
     */
    private byte[] fotoCnt;

    private Integer codLogCnt;

    private Integer codBaiCnt;

    private String exteriorCnt;

    private Integer codPaisCnt;

    private String nomepaisCnt;

    private String nomeconjugeCnt;

    private String cpfconjugeCnt;

    private String quadraCnt;

    private String lotesCnt;

    private String ladoCnt;

    /**
     * Text, not a boolean, so any value may be stored and callers decide what counts as active.
     */
    private String ativoCnt;

    private Integer codTipCnt;

    private Integer codTitCnt;

    private String responsaTriCnt;

    /**
     * Returns the stored value unchanged; null until setCodCnt has been called.
     */
    public String getCodCnt() {
        return codCnt;
    }

    public void setCodCnt(String codCnt) {
        this.codCnt = codCnt;
    }

    public String getCnpjCnt() {
        return cnpjCnt;
    }

    public void setCnpjCnt(String cnpjCnt) {
        this.cnpjCnt = cnpjCnt;
    }

    public String getNomeCnt() {
        return nomeCnt;
    }

    public void setNomeCnt(String nomeCnt) {
        this.nomeCnt = nomeCnt;
    }

    public String getNomLogCnt() {
        return nomLogCnt;
    }

    public void setNomLogCnt(String nomLogCnt) {
        this.nomLogCnt = nomLogCnt;
    }

    public String getNumeroCnt() {
        return numeroCnt;
    }

    public void setNumeroCnt(String numeroCnt) {
        this.numeroCnt = numeroCnt;
    }

    public String getCompleCnt() {
        return compleCnt;
    }

    public void setCompleCnt(String compleCnt) {
        this.compleCnt = compleCnt;
    }

    public String getNomBaiCnt() {
        return nomBaiCnt;
    }

    public void setNomBaiCnt(String nomBaiCnt) {
        this.nomBaiCnt = nomBaiCnt;
    }

    public String getCepCnt() {
        return cepCnt;
    }

    public void setCepCnt(String cepCnt) {
        this.cepCnt = cepCnt;
    }

    public String getNomCidCnt() {
        return nomCidCnt;
    }

    public void setNomCidCnt(String nomCidCnt) {
        this.nomCidCnt = nomCidCnt;
    }

    public String getRgCnt() {
        return rgCnt;
    }

    public void setRgCnt(String rgCnt) {
        this.rgCnt = rgCnt;
    }

    public String getFunciCnt() {
        return funciCnt;
    }

    public void setFunciCnt(String funciCnt) {
        this.funciCnt = funciCnt;
    }

    public String getSexoCnt() {
        return sexoCnt;
    }

    public void setSexoCnt(String sexoCnt) {
        this.sexoCnt = sexoCnt;
    }

    public String getNacionalidadeCnt() {
        return nacionalidadeCnt;
    }

    public void setNacionalidadeCnt(String nacionalidadeCnt) {
        this.nacionalidadeCnt = nacionalidadeCnt;
    }

    public String getEstadocivilCnt() {
        return estadocivilCnt;
    }

    public void setEstadocivilCnt(String estadocivilCnt) {
        this.estadocivilCnt = estadocivilCnt;
    }

    public String getFisicaCnt() {
        return fisicaCnt;
    }

    public void setFisicaCnt(String fisicaCnt) {
        this.fisicaCnt = fisicaCnt;
    }

    public String getEmailCnt() {
        return emailCnt;
    }

    public void setEmailCnt(String emailCnt) {
        this.emailCnt = emailCnt;
    }

    public String getFoneCnt() {
        return foneCnt;
    }

    public void setFoneCnt(String foneCnt) {
        this.foneCnt = foneCnt;
    }

    public String getFaxCnt() {
        return faxCnt;
    }

    public void setFaxCnt(String faxCnt) {
        this.faxCnt = faxCnt;
    }

    public String getCelularCnt() {
        return celularCnt;
    }

    public void setCelularCnt(String celularCnt) {
        this.celularCnt = celularCnt;
    }

    /**
     * Joda LocalDate is immutable, so handing out the same instance lets no caller change this
     * object's date.
     */
    public LocalDate getDtnascCnt() {
        return dtnascCnt;
    }

    public void setDtnascCnt(LocalDate dtnascCnt) {
        this.dtnascCnt = dtnascCnt;
    }

    public String getFonecCnt() {
        return fonecCnt;
    }

    public void setFonecCnt(String fonecCnt) {
        this.fonecCnt = fonecCnt;
    }

    public String getFaxcCnt() {
        return faxcCnt;
    }

    public void setFaxcCnt(String faxcCnt) {
        this.faxcCnt = faxcCnt;
    }

    public String getUfCnt() {
        return ufCnt;
    }

    public void setUfCnt(String ufCnt) {
        this.ufCnt = ufCnt;
    }

    public String getTipologCnt() {
        return tipologCnt;
    }

    public void setTipologCnt(String tipologCnt) {
        this.tipologCnt = tipologCnt;
    }

    public String getTitulologCnt() {
        return titulologCnt;
    }

    public void setTitulologCnt(String titulologCnt) {
        this.titulologCnt = titulologCnt;
    }

    /**
     * Returns the boxed value; writing int x = getSequencialCnt() throws NullPointerException
     * while the field is null.
     */
    public Integer getSequencialCnt() {
        return sequencialCnt;
    }

    public void setSequencialCnt(Integer sequencialCnt) {
        this.sequencialCnt = sequencialCnt;
    }

    public String getObsCnt() {
        return obsCnt;
    }

    public void setObsCnt(String obsCnt) {
        this.obsCnt = obsCnt;
    }

    public String getContatoCnt() {
        return contatoCnt;
    }

    public void setContatoCnt(String contatoCnt) {
        this.contatoCnt = contatoCnt;
    }

    public String getCargoCnt() {
        return cargoCnt;
    }

    public void setCargoCnt(String cargoCnt) {
        this.cargoCnt = cargoCnt;
    }

    public String getCodGagCnt() {
        return codGagCnt;
    }

    public void setCodGagCnt(String codGagCnt) {
        this.codGagCnt = codGagCnt;
    }

    public String getTermoCnt() {
        return termoCnt;
    }

    public void setTermoCnt(String termoCnt) {
        this.termoCnt = termoCnt;
    }

    public String getNomepaiCnt() {
        return nomepaiCnt;
    }

    public void setNomepaiCnt(String nomepaiCnt) {
        this.nomepaiCnt = nomepaiCnt;
    }

    public String getNomemaeCnt() {
        return nomemaeCnt;
    }

    public void setNomemaeCnt(String nomemaeCnt) {
        this.nomemaeCnt = nomemaeCnt;
    }

    public String getNaturalidadeCnt() {
        return naturalidadeCnt;
    }

    public void setNaturalidadeCnt(String naturalidadeCnt) {
        this.naturalidadeCnt = naturalidadeCnt;
    }

    public String getPisnitCnt() {
        return pisnitCnt;
    }

    public void setPisnitCnt(String pisnitCnt) {
        this.pisnitCnt = pisnitCnt;
    }

    /**
     * May return null; arithmetic on the result unboxes it and fails on null.
     */
    public Double getNimCnt() {
        return nimCnt;
    }

    public void setNimCnt(Double nimCnt) {
        this.nimCnt = nimCnt;
    }

    public Integer getCodant() {
        return codant;
    }

    public void setCodant(Integer codant) {
        this.codant = codant;
    }

    public String getSistema() {
        return sistema;
    }

    public void setSistema(String sistema) {
        this.sistema = sistema;
    }

    public String getCcidadaoCnt() {
        return ccidadaoCnt;
    }

    public void setCcidadaoCnt(String ccidadaoCnt) {
        this.ccidadaoCnt = ccidadaoCnt;
    }

    public String getDistritoCnt() {
        return distritoCnt;
    }

    public void setDistritoCnt(String distritoCnt) {
        this.distritoCnt = distritoCnt;
    }

    public String getInscreleitorCnt() {
        return inscreleitorCnt;
    }

    public void setInscreleitorCnt(String inscreleitorCnt) {
        this.inscreleitorCnt = inscreleitorCnt;
    }

    public String getInscrmunCnt() {
        return inscrmunCnt;
    }

    public void setInscrmunCnt(String inscrmunCnt) {
        this.inscrmunCnt = inscrmunCnt;
    }

    public String getZonaeleitorCnt() {
        return zonaeleitorCnt;
    }

    public void setZonaeleitorCnt(String zonaeleitorCnt) {
        this.zonaeleitorCnt = zonaeleitorCnt;
    }

    public String getSecaoeleitorCnt() {
        return secaoeleitorCnt;
    }

    public void setSecaoeleitorCnt(String secaoeleitorCnt) {
        this.secaoeleitorCnt = secaoeleitorCnt;
    }

    public LocalDate getEmissaoeleitorCnt() {
        return emissaoeleitorCnt;
    }

    public void setEmissaoeleitorCnt(LocalDate emissaoeleitorCnt) {
        this.emissaoeleitorCnt = emissaoeleitorCnt;
    }

    public String getLoginIncCnt() {
        return loginIncCnt;
    }

    public void setLoginIncCnt(String loginIncCnt) {
        this.loginIncCnt = loginIncCnt;
    }

    /**
     * Returns the immutable LocalDateTime as stored, with no zone attached.
     */
    public LocalDateTime getDtaIncCnt() {
        return dtaIncCnt;
    }

    public void setDtaIncCnt(LocalDateTime dtaIncCnt) {
        this.dtaIncCnt = dtaIncCnt;
    }

    public String getLoginAltCnt() {
        return loginAltCnt;
    }

    public void setLoginAltCnt(String loginAltCnt) {
        this.loginAltCnt = loginAltCnt;
    }

    public LocalDateTime getDtaAltCnt() {
        return dtaAltCnt;
    }

    public void setDtaAltCnt(LocalDateTime dtaAltCnt) {
        this.dtaAltCnt = dtaAltCnt;
    }

    public String getUtilizanfeaCnt() {
        return utilizanfeaCnt;
    }

    public void setUtilizanfeaCnt(String utilizanfeaCnt) {
        this.utilizanfeaCnt = utilizanfeaCnt;
    }

    public String getUtilizadeclatomadorCnt() {
        return utilizadeclatomadorCnt;
    }

    public void setUtilizadeclatomadorCnt(String utilizadeclatomadorCnt) {
        this.utilizadeclatomadorCnt = utilizadeclatomadorCnt;
    }

    public String getUtilizadeclaprestadorCnt() {
        return utilizadeclaprestadorCnt;
    }

    public void setUtilizadeclaprestadorCnt(String utilizadeclaprestadorCnt) {
        this.utilizadeclaprestadorCnt = utilizadeclaprestadorCnt;
    }

    public String getCodCidCnt() {
        return codCidCnt;
    }

    public void setCodCidCnt(String codCidCnt) {
        this.codCidCnt = codCidCnt;
    }

    /**
     * Returns the same array that is held, not a copy, so a caller writing into it changes this
     * object's contents too.
     */
    public byte[] getFotoCnt() {
        return fotoCnt;
    }

    /**
     * Stores the caller's array by reference, so later changes the caller makes to that array show
     * up through getFotoCnt.
     */
    public void setFotoCnt(byte[] fotoCnt) {
        this.fotoCnt = fotoCnt;
    }

    public Integer getCodLogCnt() {
        return codLogCnt;
    }

    public void setCodLogCnt(Integer codLogCnt) {
        this.codLogCnt = codLogCnt;
    }

    public Integer getCodBaiCnt() {
        return codBaiCnt;
    }

    public void setCodBaiCnt(Integer codBaiCnt) {
        this.codBaiCnt = codBaiCnt;
    }

    public String getExteriorCnt() {
        return exteriorCnt;
    }

    public void setExteriorCnt(String exteriorCnt) {
        this.exteriorCnt = exteriorCnt;
    }

    /**
     * Boxed Integer; null means not set, and it is not linked in code to nomepaisCnt.
     */
    public Integer getCodPaisCnt() {
        return codPaisCnt;
    }

    public void setCodPaisCnt(Integer codPaisCnt) {
        this.codPaisCnt = codPaisCnt;
    }

    public String getNomepaisCnt() {
        return nomepaisCnt;
    }

    public void setNomepaisCnt(String nomepaisCnt) {
        this.nomepaisCnt = nomepaisCnt;
    }

    public String getNomeconjugeCnt() {
        return nomeconjugeCnt;
    }

    public void setNomeconjugeCnt(String nomeconjugeCnt) {
        this.nomeconjugeCnt = nomeconjugeCnt;
    }

    public String getCpfconjugeCnt() {
        return cpfconjugeCnt;
    }

    public void setCpfconjugeCnt(String cpfconjugeCnt) {
        this.cpfconjugeCnt = cpfconjugeCnt;
    }

    public String getQuadraCnt() {
        return quadraCnt;
    }

    public void setQuadraCnt(String quadraCnt) {
        this.quadraCnt = quadraCnt;
    }

    public String getLotesCnt() {
        return lotesCnt;
    }

    public void setLotesCnt(String lotesCnt) {
        this.lotesCnt = lotesCnt;
    }

    public String getLadoCnt() {
        return ladoCnt;
    }

    public void setLadoCnt(String ladoCnt) {
        this.ladoCnt = ladoCnt;
    }

    public String getAtivoCnt() {
        return ativoCnt;
    }

    public void setAtivoCnt(String ativoCnt) {
        this.ativoCnt = ativoCnt;
    }

    /**
     * Boxed Integer like codTitCnt below; no range is checked.
     */
    public Integer getCodTipCnt() {
        return codTipCnt;
    }

    public void setCodTipCnt(Integer codTipCnt) {
        this.codTipCnt = codTipCnt;
    }

    public Integer getCodTitCnt() {
        return codTitCnt;
    }

    public void setCodTitCnt(Integer codTitCnt) {
        this.codTitCnt = codTitCnt;
    }

    public String getResponsaTriCnt() {
        return responsaTriCnt;
    }

    /**
     * Last setter; like all the others it accepts null and overwrites with no validation.
     */
    public void setResponsaTriCnt(String responsaTriCnt) {
        this.responsaTriCnt = responsaTriCnt;
    }
}

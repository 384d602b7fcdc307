/*
 * Gathers one record, with the nullable Integers codOif and anoOif among its fields, into a
 * Serializable bean. It nests a GrContribuinteDTO and an OuFiscaisDTO alongside the flat codes
 * codCntOif and codOfsOif. Every accessor reads or writes a single field directly, and none
 * derives, validates or links values. Dates use Joda-Time types split by precision: LocalDate for
 * day-only values, LocalTime for a time of day, and LocalDateTime for the login timestamps. Java
 * serialization of an instance writes the nested objects too, so whatever is set there must itself
 * be serializable.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

public class OuInfracaoDTO implements Serializable {

    /**
     * Both are nullable Integers. The class defines no equals or hashCode, so two instances with
     * the same codOif and anoOif are still unequal objects.
     */
    private Integer codOif;

    private Integer anoOif;

    private String situOif;

    private String tipoOif;

    private String descrOif;

    private String codOrigOif;

    /**
     * dtaEmissOif and horaEmissOif hold the day and the time separately. Combining them into one
     * value is left to callers, for example with Joda-Time's LocalDate.toLocalDateTime(LocalTime).
     */
    private LocalDate dtaEmissOif;

    private LocalTime horaEmissOif;

    private LocalDate dtaVencOif;

    private String obsOif;

    /**
     * defesaOif and parcelasOif are nullable Integers, and no setter rejects negative or zero
     * values.
     */
    private Integer defesaOif;

    private String processoOif;

    private Integer codProOif;

    private Integer anoProOif;

    private String expedOif;

    private String proxfatOif;

    private Integer parcelasOif;

    private Integer codEntregaOif;

    /**
     * anoEntregaOif is a String, while codEntregaOif and anoOif are Integers, so comparing it with
     * anoOif needs a conversion.
     */
    private String anoEntregaOif;

    private String loginIncOif;

    private LocalDateTime dtaIncOif;

    private String loginAltOif;

    private LocalDateTime dtaAltOif;

    private String tipoPfiOif;

    /**
     * These three String fields are stored verbatim, and the class assigns no allowed values to
     * them.
     */
    private String descvencexclusivocunicaOif;

    private String lancacotaunicaOif;

    private String gerarboletoOif;

    /**
     * Kept apart from dtaVencOif. The class does not order or compare the two dates.
     */
    private LocalDate dtaVencCotaUnicaOif;

    /**
     * codOfsOif and ouFiscais are written by separate setters, so this Integer and
     * ouFiscais.getCodOfs() can disagree, and keeping them in step is up to the caller.
     * getCodOfs() returns a primitive int, so the nested object never yields null for its code.
     */
    private Integer codOfsOif;

    /**
     * codCntOif is a String code held next to the nested grContribuintes object. No code in this
     * class links the two.
     */
    private String codCntOif;

    private Integer codModOif;

    /**
     * Both nested DTOs are stored and returned by reference, so changes made through a returned
     * object show in this instance.
     */
    private GrContribuinteDTO grContribuintes;

    private OuFiscaisDTO ouFiscais;

    public Integer getCodOif() {
        return this.codOif;
    }

    public void setCodOif(Integer codOif) {
        this.codOif = codOif;
    }

    public Integer getAnoOif() {
        return this.anoOif;
    }

    public void setAnoOif(Integer anoOif) {
        this.anoOif = anoOif;
    }

    public String getSituOif() {
        return this.situOif;
    }

    public void setSituOif(String situOif) {
        this.situOif = situOif;
    }

    public String getTipoOif() {
        return this.tipoOif;
    }

    public void setTipoOif(String tipoOif) {
        this.tipoOif = tipoOif;
    }

    public String getDescrOif() {
        return this.descrOif;
    }

    public void setDescrOif(String descrOif) {
        this.descrOif = descrOif;
    }

    public String getCodOrigOif() {
        return this.codOrigOif;
    }

    public void setCodOrigOif(String codOrigOif) {
        this.codOrigOif = codOrigOif;
    }

    public String getObsOif() {
        return this.obsOif;
    }

    public void setObsOif(String obsOif) {
        this.obsOif = obsOif;
    }

    public Integer getDefesaOif() {
        return this.defesaOif;
    }

    public void setDefesaOif(Integer defesaOif) {
        this.defesaOif = defesaOif;
    }

    public String getProcessoOif() {
        return this.processoOif;
    }

    public void setProcessoOif(String processoOif) {
        this.processoOif = processoOif;
    }

    public Integer getCodProOif() {
        return this.codProOif;
    }

    public void setCodProOif(Integer codProOif) {
        this.codProOif = codProOif;
    }

    public Integer getAnoProOif() {
        return this.anoProOif;
    }

    public void setAnoProOif(Integer anoProOif) {
        this.anoProOif = anoProOif;
    }

    public String getExpedOif() {
        return this.expedOif;
    }

    public void setExpedOif(String expedOif) {
        this.expedOif = expedOif;
    }

    public String getProxfatOif() {
        return this.proxfatOif;
    }

    public void setProxfatOif(String proxfatOif) {
        this.proxfatOif = proxfatOif;
    }

    public Integer getParcelasOif() {
        return this.parcelasOif;
    }

    public void setParcelasOif(Integer parcelasOif) {
        this.parcelasOif = parcelasOif;
    }

    public Integer getCodEntregaOif() {
        return this.codEntregaOif;
    }

    public void setCodEntregaOif(Integer codEntregaOif) {
        this.codEntregaOif = codEntregaOif;
    }

    public String getAnoEntregaOif() {
        return this.anoEntregaOif;
    }

    public void setAnoEntregaOif(String anoEntregaOif) {
        this.anoEntregaOif = anoEntregaOif;
    }

    public String getLoginIncOif() {
        return this.loginIncOif;
    }

    public void setLoginIncOif(String loginIncOif) {
        this.loginIncOif = loginIncOif;
    }

    public String getLoginAltOif() {
        return this.loginAltOif;
    }

    public void setLoginAltOif(String loginAltOif) {
        this.loginAltOif = loginAltOif;
    }

    public String getTipoPfiOif() {
        return this.tipoPfiOif;
    }

    public void setTipoPfiOif(String tipoPfiOif) {
        this.tipoPfiOif = tipoPfiOif;
    }

    public String getDescvencexclusivocunicaOif() {
        return this.descvencexclusivocunicaOif;
    }

    public void setDescvencexclusivocunicaOif(String descvencexclusivocunicaOif) {
        this.descvencexclusivocunicaOif = descvencexclusivocunicaOif;
    }

    public String getLancacotaunicaOif() {
        return this.lancacotaunicaOif;
    }

    public void setLancacotaunicaOif(String lancacotaunicaOif) {
        this.lancacotaunicaOif = lancacotaunicaOif;
    }

    public String getGerarboletoOif() {
        return this.gerarboletoOif;
    }

    public void setGerarboletoOif(String gerarboletoOif) {
        this.gerarboletoOif = gerarboletoOif;
    }

    public GrContribuinteDTO getGrContribuintes() {
        return this.grContribuintes;
    }

    public void setGrContribuintes(GrContribuinteDTO grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    public OuFiscaisDTO getOuFiscais() {
        return this.ouFiscais;
    }

    public void setOuFiscais(OuFiscaisDTO ouFiscais) {
        this.ouFiscais = ouFiscais;
    }

    /**
     * The Joda-Time LocalDate, LocalTime and LocalDateTime values returned from here on are
     * immutable, so handing back the stored reference lets no caller alter this object's dates.
     */
    public LocalDate getDtaEmissOif() {
        return dtaEmissOif;
    }

    public void setDtaEmissOif(LocalDate dtaEmissOif) {
        this.dtaEmissOif = dtaEmissOif;
    }

    public LocalTime getHoraEmissOif() {
        return horaEmissOif;
    }

    public void setHoraEmissOif(LocalTime horaEmissOif) {
        this.horaEmissOif = horaEmissOif;
    }

    public LocalDate getDtaVencOif() {
        return dtaVencOif;
    }

    public void setDtaVencOif(LocalDate dtaVencOif) {
        this.dtaVencOif = dtaVencOif;
    }

    public LocalDateTime getDtaIncOif() {
        return dtaIncOif;
    }

    public void setDtaIncOif(LocalDateTime dtaIncOif) {
        this.dtaIncOif = dtaIncOif;
    }

    public LocalDateTime getDtaAltOif() {
        return dtaAltOif;
    }

    public void setDtaAltOif(LocalDateTime dtaAltOif) {
        this.dtaAltOif = dtaAltOif;
    }

    public LocalDate getDtaVencCotaUnicaOif() {
        return dtaVencCotaUnicaOif;
    }

    public void setDtaVencCotaUnicaOif(LocalDate dtaVencCotaUnicaOif) {
        this.dtaVencCotaUnicaOif = dtaVencCotaUnicaOif;
    }

    public Integer getCodOfsOif() {
        return codOfsOif;
    }

    public void setCodOfsOif(Integer codOfsOif) {
        this.codOfsOif = codOfsOif;
    }

    public String getCodCntOif() {
        return codCntOif;
    }

    public void setCodCntOif(String codCntOif) {
        this.codCntOif = codCntOif;
    }

    /**
     * codModOif is another nullable Integer with no range check.
     */
    public Integer getCodModOif() {
        return codModOif;
    }

    public void setCodModOif(Integer codModOif) {
        this.codModOif = codModOif;
    }
}

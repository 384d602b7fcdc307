/*
 * Holds one built-area record as a plain bean; each field has a getter and setter that store and
 * return its value unchanged. There is no arithmetic between fields, even where several hold
 * numbers that might be related. Almost every field is boxed and starts null, but codAre is a
 * primitive int and starts at 0. The fractional numbers are Double, the two dtaConstru fields are
 * Joda LocalDate without a time, and the two record times are LocalDateTime. Every field type is
 * Serializable, so default Java serialization covers the whole object.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

/**
 * Built area of a property (IpCadAreas) as the REST API returns it.
 */
public class IpCadAreasDTO implements Serializable {

    /**
     * Primitive int: a fresh object reads 0 rather than null, so a 0 cannot be told apart from a
     * value that was never set. It is the only field here that can never hold null.
     */
    private int codAre;
    private String tpAre;
    private String codIptAre;
    private String codZnaAre;
    private String tpZnaAre;
    private Integer codScoAre;
    private String descriAre;
    private String principalAre;
    /**
     * Double is boxed, so null stays distinct from 0.0, and unboxing a null in arithmetic throws
     * NullPointerException. Values are kept exactly as set, with no rounding, range check or unit
     * change; setting 12.5 returns 12.5.
     */
    private Double mtestadaAre;
    private Double mtestataxaAre;
    /**
     * LocalDate holds only year, month and day, with no time or zone. Two values for the same day
     * are equal whatever hour the source had, and the stored object cannot be changed through the
     * getter.
     */
    private LocalDate dtaConstruAre;
    private LocalDate dtaConstru2Are;
    private String cobrataxaAre;
    /**
     * Like every Double here, it is set independently. The class never computes one number from
     * others, so a caller that changes one must set any related values itself; changing medidaAre
     * leaves profundAre and the rest as they were.
     */
    private Double medidaAre;
    private Double profundAre;
    private Double areterAre;
    private Double areexcAre;
    private String tipoexcAre;
    private Double fatorgeoAre;
    private Double lesquerdaAre;
    private Double ldireitaAre;
    private Double alagadaAre;
    /**
     * Integer rather than int, so unlike codAre it has no 0 default and reads null until set;
     * unboxing it without a check can throw NullPointerException.
     */
    private Integer unidconstAre;
    private Double pontosAre;
    private Double nautareaeAre;
    private Double autareaeAre;
    private Double curvaAre;
    private String loginIncAre;
    /**
     * Joda LocalDateTime is immutable, so the getter can hand out the stored object without
     * letting callers change this DTO. It has no zone, so the instant it stands for depends on the
     * zone the reader assumes.
     */
    private LocalDateTime dtaIncAre;
    private String loginAltAre;
    private LocalDateTime dtaAltAre;
    private Double vvenalautAre;

    public int getCodAre() {
        return codAre;
    }

    /**
     * Takes an int, so a caller passing a boxed Integer unboxes it at the call. A null Integer
     * there throws NullPointerException before this method runs.
     */
    public void setCodAre(int codAre) {
        this.codAre = codAre;
    }

    public String getTpAre() {
        return tpAre;
    }

    public void setTpAre(String tpAre) {
        this.tpAre = tpAre;
    }

    public String getCodIptAre() {
        return codIptAre;
    }

    public void setCodIptAre(String codIptAre) {
        this.codIptAre = codIptAre;
    }

    public String getCodZnaAre() {
        return codZnaAre;
    }

    public void setCodZnaAre(String codZnaAre) {
        this.codZnaAre = codZnaAre;
    }

    public String getTpZnaAre() {
        return tpZnaAre;
    }

    public void setTpZnaAre(String tpZnaAre) {
        this.tpZnaAre = tpZnaAre;
    }

    public Integer getCodScoAre() {
        return codScoAre;
    }

    public void setCodScoAre(Integer codScoAre) {
        this.codScoAre = codScoAre;
    }

    public String getDescriAre() {
        return descriAre;
    }

    public void setDescriAre(String descriAre) {
        this.descriAre = descriAre;
    }

    public String getPrincipalAre() {
        return principalAre;
    }

    public void setPrincipalAre(String principalAre) {
        this.principalAre = principalAre;
    }

    /**
     * May return null, like every other Double getter here; callers adding or multiplying these
     * values must check for null before unboxing.
     */
    public Double getMtestadaAre() {
        return mtestadaAre;
    }

    public void setMtestadaAre(Double mtestadaAre) {
        this.mtestadaAre = mtestadaAre;
    }

    public Double getMtestataxaAre() {
        return mtestataxaAre;
    }

    public void setMtestataxaAre(Double mtestataxaAre) {
        this.mtestataxaAre = mtestataxaAre;
    }

    public LocalDate getDtaConstruAre() {
        return dtaConstruAre;
    }

    public void setDtaConstruAre(LocalDate dtaConstruAre) {
        this.dtaConstruAre = dtaConstruAre;
    }

    public LocalDate getDtaConstru2Are() {
        return dtaConstru2Are;
    }

    public void setDtaConstru2Are(LocalDate dtaConstru2Are) {
        this.dtaConstru2Are = dtaConstru2Are;
    }

    public String getCobrataxaAre() {
        return cobrataxaAre;
    }

    public void setCobrataxaAre(String cobrataxaAre) {
        this.cobrataxaAre = cobrataxaAre;
    }

    public Double getMedidaAre() {
        return medidaAre;
    }

    public void setMedidaAre(Double medidaAre) {
        this.medidaAre = medidaAre;
    }

    public Double getProfundAre() {
        return profundAre;
    }

    public void setProfundAre(Double profundAre) {
        this.profundAre = profundAre;
    }

    public Double getAreterAre() {
        return areterAre;
    }

    public void setAreterAre(Double areterAre) {
        this.areterAre = areterAre;
    }

    public Double getAreexcAre() {
        return areexcAre;
    }

    public void setAreexcAre(Double areexcAre) {
        this.areexcAre = areexcAre;
    }

    public String getTipoexcAre() {
        return tipoexcAre;
    }

    public void setTipoexcAre(String tipoexcAre) {
        this.tipoexcAre = tipoexcAre;
    }

    public Double getFatorgeoAre() {
        return fatorgeoAre;
    }

    public void setFatorgeoAre(Double fatorgeoAre) {
        this.fatorgeoAre = fatorgeoAre;
    }

    public Double getLesquerdaAre() {
        return lesquerdaAre;
    }

    public void setLesquerdaAre(Double lesquerdaAre) {
        this.lesquerdaAre = lesquerdaAre;
    }

    public Double getLdireitaAre() {
        return ldireitaAre;
    }

    public void setLdireitaAre(Double ldireitaAre) {
        this.ldireitaAre = ldireitaAre;
    }

    public Double getAlagadaAre() {
        return alagadaAre;
    }

    public void setAlagadaAre(Double alagadaAre) {
        this.alagadaAre = alagadaAre;
    }

    public Integer getUnidconstAre() {
        return unidconstAre;
    }

    public void setUnidconstAre(Integer unidconstAre) {
        this.unidconstAre = unidconstAre;
    }

    public Double getPontosAre() {
        return pontosAre;
    }

    public void setPontosAre(Double pontosAre) {
        this.pontosAre = pontosAre;
    }

    public Double getNautareaeAre() {
        return nautareaeAre;
    }

    public void setNautareaeAre(Double nautareaeAre) {
        this.nautareaeAre = nautareaeAre;
    }

    public Double getAutareaeAre() {
        return autareaeAre;
    }

    public void setAutareaeAre(Double autareaeAre) {
        this.autareaeAre = autareaeAre;
    }

    public Double getCurvaAre() {
        return curvaAre;
    }

    public void setCurvaAre(Double curvaAre) {
        this.curvaAre = curvaAre;
    }

    public String getLoginIncAre() {
        return loginIncAre;
    }

    public void setLoginIncAre(String loginIncAre) {
        this.loginIncAre = loginIncAre;
    }

    public LocalDateTime getDtaIncAre() {
        return dtaIncAre;
    }

    public void setDtaIncAre(LocalDateTime dtaIncAre) {
        this.dtaIncAre = dtaIncAre;
    }

    public String getLoginAltAre() {
        return loginAltAre;
    }

    public void setLoginAltAre(String loginAltAre) {
        this.loginAltAre = loginAltAre;
    }

    public LocalDateTime getDtaAltAre() {
        return dtaAltAre;
    }

    public void setDtaAltAre(LocalDateTime dtaAltAre) {
        this.dtaAltAre = dtaAltAre;
    }

    public Double getVvenalautAre() {
        return vvenalautAre;
    }

    public void setVvenalautAre(Double vvenalautAre) {
        this.vvenalautAre = vvenalautAre;
    }
}

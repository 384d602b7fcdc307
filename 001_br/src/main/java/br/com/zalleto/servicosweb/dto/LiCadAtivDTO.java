/*
 * Holds one record's codes, two Double quantities, three LocalDate dates, an Integer code and two
 * login and timestamp pairs as a serializable mutable bean. The eight-argument constructor takes
 * java.util.Date values and turns each into a Joda LocalDate through DateUtils.toLocalDate, so
 * callers pass Date values without converting them. equals and hashCode cover only the eight
 * constructor fields, so codCobCtv and the login and timestamp fields never affect equality or
 * hashing.
 */
package br.com.zalleto.servicosweb.dto;

import br.com.zalleto.util.DateUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.validation.constraints.Size;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public class LiCadAtivDTO implements Serializable {

    private String codAtvCtv;
    private String codAtdCtv;
    private String codMblCtv;
    private Double issQtdeCtv;
    private Double txlQtdeCtv;
    private LocalDate datainicioCtv;
    private LocalDate datafimCtv;
    private LocalDate dataisencaoCtv;
    private Integer codCobCtv;

    @Size(max = 30)
    private String loginIncCtv;
    private LocalDateTime dtaIncCtv;

    @Size(max = 30)
    private String loginAltCtv;
    private LocalDateTime dtaAltCtv;

    /**
     * Leaves every field null, for code that fills the object through setters afterwards.
     */
    public LiCadAtivDTO() {
    }

    /**
     * Arguments are positional, so a caller must pass them in exactly this order; codCobCtv and
     * the login and timestamp fields are not set here and stay null until their setters are
     * called.
     */
    public LiCadAtivDTO(String codAtvCtv, String codAtdCtv, String codMblCtv, Double issQtdeCtv, Double txlQtdeCtv, Date datainicioCtv, Date datafimCtv, Date dataisencaoCtv) {
        this.codAtvCtv = codAtvCtv;
        this.codAtdCtv = codAtdCtv;
        this.codMblCtv = codMblCtv;
        this.issQtdeCtv = issQtdeCtv;
        this.txlQtdeCtv = txlQtdeCtv;
        this.datainicioCtv = DateUtils.toLocalDate(datainicioCtv);
        this.datafimCtv = DateUtils.toLocalDate(datafimCtv);
        this.dataisencaoCtv = DateUtils.toLocalDate(dataisencaoCtv);
    }

    public String getCodAtvCtv() {
        return codAtvCtv;
    }

    public void setCodAtvCtv(String codAtvCtv) {
        this.codAtvCtv = codAtvCtv;
    }

    public String getCodAtdCtv() {
        return codAtdCtv;
    }

    public void setCodAtdCtv(String codAtdCtv) {
        this.codAtdCtv = codAtdCtv;
    }

    public String getCodMblCtv() {
        return codMblCtv;
    }

    public void setCodMblCtv(String codMblCtv) {
        this.codMblCtv = codMblCtv;
    }

    public Double getIssQtdeCtv() {
        return issQtdeCtv;
    }

    public void setIssQtdeCtv(Double issQtdeCtv) {
        this.issQtdeCtv = issQtdeCtv;
    }

    public Double getTxlQtdeCtv() {
        return txlQtdeCtv;
    }

    public void setTxlQtdeCtv(Double txlQtdeCtv) {
        this.txlQtdeCtv = txlQtdeCtv;
    }

    public LocalDate getDatainicioCtv() {
        return datainicioCtv;
    }

    public void setDatainicioCtv(LocalDate datainicioCtv) {
        this.datainicioCtv = datainicioCtv;
    }

    public LocalDate getDatafimCtv() {
        return datafimCtv;
    }

    public void setDatafimCtv(LocalDate datafimCtv) {
        this.datafimCtv = datafimCtv;
    }

    public LocalDate getDataisencaoCtv() {
        return dataisencaoCtv;
    }

    public void setDataisencaoCtv(LocalDate dataisencaoCtv) {
        this.dataisencaoCtv = dataisencaoCtv;
    }

    public Integer getCodCobCtv() {
        return codCobCtv;
    }

    public void setCodCobCtv(Integer codCobCtv) {
        this.codCobCtv = codCobCtv;
    }

    /**
     * Compares exactly the fields the constructor sets, the same set hashCode uses, which keeps
     * the two consistent. Example: two instances with the same codes, quantities and dates but
     * codCobCtv 1 and 2 are equal. Quantities compare through Double.equals, so 0.0 and -0.0 are
     * unequal, and getClass() rather than instanceof means a subclass instance is never equal to a
     * plain LiCadAtivDTO.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LiCadAtivDTO that = (LiCadAtivDTO) o;
        return Objects.equals(codAtvCtv, that.codAtvCtv) &&
                Objects.equals(codAtdCtv, that.codAtdCtv) &&
                Objects.equals(codMblCtv, that.codMblCtv) &&
                Objects.equals(issQtdeCtv, that.issQtdeCtv) &&
                Objects.equals(txlQtdeCtv, that.txlQtdeCtv) &&
                Objects.equals(datainicioCtv, that.datainicioCtv) &&
                Objects.equals(datafimCtv, that.datafimCtv) &&
                Objects.equals(dataisencaoCtv, that.dataisencaoCtv);
    }

    /**
     * Built from mutable fields, so changing any of the eight fields after the object is put in a
     * HashSet or used as a HashMap key changes its hash, and later lookups then miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(codAtvCtv, codAtdCtv, codMblCtv, issQtdeCtv, txlQtdeCtv, datainicioCtv, datafimCtv, dataisencaoCtv);
    }

    public String getLoginIncCtv() {
        return loginIncCtv;
    }

    public void setLoginIncCtv(String loginIncCtv) {
        this.loginIncCtv = loginIncCtv;
    }

    public LocalDateTime getDtaIncCtv() {
        return dtaIncCtv;
    }

    public void setDtaIncCtv(LocalDateTime dtaIncCtv) {
        this.dtaIncCtv = dtaIncCtv;
    }

    public String getLoginAltCtv() {
        return loginAltCtv;
    }

    public void setLoginAltCtv(String loginAltCtv) {
        this.loginAltCtv = loginAltCtv;
    }

    public LocalDateTime getDtaAltCtv() {
        return dtaAltCtv;
    }

    public void setDtaAltCtv(LocalDateTime dtaAltCtv) {
        this.dtaAltCtv = dtaAltCtv;
    }
}

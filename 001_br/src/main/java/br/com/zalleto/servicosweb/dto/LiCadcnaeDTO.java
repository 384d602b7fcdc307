/*
 * Carries six values as a mutable bean, with a constructor that takes a java.util.Date and turns
 * it into a Joda LocalDate. equals and hashCode use five of the six fields and leave out
 * exerceLocalCce, so two instances that differ only there are equal and hash alike, which matters
 * when they sit in a Set or serve as Map keys.
 */
package br.com.zalleto.servicosweb.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import org.joda.time.LocalDate;

public class LiCadcnaeDTO implements Serializable {

    private String codMblCce;
    private String codCnaCce;
    private String principalCce;
    private Integer codCobCce;
    private LocalDate dataisencaoCce;
    private String exerceLocalCce;

    /**
     * Leaves every field null; setters fill them in afterwards.
     */
    public LiCadcnaeDTO() {
    }

    /**
     * Sets five fields; exerceLocalCce stays null until its setter is called.
     */
    public LiCadcnaeDTO(String codMblCce, String codCnaCce, String principalCce, Integer codCobCce, Date dataisencaoCce) {
        this.codMblCce = codMblCce;
        this.codCnaCce = codCnaCce;
        this.principalCce = principalCce;
        this.codCobCce = codCobCce;
        // The null check keeps a missing date as null, since Joda's LocalDate(Object) reads null
        // as the current date; a non-null Date is turned into a calendar day in the JVM default
        // time zone.
        this.dataisencaoCce = (dataisencaoCce != null) ? new LocalDate(dataisencaoCce) : null;
    }

    public String getCodMblCce() {
        return codMblCce;
    }

    public void setCodMblCce(String codMblCce) {
        this.codMblCce = codMblCce;
    }

    public String getCodCnaCce() {
        return codCnaCce;
    }

    public void setCodCnaCce(String codCnaCce) {
        this.codCnaCce = codCnaCce;
    }

    public String getPrincipalCce() {
        return principalCce;
    }

    public void setPrincipalCce(String principalCce) {
        this.principalCce = principalCce;
    }

    public Integer getCodCobCce() {
        return codCobCce;
    }

    public void setCodCobCce(Integer codCobCce) {
        this.codCobCce = codCobCce;
    }

    public LocalDate getDataisencaoCce() {
        return dataisencaoCce;
    }

    public void setDataisencaoCce(LocalDate dataisencaoCce) {
        this.dataisencaoCce = dataisencaoCce;
    }

    public String getExerceLocalCce() {
        return exerceLocalCce;
    }

    public void setExerceLocalCce(String exerceLocalCce) {
        this.exerceLocalCce = exerceLocalCce;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes rather than using instanceof means an instance of a subclass never
        // equals a plain LiCadcnaeDTO.
        if (o == null || getClass() != o.getClass()) return false;
        LiCadcnaeDTO that = (LiCadcnaeDTO) o;
        return Objects.equals(codMblCce, that.codMblCce) &&
                Objects.equals(codCnaCce, that.codCnaCce) &&
                Objects.equals(principalCce, that.principalCce) &&
                Objects.equals(codCobCce, that.codCobCce) &&
                Objects.equals(dataisencaoCce, that.dataisencaoCce);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, keeping equal objects on equal hashes;
        // changing any of them after insertion into a HashSet makes the entry hard to find.
        return Objects.hash(codMblCce, codCnaCce, principalCce, codCobCce, dataisencaoCce);
    }
}

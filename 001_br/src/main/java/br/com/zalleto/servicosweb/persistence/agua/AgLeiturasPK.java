/*
 * Composite key class that JPA embeds into an owning entity, holding five non-optional columns.
 * Its identity comes from equals, which compares all five fields, and from hashCode, which sums
 * them. Keys that are equal therefore always produce the same hash. Keys with different field
 * values can still share a hash.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class AgLeiturasPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ALT")
    private int codEmpAlt;
    /**
     * The 1 to 20 length rule is checked only by Bean Validation when it runs; the constructor and
     * setter accept any string, including null.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 20)
    @Column(name = "INSTALACAO_ALT")
    private String instalacaoAlt;
    @Basic(optional = false)
    @NotNull
    @Column(name = "EXERCICIO_ALT")
    private int exercicioAlt;
    @Basic(optional = false)
    @NotNull
    @Column(name = "REFER_ALT")
    private int referAlt;
    /**
     * TemporalType.DATE stores only the calendar day. Two in-memory keys built with different
     * times on the same day map to the same row but compare unequal, because Date.equals compares
     * milliseconds.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DATAREFER_ALT")
    @Temporal(TemporalType.DATE)
    private Date datareferAlt;

    /**
     * No-argument constructor for JPA. It leaves the ints at 0 and the references null until the
     * setters run.
     */
    public AgLeiturasPK() {
    }

    public AgLeiturasPK(int codEmpAlt, String instalacaoAlt, int exercicioAlt, int referAlt, Date datareferAlt) {
        this.codEmpAlt = codEmpAlt;
        this.instalacaoAlt = instalacaoAlt;
        this.exercicioAlt = exercicioAlt;
        this.referAlt = referAlt;
        this.datareferAlt = datareferAlt;
    }

    public int getCodEmpAlt() {
        return codEmpAlt;
    }

    public void setCodEmpAlt(int codEmpAlt) {
        this.codEmpAlt = codEmpAlt;
    }

    public String getInstalacaoAlt() {
        return instalacaoAlt;
    }

    public void setInstalacaoAlt(String instalacaoAlt) {
        this.instalacaoAlt = instalacaoAlt;
    }

    public int getExercicioAlt() {
        return exercicioAlt;
    }

    public void setExercicioAlt(int exercicioAlt) {
        this.exercicioAlt = exercicioAlt;
    }

    public int getReferAlt() {
        return referAlt;
    }

    public void setReferAlt(int referAlt) {
        this.referAlt = referAlt;
    }

    public Date getDatareferAlt() {
        return datareferAlt;
    }

    public void setDatareferAlt(Date datareferAlt) {
        this.datareferAlt = datareferAlt;
    }

    @Override
    public int hashCode() {
        // The hash is a plain sum, so swapping exercicio and refer values collides. For example,
        // exercicio 3 with refer 5 and exercicio 5 with refer 3 both add 8. equals still tells
        // them apart. Large values wrap around on int overflow without error.
        int hash = 0;
        hash += codEmpAlt;
        hash += (instalacaoAlt != null ? instalacaoAlt.hashCode() : 0);
        hash += exercicioAlt;
        hash += referAlt;
        hash += (datareferAlt != null ? datareferAlt.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false. Subclass instances pass
        // this check.
        if (!(object instanceof AgLeiturasPK)) {
            return false;
        }
        AgLeiturasPK other = (AgLeiturasPK) object;
        if (this.codEmpAlt != other.codEmpAlt) {
            return false;
        }
        // Null-safe string test: two null installations count as equal, while null against
        // non-null does not.
        if ((this.instalacaoAlt == null && other.instalacaoAlt != null) || (this.instalacaoAlt != null && !this.instalacaoAlt.equals(other.instalacaoAlt))) {
            return false;
        }
        if (this.exercicioAlt != other.exercicioAlt) {
            return false;
        }
        if (this.referAlt != other.referAlt) {
            return false;
        }
        // Same null-safe pattern for the date; non-null dates must match to the millisecond.
        if ((this.datareferAlt == null && other.datareferAlt != null) || (this.datareferAlt != null && !this.datareferAlt.equals(other.datareferAlt))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgLeiturasPK[ codEmpAlt=" + codEmpAlt + ", instalacaoAlt=" + instalacaoAlt + ", exercicioAlt=" + exercicioAlt + ", referAlt=" + referAlt + ", datareferAlt=" + datareferAlt + " ]";
    }
    
}

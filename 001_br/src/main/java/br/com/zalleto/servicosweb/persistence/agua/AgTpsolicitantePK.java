/*
 * Embeddable composite key of two ints used by AgTpsolicitante. Value-based equals and hashCode
 * let entities with the same pair of codes be matched as the same row.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class AgTpsolicitantePK implements Serializable {

    /**
     * nullable = false makes generated DDL declare the column NOT NULL. The primitive int never
     * holds null and defaults to 0.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ATS", nullable = false)
    private int codEmpAts;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ATS", nullable = false)
    private int codAts;

    public AgTpsolicitantePK() {
    }

    public AgTpsolicitantePK(int codEmpAts, int codAts) {
        this.codEmpAts = codEmpAts;
        this.codAts = codAts;
    }

    public int getCodEmpAts() {
        return codEmpAts;
    }

    public void setCodEmpAts(int codEmpAts) {
        this.codEmpAts = codEmpAts;
    }

    public int getCodAts() {
        return codAts;
    }

    public void setCodAts(int codAts) {
        this.codAts = codAts;
    }

    /**
     * Adds the two codes: (3,5) hashes to 8, as does (5,3), which equals separates by comparing
     * each part. Large values wrap silently.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpAts;
        hash += codAts;
        return hash;
    }

    /**
     * True only for another AgTpsolicitantePK whose codEmpAts and codAts both match; null and
     * other types give false.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgTpsolicitantePK)) {
            return false;
        }
        AgTpsolicitantePK other = (AgTpsolicitantePK) object;
        if (this.codEmpAts != other.codEmpAts) {
            return false;
        }
        if (this.codAts != other.codAts) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.agua.AgTpsolicitantePK[ codEmpAts=" + codEmpAts + ", codAts=" + codAts + " ]";
    }

}

/*
 * Key of five columns embedded as an entity's identifier: an int, a required string of up to 20
 * characters, two more ints and a date. equals checks each part in declaration order and returns
 * at the first mismatch. hashCode adds the parts, so the two agree on which keys match. Because a
 * Date is part of identity, how that value is built decides whether a key built for a lookup
 * matches one loaded from the database.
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
public class AgLeiturasInfoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ALI", nullable = false)
    private int codEmpAli;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 20)
    @Column(name = "INSTALACAO_ALI", nullable = false, length = 20)
    private String instalacaoAli;
    @Basic(optional = false)
    @NotNull
    @Column(name = "EXERCICIO_ALI", nullable = false)
    private int exercicioAli;
    @Basic(optional = false)
    @NotNull
    @Column(name = "REFER_ALI", nullable = false)
    private int referAli;
    /**
     * TemporalType.DATE stores only the day, but Date.equals compares exact milliseconds. A key
     * built from a Date whose time part differs from the one read back will not equal the loaded
     * key for the same day.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "DATAREFER_ALI", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date datareferAli;

    public AgLeiturasInfoPK() {
    }

    public AgLeiturasInfoPK(int codEmpAli, String instalacaoAli, int exercicioAli, int referAli, Date datareferAli) {
        this.codEmpAli = codEmpAli;
        this.instalacaoAli = instalacaoAli;
        this.exercicioAli = exercicioAli;
        this.referAli = referAli;
        this.datareferAli = datareferAli;
    }

    public int getCodEmpAli() {
        return codEmpAli;
    }

    public void setCodEmpAli(int codEmpAli) {
        this.codEmpAli = codEmpAli;
    }

    public String getInstalacaoAli() {
        return instalacaoAli;
    }

    public void setInstalacaoAli(String instalacaoAli) {
        this.instalacaoAli = instalacaoAli;
    }

    public int getExercicioAli() {
        return exercicioAli;
    }

    public void setExercicioAli(int exercicioAli) {
        this.exercicioAli = exercicioAli;
    }

    public int getReferAli() {
        return referAli;
    }

    public void setReferAli(int referAli) {
        this.referAli = referAli;
    }

    /**
     * Returns the field itself, not a copy. Changing that Date in place changes this key's
     * equality and hash, which loses the key in any hash collection holding it.
     */
    public Date getDatareferAli() {
        return datareferAli;
    }

    public void setDatareferAli(Date datareferAli) {
        this.datareferAli = datareferAli;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpAli;
        hash += (instalacaoAli != null ? instalacaoAli.hashCode() : 0);
        // exercicioAli and referAli are simply added. With the other parts equal, (2020, 3) and
        // (2021, 2) both contribute 2023 and share a hash; equals still separates them.
        hash += exercicioAli;
        hash += referAli;
        hash += (datareferAli != null ? datareferAli.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgLeiturasInfoPK)) {
            return false;
        }
        AgLeiturasInfoPK other = (AgLeiturasInfoPK) object;
        if (this.codEmpAli != other.codEmpAli) {
            return false;
        }
        if ((this.instalacaoAli == null && other.instalacaoAli != null) || (this.instalacaoAli != null && !this.instalacaoAli.equals(other.instalacaoAli))) {
            return false;
        }
        if (this.exercicioAli != other.exercicioAli) {
            return false;
        }
        if (this.referAli != other.referAli) {
            return false;
        }
        // A null date matches only another null. A non-null date defers to Date.equals, which
        // compares millisecond values.
        if ((this.datareferAli == null && other.datareferAli != null) || (this.datareferAli != null && !this.datareferAli.equals(other.datareferAli))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.agua.AgLeiturasInfoPK[ codEmpAli=" + codEmpAli + ", instalacaoAli=" + instalacaoAli + ", exercicioAli=" + exercicioAli + ", referAli=" + referAli + ", datareferAli=" + datareferAli + " ]";
    }

}

/*
 * Composite primary key of AG_VENC_SETORLEITURA, embedded in AgVencSetorleitura: three int columns
 * and two required strings of 1 to 10 characters each. JPA requires key classes to be serializable
 * and to define equals and hashCode by value. Both methods here cover all five fields, so a key
 * built separately for the same row matches the one the provider already holds.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class AgVencSetorleituraPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_AVS")
    private int codEmpAvs;
    @Basic(optional = false)
    @NotNull
    @Column(name = "EXERCICIO_AVS")
    private int exercicioAvs;
    @Basic(optional = false)
    @NotNull
    @Column(name = "REFER_AVS")
    private int referAvs;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 10)
    @Column(name = "COD_SETOR_AVS")
    private String codSetorAvs;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 10)
    @Column(name = "COD_ROTA_AVS")
    private String codRotaAvs;

    /**
     * JPA needs this no-argument constructor to create keys when it loads rows.
     */
    public AgVencSetorleituraPK() {
    }

    /**
     * The argument order is the one AgVencSetorleitura's five-value constructor uses. Swapping two
     * ints of the same type would compile but address a different row.
     */
    public AgVencSetorleituraPK(int codEmpAvs, int exercicioAvs, int referAvs, String codSetorAvs, String codRotaAvs) {
        this.codEmpAvs = codEmpAvs;
        this.exercicioAvs = exercicioAvs;
        this.referAvs = referAvs;
        this.codSetorAvs = codSetorAvs;
        this.codRotaAvs = codRotaAvs;
    }

    public int getCodEmpAvs() {
        return codEmpAvs;
    }

    public void setCodEmpAvs(int codEmpAvs) {
        this.codEmpAvs = codEmpAvs;
    }

    public int getExercicioAvs() {
        return exercicioAvs;
    }

    public void setExercicioAvs(int exercicioAvs) {
        this.exercicioAvs = exercicioAvs;
    }

    public int getReferAvs() {
        return referAvs;
    }

    public void setReferAvs(int referAvs) {
        this.referAvs = referAvs;
    }

    public String getCodSetorAvs() {
        return codSetorAvs;
    }

    public void setCodSetorAvs(String codSetorAvs) {
        this.codSetorAvs = codSetorAvs;
    }

    public String getCodRotaAvs() {
        return codRotaAvs;
    }

    public void setCodRotaAvs(String codRotaAvs) {
        this.codRotaAvs = codRotaAvs;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash sums the three ints and the two string hashes, and a null string adds 0. For
        // example, 1, 10, 3, "A" (65) and "B" (66) give 1+10+3+65+66 = 145. Because addition
        // ignores order, keys whose values are shuffled among fields share a hash, but equals
        // still separates them.
        hash += codEmpAvs;
        hash += exercicioAvs;
        hash += referAvs;
        hash += (codSetorAvs != null ? codSetorAvs.hashCode() : 0);
        hash += (codRotaAvs != null ? codRotaAvs.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgVencSetorleituraPK)) {
            return false;
        }
        AgVencSetorleituraPK other = (AgVencSetorleituraPK) object;
        // The int comparisons come before the string comparisons. Each string matches only when
        // both are null or String.equals holds, so letter case and trailing spaces make keys
        // differ.
        if (this.codEmpAvs != other.codEmpAvs) {
            return false;
        }
        if (this.exercicioAvs != other.exercicioAvs) {
            return false;
        }
        if (this.referAvs != other.referAvs) {
            return false;
        }
        if ((this.codSetorAvs == null && other.codSetorAvs != null) || (this.codSetorAvs != null && !this.codSetorAvs.equals(other.codSetorAvs))) {
            return false;
        }
        if ((this.codRotaAvs == null && other.codRotaAvs != null) || (this.codRotaAvs != null && !this.codRotaAvs.equals(other.codRotaAvs))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgVencSetorleituraPK[ codEmpAvs=" + codEmpAvs + ", exercicioAvs=" + exercicioAvs + ", referAvs=" + referAvs + ", codSetorAvs=" + codSetorAvs + ", codRotaAvs=" + codRotaAvs + " ]";
    }
    
}

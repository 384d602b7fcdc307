/*
 * Three-int composite key embedded in AgRefcontrole. Each column is marked required and not
 * nullable. Equality and hashing work field by field, so two key objects with the same three
 * numbers stand for the same row identity.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class AgRefcontrolePK implements Serializable {

    /**
     * Being primitive, the three fields start at 0, so a key built with the no-argument
     * constructor and never set holds (0, 0, 0).
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ACO", nullable = false)
    private int codEmpAco;
    @Basic(optional = false)
    @NotNull
    @Column(name = "EXERCICIO_ACO", nullable = false)
    private int exercicioAco;
    @Basic(optional = false)
    @NotNull
    @Column(name = "REFER_ACO", nullable = false)
    private int referAco;

    public AgRefcontrolePK() {
    }

    public AgRefcontrolePK(int codEmpAco, int exercicioAco, int referAco) {
        this.codEmpAco = codEmpAco;
        this.exercicioAco = exercicioAco;
        this.referAco = referAco;
    }

    public int getCodEmpAco() {
        return codEmpAco;
    }

    public void setCodEmpAco(int codEmpAco) {
        this.codEmpAco = codEmpAco;
    }

    public int getExercicioAco() {
        return exercicioAco;
    }

    public void setExercicioAco(int exercicioAco) {
        this.exercicioAco = exercicioAco;
    }

    public int getReferAco() {
        return referAco;
    }

    public void setReferAco(int referAco) {
        this.referAco = referAco;
    }

    /**
     * Plain sum of the three fields: (1, 5, 3) and (3, 5, 1) both hash to 9. This is allowed
     * because equals still tells them apart field by field. The sum wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpAco;
        hash += exercicioAco;
        hash += referAco;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgRefcontrolePK)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false.
        AgRefcontrolePK other = (AgRefcontrolePK) object;
        if (this.codEmpAco != other.codEmpAco) {
            return false;
        }
        if (this.exercicioAco != other.exercicioAco) {
            return false;
        }
        if (this.referAco != other.referAco) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Lists all three key values, in declaration order.
        return "br.com.zalleto.servicosweb.persistence.agua.AgRefcontrolePK[ codEmpAco=" + codEmpAco + ", exercicioAco=" + exercicioAco + ", referAco=" + referAco + " ]";
    }

}

/*
 * Holds the four-part composite primary key of AG_QUALIDADE as an embeddable value that
 * AgQualidade uses as its @EmbeddedId. The three int parts and the sector string are compared
 * field by field in equals and summed in hashCode. The persistence context relies on this pair
 * when it looks up an entity by key.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class AgQualidadePK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_AQL")
    private int codEmpAql;
    @Basic(optional = false)
    @NotNull
    @Column(name = "EXERCICIO_AQL")
    private int exercicioAql;
    @Basic(optional = false)
    @NotNull
    @Column(name = "REFER_AQL")
    private int referAql;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_SETOR_AQL")
    private String codSetorAql;

    /**
     * Lets the provider create the key when loading; the ints start at 0 and the sector at null.
     */
    public AgQualidadePK() {
    }

    public AgQualidadePK(int codEmpAql, int exercicioAql, int referAql, String codSetorAql) {
        this.codEmpAql = codEmpAql;
        this.exercicioAql = exercicioAql;
        this.referAql = referAql;
        this.codSetorAql = codSetorAql;
    }

    public int getCodEmpAql() {
        return codEmpAql;
    }

    public void setCodEmpAql(int codEmpAql) {
        this.codEmpAql = codEmpAql;
    }

    public int getExercicioAql() {
        return exercicioAql;
    }

    public void setExercicioAql(int exercicioAql) {
        this.exercicioAql = exercicioAql;
    }

    public int getReferAql() {
        return referAql;
    }

    public void setReferAql(int referAql) {
        this.referAql = referAql;
    }

    public String getCodSetorAql() {
        return codSetorAql;
    }

    public void setCodSetorAql(String codSetorAql) {
        this.codSetorAql = codSetorAql;
    }

    /**
     * Adds the parts together: 1, 7, 3 with a null sector gives 11, and so does 3, 7, 1. Distinct
     * keys can therefore collide, and only equals separates them. Large values wrap on int
     * overflow without error.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpAql;
        hash += exercicioAql;
        hash += referAql;
        hash += (codSetorAql != null ? codSetorAql.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgQualidadePK)) {
            return false;
        }
        AgQualidadePK other = (AgQualidadePK) object;
        if (this.codEmpAql != other.codEmpAql) {
            return false;
        }
        if (this.exercicioAql != other.exercicioAql) {
            return false;
        }
        if (this.referAql != other.referAql) {
            return false;
        }
        // A null sector equals only another null sector. Otherwise String.equals compares
        // case-sensitively, so "A1" and "a1" are different keys.
        if ((this.codSetorAql == null && other.codSetorAql != null) || (this.codSetorAql != null && !this.codSetorAql.equals(other.codSetorAql))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgQualidadePK[ codEmpAql=" + codEmpAql + ", exercicioAql=" + exercicioAql + ", referAql=" + referAql + ", codSetorAql=" + codSetorAql + " ]";
    }
    
}

/*
 * Composite primary key embedded in LiVencimentos, made of six required int columns. Equality
 * compares all six fields one at a time, and the hash is their plain sum, so equal keys always get
 * equal hashes, as hash-based lookups require. It is Serializable and has value equality, which
 * lets it act as the identity object for the owning entity.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiVencimentosPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_VEN")
    private int codEmpVen;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_STR_VEN")
    private int codStrVen;
    @Basic(optional = false)
    @NotNull
    @Column(name = "NRPARCE_VEN")
    private int nrparceVen;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MOD_VEN")
    private int codModVen;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REP_VEN")
    private int codRepVen;
    @Basic(optional = false)
    @NotNull
    @Column(name = "EXERCICIO_VEN")
    private int exercicioVen;

    /**
     * The no-argument constructor lets JPA create the key and fill its fields through the mapping;
     * every field stays 0 until it is set.
     */
    public LiVencimentosPK() {
    }

    /**
     * The parameter order here is the order callers such as the six-int LiVencimentos constructor
     * rely on.
     */
    public LiVencimentosPK(int codEmpVen, int codStrVen, int nrparceVen, int codModVen, int codRepVen, int exercicioVen) {
        this.codEmpVen = codEmpVen;
        this.codStrVen = codStrVen;
        this.nrparceVen = nrparceVen;
        this.codModVen = codModVen;
        this.codRepVen = codRepVen;
        this.exercicioVen = exercicioVen;
    }

    public int getCodEmpVen() {
        return codEmpVen;
    }

    public void setCodEmpVen(int codEmpVen) {
        this.codEmpVen = codEmpVen;
    }

    public int getCodStrVen() {
        return codStrVen;
    }

    public void setCodStrVen(int codStrVen) {
        this.codStrVen = codStrVen;
    }

    public int getNrparceVen() {
        return nrparceVen;
    }

    public void setNrparceVen(int nrparceVen) {
        this.nrparceVen = nrparceVen;
    }

    public int getCodModVen() {
        return codModVen;
    }

    public void setCodModVen(int codModVen) {
        this.codModVen = codModVen;
    }

    public int getCodRepVen() {
        return codRepVen;
    }

    public void setCodRepVen(int codRepVen) {
        this.codRepVen = codRepVen;
    }

    public int getExercicioVen() {
        return exercicioVen;
    }

    public void setExercicioVen(int exercicioVen) {
        this.exercicioVen = exercicioVen;
    }

    @Override
    public int hashCode() {
        // Adds the six fields with int arithmetic, so a large sum wraps around without error.
        // Example: fields (1, 2, 3, 4, 5, 6) give 1+2+3+4+5+6 = 21, and so does (6, 5, 4, 3, 2,
        // 1). Keys can therefore share a hash while equals still tells them apart.
        int hash = 0;
        hash += codEmpVen;
        hash += codStrVen;
        hash += nrparceVen;
        hash += codModVen;
        hash += codRepVen;
        hash += exercicioVen;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiVencimentosPK)) {
            return false;
        }
        LiVencimentosPK other = (LiVencimentosPK) object;
        // Returns false at the first field that differs, so a key is equal only when all six
        // fields match.
        if (this.codEmpVen != other.codEmpVen) {
            return false;
        }
        if (this.codStrVen != other.codStrVen) {
            return false;
        }
        if (this.nrparceVen != other.nrparceVen) {
            return false;
        }
        if (this.codModVen != other.codModVen) {
            return false;
        }
        if (this.codRepVen != other.codRepVen) {
            return false;
        }
        if (this.exercicioVen != other.exercicioVen) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // All six fields are listed in constructor order, which makes the text enough to identify
        // the row.
        return "br.com.zalleto.servicosweb.persistence.LiVencimentosPK[ codEmpVen=" + codEmpVen + ", codStrVen=" + codStrVen + ", nrparceVen=" + nrparceVen + ", codModVen=" + codModVen + ", codRepVen=" + codRepVen + ", exercicioVen=" + exercicioVen + " ]";
    }
    
}

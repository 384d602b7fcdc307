/*
 * Composite key of two int columns, COD_EMP_ECU and COD_ECU, embedded in an entity through
 * @Embeddable. equals and hashCode both use exactly those two values, so two keys built from the
 * same pair match in hash-based collections and persistence lookups.
 */
package br.com.zalleto.servicosweb.persistence.escola;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class EsCursosPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ECU")
    private int codEmpEcu;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ECU")
    private int codEcu;

    public EsCursosPK() {
    }

    /**
     * Argument order is codEmpEcu first, then codEcu; swapping the values produces a different
     * key.
     */
    public EsCursosPK(int codEmpEcu, int codEcu) {
        this.codEmpEcu = codEmpEcu;
        this.codEcu = codEcu;
    }

    public int getCodEmpEcu() {
        return codEmpEcu;
    }

    public void setCodEmpEcu(int codEmpEcu) {
        this.codEmpEcu = codEmpEcu;
    }

    public int getCodEcu() {
        return codEcu;
    }

    public void setCodEcu(int codEcu) {
        this.codEcu = codEcu;
    }

    @Override
    public int hashCode() {
        // The mix depends on field order: for (1, 2) the hash is 37*7+1 = 260, then 37*260+2 =
        // 9622, while (2, 1) gives 9658.
        int hash = 7;
        hash = 37 * hash + this.codEmpEcu;
        hash = 37 * hash + this.codEcu;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The getClass comparison means an instance of a subclass never equals an EsCursosPK, even
        // when its fields match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final EsCursosPK other = (EsCursosPK) obj;
        if (this.codEmpEcu != other.codEmpEcu) {
            return false;
        }
        if (this.codEcu != other.codEcu) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.escola.EsCursosPK[ codEmpEcu=" + codEmpEcu + ", codEcu=" + codEcu + " ]";
    }
    
}

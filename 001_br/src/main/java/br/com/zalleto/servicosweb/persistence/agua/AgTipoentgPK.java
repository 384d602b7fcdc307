/*
 * Composite key of two int columns, COD_EMP_ATG and COD_ATG, that can be embedded as an entity
 * identifier. JPA builds it through the no-arg constructor and setters. Value-based equals and
 * hashCode let two key instances holding the same pair match in a persistence context and in hash
 * collections.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class AgTipoentgPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ATG")
    private int codEmpAtg;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ATG")
    private int codAtg;

    public AgTipoentgPK() {
    }

    public AgTipoentgPK(int codEmpAtg, int codAtg) {
        this.codEmpAtg = codEmpAtg;
        this.codAtg = codAtg;
    }

    public int getCodEmpAtg() {
        return codEmpAtg;
    }

    public void setCodEmpAtg(int codEmpAtg) {
        this.codEmpAtg = codEmpAtg;
    }

    public int getCodAtg() {
        return codAtg;
    }

    public void setCodAtg(int codAtg) {
        this.codAtg = codAtg;
    }

    /**
     * Plain sum of both fields, so (1, 2) and (2, 1) both hash to 3. They share a bucket, but
     * equals still tells them apart.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpAtg;
        hash += codAtg;
        return hash;
    }

    /**
     * Both ints must match; a null or foreign-typed argument fails the instanceof test and yields
     * false.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgTipoentgPK)) {
            return false;
        }
        AgTipoentgPK other = (AgTipoentgPK) object;
        if (this.codEmpAtg != other.codEmpAtg) {
            return false;
        }
        if (this.codAtg != other.codAtg) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgTipoentgPK[ codEmpAtg=" + codEmpAtg + ", codAtg=" + codAtg + " ]";
    }
    
}

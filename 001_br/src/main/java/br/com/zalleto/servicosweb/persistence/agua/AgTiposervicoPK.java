/*
 * Composite key for AgTiposervico, made of a company number and a code, embedded through JPA.
 * Equality needs both integers to match, and the hash adds them together.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class AgTiposervicoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_TSV")
    private int codEmpTsv;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_TSV")
    private int codTsv;

    /**
     * JPA creates the key through this no-argument constructor and then sets the columns.
     */
    public AgTiposervicoPK() {
    }

    public AgTiposervicoPK(int codEmpTsv, int codTsv) {
        this.codEmpTsv = codEmpTsv;
        this.codTsv = codTsv;
    }

    public int getCodEmpTsv() {
        return codEmpTsv;
    }

    public void setCodEmpTsv(int codEmpTsv) {
        this.codEmpTsv = codEmpTsv;
    }

    public int getCodTsv() {
        return codTsv;
    }

    public void setCodTsv(int codTsv) {
        this.codTsv = codTsv;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The parts are added, so company 2 with code 7 and company 7 with code 2 both hash to 9.
        // Only equals distinguishes the two.
        hash += codEmpTsv;
        hash += codTsv;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // A null argument or an object of another class fails instanceof and gives false.
        if (!(object instanceof AgTiposervicoPK)) {
            return false;
        }
        AgTiposervicoPK other = (AgTiposervicoPK) object;
        if (this.codEmpTsv != other.codEmpTsv) {
            return false;
        }
        if (this.codTsv != other.codTsv) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.agua.AgTiposervicoPK[ codEmpTsv=" + codEmpTsv + ", codTsv=" + codTsv + " ]";
    }
}

/*
 * Composite key of three columns, a company number and two text codes of 1 to 10 characters,
 * embedded by an entity mapped to a sector-reading table. The persistence provider builds
 * instances through the no-argument constructor and fills the fields, while application code can
 * use the three-argument constructor. hashCode and equals both read all three fields, so a key
 * held in a hash set or map must not be changed after insertion.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class AgSetorLeituraPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ASL")
    private int codEmpAsl;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 10)
    @Column(name = "COD_SETOR_ASL")
    private String codSetorAsl;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 10)
    @Column(name = "COD_ROTA_ASL")
    private String codRotaAsl;

    public AgSetorLeituraPK() {
    }

    public AgSetorLeituraPK(int codEmpAsl, String codSetorAsl, String codRotaAsl) {
        this.codEmpAsl = codEmpAsl;
        this.codSetorAsl = codSetorAsl;
        this.codRotaAsl = codRotaAsl;
    }

    public int getCodEmpAsl() {
        return codEmpAsl;
    }

    public void setCodEmpAsl(int codEmpAsl) {
        this.codEmpAsl = codEmpAsl;
    }

    public String getCodSetorAsl() {
        return codSetorAsl;
    }

    public void setCodSetorAsl(String codSetorAsl) {
        this.codSetorAsl = codSetorAsl;
    }

    public String getCodRotaAsl() {
        return codRotaAsl;
    }

    public void setCodRotaAsl(String codRotaAsl) {
        this.codRotaAsl = codRotaAsl;
    }

    /**
     * Plain sum of the three parts, wrapping on int overflow. Example: company 2, sector "1" (hash
     * 49) and route "3" (hash 51) give 102; swapping sector and route also gives 102, and equals
     * tells the two keys apart.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpAsl;
        hash += (codSetorAsl != null ? codSetorAsl.hashCode() : 0);
        hash += (codRotaAsl != null ? codRotaAsl.hashCode() : 0);
        return hash;
    }

    /**
     * instanceof also rejects null. Text codes compare with String.equals, so case and trailing
     * spaces matter, and two null codes count as equal.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgSetorLeituraPK)) {
            return false;
        }
        AgSetorLeituraPK other = (AgSetorLeituraPK) object;
        if (this.codEmpAsl != other.codEmpAsl) {
            return false;
        }
        if ((this.codSetorAsl == null && other.codSetorAsl != null) || (this.codSetorAsl != null && !this.codSetorAsl.equals(other.codSetorAsl))) {
            return false;
        }
        if ((this.codRotaAsl == null && other.codRotaAsl != null) || (this.codRotaAsl != null && !this.codRotaAsl.equals(other.codRotaAsl))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgSetorLeituraPK[ codEmpAsl=" + codEmpAsl + ", codSetorAsl=" + codSetorAsl + ", codRotaAsl=" + codRotaAsl + " ]";
    }

}

/*
 * Composite primary key embedded in a JPA entity, built from three required int columns:
 * COD_EMP_PSL, COD_SPS_PSL and COD_LEI_PSL. The persistence provider creates it with the
 * no-argument constructor and fills the fields through the column mapping. Code can also build a
 * key directly with the three-argument constructor. Two keys are equal only when all three values
 * match, and the hash comes from those same three values, so equal keys always hash alike.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicParSetLePK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_PSL")
    private int codEmpPsl;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_SPS_PSL")
    private int codSpsPsl;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_LEI_PSL")
    private int codLeiPsl;

    /**
     * Required for embeddable types; all three codes stay 0 until they are set.
     */
    public LiEmpresasSolicParSetLePK() {
    }

    public LiEmpresasSolicParSetLePK(int codEmpPsl, int codSpsPsl, int codLeiPsl) {
        this.codEmpPsl = codEmpPsl;
        this.codSpsPsl = codSpsPsl;
        this.codLeiPsl = codLeiPsl;
    }

    public int getCodEmpPsl() {
        return codEmpPsl;
    }

    public void setCodEmpPsl(int codEmpPsl) {
        this.codEmpPsl = codEmpPsl;
    }

    public int getCodSpsPsl() {
        return codSpsPsl;
    }

    public void setCodSpsPsl(int codSpsPsl) {
        this.codSpsPsl = codSpsPsl;
    }

    public int getCodLeiPsl() {
        return codLeiPsl;
    }

    public void setCodLeiPsl(int codLeiPsl) {
        this.codLeiPsl = codLeiPsl;
    }

    @Override
    public int hashCode() {
        // Sums the three codes, so equal keys always get the same hash. Different orderings
        // collide: (1, 2, 3) and (3, 2, 1) both give 6. The int addition wraps on overflow.
        int hash = 0;
        hash += codEmpPsl;
        hash += codSpsPsl;
        hash += codLeiPsl;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(object instanceof LiEmpresasSolicParSetLePK)) {
            return false;
        }
        LiEmpresasSolicParSetLePK other = (LiEmpresasSolicParSetLePK) object;
        if (this.codEmpPsl != other.codEmpPsl) {
            return false;
        }
        if (this.codSpsPsl != other.codSpsPsl) {
            return false;
        }
        if (this.codLeiPsl != other.codLeiPsl) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParSetLePK[ codEmpPsl=" + codEmpPsl + ", codSpsPsl=" + codSpsPsl + ", codLeiPsl=" + codLeiPsl + " ]";
    }
    
}

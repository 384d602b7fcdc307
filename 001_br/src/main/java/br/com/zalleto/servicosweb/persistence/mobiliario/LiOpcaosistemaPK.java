/*
 * Holds the two-int composite key for LiOpcaosistema over COD_EMP_OPS and COD_OPS, compared field
 * by field. The fields are primitives, so a key from the no-argument constructor is (0, 0) until
 * set.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiOpcaosistemaPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_OPS")
    private int codEmpOps;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_OPS")
    private int codOps;

    public LiOpcaosistemaPK() {
    }

    public LiOpcaosistemaPK(int codEmpOps, int codOps) {
        this.codEmpOps = codEmpOps;
        this.codOps = codOps;
    }

    public int getCodEmpOps() {
        return codEmpOps;
    }

    public void setCodEmpOps(int codEmpOps) {
        this.codEmpOps = codEmpOps;
    }

    public int getCodOps() {
        return codOps;
    }

    public void setCodOps(int codOps) {
        this.codOps = codOps;
    }

    @Override
    public int hashCode() {
        // Sums the codes, so (3, 4) and (4, 3) both hash to 7 and equals tells them apart. A sum
        // beyond Integer.MAX_VALUE wraps around.
        int hash = 0;
        hash += codEmpOps;
        hash += codOps;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiOpcaosistemaPK)) {
            return false;
        }
        LiOpcaosistemaPK other = (LiOpcaosistemaPK) object;
        // Both codes must match; the instanceof test has already rejected null and other types.
        if (this.codEmpOps != other.codEmpOps) {
            return false;
        }
        if (this.codOps != other.codOps) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiOpcaosistemaPK[ codEmpOps=" + codEmpOps + ", codOps=" + codOps + " ]";
    }
    
}

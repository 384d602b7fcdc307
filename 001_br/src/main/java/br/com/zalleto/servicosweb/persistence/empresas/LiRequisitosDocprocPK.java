/*
 * Embeddable two-part key for LI_REQUISITOS_DOCPROC, made of a company code plus the row's own
 * code. equals compares both ints, and hashCode sums them.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiRequisitosDocprocPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RDP")
    private int codEmpRdp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_RDP")
    private int codRdp;

    public LiRequisitosDocprocPK() {
    }

    /**
     * The order is company first, then row code, which is how LiRequisitosDocproc(int, int) passes
     * them.
     */
    public LiRequisitosDocprocPK(int codEmpRdp, int codRdp) {
        this.codEmpRdp = codEmpRdp;
        this.codRdp = codRdp;
    }

    public int getCodEmpRdp() {
        return codEmpRdp;
    }

    public void setCodEmpRdp(int codEmpRdp) {
        this.codEmpRdp = codEmpRdp;
    }

    public int getCodRdp() {
        return codRdp;
    }

    public void setCodRdp(int codRdp) {
        this.codRdp = codRdp;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The sum of the two codes: (1, 2) and (2, 1) both hash to 3, and equals separates them.
        hash += codEmpRdp;
        hash += codRdp;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiRequisitosDocprocPK)) {
            return false;
        }
        LiRequisitosDocprocPK other = (LiRequisitosDocprocPK) object;
        // Both parts must match. Since both are primitives there is no null case, and a key built
        // with the no-argument constructor is (0, 0).
        if (this.codEmpRdp != other.codEmpRdp) {
            return false;
        }
        if (this.codRdp != other.codRdp) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosDocprocPK[ codEmpRdp=" + codEmpRdp + ", codRdp=" + codRdp + " ]";
    }
    
}

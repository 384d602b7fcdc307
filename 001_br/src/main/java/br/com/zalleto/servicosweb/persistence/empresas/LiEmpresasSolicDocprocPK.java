/*
 * Composite primary key of LiEmpresasSolicDocproc, pairing the company code in COD_EMP_ESD with
 * the request code in COD_ESD. Two keys are equal only when both ints match, and the hash is their
 * sum.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicDocprocPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ESD")
    private int codEmpEsd;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ESD")
    private int codEsd;

    public LiEmpresasSolicDocprocPK() {
    }

    public LiEmpresasSolicDocprocPK(int codEmpEsd, int codEsd) {
        this.codEmpEsd = codEmpEsd;
        this.codEsd = codEsd;
    }

    public int getCodEmpEsd() {
        return codEmpEsd;
    }

    public void setCodEmpEsd(int codEmpEsd) {
        this.codEmpEsd = codEmpEsd;
    }

    public int getCodEsd() {
        return codEsd;
    }

    public void setCodEsd(int codEsd) {
        this.codEsd = codEsd;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Summing makes swapped pairs collide: (1, 2) and (2, 1) both hash to 3, while equals
        // still tells them apart.
        hash += codEmpEsd;
        hash += codEsd;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiEmpresasSolicDocprocPK)) {
            return false;
        }
        LiEmpresasSolicDocprocPK other = (LiEmpresasSolicDocprocPK) object;
        if (this.codEmpEsd != other.codEmpEsd) {
            return false;
        }
        if (this.codEsd != other.codEsd) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocPK[ codEmpEsd=" + codEmpEsd + ", codEsd=" + codEsd + " ]";
    }

}

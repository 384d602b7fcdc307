/*
 * Embedded composite key of LiEmpresasSolicDoc, made of two int codes, each mapped to its own
 * column, with value equality over both.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicDocPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ESD")
    private int codEmpEsd;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ESD")
    private int codEsd;

    public LiEmpresasSolicDocPK() {
    }

    public LiEmpresasSolicDocPK(int codEmpEsd, int codEsd) {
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
        // Adds the two codes, so (1, 2) and (2, 1) both hash to 3 while equals still tells them
        // apart; sums past the int range wrap around.
        hash += codEmpEsd;
        hash += codEsd;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiEmpresasSolicDocPK)) {
            return false;
        }
        LiEmpresasSolicDocPK other = (LiEmpresasSolicDocPK) object;
        // Both codes must match; a key from the no-argument constructor holds 0 and 0.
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
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocPK[ codEmpEsd=" + codEmpEsd + ", codEsd=" + codEsd + " ]";
    }
    
}

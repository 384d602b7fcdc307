/*
 * Composite key for LiEmpresasSolicAtiv, holding the COD_EMP_ESA and COD_ESA columns. The entity's
 * equals and hashCode defer to this class, so two entity objects count as the same row exactly
 * when both ints match.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicAtivPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ESA")
    private int codEmpEsa;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ESA")
    private int codEsa;

    public LiEmpresasSolicAtivPK() {
    }

    /**
     * The entity constructors route both their int and their Integer arguments here, the latter
     * after unboxing.
     */
    public LiEmpresasSolicAtivPK(int codEmpEsa, int codEsa) {
        this.codEmpEsa = codEmpEsa;
        this.codEsa = codEsa;
    }

    public int getCodEmpEsa() {
        return codEmpEsa;
    }

    public void setCodEmpEsa(int codEmpEsa) {
        this.codEmpEsa = codEmpEsa;
    }

    public int getCodEsa() {
        return codEsa;
    }

    public void setCodEsa(int codEsa) {
        this.codEsa = codEsa;
    }

    @Override
    public int hashCode() {
        // The hash is the sum of the two codes: keys (3, 4) and (4, 3) share hash 7 and only
        // equals separates them. The sum wraps on overflow.
        int hash = 0;
        hash += codEmpEsa;
        hash += codEsa;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiEmpresasSolicAtivPK)) {
            return false;
        }
        LiEmpresasSolicAtivPK other = (LiEmpresasSolicAtivPK) object;
        if (this.codEmpEsa != other.codEmpEsa) {
            return false;
        }
        if (this.codEsa != other.codEsa) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtivPK[ codEmpEsa=" + codEmpEsa + ", codEsa=" + codEsa + " ]";
    }
    
}

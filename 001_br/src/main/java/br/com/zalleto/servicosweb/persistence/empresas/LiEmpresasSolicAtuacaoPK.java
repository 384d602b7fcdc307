/*
 * Carries the three integer columns COD_EMP_ESA, COD_EPS_ESA and COD_ATU_ESA that identify one
 * LiEmpresasSolicAtuacao row, which embeds this class as its id. That entity's read-only joins
 * reuse these column names, so the values held here decide which related rows get loaded. Equality
 * compares all three fields and hashing sums them.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicAtuacaoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ESA")
    private int codEmpEsa;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EPS_ESA")
    private int codEpsEsa;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ATU_ESA")
    private int codAtuEsa;

    /**
     * JPA needs this to create the key before it fills the fields reflectively.
     */
    public LiEmpresasSolicAtuacaoPK() {
    }

    public LiEmpresasSolicAtuacaoPK(int codEmpEsa, int codEpsEsa, int codAtuEsa) {
        this.codEmpEsa = codEmpEsa;
        this.codEpsEsa = codEpsEsa;
        this.codAtuEsa = codAtuEsa;
    }

    public int getCodEmpEsa() {
        return codEmpEsa;
    }

    public void setCodEmpEsa(int codEmpEsa) {
        this.codEmpEsa = codEmpEsa;
    }

    public int getCodEpsEsa() {
        return codEpsEsa;
    }

    public void setCodEpsEsa(int codEpsEsa) {
        this.codEpsEsa = codEpsEsa;
    }

    public int getCodAtuEsa() {
        return codAtuEsa;
    }

    public void setCodAtuEsa(int codAtuEsa) {
        this.codAtuEsa = codAtuEsa;
    }

    @Override
    public int hashCode() {
        // The hash is the plain sum of the codes, so (2, 5, 1) and (1, 5, 2) both give 8 but are
        // not equal. Overflow wraps silently.
        int hash = 0;
        hash += codEmpEsa;
        hash += codEpsEsa;
        hash += codAtuEsa;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Null and objects of any other type return false here, before the cast.
        if (!(object instanceof LiEmpresasSolicAtuacaoPK)) {
            return false;
        }
        LiEmpresasSolicAtuacaoPK other = (LiEmpresasSolicAtuacaoPK) object;
        if (this.codEmpEsa != other.codEmpEsa) {
            return false;
        }
        if (this.codEpsEsa != other.codEpsEsa) {
            return false;
        }
        if (this.codAtuEsa != other.codAtuEsa) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtuacaoPK[ codEmpEsa=" + codEmpEsa + ", codEpsEsa=" + codEpsEsa + ", codAtuEsa=" + codAtuEsa + " ]";
    }

}

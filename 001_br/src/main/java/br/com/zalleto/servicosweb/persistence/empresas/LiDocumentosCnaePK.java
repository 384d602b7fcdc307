/*
 * Embeddable two-int composite key for LiDocumentosCnae, holding a row code and the company code.
 * It compares by both values and hashes by their sum, so equal keys always share a hash.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiDocumentosCnaePK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_DCC")
    private int codDcc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DCC")
    private int codEmpDcc;

    public LiDocumentosCnaePK() {
    }

    /**
     * Row code comes first and company code second. Swapping them builds a different key that
     * still hashes the same, since 4 + 7 and 7 + 4 both give 11.
     */
    public LiDocumentosCnaePK(int codDcc, int codEmpDcc) {
        this.codDcc = codDcc;
        this.codEmpDcc = codEmpDcc;
    }

    public int getCodDcc() {
        return codDcc;
    }

    public void setCodDcc(int codDcc) {
        this.codDcc = codDcc;
    }

    public int getCodEmpDcc() {
        return codEmpDcc;
    }

    public void setCodEmpDcc(int codEmpDcc) {
        this.codEmpDcc = codEmpDcc;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Int sum that wraps silently past Integer.MAX_VALUE; equals, not the hash, decides
        // identity.
        hash += codDcc;
        hash += codEmpDcc;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Rejects null and other types before the cast.
        if (!(object instanceof LiDocumentosCnaePK)) {
            return false;
        }
        LiDocumentosCnaePK other = (LiDocumentosCnaePK) object;
        if (this.codDcc != other.codDcc) {
            return false;
        }
        if (this.codEmpDcc != other.codEmpDcc) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosCnaePK[ codDcc=" + codDcc + ", codEmpDcc=" + codEmpDcc + " ]";
    }
    
}

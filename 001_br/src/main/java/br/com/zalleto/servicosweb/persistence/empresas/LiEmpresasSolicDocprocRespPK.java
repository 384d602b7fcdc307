/*
 * Embeddable composite key for a response row, pairing the company code COD_EMP_SDR with the
 * response code COD_SDR. Both codes are primitive ints, so unset fields read as 0 rather than
 * null. Equality compares both codes, and the hash is their sum.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicDocprocRespPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_SDR")
    private int codEmpSdr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_SDR")
    private int codSdr;

    public LiEmpresasSolicDocprocRespPK() {
    }

    public LiEmpresasSolicDocprocRespPK(int codEmpSdr, int codSdr) {
        this.codEmpSdr = codEmpSdr;
        this.codSdr = codSdr;
    }

    public int getCodEmpSdr() {
        return codEmpSdr;
    }

    public void setCodEmpSdr(int codEmpSdr) {
        this.codEmpSdr = codEmpSdr;
    }

    public int getCodSdr() {
        return codSdr;
    }

    public void setCodSdr(int codSdr) {
        this.codSdr = codSdr;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Sum of the two codes: key (10, 7) hashes to 17, the same as (7, 10), while equals still
        // tells them apart field by field.
        hash += codEmpSdr;
        hash += codSdr;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiEmpresasSolicDocprocRespPK)) {
            return false;
        }
        LiEmpresasSolicDocprocRespPK other = (LiEmpresasSolicDocprocRespPK) object;
        if (this.codEmpSdr != other.codEmpSdr) {
            return false;
        }
        if (this.codSdr != other.codSdr) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocprocRespPK[ codEmpSdr=" + codEmpSdr + ", codSdr=" + codSdr + " ]";
    }
    
}

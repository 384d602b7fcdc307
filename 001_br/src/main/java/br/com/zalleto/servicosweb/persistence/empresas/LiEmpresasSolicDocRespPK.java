/*
 * Embeddable composite key made of two int codes, compared by value on both fields.
 * LiEmpresasSolicDocResp uses it as its only basis for equals and hashCode.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicDocRespPK implements Serializable {
    
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_SDR")
    private int codEmpSdr;
    
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_SDR")
    private int codSdr;

    public LiEmpresasSolicDocRespPK() {
    }

    public LiEmpresasSolicDocRespPK(int codEmpSdr, int codSdr) {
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

    /**
     * Sums the two codes. For example, (10, 5) and (5, 10) both hash to 15 but are not equal,
     * which is consistent because equals checks each field. A sum past the int range wraps around.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpSdr;
        hash += codSdr;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiEmpresasSolicDocRespPK)) {
            return false;
        }
        LiEmpresasSolicDocRespPK other = (LiEmpresasSolicDocRespPK) object;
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
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicDocRespPK[ codEmpSdr=" + codEmpSdr + ", codSdr=" + codSdr + " ]";
    }
    
}

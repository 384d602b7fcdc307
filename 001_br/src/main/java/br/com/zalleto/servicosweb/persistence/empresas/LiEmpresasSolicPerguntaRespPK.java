/*
 * Embeddable composite primary key for LiEmpresasSolicPerguntaResp, made of the COD_EMP_SPR and
 * COD_SPR columns. Equality requires both ints to match, and the hash is their sum.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicPerguntaRespPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_SPR")
    private int codEmpSpr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_SPR")
    private int codSpr;

    public LiEmpresasSolicPerguntaRespPK() {
    }

    public LiEmpresasSolicPerguntaRespPK(int codEmpSpr, int codSpr) {
        this.codEmpSpr = codEmpSpr;
        this.codSpr = codSpr;
    }

    public int getCodEmpSpr() {
        return codEmpSpr;
    }

    public void setCodEmpSpr(int codEmpSpr) {
        this.codEmpSpr = codEmpSpr;
    }

    public int getCodSpr() {
        return codSpr;
    }

    public void setCodSpr(int codSpr) {
        this.codSpr = codSpr;
    }

    @Override
    public int hashCode() {
        // Summing lets different keys share a hash, e.g. (1, 2) and (2, 1) both give 3, while
        // equals still tells them apart. A sum past Integer.MAX_VALUE wraps around silently.
        int hash = 0;
        hash += codEmpSpr;
        hash += codSpr;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LiEmpresasSolicPerguntaRespPK)) {
            return false;
        }
        LiEmpresasSolicPerguntaRespPK other = (LiEmpresasSolicPerguntaRespPK) obj;
        if (this.codEmpSpr != other.codEmpSpr) {
            return false;
        }
        if (this.codSpr != other.codSpr) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaRespPK[ codEmpSpr=" + codEmpSpr + ", codSpr=" + codSpr + " ]";
    }
    
}

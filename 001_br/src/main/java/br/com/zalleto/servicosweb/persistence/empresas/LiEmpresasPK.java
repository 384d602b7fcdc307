/*
 * Composite key made of two int columns, COD_EMP_EPR and COD_EPR, embedded in an entity as its
 * identity. Both equals and hashCode look only at these two values, so instances built from the
 * same pair act as the same key in maps, sets and the persistence context.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_EPR")
    private int codEmpEpr;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EPR")
    private int codEpr;

    public LiEmpresasPK() {
    }

    public LiEmpresasPK(int codEmpEpr, int codEpr) {
        this.codEmpEpr = codEmpEpr;
        this.codEpr = codEpr;
    }

    public int getCodEmpEpr() {
        return codEmpEpr;
    }

    public void setCodEmpEpr(int codEmpEpr) {
        this.codEmpEpr = codEmpEpr;
    }

    public int getCodEpr() {
        return codEpr;
    }

    public void setCodEpr(int codEpr) {
        this.codEpr = codEpr;
    }

    @Override
    public int hashCode() {
        // The hash is the plain sum of both codes, so (1, 2) and (2, 1) both give 3 and only
        // equals tells them apart; a sum past Integer.MAX_VALUE wraps around silently.
        int hash = 0;
        hash += codEmpEpr;
        hash += codEpr;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiEmpresasPK)) {
            return false;
        }
        LiEmpresasPK other = (LiEmpresasPK) object;
        if (this.codEmpEpr != other.codEmpEpr) {
            return false;
        }
        if (this.codEpr != other.codEpr) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasPK[ codEmpEpr=" + codEmpEpr + ", codEpr=" + codEpr + " ]";
    }
    
}

/*
 * Embeddable composite key of two ints for CmConfiguracoes, compared field by field. JPA creates
 * it through the no-argument constructor and relies on equals and hashCode to find and cache
 * entities by key.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class CmConfiguracoesPK implements Serializable {

    private static final long serialVersionUID = 1L;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CMC")
    private int codEmpCmc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CMC")
    private int codCmc;

    public CmConfiguracoesPK() {
    }

    public CmConfiguracoesPK(int codEmpCmc, int codCmc) {
        this.codEmpCmc = codEmpCmc;
        this.codCmc = codCmc;
    }

    public int getCodEmpCmc() {
        return codEmpCmc;
    }

    public void setCodEmpCmc(int codEmpCmc) {
        this.codEmpCmc = codEmpCmc;
    }

    public int getCodCmc() {
        return codCmc;
    }

    public void setCodCmc(int codCmc) {
        this.codCmc = codCmc;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the plain sum of both codes, so 1 and 5 give 6. Int addition wraps on
        // overflow, and keys that are equal under equals always produce the same sum.
        hash += codEmpCmc;
        hash += codCmc;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Also returns false for null, since instanceof is false for a null reference.
        if (!(object instanceof CmConfiguracoesPK)) {
            return false;
        }
        CmConfiguracoesPK other = (CmConfiguracoesPK) object;
        if (this.codEmpCmc != other.codEmpCmc) {
            return false;
        }
        if (this.codCmc != other.codCmc) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmConfiguracoesPK[ codEmpCmc=" + codEmpCmc + ", codCmc=" + codCmc + " ]";
    }
    
}

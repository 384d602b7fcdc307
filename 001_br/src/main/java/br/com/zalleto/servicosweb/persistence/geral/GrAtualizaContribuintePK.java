/*
 * Embeddable composite key for GrAtualizaContribuinte, made of a company code and a record code,
 * both primitive ints. It has value equality over both fields, which the entity's equals and
 * hashCode rely on. Code that builds an entity by key creates it through the two-int constructor.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrAtualizaContribuintePK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ACN")
    private int codEmpAcn;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ACN")
    private int codAcn;

    public GrAtualizaContribuintePK() {
    }

    public GrAtualizaContribuintePK(int codEmpAcn, int codAcn) {
        this.codEmpAcn = codEmpAcn;
        this.codAcn = codAcn;
    }

    public int getCodEmpAcn() {
        return codEmpAcn;
    }

    public void setCodEmpAcn(int codEmpAcn) {
        this.codEmpAcn = codEmpAcn;
    }

    public int getCodAcn() {
        return codAcn;
    }

    public void setCodAcn(int codAcn) {
        this.codAcn = codAcn;
    }

    @Override
    public int hashCode() {
        // The hash is the plain sum of both codes, so (1,2) and (2,1) both hash to 3. equals still
        // tells them apart.
        int hash = 0;
        hash += codEmpAcn;
        hash += codAcn;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrAtualizaContribuintePK)) {
            return false;
        }
        GrAtualizaContribuintePK other = (GrAtualizaContribuintePK) object;
        // Both codes must match. The order of the checks does not affect the result.
        if (this.codEmpAcn != other.codEmpAcn) {
            return false;
        }
        if (this.codAcn != other.codAcn) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrAtualizaContribuintePK[ codEmpAcn=" + codEmpAcn + ", codAcn=" + codAcn + " ]";
    }
    
}

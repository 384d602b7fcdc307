/*
 * Two-int composite key embedded as the id of FiJuros; equals compares both parts and hashCode
 * adds them.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiJurosPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_JUR")
    private int codEmpJur;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_JUR")
    private int codJur;

    /**
     * No-argument constructor used by JPA; both parts start at 0.
     */
    public FiJurosPK() {
    }

    public FiJurosPK(int codEmpJur, int codJur) {
        this.codEmpJur = codEmpJur;
        this.codJur = codJur;
    }

    public int getCodEmpJur() {
        return codEmpJur;
    }

    public void setCodEmpJur(int codEmpJur) {
        this.codEmpJur = codEmpJur;
    }

    public int getCodJur() {
        return codJur;
    }

    public void setCodJur(int codJur) {
        this.codJur = codJur;
    }

    /**
     * Plain sum, so swapped values collide: codEmpJur=1, codJur=2 and codEmpJur=2, codJur=1 both
     * hash to 3, and equals then separates them. Large values overflow and wrap, which still gives
     * a valid hash.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpJur;
        hash += codJur;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FiJurosPK)) {
            return false;
        }
        FiJurosPK other = (FiJurosPK) object;
        if (this.codEmpJur != other.codEmpJur) {
            return false;
        }
        if (this.codJur != other.codJur) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiJurosPK[ codEmpJur=" + codEmpJur + ", codJur=" + codJur + " ]";
    }

}

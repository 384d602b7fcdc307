/*
 * Holds the two-int composite key COD_EMP_SIT and COD_SIT that FiSituacao embeds as its id. Its
 * equals and hashCode let JPA and hash collections treat equal pairs as the same identity.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiSituacaoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_SIT")
    private int codEmpSit;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_SIT")
    private int codSit;

    /**
     * JPA needs this constructor to instantiate the embeddable, and both codes start at 0.
     */
    public FiSituacaoPK() {
    }

    public FiSituacaoPK(int codEmpSit, int codSit) {
        this.codEmpSit = codEmpSit;
        this.codSit = codSit;
    }

    public int getCodEmpSit() {
        return codEmpSit;
    }

    public void setCodEmpSit(int codEmpSit) {
        this.codEmpSit = codEmpSit;
    }

    public int getCodSit() {
        return codSit;
    }

    public void setCodSit(int codSit) {
        this.codSit = codSit;
    }

    @Override
    public int hashCode() {
        // Adds the codes, so swapped pairs collide: codEmpSit 3 with codSit 5 and codEmpSit 5 with
        // codSit 3 both give 8, and equals tells them apart. Sums beyond the int range wrap.
        int hash = 0;
        hash += codEmpSit;
        hash += codSit;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FiSituacaoPK)) {
            return false;
        }
        FiSituacaoPK other = (FiSituacaoPK) object;
        if (this.codEmpSit != other.codEmpSit) {
            return false;
        }
        if (this.codSit != other.codSit) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiSituacaoPK[ codEmpSit=" + codEmpSit + ", codSit=" + codSit + " ]";
    }

}

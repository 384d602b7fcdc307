/*
 * Embeddable composite key for FiLivrosda made of three ints mapped to COD_EMP_LDA, LIVRO_LDA and
 * REFER_LDA; equality compares all three parts and the hash adds them.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiLivrosdaPK implements Serializable {

    /**
     * optional = false marks the column non-nullable for the mapping; the int type already rules
     * out null in Java and defaults to 0 when unset.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_LDA")
    private int codEmpLda;
    @Basic(optional = false)
    @NotNull
    @Column(name = "LIVRO_LDA")
    private int livroLda;
    @Basic(optional = false)
    @NotNull
    @Column(name = "REFER_LDA")
    private int referLda;

    /**
     * No-arg constructor JPA uses to build the key before filling it; all three parts start at 0.
     */
    public FiLivrosdaPK() {
    }

    public FiLivrosdaPK(int codEmpLda, int livroLda, int referLda) {
        this.codEmpLda = codEmpLda;
        this.livroLda = livroLda;
        this.referLda = referLda;
    }

    public int getCodEmpLda() {
        return codEmpLda;
    }

    public void setCodEmpLda(int codEmpLda) {
        this.codEmpLda = codEmpLda;
    }

    public int getLivroLda() {
        return livroLda;
    }

    public void setLivroLda(int livroLda) {
        this.livroLda = livroLda;
    }

    public int getReferLda() {
        return referLda;
    }

    public void setReferLda(int referLda) {
        this.referLda = referLda;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Plain sum with silent int wraparound: keys (1,2,3) and (3,2,1) both hash to 6, so equals
        // below must tell them apart.
        hash += codEmpLda;
        hash += livroLda;
        hash += referLda;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FiLivrosdaPK)) {
            return false;
        }
        FiLivrosdaPK other = (FiLivrosdaPK) object;
        // Compares the parts in declaration order and returns false at the first mismatch.
        if (this.codEmpLda != other.codEmpLda) {
            return false;
        }
        if (this.livroLda != other.livroLda) {
            return false;
        }
        if (this.referLda != other.referLda) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiLivrosdaPK[ codEmpLda=" + codEmpLda + ", livroLda=" + livroLda + ", referLda=" + referLda + " ]";
    }

}

/*
 * Composite key built from the columns COD_EMP_RLI and COD_RLI, embedded as
 * CmReligioes.cmReligioesPK. The owning entity hands its equals and hashCode to the methods here.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class CmReligioesPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RLI")
    private int codEmpRli;
    
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_RLI")
    private int codRli;

    /**
     * JPA needs this constructor; both codes default to 0.
     */
    public CmReligioesPK() {
    }

    public CmReligioesPK(int codEmpRli, int codRli) {
        this.codEmpRli = codEmpRli;
        this.codRli = codRli;
    }

    public int getCodEmpRli() {
        return codEmpRli;
    }

    public void setCodEmpRli(int codEmpRli) {
        this.codEmpRli = codEmpRli;
    }

    public int getCodRli() {
        return codRli;
    }

    public void setCodRli(int codRli) {
        this.codRli = codRli;
    }

    @Override
    public int hashCode() {
        // Adds the two codes, so key (3, 5) hashes to 8, the same as (5, 3); equals tells them
        // apart by comparing each field in turn.
        int hash = 0;
        hash += codEmpRli;
        hash += codRli;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Rejects null and other types before the cast, so no ClassCastException can occur.
        if (!(object instanceof CmReligioesPK)) {
            return false;
        }
        CmReligioesPK other = (CmReligioesPK) object;
        if (this.codEmpRli != other.codEmpRli) {
            return false;
        }
        if (this.codRli != other.codRli) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmReligioesPK[ codEmpRli=" + codEmpRli + ", codRli=" + codRli + " ]";
    }
    
}

/*
 * Composite key for LI_LAUDOS, made of company code COD_EMP_LAU and code COD_LAU. Both are
 * primitives, so a fresh key reads as (0, 0), and equals and hashCode compare both values.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiLaudosPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_LAU")
    private int codEmpLau;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_LAU")
    private int codLau;

    /**
     * Required by JPA to create the key before it sets the fields; both parts start at 0.
     */
    public LiLaudosPK() {
    }

    public LiLaudosPK(int codEmpLau, int codLau) {
        this.codEmpLau = codEmpLau;
        this.codLau = codLau;
    }

    public int getCodEmpLau() {
        return codEmpLau;
    }

    public void setCodEmpLau(int codEmpLau) {
        this.codEmpLau = codEmpLau;
    }

    public int getCodLau() {
        return codLau;
    }

    public void setCodLau(int codLau) {
        this.codLau = codLau;
    }

    @Override
    public int hashCode() {
        // Sums the two codes, so (2, 9) and (9, 2) share hash 11 and equals distinguishes them;
        // overflow wraps silently.
        int hash = 0;
        hash += codEmpLau;
        hash += codLau;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Returns false for null and for any other class, before the cast that follows.
        if (!(object instanceof LiLaudosPK)) {
            return false;
        }
        LiLaudosPK other = (LiLaudosPK) object;
        if (this.codEmpLau != other.codEmpLau) {
            return false;
        }
        if (this.codLau != other.codLau) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiLaudosPK[ codEmpLau=" + codEmpLau + ", codLau=" + codLau + " ]";
    }
    
}

/*
 * Embeddable four-part key made of a company number, a code string of one to four characters, an
 * ANO_STR_VEN int and an NRPARCE_VEN int. equals compares all four null-safely and hashCode sums
 * them, which keeps the two consistent so equal keys always share a hash.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class RrVencimentosPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_VEN")
    private int codEmpVen;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_STR_VEN")
    private String codStrVen;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ANO_STR_VEN")
    private int anoStrVen;
    @Basic(optional = false)
    @NotNull
    @Column(name = "NRPARCE_VEN")
    private int nrparceVen;

    public RrVencimentosPK() {
    }

    public RrVencimentosPK(int codEmpVen, String codStrVen, int anoStrVen, int nrparceVen) {
        this.codEmpVen = codEmpVen;
        this.codStrVen = codStrVen;
        this.anoStrVen = anoStrVen;
        this.nrparceVen = nrparceVen;
    }

    public int getCodEmpVen() {
        return codEmpVen;
    }

    public void setCodEmpVen(int codEmpVen) {
        this.codEmpVen = codEmpVen;
    }

    public String getCodStrVen() {
        return codStrVen;
    }

    public void setCodStrVen(String codStrVen) {
        this.codStrVen = codStrVen;
    }

    public int getAnoStrVen() {
        return anoStrVen;
    }

    public void setAnoStrVen(int anoStrVen) {
        this.anoStrVen = anoStrVen;
    }

    public int getNrparceVen() {
        return nrparceVen;
    }

    public void setNrparceVen(int nrparceVen) {
        this.nrparceVen = nrparceVen;
    }

    @Override
    public int hashCode() {
        // Adds each part. For example, codEmpVen 1, codStrVen "A" (hash 65), anoStrVen 10 and
        // nrparceVen 2 give 1 + 65 + 10 + 2 = 78. Swapping anoStrVen and nrparceVen yields the
        // same 78, so such keys collide and only equals separates them.
        int hash = 0;
        hash += codEmpVen;
        hash += (codStrVen != null ? codStrVen.hashCode() : 0);
        hash += anoStrVen;
        hash += nrparceVen;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrVencimentosPK)) {
            return false;
        }
        RrVencimentosPK other = (RrVencimentosPK) object;
        // Checks run in field order and stop at the first mismatch. The string test treats two
        // nulls as equal and a null against a value as different.
        if (this.codEmpVen != other.codEmpVen) {
            return false;
        }
        if ((this.codStrVen == null && other.codStrVen != null) || (this.codStrVen != null && !this.codStrVen.equals(other.codStrVen))) {
            return false;
        }
        if (this.anoStrVen != other.anoStrVen) {
            return false;
        }
        if (this.nrparceVen != other.nrparceVen) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrVencimentosPK[ codEmpVen=" + codEmpVen + ", codStrVen=" + codStrVen + ", anoStrVen=" + anoStrVen + ", nrparceVen=" + nrparceVen + " ]";
    }
    
}

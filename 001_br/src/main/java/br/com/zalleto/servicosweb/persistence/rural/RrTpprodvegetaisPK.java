/*
 * Embeddable composite key for RrTpprodvegetais, holding the integer column COD_EMP_RPR and the
 * string column COD_RPR. Unlike the other keys here, the code may be up to three characters long.
 * equals and hashCode use both parts. COD_EMP_RPR is the same column that the entity's category
 * join reads.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class RrTpprodvegetaisPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RPR")
    private int codEmpRpr;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 3)
    @Column(name = "COD_RPR")
    private String codRpr;

    public RrTpprodvegetaisPK() {
    }

    public RrTpprodvegetaisPK(int codEmpRpr, String codRpr) {
        this.codEmpRpr = codEmpRpr;
        this.codRpr = codRpr;
    }

    public int getCodEmpRpr() {
        return codEmpRpr;
    }

    public void setCodEmpRpr(int codEmpRpr) {
        this.codEmpRpr = codEmpRpr;
    }

    public String getCodRpr() {
        return codRpr;
    }

    public void setCodRpr(String codRpr) {
        this.codRpr = codRpr;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The two parts are summed. For (2, "AB") the result is 2 + 2081 = 2083.
        hash += codEmpRpr;
        hash += (codRpr != null ? codRpr.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrTpprodvegetaisPK)) {
            return false;
        }
        RrTpprodvegetaisPK other = (RrTpprodvegetaisPK) object;
        if (this.codEmpRpr != other.codEmpRpr) {
            return false;
        }
        // A null code equals only another null code; otherwise the text must match exactly.
        if ((this.codRpr == null && other.codRpr != null) || (this.codRpr != null && !this.codRpr.equals(other.codRpr))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrTpprodvegetaisPK[ codEmpRpr=" + codEmpRpr + ", codRpr=" + codRpr + " ]";
    }
    
}

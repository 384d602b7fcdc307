/*
 * Embeddable composite key for RrTpprodoutros, made of the integer column COD_EMP_RPO and the
 * string column COD_RPO of one or two characters. Value equality over both fields lets the
 * persistence context and hash-based collections treat two key objects for the same row as one.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class RrTpprodoutrosPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RPO")
    private int codEmpRpo;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 2)
    @Column(name = "COD_RPO")
    private String codRpo;

    /**
     * Required by JPA, which creates the key empty and then fills its fields.
     */
    public RrTpprodoutrosPK() {
    }

    public RrTpprodoutrosPK(int codEmpRpo, String codRpo) {
        this.codEmpRpo = codEmpRpo;
        this.codRpo = codRpo;
    }

    public int getCodEmpRpo() {
        return codEmpRpo;
    }

    public void setCodEmpRpo(int codEmpRpo) {
        this.codEmpRpo = codEmpRpo;
    }

    public String getCodRpo() {
        return codRpo;
    }

    public void setCodRpo(String codRpo) {
        this.codRpo = codRpo;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The two parts are summed. For (1, "B") the result is 1 + 66 = 67.
        hash += codEmpRpo;
        hash += (codRpo != null ? codRpo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrTpprodoutrosPK)) {
            return false;
        }
        RrTpprodoutrosPK other = (RrTpprodoutrosPK) object;
        if (this.codEmpRpo != other.codEmpRpo) {
            return false;
        }
        // Null codes are equal only to each other; otherwise the text must match exactly,
        // including case.
        if ((this.codRpo == null && other.codRpo != null) || (this.codRpo != null && !this.codRpo.equals(other.codRpo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrTpprodoutrosPK[ codEmpRpo=" + codEmpRpo + ", codRpo=" + codRpo + " ]";
    }
    
}

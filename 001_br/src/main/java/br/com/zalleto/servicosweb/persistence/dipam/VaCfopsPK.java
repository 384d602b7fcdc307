/*
 * Composite primary key for VaCfops, made of a company number and a code of 1 to 10 characters,
 * embedded in the entity and compared by value.
 */
package br.com.zalleto.servicosweb.persistence.dipam;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class VaCfopsPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CFO", nullable = false)
    private int codEmpCfo;

    /**
     * Bean validation rejects a null codCfo through NotNull, and an empty one or one longer than
     * 10 characters through Size, before it reaches the column.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 10)
    @Column(name = "COD_CFO", nullable = false, length = 10)
    private String codCfo;

    public VaCfopsPK() {
    }

    public VaCfopsPK(int codEmpCfo, String codCfo) {
        this.codEmpCfo = codEmpCfo;
        this.codCfo = codCfo;
    }

    public int getCodEmpCfo() {
        return codEmpCfo;
    }

    public void setCodEmpCfo(int codEmpCfo) {
        this.codEmpCfo = codEmpCfo;
    }

    public String getCodCfo() {
        return codCfo;
    }

    public void setCodCfo(String codCfo) {
        this.codCfo = codCfo;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Adds the company number to the code's String hash, with int overflow wrapping silently.
        // For example, codEmpCfo 1 and codCfo "A" give 1 + 65 = 66. A null code adds 0.
        hash += codEmpCfo;
        hash += (codCfo != null ? codCfo.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof VaCfopsPK)) {
            return false;
        }
        VaCfopsPK other = (VaCfopsPK) object;
        if (this.codEmpCfo != other.codEmpCfo) {
            return false;
        }
        // Codes are compared case-sensitively with String.equals, and two null codes match each
        // other.
        if ((this.codCfo == null && other.codCfo != null) || (this.codCfo != null && !this.codCfo.equals(other.codCfo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.dipam.VaCfopsPK[ codEmpCfo=" + codEmpCfo + ", codCfo=" + codCfo + " ]";
    }

}

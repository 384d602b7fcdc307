/*
 * Composite primary key embedded in RrTpnatjuridica, pairing an int with a String of one to four
 * characters. Both parts take part in equals and hashCode, which JPA requires of a Serializable
 * embedded identifier.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class RrTpnatjuridicaPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RNJ")
    private int codEmpRnj;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_RNJ")
    private String codRnj;

    public RrTpnatjuridicaPK() {
    }

    public RrTpnatjuridicaPK(int codEmpRnj, String codRnj) {
        this.codEmpRnj = codEmpRnj;
        this.codRnj = codRnj;
    }

    public int getCodEmpRnj() {
        return codEmpRnj;
    }

    public void setCodEmpRnj(int codEmpRnj) {
        this.codEmpRnj = codEmpRnj;
    }

    public String getCodRnj() {
        return codRnj;
    }

    public void setCodRnj(String codRnj) {
        this.codRnj = codRnj;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash adds the int to the String hash, so (1, "AB") gives 1 + 2081 = 2082. A null
        // code adds 0.
        hash += codEmpRnj;
        hash += (codRnj != null ? codRnj.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof RrTpnatjuridicaPK)) {
            return false;
        }
        RrTpnatjuridicaPK other = (RrTpnatjuridicaPK) object;
        if (this.codEmpRnj != other.codEmpRnj) {
            return false;
        }
        // String.equals compares by value, so a key built in code matches a loaded key with the
        // same characters.
        if ((this.codRnj == null && other.codRnj != null) || (this.codRnj != null && !this.codRnj.equals(other.codRnj))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrTpnatjuridicaPK[ codEmpRnj=" + codEmpRnj + ", codRnj=" + codRnj + " ]";
    }
    
}

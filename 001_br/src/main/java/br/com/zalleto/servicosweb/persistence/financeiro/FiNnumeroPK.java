/*
 * Embedded composite key for FiNnumero, mapping the non-null int columns COD_EMP_NRO and ID_NRO;
 * both values together decide equality and hash.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiNnumeroPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_NRO", nullable = false)
    private int codEmpNro;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ID_NRO", nullable = false)
    private int idNro;

    /**
     * For the JPA provider; both fields stay at 0 until it fills them from the row.
     */
    public FiNnumeroPK() {
    }

    public FiNnumeroPK(int codEmpNro, int idNro) {
        this.codEmpNro = codEmpNro;
        this.idNro = idNro;
    }

    public int getCodEmpNro() {
        return codEmpNro;
    }

    public void setCodEmpNro(int codEmpNro) {
        this.codEmpNro = codEmpNro;
    }

    public int getIdNro() {
        return idNro;
    }

    public void setIdNro(int idNro) {
        this.idNro = idNro;
    }

    /**
     * Plain sum of the two ints: (3, 10) gives 13; keys with swapped values collide, and large
     * values wrap around on int overflow.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpNro;
        hash += idNro;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FiNnumeroPK)) {
            return false;
        }
        FiNnumeroPK other = (FiNnumeroPK) object;
        if (this.codEmpNro != other.codEmpNro) {
            return false;
        }
        if (this.idNro != other.idNro) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.financeiro.FiNnumeroPK[ codEmpNro=" + codEmpNro + ", idNro=" + idNro + " ]";
    }
    
}

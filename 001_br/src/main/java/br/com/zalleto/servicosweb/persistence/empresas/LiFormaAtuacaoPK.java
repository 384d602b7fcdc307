/*
 * Composite key embedded by an entity, made of the two integer columns COD_EMP_ATU and COD_ATU.
 * equals and hashCode are value-based on both parts, so two keys with the same numbers stand for
 * the same row.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiFormaAtuacaoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ATU", nullable = false)
    private int codEmpAtu;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ATU", nullable = false)
    private int codAtu;

    /**
     * JPA needs this no-arg constructor to create the key before it fills the fields; both parts
     * then start at 0, never null.
     */
    public LiFormaAtuacaoPK() {
    }

    public LiFormaAtuacaoPK(int codEmpAtu, int codAtu) {
        this.codEmpAtu = codEmpAtu;
        this.codAtu = codAtu;
    }

    public int getCodEmpAtu() {
        return codEmpAtu;
    }

    public void setCodEmpAtu(int codEmpAtu) {
        this.codEmpAtu = codEmpAtu;
    }

    public int getCodAtu() {
        return codAtu;
    }

    public void setCodAtu(int codAtu) {
        this.codAtu = codAtu;
    }

    @Override
    public int hashCode() {
        // Sums the parts, so (1, 2) and (2, 1) both hash to 3 and equals tells them apart; very
        // large codes wrap around on int overflow without any error.
        int hash = 0;
        hash += codEmpAtu;
        hash += codAtu;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so a null argument returns false here instead of throwing.
        if (!(object instanceof LiFormaAtuacaoPK)) {
            return false;
        }
        LiFormaAtuacaoPK other = (LiFormaAtuacaoPK) object;
        if (this.codEmpAtu != other.codEmpAtu) {
            return false;
        }
        if (this.codAtu != other.codAtu) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiFormaAtuacaoPK[ codEmpAtu=" + codEmpAtu + ", codAtu=" + codAtu + " ]";
    }
    
}

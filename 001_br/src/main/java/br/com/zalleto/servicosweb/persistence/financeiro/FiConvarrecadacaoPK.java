/*
 * Composite primary key for FiConvarrecadacao, built from the two int columns COD_EMP_CAO and
 * COD_CAO, embedded in the entity and compared by value.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiConvarrecadacaoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CAO")
    private int codEmpCao;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CAO")
    private int codCao;

    /**
     * JPA needs this no-argument constructor to create the key before filling its fields.
     */
    public FiConvarrecadacaoPK() {
    }

    public FiConvarrecadacaoPK(int codEmpCnv, int codCao) {
        this.codEmpCao = codEmpCnv;
        this.codCao = codCao;
    }

    public int getCodEmpCao() {
        return codEmpCao;
    }

    public void setCodEmpCao(int codEmpCnv) {
        this.codEmpCao = codEmpCnv;
    }

    public int getCodCao() {
        return codCao;
    }

    public void setCodCao(int codCao) {
        this.codCao = codCao;
    }

    /**
     * Adds the two codes, so any two equal keys always hash the same. The sum wraps on int
     * overflow. For example, codEmpCao 10 and codCao 3 give 13.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpCao;
        hash += codCao;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so no separate null check is needed.
        if (!(object instanceof FiConvarrecadacaoPK)) {
            return false;
        }
        FiConvarrecadacaoPK other = (FiConvarrecadacaoPK) object;
        if (this.codEmpCao != other.codEmpCao) {
            return false;
        }
        if (this.codCao != other.codCao) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiConvenioPK[ codEmpCnv=" + codEmpCao + ", codCao=" + codCao + " ]";
    }

    /**
     * Joins both codes with a semicolon, so codEmpCao 10 and codCao 3 give "10;3".
     */
    public String getChave(){
        return codEmpCao+";"+codCao;
    }
    
}

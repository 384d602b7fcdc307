/*
 * Composite primary key for AG_UC_EMPRENDIMENTO, embedded in AgUcEmpreendimento: one int column
 * and two required strings of 1 to 25 characters each. JPA requires a key class to be serializable
 * and to compare by value. The equals and hashCode here therefore work field by field, so keys
 * built separately for the same row match.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class AgUcEmpreendimentoPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_UCE")
    private int codEmpUce;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "INSTALACAO_EIM_UCE")
    private String instalacaoEimUce;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "INSTALACAO_UCE")
    private String instalacaoUce;

    /**
     * JPA needs this no-argument constructor to create keys when it loads rows.
     */
    public AgUcEmpreendimentoPK() {
    }

    /**
     * Arguments go in the same order as the entity's three-value constructor passes them.
     */
    public AgUcEmpreendimentoPK(int codEmpUce, String instalacaoEimUce, String instalacaoUce) {
        this.codEmpUce = codEmpUce;
        this.instalacaoEimUce = instalacaoEimUce;
        this.instalacaoUce = instalacaoUce;
    }

    public int getCodEmpUce() {
        return codEmpUce;
    }

    public void setCodEmpUce(int codEmpUce) {
        this.codEmpUce = codEmpUce;
    }

    public String getInstalacaoEimUce() {
        return instalacaoEimUce;
    }

    public void setInstalacaoEimUce(String instalacaoEimUce) {
        this.instalacaoEimUce = instalacaoEimUce;
    }

    public String getInstalacaoUce(){
        return instalacaoUce;
    }

    public void setInstalacaoUce(String instalacaoUce){
        this.instalacaoUce = instalacaoUce;
    }
    
    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is the plain sum of the int and the two string hashes, and a null string adds
        // 0. For example, codEmpUce 1 with strings "A" (65) and "B" (66) gives 132. The sum wraps
        // silently on int overflow. Swapping the two strings gives the same hash, but equals still
        // tells those keys apart.
        hash += codEmpUce;
        hash += (instalacaoEimUce != null ? instalacaoEimUce.hashCode() : 0);
        hash += (instalacaoUce != null ? instalacaoUce.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgUcEmpreendimentoPK)) {
            return false;
        }
        AgUcEmpreendimentoPK other = (AgUcEmpreendimentoPK) object;
        // The int is compared first. Each string then matches only when both are null or
        // String.equals holds, so letter case and trailing spaces make keys differ.
        if (this.codEmpUce != other.codEmpUce) {
            return false;
        }
        if ((this.instalacaoEimUce == null && other.instalacaoEimUce != null) || (this.instalacaoEimUce != null && !this.instalacaoEimUce.equals(other.instalacaoEimUce))) {
            return false;
        }

        if ((this.instalacaoUce == null && other.instalacaoUce != null) || (this.instalacaoUce != null && !this.instalacaoUce.equals(other.instalacaoUce))) {
            return false;
        }      
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgUcEmpreendimentoPK[ codEmpUce=" + codEmpUce + ", instalacaoEimUce=" + instalacaoEimUce + " ]";
    }
    
}

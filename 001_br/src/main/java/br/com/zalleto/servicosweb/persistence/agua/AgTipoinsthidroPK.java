/*
 * Composite key of two integers, a company number and a code, embedded into AgTipoinsthidro
 * through JPA. equals compares both numbers, and hashCode sums them so that equal keys always hash
 * alike.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class AgTipoinsthidroPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_AIH")
    private int codEmpAih;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_AIH")
    private int codAih;

    /**
     * JPA uses this no-argument constructor to create the key before filling in its columns.
     */
    public AgTipoinsthidroPK() {
    }

    public AgTipoinsthidroPK(int codEmpAih, int codAih) {
        this.codEmpAih = codEmpAih;
        this.codAih = codAih;
    }

    public int getCodEmpAih() {
        return codEmpAih;
    }

    public void setCodEmpAih(int codEmpAih) {
        this.codEmpAih = codEmpAih;
    }

    public int getCodAih() {
        return codAih;
    }

    public void setCodAih(int codAih) {
        this.codAih = codAih;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Summing the parts lets different keys collide: company 1 with code 2 and company 2 with
        // code 1 both hash to 3, and equals still tells them apart.
        hash += codEmpAih;
        hash += codAih;
        return hash;
    }

    @Override
    public boolean equals(Object object) {        
        // instanceof is false for null and for other classes, so both of those give false here.
        if (!(object instanceof AgTipoinsthidroPK)) {
            return false;
        }
        AgTipoinsthidroPK other = (AgTipoinsthidroPK) object;
        if (this.codEmpAih != other.codEmpAih) {
            return false;
        }
        if (this.codAih != other.codAih) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgTipoinsthidroPK[ codEmpAih=" + codEmpAih + ", codAih=" + codAih + " ]";
    }
    
}

/*
 * Embeddable two-column key made of two int codes, both required. equals compares both fields.
 * hashCode adds them, so (1,2) and (2,1) both hash to 3 but are not equal.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class AgMaterialPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_MAT")
    private int codEmpMat;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_MAT")
    private int codMat;

    /**
     * JPA needs this constructor; both codes stay 0 until set.
     */
    public AgMaterialPK() {
    }

    public AgMaterialPK(int codEmpMat, int codMat) {
        this.codEmpMat = codEmpMat;
        this.codMat = codMat;
    }

    public int getCodEmpMat() {
        return codEmpMat;
    }

    public void setCodEmpMat(int codEmpMat) {
        this.codEmpMat = codEmpMat;
    }

    public int getCodMat() {
        return codMat;
    }

    public void setCodMat(int codMat) {
        this.codMat = codMat;
    }

    @Override
    public int hashCode() {
        // Sum of the two codes. For example, company 2 and material 7 give 9, the same hash as
        // company 7 and material 2.
        int hash = 0;
        hash += codEmpMat;
        hash += codMat;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgMaterialPK)) {
            return false;
        }
        AgMaterialPK other = (AgMaterialPK) object;
        if (this.codEmpMat != other.codEmpMat) {
            return false;
        }
        if (this.codMat != other.codMat) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgMaterialPK[ codEmpMat=" + codEmpMat + ", codMat=" + codMat + " ]";
    }
    
}

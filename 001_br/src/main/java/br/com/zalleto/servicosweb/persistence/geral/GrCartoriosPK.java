/*
 * Holds a two-part key mapped to COD_EMP_CAR and COD_CAR and marked @Embeddable so that an entity
 * can use it as its identifier. It has value semantics: two instances are equal only when both int
 * codes match. This lets it serve as a map key or as an identity in the persistence context.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrCartoriosPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CAR")
    private int codEmpCar;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CAR")
    private int codCar;

    /**
     * JPA uses this no-argument constructor through reflection, and both codes stay 0 until they
     * are set.
     */
    public GrCartoriosPK() {
    }

    public GrCartoriosPK(int codEmpCar, int codCar) {
        this.codEmpCar = codEmpCar;
        this.codCar = codCar;
    }

    public int getCodEmpCar() {
        return codEmpCar;
    }

    public void setCodEmpCar(int codEmpCar) {
        this.codEmpCar = codEmpCar;
    }

    public int getCodCar() {
        return codCar;
    }

    public void setCodCar(int codCar) {
        this.codCar = codCar;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpCar;
        hash += codCar;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrCartoriosPK)) {
            return false;
        }
        GrCartoriosPK other = (GrCartoriosPK) object;
        // Compares the two primitive fields one at a time. A null or an object of another type has
        // already failed the instanceof test above and returned false.
        if (this.codEmpCar != other.codEmpCar) {
            return false;
        }
        if (this.codCar != other.codCar) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrCartoriosPK[ codEmpCar=" + codEmpCar + ", codCar=" + codCar + " ]";
    }
    
}

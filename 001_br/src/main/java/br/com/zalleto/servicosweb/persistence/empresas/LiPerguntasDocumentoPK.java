/*
 * Embeddable composite key for LiPerguntasDocumento, made of the question-document code COD_PED
 * and the company code COD_EMP_PED. Value equality on both ints lets JPA and hash-based
 * collections match rows by key.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiPerguntasDocumentoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_PED")
    private int codPed;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_PED")
    private int codEmpPed;

    public LiPerguntasDocumentoPK() {
    }

    /**
     * The order is codPed, then codEmpPed.
     */
    public LiPerguntasDocumentoPK(int codPed, int codEmpPed) {
        this.codPed = codPed;
        this.codEmpPed = codEmpPed;
    }

    public int getCodPed() {
        return codPed;
    }

    public void setCodPed(int codPed) {
        this.codPed = codPed;
    }

    public int getCodEmpPed() {
        return codEmpPed;
    }

    public void setCodEmpPed(int codEmpPed) {
        this.codEmpPed = codEmpPed;
    }

    @Override
    public int hashCode() {
        // Adds the two codes, so swapped pairs collide: (3, 7) and (7, 3) both hash to 10, and
        // equals then tells them apart. Large codes wrap on int overflow without error, and the
        // result stays consistent.
        int hash = 0;
        hash += codPed;
        hash += codEmpPed;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // A null argument or another type fails this check and yields false. Otherwise both codes
        // must match.
        if (!(object instanceof LiPerguntasDocumentoPK)) {
            return false;
        }
        LiPerguntasDocumentoPK other = (LiPerguntasDocumentoPK) object;
        if (this.codPed != other.codPed) {
            return false;
        }
        if (this.codEmpPed != other.codEmpPed) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiPerguntasDocumentoPK[ codPed=" + codPed + ", codEmpPed=" + codEmpPed + " ]";
    }
    
}

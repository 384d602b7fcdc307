/*
 * Holds the four-part composite key of SePtramite: company code, code, an exercicio string of up
 * to four characters, and item number. JPA embeds it in the entity. equals and hashCode use all
 * four parts, so two keys match only when every part matches.
 */
package br.com.zalleto.servicosweb.persistence.secretaria;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class SePtramitePK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_PTR", nullable = false)
    private int codEmpPtr;

    @Basic(optional = false)
    @NotNull
    @Column(name = "CODIGO_PTR", nullable = false)
    private int codigoPtr;

    /**
     * Stored as text of 1 to 4 characters; SePtramite.compareTo parses it as an integer, so a
     * non-digit value makes that comparison throw.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "EXERCICIO_PTR", nullable = false, length = 4)
    private String exercicioPtr;

    @Basic(optional = false)
    @NotNull
    @Column(name = "ITEM_PTR", nullable = false)
    private int itemPtr;

    public SePtramitePK() {
    }

    public SePtramitePK(int codEmpPtr, int codigoPtr, String exercicioPtr, int itemPtr) {
        this.codEmpPtr = codEmpPtr;
        this.codigoPtr = codigoPtr;
        this.exercicioPtr = exercicioPtr;
        this.itemPtr = itemPtr;
    }

    public int getCodEmpPtr() {
        return codEmpPtr;
    }

    public void setCodEmpPtr(int codEmpPtr) {
        this.codEmpPtr = codEmpPtr;
    }

    public int getCodigoPtr() {
        return codigoPtr;
    }

    public void setCodigoPtr(int codigoPtr) {
        this.codigoPtr = codigoPtr;
    }

    public String getExercicioPtr() {
        return exercicioPtr;
    }

    public void setExercicioPtr(String exercicioPtr) {
        this.exercicioPtr = exercicioPtr;
    }

    public int getItemPtr() {
        return itemPtr;
    }

    public void setItemPtr(int itemPtr) {
        this.itemPtr = itemPtr;
    }

    @Override
    public int hashCode() {
        // Adds the parts, so their positions are lost: codEmpPtr 1 with codigoPtr 2 hashes the
        // same as codEmpPtr 2 with codigoPtr 1, and equals then tells them apart. An int overflow
        // in the sum simply wraps.
        int hash = 0;
        hash += codEmpPtr;
        hash += codigoPtr;
        hash += (exercicioPtr != null ? exercicioPtr.hashCode() : 0);
        hash += itemPtr;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof SePtramitePK)) {
            return false;
        }
        SePtramitePK other = (SePtramitePK) object;
        if (this.codEmpPtr != other.codEmpPtr) {
            return false;
        }
        if (this.codigoPtr != other.codigoPtr) {
            return false;
        }
        // Null-safe text check: null matches only null, otherwise String.equals applies, so "2020"
        // and "2020 " are different keys.
        if ((this.exercicioPtr == null && other.exercicioPtr != null) || (this.exercicioPtr != null && !this.exercicioPtr.equals(other.exercicioPtr))) {
            return false;
        }
        if (this.itemPtr != other.itemPtr) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.secretaria.SePtramitePK[ codEmpPtr=" + codEmpPtr + ", codigoPtr=" + codigoPtr + ", exercicioPtr=" + exercicioPtr
                + ", itemPtr=" + itemPtr + " ]";
    }

}

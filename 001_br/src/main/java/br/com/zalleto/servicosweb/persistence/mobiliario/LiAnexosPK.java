/*
 * Embeddable three-part key for LiAnexos: two ints around a string of 1–25 characters. equals
 * compares all three fields and hashCode sums them, giving the value semantics an embedded id
 * needs. The no-arg constructor leaves the ints at 0 and the string null, for the setters or the
 * JPA provider to fill.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class LiAnexosPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ANM")
    private int codEmpAnm;
    
    /**
     * The only part that can be null in memory; validation requires 1–25 characters.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_MBL_ANM")
    private String codMblAnm;
    
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ANM")
    private int codAnm;

    public LiAnexosPK() {
    }

    public LiAnexosPK(int codEmpAnm, String codMblAnm, int codAnm) {
        this.codEmpAnm = codEmpAnm;
        this.codMblAnm = codMblAnm;
        this.codAnm = codAnm;
    }

    public int getCodEmpAnm() {
        return codEmpAnm;
    }

    public void setCodEmpAnm(int codEmpAnm) {
        this.codEmpAnm = codEmpAnm;
    }

    public String getCodMblAnm() {
        return codMblAnm;
    }

    public void setCodMblAnm(String codMblAnm) {
        this.codMblAnm = codMblAnm;
    }

    public int getCodAnm() {
        return codAnm;
    }

    public void setCodAnm(int codAnm) {
        this.codAnm = codAnm;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Sum of the parts, wrapping on int overflow. Example: 2, "X", 5 gives 2 + 88 + 5 = 95;
        // swapping the two ints gives the same hash, but equals still tells those keys apart.
        hash += codEmpAnm;
        hash += (codMblAnm != null ? codMblAnm.hashCode() : 0);
        hash += codAnm;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiAnexosPK)) {
            return false;
        }
        LiAnexosPK other = (LiAnexosPK) object;
        if (this.codEmpAnm != other.codEmpAnm) {
            return false;
        }
        // Null-safe comparison: two null strings are equal.
        if ((this.codMblAnm == null && other.codMblAnm != null) || (this.codMblAnm != null && !this.codMblAnm.equals(other.codMblAnm))) {
            return false;
        }
        if (this.codAnm != other.codAnm) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiAnexosPK[ codEmpAnm=" + codEmpAnm + ", codMblAnm=" + codMblAnm + ", codAnm=" + codAnm + " ]";
    }

}

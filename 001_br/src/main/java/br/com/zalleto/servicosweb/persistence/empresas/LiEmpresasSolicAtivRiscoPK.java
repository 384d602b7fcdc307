/*
 * Holds the three integer columns COD_EMP_SAR, COD_ESA_SAR and COD_RIS_SAR that together identify
 * one row, so an owning entity can embed them as its composite key. Values arrive through the
 * three-argument constructor or the setters, while JPA uses the no-argument constructor and fills
 * the fields itself. Equality compares all three values and hashing adds them, so keys with equal
 * fields always hash alike.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicAtivRiscoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_SAR")
    private int codEmpSar;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ESA_SAR")
    private int codEsaSar;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_RIS_SAR")
    private int codRisSar;

    /**
     * JPA needs this to create the key before it writes the field values.
     */
    public LiEmpresasSolicAtivRiscoPK() {
    }

    public LiEmpresasSolicAtivRiscoPK(int codEmpSar, int codEsaSar, int codRisSar) {
        this.codEmpSar = codEmpSar;
        this.codEsaSar = codEsaSar;
        this.codRisSar = codRisSar;
    }

    public int getCodEmpSar() {
        return codEmpSar;
    }

    public void setCodEmpSar(int codEmpSar) {
        this.codEmpSar = codEmpSar;
    }

    public int getCodEsaSar() {
        return codEsaSar;
    }

    public void setCodEsaSar(int codEsaSar) {
        this.codEsaSar = codEsaSar;
    }

    public int getCodRisSar() {
        return codRisSar;
    }

    public void setCodRisSar(int codRisSar) {
        this.codRisSar = codRisSar;
    }

    @Override
    public int hashCode() {
        // The hash is the plain sum of the three codes, so their order does not count. For
        // example, (1, 2, 3) and (3, 2, 1) both hash to 6 but are not equal, and very large codes
        // wrap around on int overflow.
        int hash = 0;
        hash += codEmpSar;
        hash += codEsaSar;
        hash += codRisSar;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // This also rejects null, because instanceof is false for it, so no null check is needed
        // below.
        if (!(object instanceof LiEmpresasSolicAtivRiscoPK)) {
            return false;
        }
        LiEmpresasSolicAtivRiscoPK other = (LiEmpresasSolicAtivRiscoPK) object;
        if (this.codEmpSar != other.codEmpSar) {
            return false;
        }
        if (this.codEsaSar != other.codEsaSar) {
            return false;
        }
        if (this.codRisSar != other.codRisSar) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the package-qualified class name and all three codes, for logs and debugging.
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtivRiscoPK[ codEmpSar=" + codEmpSar + ", codEsaSar=" + codEsaSar + ", codRisSar=" + codRisSar + " ]";
    }

}

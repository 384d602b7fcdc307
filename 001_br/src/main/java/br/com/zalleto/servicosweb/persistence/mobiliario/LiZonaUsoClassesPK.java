/*
 * Embedded three-column key of LI_ZONA_USO_CLASSES, with COD_CZT_ZUC as the third column;
 * LiZonaUsoClasses builds it and relies on its equals and hashCode for its own.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiZonaUsoClassesPK implements Serializable {

    /**
     * The fields are primitive ints, so a key from the no-argument constructor holds zeros until
     * the setters fill it.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ZUC", nullable = false)
    private int codEmpZuc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ZNU_ZUC", nullable = false)
    private int codZnuZuc;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CZT_ZUC", nullable = false)
    private int codCztZuc;

    public LiZonaUsoClassesPK() {
    }

    public LiZonaUsoClassesPK(int codEmpZuc, int codZnuZuc, int codCztZuc) {
        this.codEmpZuc = codEmpZuc;
        this.codZnuZuc = codZnuZuc;
        this.codCztZuc = codCztZuc;
    }

    public int getCodEmpZuc() {
        return codEmpZuc;
    }

    public void setCodEmpZuc(int codEmpZuc) {
        this.codEmpZuc = codEmpZuc;
    }

    public int getCodZnuZuc() {
        return codZnuZuc;
    }

    public void setCodZnuZuc(int codZnuZuc) {
        this.codZnuZuc = codZnuZuc;
    }

    public int getCodCztZuc() {
        return codCztZuc;
    }

    public void setCodCztZuc(int codCztZuc) {
        this.codCztZuc = codCztZuc;
    }

    @Override
    public int hashCode() {
        // The hash is the sum of the three codes: key (2, 5, 7) gives 14, and any key whose codes
        // sum to 14 lands in the same bucket, where equals decides.
        int hash = 0;
        hash += codEmpZuc;
        hash += codZnuZuc;
        hash += codCztZuc;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Rejects null and other types, including the similarly shaped characteristics key, even
        // when its numbers match.
        if (!(object instanceof LiZonaUsoClassesPK)) {
            return false;
        }
        LiZonaUsoClassesPK other = (LiZonaUsoClassesPK) object;
        if (this.codEmpZuc != other.codEmpZuc) {
            return false;
        }
        if (this.codZnuZuc != other.codZnuZuc) {
            return false;
        }
        if (this.codCztZuc != other.codCztZuc) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the class name and all three codes, which is how LiZonaUsoClasses.toString shows
        // its key.
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiZonaUsoClassesPK[ codEmpZuc=" + codEmpZuc + ", codZnuZuc=" + codZnuZuc + ", codCztZuc=" + codCztZuc + " ]";
    }
    
}

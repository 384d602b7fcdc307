/*
 * An embeddable composite primary key made of an int COD_EMP_ANG, a 1-to-25 character COD_CNT_ANG
 * and an int COD_ANG. It acts as a value object. equals compares all three parts in that order.
 * hashCode adds them up, which keeps it consistent with equals. It is Serializable so that it can
 * serve as an embedded identifier.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class GrAnexosPK implements Serializable {
    /**
     * As a primitive int this field can never be null, so an unset value is simply 0.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ANG")
    private int codEmpAng;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_CNT_ANG")
    private String codCntAng;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ANG")
    private int codAng;

    /**
     * No-arg constructor for JPA; the fields start as 0, null and 0.
     */
    public GrAnexosPK() {
    }

    public GrAnexosPK(int codEmpAng, String codCntAng, int codAng) {
        this.codEmpAng = codEmpAng;
        this.codCntAng = codCntAng;
        this.codAng = codAng;
    }

    public int getCodEmpAng() {
        return codEmpAng;
    }

    public void setCodEmpAng(int codEmpAng) {
        this.codEmpAng = codEmpAng;
    }

    public String getCodCntAng() {
        return codCntAng;
    }

    public void setCodCntAng(String codCntAng) {
        this.codCntAng = codCntAng;
    }

    public int getCodAng() {
        return codAng;
    }

    public void setCodAng(int codAng) {
        this.codAng = codAng;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A plain sum: key (1, "A", 2) gives 1 + 65 + 2 = 68. Overflow wraps without error, and
        // (2, "A", 1) collides with it, but equals still tells the two apart.
        hash += codEmpAng;
        hash += (codCntAng != null ? codCntAng.hashCode() : 0);
        hash += codAng;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrAnexosPK)) {
            return false;
        }
        GrAnexosPK other = (GrAnexosPK) object;
        if (this.codEmpAng != other.codEmpAng) {
            return false;
        }
        // A null-safe string comparison in which two null codes count as equal.
        if ((this.codCntAng == null && other.codCntAng != null) || (this.codCntAng != null && !this.codCntAng.equals(other.codCntAng))) {
            return false;
        }
        if (this.codAng != other.codAng) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrAnexosPK[ codEmpAng=" + codEmpAng + ", codCntAng=" + codCntAng + ", codAng=" + codAng + " ]";
    }
    
}

/*
 * Embeddable three-part key of AG_QUALIDADEBAIRRO. Its int parts COD_EMP_AQB and COD_BAI_AQB also
 * serve as the join columns to GrBairro in AgQualidadebairro. equals compares all three parts and
 * hashCode sums them, so the two stay consistent.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class AgQualidadebairroPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_AQB")
    private int codEmpAqb;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_AQS_AQB")
    private String codAqsAqb;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_BAI_AQB")
    private int codBaiAqb;

    public AgQualidadebairroPK() {
    }

    public AgQualidadebairroPK(int codEmpAqb, String codAqsAqb, int codBaiAqb) {
        this.codEmpAqb = codEmpAqb;
        this.codAqsAqb = codAqsAqb;
        this.codBaiAqb = codBaiAqb;
    }

    public int getCodEmpAqb() {
        return codEmpAqb;
    }

    public void setCodEmpAqb(int codEmpAqb) {
        this.codEmpAqb = codEmpAqb;
    }

    public String getCodAqsAqb() {
        return codAqsAqb;
    }

    public void setCodAqsAqb(String codAqsAqb) {
        this.codAqsAqb = codAqsAqb;
    }

    public int getCodBaiAqb() {
        return codBaiAqb;
    }

    public void setCodBaiAqb(int codBaiAqb) {
        this.codBaiAqb = codBaiAqb;
    }

    /**
     * Summing lets different keys collide. Company 2 with bairro 5 and company 5 with bairro 2
     * under the same code both hash to 7 plus the code's hash. equals still tells them apart, and
     * int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpAqb;
        hash += (codAqsAqb != null ? codAqsAqb.hashCode() : 0);
        hash += codBaiAqb;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgQualidadebairroPK)) {
            return false;
        }
        AgQualidadebairroPK other = (AgQualidadebairroPK) object;
        if (this.codEmpAqb != other.codEmpAqb) {
            return false;
        }
        if ((this.codAqsAqb == null && other.codAqsAqb != null) || (this.codAqsAqb != null && !this.codAqsAqb.equals(other.codAqsAqb))) {
            return false;
        }
        if (this.codBaiAqb != other.codBaiAqb) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgQualidadebairroPK[ codEmpAqb=" + codEmpAqb + ", codAqsAqb=" + codAqsAqb + ", codBaiAqb=" + codBaiAqb + " ]";
    }
    
}

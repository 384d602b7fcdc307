/*
 * Composite key embedded in GrConfservicoswebempresaEmail, made of an int COD_EMP_CEM, a short
 * TIPO_CSE_CEM and a char TIPO_CEM. The entity's join to GrConfservicoswebempresa reads the first
 * two columns, and its getTipo maps the third to an e-mail kind. These values therefore decide
 * both the linked row and the kind.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrConfservicoswebempresaEmailPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CEM", nullable = false)
    private int codEmpCem;
    @Basic(optional = false)
    @NotNull
    @Column(name = "TIPO_CSE_CEM", nullable = false)
    private short tipoCseCem;
    /**
     * Case matters here. The e-mail kind enum uses distinct uppercase and lowercase characters,
     * and equals compares the raw char.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "TIPO_CEM", nullable = false)
    private char tipoCem;

    public GrConfservicoswebempresaEmailPK() {
    }

    public GrConfservicoswebempresaEmailPK(int codEmpCem, short tipoCseCem, char tipoCem) {
        this.codEmpCem = codEmpCem;
        this.tipoCseCem = tipoCseCem;
        this.tipoCem = tipoCem;
    }

    public int getCodEmpCem() {
        return codEmpCem;
    }

    public void setCodEmpCem(int codEmpCem) {
        this.codEmpCem = codEmpCem;
    }

    public short getTipoCseCem() {
        return tipoCseCem;
    }

    public void setTipoCseCem(short tipoCseCem) {
        this.tipoCseCem = tipoCseCem;
    }

    public char getTipoCem() {
        return tipoCem;
    }

    public void setTipoCem(char tipoCem) {
        this.tipoCem = tipoCem;
    }

    @Override
    public int hashCode() {
        // Adds the int value of each field, with a char contributing its code. For example, (1, 2,
        // 'N') hashes to 1 + 2 + 78 = 81.
        int hash = 0;
        hash += codEmpCem;
        hash += (int) tipoCseCem;
        hash += (int) tipoCem;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrConfservicoswebempresaEmailPK)) {
            return false;
        }
        GrConfservicoswebempresaEmailPK other = (GrConfservicoswebempresaEmailPK) object;
        if (this.codEmpCem != other.codEmpCem) {
            return false;
        }
        if (this.tipoCseCem != other.tipoCseCem) {
            return false;
        }
        if (this.tipoCem != other.tipoCem) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrConfservicoswebempresaEmailPK[ codEmpCem=" + codEmpCem + ", tipoCseCem=" + tipoCseCem + ", tipoCem=" + tipoCem + " ]";
    }
    
}

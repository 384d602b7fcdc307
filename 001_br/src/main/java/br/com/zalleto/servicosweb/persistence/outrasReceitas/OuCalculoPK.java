/*
 * Embeddable three-int composite key for OuCalculo, whose columns COD_EMP_OCA and COD_REC_OCA also
 * feed that entity's GrReceita join. equals and hashCode compare all three codes, so the
 * persistence context and hash collections tell rows apart by the full key.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class OuCalculoPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_OCA")
    private int codEmpOca;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REC_OCA")
    private int codRecOca;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_DESDOREC_OCA")
    private int codDesdorecOca;

    public OuCalculoPK() {
    }

    public OuCalculoPK(int codEmpOca, int codRecOca, int codDesdorecOca) {
        this.codEmpOca = codEmpOca;
        this.codRecOca = codRecOca;
        this.codDesdorecOca = codDesdorecOca;
    }

    public int getCodEmpOca() {
        return codEmpOca;
    }

    public void setCodEmpOca(int codEmpOca) {
        this.codEmpOca = codEmpOca;
    }

    public int getCodRecOca() {
        return codRecOca;
    }

    public void setCodRecOca(int codRecOca) {
        this.codRecOca = codRecOca;
    }

    public int getCodDesdorecOca() {
        return codDesdorecOca;
    }

    public void setCodDesdorecOca(int codDesdorecOca) {
        this.codDesdorecOca = codDesdorecOca;
    }

    @Override
    public int hashCode() {
        // The hash is a plain sum. For example, (1, 2, 3) and (3, 2, 1) both hash to 6, and equals
        // is what separates them. Overflow only wraps around.
        int hash = 0;
        hash += codEmpOca;
        hash += codRecOca;
        hash += codDesdorecOca;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof OuCalculoPK)) {
            return false;
        }
        OuCalculoPK other = (OuCalculoPK) object;
        // Codes are compared in declaration order, and the method returns false at the first
        // difference.
        if (this.codEmpOca != other.codEmpOca) {
            return false;
        }
        if (this.codRecOca != other.codRecOca) {
            return false;
        }
        if (this.codDesdorecOca != other.codDesdorecOca) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuCalculoPK[ codEmpOca=" + codEmpOca + ", codRecOca=" + codRecOca + ", codDesdorecOca=" + codDesdorecOca + " ]";
    }

}

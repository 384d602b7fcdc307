/*
 * Embeddable composite key for OuCalcItbi, made of three int codes and one string type, all
 * declared non-optional. equals and hashCode cover all four fields, so the persistence context and
 * hash collections tell rows apart by the full key.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class OuCalcItbiPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_OCI")
    private int codEmpOci;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REC_OCI")
    private int codRecOci;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_DESDOREC_OCI")
    private int codDesdorecOci;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 40)
    @Column(name = "TP_REC_OCI")
    private String tpRecOci;

    public OuCalcItbiPK() {
    }

    public OuCalcItbiPK(int codEmpOci, int codRecOci, int codDesdorecOci, String tpRecOci) {
        this.codEmpOci = codEmpOci;
        this.codRecOci = codRecOci;
        this.codDesdorecOci = codDesdorecOci;
        this.tpRecOci = tpRecOci;
    }

    public int getCodEmpOci() {
        return codEmpOci;
    }

    public void setCodEmpOci(int codEmpOci) {
        this.codEmpOci = codEmpOci;
    }

    public int getCodRecOci() {
        return codRecOci;
    }

    public void setCodRecOci(int codRecOci) {
        this.codRecOci = codRecOci;
    }

    public int getCodDesdorecOci() {
        return codDesdorecOci;
    }

    public void setCodDesdorecOci(int codDesdorecOci) {
        this.codDesdorecOci = codDesdorecOci;
    }

    public String getTpRecOci() {
        return tpRecOci;
    }

    public void setTpRecOci(String tpRecOci) {
        this.tpRecOci = tpRecOci;
    }

    @Override
    public int hashCode() {
        // The hash is a plain sum. For example, (1, 2, 3, "A") gives 1 + 2 + 3 + 65 = 71.
        // Reordering the codes gives the same hash, which equals then tells apart. An int overflow
        // here only wraps around, which is harmless for a hash.
        int hash = 0;
        hash += codEmpOci;
        hash += codRecOci;
        hash += codDesdorecOci;
        hash += (tpRecOci != null ? tpRecOci.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof OuCalcItbiPK)) {
            return false;
        }
        OuCalcItbiPK other = (OuCalcItbiPK) object;
        // Fields are compared in declaration order and the method returns at the first mismatch.
        // The string matches only another null or an equal string.
        if (this.codEmpOci != other.codEmpOci) {
            return false;
        }
        if (this.codRecOci != other.codRecOci) {
            return false;
        }
        if (this.codDesdorecOci != other.codDesdorecOci) {
            return false;
        }
        if ((this.tpRecOci == null && other.tpRecOci != null) || (this.tpRecOci != null && !this.tpRecOci.equals(other.tpRecOci))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.OuCalcItbiPK[ codEmpOci=" + codEmpOci + ", codRecOci=" + codRecOci + ", codDesdorecOci=" + codDesdorecOci + ", tpRecOci=" + tpRecOci + " ]";
    }

}

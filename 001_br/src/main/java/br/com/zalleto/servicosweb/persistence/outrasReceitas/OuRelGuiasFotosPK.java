/*
 * Holds the composite key of OU_REL_GUIAS_FOTOS: an int COD_EMP_OGF and a String COD_SEQ_OGF of 1
 * to 8 characters. The 8-character limit matches OuRelGuias.codSeqOrg. Keys are compared by the
 * value of both parts.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class OuRelGuiasFotosPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_OGF")
    private int codEmpOgf;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 8)
    @Column(name = "COD_SEQ_OGF")
    private String codSeqOgf;

    public OuRelGuiasFotosPK() {
    }

    public OuRelGuiasFotosPK(int codEmpOgf, String codSeqOgf) {
        this.codEmpOgf = codEmpOgf;
        this.codSeqOgf = codSeqOgf;
    }

    public int getCodEmpOgf() {
        return codEmpOgf;
    }

    public void setCodEmpOgf(int codEmpOgf) {
        this.codEmpOgf = codEmpOgf;
    }

    public String getCodSeqOgf() {
        return codSeqOgf;
    }

    public void setCodSeqOgf(String codSeqOgf) {
        this.codSeqOgf = codSeqOgf;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpOgf;
        // Adds the string's hash to the int, and int overflow wraps silently. A null code
        // contributes 0.
        hash += (codSeqOgf != null ? codSeqOgf.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof OuRelGuiasFotosPK)) {
            return false;
        }
        OuRelGuiasFotosPK other = (OuRelGuiasFotosPK) object;
        if (this.codEmpOgf != other.codEmpOgf) {
            return false;
        }
        // A null code equals only another null code. Otherwise String.equals compares
        // case-sensitively, so "a" and "A" are different keys.
        if ((this.codSeqOgf == null && other.codSeqOgf != null) || (this.codSeqOgf != null && !this.codSeqOgf.equals(other.codSeqOgf))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelGuiasFotosPK[ codEmpOgf=" + codEmpOgf + ", codSeqOgf=" + codSeqOgf + " ]";
    }

}

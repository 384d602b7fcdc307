/*
 * Embeddable composite key for FI_CONVENIO, made of COD_EMP_CNV, CEDENTE_CNV and BANCO_CNV.
 * FiConvenio embeds it and bases its own equals and hashCode on it. Equality compares all three
 * parts, null-aware, and getChave joins them into one semicolon-separated string.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class FiConvenioPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CNV")
    private int codEmpCnv;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "CEDENTE_CNV")
    private String cedenteCnv;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 3)
    @Column(name = "BANCO_CNV")
    private String bancoCnv;

    /**
     * No-argument constructor for JPA; it leaves both strings null and the company code 0.
     */
    public FiConvenioPK() {
    }

    public FiConvenioPK(int codEmpCnv, String cedenteCnv, String bancoCnv) {
        this.codEmpCnv = codEmpCnv;
        this.cedenteCnv = cedenteCnv;
        this.bancoCnv = bancoCnv;
    }

    public int getCodEmpCnv() {
        return codEmpCnv;
    }

    public void setCodEmpCnv(int codEmpCnv) {
        this.codEmpCnv = codEmpCnv;
    }

    public String getCedenteCnv() {
        return cedenteCnv;
    }

    public void setCedenteCnv(String cedenteCnv) {
        this.cedenteCnv = cedenteCnv;
    }

    public String getBancoCnv() {
        return bancoCnv;
    }

    public void setBancoCnv(String bancoCnv) {
        this.bancoCnv = bancoCnv;
    }

    @Override
    public int hashCode() {
        // Adds the parts together; for example, code 1 with both strings null gives 1. Swapping
        // the cedente and banco values gives the same hash, but equals still compares each field
        // in its own place.
        int hash = 0;
        hash += codEmpCnv;
        hash += (cedenteCnv != null ? cedenteCnv.hashCode() : 0);
        hash += (bancoCnv != null ? bancoCnv.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof FiConvenioPK)) {
            return false;
        }
        FiConvenioPK other = (FiConvenioPK) object;
        // The int is compared first, and a mismatch returns before any string comparison.
        if (this.codEmpCnv != other.codEmpCnv) {
            return false;
        }
        if ((this.cedenteCnv == null && other.cedenteCnv != null) || (this.cedenteCnv != null && !this.cedenteCnv.equals(other.cedenteCnv))) {
            return false;
        }
        if ((this.bancoCnv == null && other.bancoCnv != null) || (this.bancoCnv != null && !this.bancoCnv.equals(other.bancoCnv))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.FiConvenioPK[ codEmpCnv=" + codEmpCnv + ", cedenteCnv=" + cedenteCnv + ", bancoCnv=" + bancoCnv + " ]";
    }

    public String getChave() {
        // For (1, "123", "001") this returns "1;123;001"; a null part appears as the text "null".
        return codEmpCnv + ";" + cedenteCnv + ";" + bancoCnv;
    }
}

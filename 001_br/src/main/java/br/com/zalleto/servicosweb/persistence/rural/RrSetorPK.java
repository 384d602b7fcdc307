/*
 * Composite key of RrSetor made of two int columns and the string COD_STR, compared part by part
 * in equals and summed in hashCode so the two agree as JPA requires.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class RrSetorPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_STR")
    private int codEmpStr;
    /**
     * Validation rejects a null, empty or longer-than-four string when it runs, but equals and
     * hashCode still tolerate null so an unvalidated key can be compared.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 4)
    @Column(name = "COD_STR")
    private String codStr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ANO_STR")
    private int anoStr;

    public RrSetorPK() {
    }

    public RrSetorPK(int codEmpStr, String codStr, int anoStr) {
        this.codEmpStr = codEmpStr;
        this.codStr = codStr;
        this.anoStr = anoStr;
    }

    public int getCodEmpStr() {
        return codEmpStr;
    }

    public void setCodEmpStr(int codEmpStr) {
        this.codEmpStr = codEmpStr;
    }

    public String getCodStr() {
        return codStr;
    }

    public void setCodStr(String codStr) {
        this.codStr = codStr;
    }

    public int getAnoStr() {
        return anoStr;
    }

    public void setAnoStr(int anoStr) {
        this.anoStr = anoStr;
    }

    @Override
    public int hashCode() {
        // Example: codEmpStr 1, codStr "A" (hash 65) and anoStr 3 sum to 69; a null codStr adds 0.
        int hash = 0;
        hash += codEmpStr;
        hash += (codStr != null ? codStr.hashCode() : 0);
        hash += anoStr;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrSetorPK)) {
            return false;
        }
        RrSetorPK other = (RrSetorPK) object;
        if (this.codEmpStr != other.codEmpStr) {
            return false;
        }
        // String comparison is case-sensitive, so "a" and "A" make different keys; two null codes
        // match.
        if ((this.codStr == null && other.codStr != null) || (this.codStr != null && !this.codStr.equals(other.codStr))) {
            return false;
        }
        if (this.anoStr != other.anoStr) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrSetorPK[ codEmpStr=" + codEmpStr + ", codStr=" + codStr + ", anoStr=" + anoStr + " ]";
    }
    
}

/*
 * Holds a composite key made of COD_EMP_CNT and COD_CNT, and @Embeddable lets an entity embed it
 * as its identifier. equals and hashCode both use the two parts, so keys that match on both
 * compare equal and land in the same hash bucket.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class GrContribuintesPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CNT")
    private int codEmpCnt;
    /**
     * codCnt must be 1 to 25 characters. codEmpCnt is a primitive int, so it is never null and
     * defaults to 0.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_CNT")
    private String codCnt;

    public GrContribuintesPK() {
    }

    public GrContribuintesPK(int codEmpCnt, String codCnt) {
        this.codEmpCnt = codEmpCnt;
        this.codCnt = codCnt;
    }

    public int getCodEmpCnt() {
        return codEmpCnt;
    }

    public void setCodEmpCnt(int codEmpCnt) {
        this.codEmpCnt = codEmpCnt;
    }

    public String getCodCnt() {
        return codCnt;
    }

    public void setCodCnt(String codCnt) {
        this.codCnt = codCnt;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Adds the int to the string's hash. For example, codEmpCnt 5 with codCnt "A" (hash 65)
        // gives 70, and an overflow wraps without error.
        hash += codEmpCnt;
        hash += (codCnt != null ? codCnt.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrContribuintesPK)) {
            return false;
        }
        GrContribuintesPK other = (GrContribuintesPK) object;
        // The cheap int check runs first and returns before any string comparison when the ints
        // differ.
        if (this.codEmpCnt != other.codEmpCnt) {
            return false;
        }
        if ((this.codCnt == null && other.codCnt != null) || (this.codCnt != null && !this.codCnt.equals(other.codCnt))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.GrContribuintesPK[ codEmpCnt=" + codEmpCnt + ", codCnt=" + codCnt + " ]";
    }
    
}

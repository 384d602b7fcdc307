/*
 * Embeddable composite key for CmObipar, made of three int codes and one string code, each bound
 * to a CM_OBIPAR column. CmObipar's join columns read these same columns, so the values here also
 * select the linked rows. equals and hashCode give the key value semantics by comparing and
 * combining all four fields.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class CmObiparPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_OPR")
    private int codEmpOpr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_OBI_OPR")
    private int codObiOpr;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_GOP_OPR")
    private int codGopOpr;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_CNT_OPR")
    private String codCntOpr;

    /**
     * No-arg constructor required by JPA, which then sets the fields directly through their column
     * mappings.
     */
    public CmObiparPK() {
    }

    public CmObiparPK(int codEmpOpr, int codObiOpr, int codGopOpr, String codCntOpr) {
        this.codEmpOpr = codEmpOpr;
        this.codObiOpr = codObiOpr;
        this.codGopOpr = codGopOpr;
        this.codCntOpr = codCntOpr;
    }

    public int getCodEmpOpr() {
        return codEmpOpr;
    }

    public void setCodEmpOpr(int codEmpOpr) {
        this.codEmpOpr = codEmpOpr;
    }

    public int getCodObiOpr() {
        return codObiOpr;
    }

    public void setCodObiOpr(int codObiOpr) {
        this.codObiOpr = codObiOpr;
    }

    public int getCodGopOpr() {
        return codGopOpr;
    }

    public void setCodGopOpr(int codGopOpr) {
        this.codGopOpr = codGopOpr;
    }

    public String getCodCntOpr() {
        return codCntOpr;
    }

    public void setCodCntOpr(String codCntOpr) {
        this.codCntOpr = codCntOpr;
    }

    @Override
    public int hashCode() {
        // Adds the three codes and the string's hash. For example, codes 1, 2 and 3 with "A" (hash
        // 65) give 71. The sum wraps on overflow, and reordering the int values yields the same
        // hash; equals still tells those keys apart.
        int hash = 0;
        hash += codEmpOpr;
        hash += codObiOpr;
        hash += codGopOpr;
        hash += (codCntOpr != null ? codCntOpr.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CmObiparPK)) {
            return false;
        }
        CmObiparPK other = (CmObiparPK) object;
        // Each int code must match exactly. The final string check is null-safe and treats two
        // nulls as equal.
        if (this.codEmpOpr != other.codEmpOpr) {
            return false;
        }
        if (this.codObiOpr != other.codObiOpr) {
            return false;
        }
        if (this.codGopOpr != other.codGopOpr) {
            return false;
        }
        if ((this.codCntOpr == null && other.codCntOpr != null) || (this.codCntOpr != null && !this.codCntOpr.equals(other.codCntOpr))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmObiparPK[ codEmpOpr=" + codEmpOpr + ", codObiOpr=" + codObiOpr + ", codGopOpr=" + codGopOpr + ", codCntOpr=" + codCntOpr + " ]";
    }
    
}

/*
 * Embeddable composite key of an int code and a string code of 1 to 25 characters, compared by
 * value. Its columns are the same ones CmFunerarias uses to join GrContribuintes. JPA relies on
 * its equals and hashCode to tell entities apart and on the no-argument constructor to create it.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class CmFunerariasPK implements Serializable {

    private static final long serialVersionUID = 1L;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_FUN")
    private int codEmpFun;
    /**
     * Bean Validation rejects null, the empty string and values over 25 characters whenever it
     * runs.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_CNT_FUN")
    private String codCntFun;

    public CmFunerariasPK() {
    }

    public CmFunerariasPK(int codEmpFun, String codCntFun) {
        this.codEmpFun = codEmpFun;
        this.codCntFun = codCntFun;
    }

    public int getCodEmpFun() {
        return codEmpFun;
    }

    public void setCodEmpFun(int codEmpFun) {
        this.codEmpFun = codEmpFun;
    }

    public String getCodCntFun() {
        return codCntFun;
    }

    public void setCodCntFun(String codCntFun) {
        this.codCntFun = codCntFun;
    }

    @Override
    public int hashCode() {
        // Adds the int code to the string's hash, with null counting as 0. For example, code 3
        // with a null string gives 3, and overflow wraps.
        int hash = 0;
        hash += codEmpFun;
        hash += (codCntFun != null ? codCntFun.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CmFunerariasPK)) {
            return false;
        }
        CmFunerariasPK other = (CmFunerariasPK) object;
        if (this.codEmpFun != other.codEmpFun) {
            return false;
        }
        // Null on both sides counts as a match. A null on one side, or different text, returns
        // false.
        if ((this.codCntFun == null && other.codCntFun != null) || (this.codCntFun != null && !this.codCntFun.equals(other.codCntFun))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmFunerariasPK[ codEmpFun=" + codEmpFun + ", codCntFun=" + codCntFun + " ]";
    }
    
}

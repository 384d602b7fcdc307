/*
 * Embeddable key of a company int and a required code string of 1 to 2 characters. equals compares
 * both, treating two null codes as equal. hashCode adds the int to the string's hash.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class AgPadraoLeitPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_PRL")
    private int codEmpPrl;
    /**
     * The length rule is checked by Bean Validation, not by the constructor or setter.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 2)
    @Column(name = "COD_PRL")
    private String codPrl;

    /**
     * Required by JPA; the code stays null until setCodPrl runs.
     */
    public AgPadraoLeitPK() {
    }

    public AgPadraoLeitPK(int codEmpPrl, String codPrl) {
        this.codEmpPrl = codEmpPrl;
        this.codPrl = codPrl;
    }

    public int getCodEmpPrl() {
        return codEmpPrl;
    }

    public void setCodEmpPrl(int codEmpPrl) {
        this.codEmpPrl = codEmpPrl;
    }

    public String getCodPrl() {
        return codPrl;
    }

    public void setCodPrl(String codPrl) {
        this.codPrl = codPrl;
    }

    @Override
    public int hashCode() {
        // Adds the company code to String.hashCode of the code; a null code adds 0. Int overflow
        // wraps silently.
        int hash = 0;
        hash += codEmpPrl;
        hash += (codPrl != null ? codPrl.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgPadraoLeitPK)) {
            return false;
        }
        AgPadraoLeitPK other = (AgPadraoLeitPK) object;
        if (this.codEmpPrl != other.codEmpPrl) {
            return false;
        }
        // Null-safe comparison: null against null passes, null against a value fails, and
        // otherwise String.equals decides, which is case-sensitive.
        if ((this.codPrl == null && other.codPrl != null) || (this.codPrl != null && !this.codPrl.equals(other.codPrl))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgPadraoLeitPK[ codEmpPrl=" + codEmpPrl + ", codPrl=" + codPrl + " ]";
    }
    
}

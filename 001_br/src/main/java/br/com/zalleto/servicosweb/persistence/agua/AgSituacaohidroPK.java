/*
 * Composite key of a company number and a one- or two-character code, embedded by AgSituacaohidro;
 * both parts feed hashing and equality.
 */
package br.com.zalleto.servicosweb.persistence.agua;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class AgSituacaohidroPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_AST")
    private int codEmpAst;
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 2)
    @Column(name = "COD_AST")
    private String codAst;

    public AgSituacaohidroPK() {
    }

    public AgSituacaohidroPK(int codEmpAst, String codAst) {
        this.codEmpAst = codEmpAst;
        this.codAst = codAst;
    }

    public int getCodEmpAst() {
        return codEmpAst;
    }

    public void setCodEmpAst(int codEmpAst) {
        this.codEmpAst = codEmpAst;
    }

    public String getCodAst() {
        return codAst;
    }

    public void setCodAst(String codAst) {
        this.codAst = codAst;
    }

    /**
     * Adds the company number to the code's String hash: company 1 with code "A" (hash 65) gives
     * 66, and a null code adds 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpAst;
        hash += (codAst != null ? codAst.hashCode() : 0);
        return hash;
    }

    /**
     * Company numbers compare with !=, codes with String.equals; two null codes count as equal,
     * and null or non-key arguments fail the instanceof test.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgSituacaohidroPK)) {
            return false;
        }
        AgSituacaohidroPK other = (AgSituacaohidroPK) object;
        if (this.codEmpAst != other.codEmpAst) {
            return false;
        }
        if ((this.codAst == null && other.codAst != null) || (this.codAst != null && !this.codAst.equals(other.codAst))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgSituacaohidroPK[ codEmpAst=" + codEmpAst + ", codAst=" + codAst + " ]";
    }

}

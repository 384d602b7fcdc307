/*
 * Embeddable composite key for LI_REQUISITOS_CNAE, holding a requirement code, a company code and
 * a CNAE code. equals compares the three parts one by one, and hashCode sums them, so the two
 * methods agree.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class LiRequisitosCnaePK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REQ_RCN")
    private int codReqRcn;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RCN")
    private int codEmpRcn;
    /**
     * Validation limits this part to 1 to 30 characters; it is the only part that can be null in
     * memory, and equals and hashCode both handle that case.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "COD_CNA_RCN")
    private String codCnaRcn;

    public LiRequisitosCnaePK() {
    }

    /**
     * The parameters run requirement, company, CNAE, the same order the three-argument constructor
     * of LiRequisitosCnae passes them.
     */
    public LiRequisitosCnaePK(int codReqRcn, int codEmpRcn, String codCnaRcn) {
        this.codReqRcn = codReqRcn;
        this.codEmpRcn = codEmpRcn;
        this.codCnaRcn = codCnaRcn;
    }

    public int getCodReqRcn() {
        return codReqRcn;
    }

    public void setCodReqRcn(int codReqRcn) {
        this.codReqRcn = codReqRcn;
    }

    public int getCodEmpRcn() {
        return codEmpRcn;
    }

    public void setCodEmpRcn(int codEmpRcn) {
        this.codEmpRcn = codEmpRcn;
    }

    public String getCodCnaRcn() {
        return codCnaRcn;
    }

    public void setCodCnaRcn(String codCnaRcn) {
        this.codCnaRcn = codCnaRcn;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A plain sum of the parts: codes 3 and 1 with a null CNAE give 4, and so do 1 and 3,
        // which equals still tells apart.
        hash += codReqRcn;
        hash += codEmpRcn;
        hash += (codCnaRcn != null ? codCnaRcn.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LiRequisitosCnaePK)) {
            return false;
        }
        LiRequisitosCnaePK other = (LiRequisitosCnaePK) object;
        if (this.codReqRcn != other.codReqRcn) {
            return false;
        }
        if (this.codEmpRcn != other.codEmpRcn) {
            return false;
        }
        // A null CNAE code matches only another null; otherwise String.equals decides, so the
        // comparison is case-sensitive.
        if ((this.codCnaRcn == null && other.codCnaRcn != null) || (this.codCnaRcn != null && !this.codCnaRcn.equals(other.codCnaRcn))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiRequisitosCnaePK[ codReqRcn=" + codReqRcn + ", codEmpRcn=" + codEmpRcn + ", codCnaRcn=" + codCnaRcn + " ]";
    }
    
}

/*
 * Embeddable two-int composite key for GrArquivos, compared field by field and hashed by adding
 * the two fields.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrArquivosPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ARQ")
    private int codEmpArq;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ARQ")
    private int codArq;

    public GrArquivosPK() {
    }

    public GrArquivosPK(int codEmpArq, int codArq) {
        this.codEmpArq = codEmpArq;
        this.codArq = codArq;
    }

    public int getCodEmpArq() {
        return codEmpArq;
    }

    public void setCodEmpArq(int codEmpArq) {
        this.codEmpArq = codEmpArq;
    }

    public int getCodArq() {
        return codArq;
    }

    public void setCodArq(int codArq) {
        this.codArq = codArq;
    }

    /**
     * Adds both codes: (1, 2) and (2, 1) both hash to 3, and only equals tells them apart; very
     * large codes wrap around on int overflow without error.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpArq;
        hash += codArq;
        return hash;
    }

    /**
     * True only for another GrArquivosPK with the same codEmpArq and the same codArq; a null
     * argument fails the instanceof test and returns false.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrArquivosPK)) {
            return false;
        }
        GrArquivosPK other = (GrArquivosPK) object;
        if (this.codEmpArq != other.codEmpArq) {
            return false;
        }
        if (this.codArq != other.codArq) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.empresas.GrArquivosPK[ codEmpArq=" + codEmpArq + ", codArq=" + codArq + " ]";
    }

}

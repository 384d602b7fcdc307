/*
 * Embeddable composite key for GrRelEnderecos made of three int columns. It is compared and hashed
 * value by value so JPA can match loaded rows to identifiers.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class GrRelEnderecosPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_GRE")
    private int codEmpGre;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_GRE")
    private int codGre;
    @Basic(optional = false)
    @NotNull
    @Column(name = "SEQ_GRE")
    private int seqGre;

    public GrRelEnderecosPK() {
    }

    /**
     * Leaves seqGre at 0, so the key refers to sequence 0 unless setSeqGre is called before use.
     */
    public GrRelEnderecosPK(int codEmpGre, int codGre) {
        this.codEmpGre = codEmpGre;
        this.codGre = codGre;
    }

    public GrRelEnderecosPK(int codEmpGre, int codGre, int seqGre) {
        this.codEmpGre = codEmpGre;
        this.codGre = codGre;
        this.seqGre = seqGre;
    }

    public int getCodEmpGre() {
        return codEmpGre;
    }

    public void setCodEmpGre(int codEmpGre) {
        this.codEmpGre = codEmpGre;
    }

    public int getCodGre() {
        return codGre;
    }

    public void setCodGre(int codGre) {
        this.codGre = codGre;
    }

    public int getSeqGre() {
        return seqGre;
    }

    public void setSeqGre(int seqGre) {
        this.seqGre = seqGre;
    }

    /**
     * Adds the three fields. For (1, 2, 3) the hash is 6, and (3, 2, 1) gives the same 6, so such
     * keys share a bucket and only equals tells them apart. A very large sum wraps around without
     * error.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += codEmpGre;
        hash += codGre;
        hash += seqGre;
        return hash;
    }

    /**
     * Equal only when all three ints match. Null or any object that is not a GrRelEnderecosPK
     * gives false through the instanceof check.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrRelEnderecosPK)) {
            return false;
        }
        GrRelEnderecosPK other = (GrRelEnderecosPK) object;
        if (this.codEmpGre != other.codEmpGre) {
            return false;
        }
        if (this.codGre != other.codGre) {
            return false;
        }
        if (this.seqGre != other.seqGre) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.siaweb.persistence.geral.GrRelEnderecosPK[ codEmpGre=" + codEmpGre + ", codGre=" + codGre + ", seqGre=" + seqGre + " ]";
    }
    
}

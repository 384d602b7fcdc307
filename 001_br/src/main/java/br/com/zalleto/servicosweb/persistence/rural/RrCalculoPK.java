/*
 * Embeddable three-int composite key of RrCalculo, bound to COD_EMP_RCA, COD_REC_RCA and
 * COD_DESDOREC_RCA. equals compares each part and hashCode adds them, so equal keys always hash
 * alike.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class RrCalculoPK implements Serializable {
    /**
     * Primitive int, so never null; a key made with the no-arg constructor holds 0 here until it
     * is set.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RCA")
    private int codEmpRca;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_REC_RCA")
    private int codRecRca;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_DESDOREC_RCA")
    private int codDesdorecRca;

    public RrCalculoPK() {
    }

    public RrCalculoPK(int codEmpRca, int codRecRca, int codDesdorecRca) {
        this.codEmpRca = codEmpRca;
        this.codRecRca = codRecRca;
        this.codDesdorecRca = codDesdorecRca;
    }

    public int getCodEmpRca() {
        return codEmpRca;
    }

    public void setCodEmpRca(int codEmpRca) {
        this.codEmpRca = codEmpRca;
    }

    public int getCodRecRca() {
        return codRecRca;
    }

    public void setCodRecRca(int codRecRca) {
        this.codRecRca = codRecRca;
    }

    public int getCodDesdorecRca() {
        return codDesdorecRca;
    }

    public void setCodDesdorecRca(int codDesdorecRca) {
        this.codDesdorecRca = codDesdorecRca;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Sum of the three parts with int wraparound: (1, 2, 3) and (3, 2, 1) both hash to 6, and
        // only equals separates them.
        hash += codEmpRca;
        hash += codRecRca;
        hash += codDesdorecRca;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrCalculoPK)) {
            return false;
        }
        RrCalculoPK other = (RrCalculoPK) object;
        // Parts are compared in declaration order, and the first difference returns false.
        if (this.codEmpRca != other.codEmpRca) {
            return false;
        }
        if (this.codRecRca != other.codRecRca) {
            return false;
        }
        if (this.codDesdorecRca != other.codDesdorecRca) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Lists every part, as in codEmpRca=1, codRecRca=2, codDesdorecRca=3.
        return "br.com.zalleto.servicosweb.persistence.RrCalculoPK[ codEmpRca=" + codEmpRca + ", codRecRca=" + codRecRca + ", codDesdorecRca=" + codDesdorecRca + " ]";
    }

}

/*
 * Embeddable key of two ints, a company number and a record number, with value equality over both
 * fields.
 */
package br.com.zalleto.servicosweb.persistence.rural;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class RrTranspropPK implements Serializable {
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RTP")
    private int codEmpRtp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_RTP")
    private int codRtp;

    /**
     * The no-arg constructor leaves both parts at 0; the provider fills them when loading.
     */
    public RrTranspropPK() {
    }

    public RrTranspropPK(int codEmpRtp, int codRtp) {
        this.codEmpRtp = codEmpRtp;
        this.codRtp = codRtp;
    }

    public int getCodEmpRtp() {
        return codEmpRtp;
    }

    public void setCodEmpRtp(int codEmpRtp) {
        this.codEmpRtp = codEmpRtp;
    }

    public int getCodRtp() {
        return codRtp;
    }

    public void setCodRtp(int codRtp) {
        this.codRtp = codRtp;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A plain sum of the parts, so (1, 2) and (2, 1) both hash to 3 and rely on equals to tell
        // them apart. A sum beyond the int range wraps silently.
        hash += codEmpRtp;
        hash += codRtp;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrTranspropPK)) {
            return false;
        }
        RrTranspropPK other = (RrTranspropPK) object;
        // Compares the company first, then the record number; any mismatch returns false at once.
        if (this.codEmpRtp != other.codEmpRtp) {
            return false;
        }
        if (this.codRtp != other.codRtp) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrTranspropPK[ codEmpRtp=" + codEmpRtp + ", codRtp=" + codRtp + " ]";
    }
    
}

/*
 * Composite key of FI_DVAT_REL_CERT_PROC, embedded in FiDvatRelCertProc. It holds three columns
 * that match the process reference, three that match the certificate reference, and a sequence
 * column. Because SEQ_CERT_DCP is part of the key, the same process and certificate pair can
 * appear in several rows that differ only by that number. All six values are primitive ints, so an
 * instance built with the no-argument constructor holds zeros until the setters run.
 */
package br.com.zalleto.servicosweb.persistence.financeiro;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class FiDvatRelCertProcPK implements Serializable {

    /**
     * With COD_PRO_DCP and ANO_PRO_DCP this column forms the join to FiDvatProcesso. With
     * COD_CERT_DCP and ANO_CERT_DCP it forms the join to FiDvatCertidao.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_DCP")
    private int codEmpDcp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_PRO_DCP")
    private int codProDcp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ANO_PRO_DCP")
    private int anoProDcp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CERT_DCP")
    private int codCertDcp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "ANO_CERT_DCP")
    private int anoCertDcp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "SEQ_CERT_DCP")
    private int seqCertDcp;

    /**
     * JPA requires a no-argument constructor for embeddables; every part starts at 0.
     */
    public FiDvatRelCertProcPK() {
    }

    public FiDvatRelCertProcPK(int codEmpDcp, int codProDcp, int anoProDcp, int codCertDcp, int anoCertDcp, int seqCertDcp) {
        this.codEmpDcp = codEmpDcp;
        this.codProDcp = codProDcp;
        this.anoProDcp = anoProDcp;
        this.codCertDcp = codCertDcp;
        this.anoCertDcp = anoCertDcp;
        this.seqCertDcp = seqCertDcp;
    }

    public int getCodEmpDcp() {
        return codEmpDcp;
    }

    public void setCodEmpDcp(int codEmpDcp) {
        this.codEmpDcp = codEmpDcp;
    }

    public int getCodProDcp() {
        return codProDcp;
    }

    public void setCodProDcp(int codProDcp) {
        this.codProDcp = codProDcp;
    }

    public int getAnoProDcp() {
        return anoProDcp;
    }

    public void setAnoProDcp(int anoProDcp) {
        this.anoProDcp = anoProDcp;
    }

    public int getCodCertDcp() {
        return codCertDcp;
    }

    public void setCodCertDcp(int codCertDcp) {
        this.codCertDcp = codCertDcp;
    }

    public int getAnoCertDcp() {
        return anoCertDcp;
    }

    public void setAnoCertDcp(int anoCertDcp) {
        this.anoCertDcp = anoCertDcp;
    }

    public int getSeqCertDcp() {
        return seqCertDcp;
    }

    public void setSeqCertDcp(int seqCertDcp) {
        this.seqCertDcp = seqCertDcp;
    }

    @Override
    public int hashCode() {
        // Sums the six fields, so keys whose values are only rearranged collide. For example,
        // (1,2,20,5,20,1) and (1,5,20,2,20,1) both hash to 49, and equals still tells them apart.
        // The sum wraps silently on int overflow, which does not affect consistency with equals.
        int hash = 0;
        hash += codEmpDcp;
        hash += codProDcp;
        hash += anoProDcp;
        hash += codCertDcp;
        hash += anoCertDcp;
        hash += seqCertDcp;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof FiDvatRelCertProcPK)) {
            return false;
        }
        FiDvatRelCertProcPK other = (FiDvatRelCertProcPK) object;
        // Fields are compared in declaration order, and the first mismatch returns false. Null or
        // an object of another class already failed the instanceof test above.
        if (this.codEmpDcp != other.codEmpDcp) {
            return false;
        }
        if (this.codProDcp != other.codProDcp) {
            return false;
        }
        if (this.anoProDcp != other.anoProDcp) {
            return false;
        }
        if (this.codCertDcp != other.codCertDcp) {
            return false;
        }
        if (this.anoCertDcp != other.anoCertDcp) {
            return false;
        }
        if (this.seqCertDcp != other.seqCertDcp) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.financeiro.FiDvatRelCertProcPK[ codEmpDcp=" + codEmpDcp + ", codProDcp=" + codProDcp + ", anoProDcp=" + anoProDcp + ", codCertDcp=" + codCertDcp + ", anoCertDcp=" + anoCertDcp + ", seqCertDcp=" + seqCertDcp + " ]";
    }

}

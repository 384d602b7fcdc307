/*
 * Composite primary key embedded in an entity, mapped to four columns: COD_EMP_CTP, COD_CTP,
 * COD_TCM_ANT_CTP and COD_CMI_CTP. JPA compares entity identities through equals and hashCode, so
 * both methods are built from all four fields. Serializable is implemented because JPA requires
 * embedded id classes to be serializable.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class CmTranspropPK implements Serializable {

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_CTP")
    private int codEmpCtp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_CTP")
    private int codCtp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_TCM_ANT_CTP")
    private int codTcmAntCtp;
    /**
     * Only non-primitive part of the key; Bean Validation rejects null or a length outside 1..25
     * characters.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 25)
    @Column(name = "COD_CMI_CTP")
    private String codCmiCtp;

    /**
     * No-argument constructor that JPA needs to instantiate the key when loading rows; the fields
     * keep Java defaults (0 and null) until they are set.
     */
    public CmTranspropPK() {
    }

    public CmTranspropPK(int codEmpCtp, int codCtp, int codTcmAntCtp, String codCmiCtp) {
        this.codEmpCtp = codEmpCtp;
        this.codCtp = codCtp;
        this.codTcmAntCtp = codTcmAntCtp;
        this.codCmiCtp = codCmiCtp;
    }

    public int getCodEmpCtp() {
        return codEmpCtp;
    }

    public void setCodEmpCtp(int codEmpCtp) {
        this.codEmpCtp = codEmpCtp;
    }

    public int getCodCtp() {
        return codCtp;
    }

    public void setCodCtp(int codCtp) {
        this.codCtp = codCtp;
    }

    public int getCodTcmAntCtp() {
        return codTcmAntCtp;
    }

    public void setCodTcmAntCtp(int codTcmAntCtp) {
        this.codTcmAntCtp = codTcmAntCtp;
    }

    public String getCodCmiCtp() {
        return codCmiCtp;
    }

    public void setCodCmiCtp(String codCmiCtp) {
        this.codCmiCtp = codCmiCtp;
    }

    @Override
    public int hashCode() {
        // Adds the three ints and the string's hash, with int wraparound on overflow; e.g. 1, 2, 3
        // and a null string give 6. Different keys with the same sum share a hash, so equals
        // decides the match.
        int hash = 0;
        hash += codEmpCtp;
        hash += codCtp;
        hash += codTcmAntCtp;
        hash += (codCmiCtp != null ? codCmiCtp.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CmTranspropPK)) {
            return false;
        }
        CmTranspropPK other = (CmTranspropPK) object;
        if (this.codEmpCtp != other.codEmpCtp) {
            return false;
        }
        if (this.codCtp != other.codCtp) {
            return false;
        }
        if (this.codTcmAntCtp != other.codTcmAntCtp) {
            return false;
        }
        // Null-aware string comparison: two nulls match, but a null and a non-null do not.
        if ((this.codCmiCtp == null && other.codCmiCtp != null) || (this.codCmiCtp != null && !this.codCmiCtp.equals(other.codCmiCtp))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmTranspropPK[ codEmpCtp=" + codEmpCtp + ", codCtp=" + codCtp + ", codTcmAntCtp=" + codTcmAntCtp + ", codCmiCtp=" + codCmiCtp + " ]";
    }
    
}

/*
 * Embeddable composite key for LI_RISCO_CNAE made of a risk code, a company code and a CNAE code
 * string. equals compares all three fields and hashCode combines them, so the key can serve as an
 * entity identity and as a map key.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class LiRiscoCnaePK implements Serializable
{

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_RIS_RCN")
    private int codRisRcn;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RCN")
    private int codEmpRcn;

    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 30)
    @Column(name = "COD_CNA_RCN")
    private String codCnaRcn;

    public LiRiscoCnaePK()
    {
    }

    public LiRiscoCnaePK(int codRisRcn, int codEmpRcn, String codCnaRcn)
    {
        this.codRisRcn = codRisRcn;
        this.codEmpRcn = codEmpRcn;
        this.codCnaRcn = codCnaRcn;
    }

    public int getCodRisRcn()
    {
        return codRisRcn;
    }

    public void setCodRisRcn(int codRisRcn)
    {
        this.codRisRcn = codRisRcn;
    }

    public int getCodEmpRcn()
    {
        return codEmpRcn;
    }

    public void setCodEmpRcn(int codEmpRcn)
    {
        this.codEmpRcn = codEmpRcn;
    }

    public String getCodCnaRcn()
    {
        return codCnaRcn;
    }

    public void setCodCnaRcn(String codCnaRcn)
    {
        this.codCnaRcn = codCnaRcn;
    }

    @Override
    public int hashCode()
    {
        int hash = 0;
        // The hash is the plain sum of the two ints plus the string hash, so swapped codes
        // collide: risk 3 with company 5 sums the same as risk 5 with company 3 for the same CNAE.
        // equals still tells them apart, and int overflow on large values only wraps the hash.
        hash += codRisRcn;
        hash += codEmpRcn;
        hash += (codCnaRcn != null ? codCnaRcn.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object)
    {
        if (!(object instanceof LiRiscoCnaePK))
        {
            return false;
        }
        LiRiscoCnaePK other = (LiRiscoCnaePK) object;
        if (this.codRisRcn != other.codRisRcn)
        {
            return false;
        }
        if (this.codEmpRcn != other.codEmpRcn)
        {
            return false;
        }
        // The comparison is null-safe: two keys with null CNAE codes match, and a null code never
        // matches a non-null one.
        if ((this.codCnaRcn == null && other.codCnaRcn != null) || (this.codCnaRcn != null && !this.codCnaRcn.equals(other.codCnaRcn)))
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiRiscoCnaePK[ codRisRcn=" + codRisRcn + ", codEmpRcn=" + codEmpRcn + ", codCnaRcn=" + codCnaRcn + " ]";
    }

}

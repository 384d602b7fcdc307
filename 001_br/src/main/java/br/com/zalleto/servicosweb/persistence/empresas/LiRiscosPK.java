/*
 * Embeddable composite key of LI_RISCOS made of a company code and a risk code. It is compared
 * field by field and hashed by the sum of the two codes.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiRiscosPK implements Serializable
{

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_RIS")
    private int codEmpRis;

    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_RIS")
    private int codRis;

    public LiRiscosPK()
    {
    }

    public LiRiscosPK(int codEmpRis, int codRis)
    {
        this.codEmpRis = codEmpRis;
        this.codRis = codRis;
    }

    public int getCodEmpRis()
    {
        return codEmpRis;
    }

    public void setCodEmpRis(int codEmpRis)
    {
        this.codEmpRis = codEmpRis;
    }

    public int getCodRis()
    {
        return codRis;
    }

    public void setCodRis(int codRis)
    {
        this.codRis = codRis;
    }

    @Override
    public int hashCode()
    {
        int hash = 0;
        // The sum makes mirrored keys collide: company 1 with risk 2 and company 2 with risk 1
        // both hash to 3. equals still separates them, so only the spread across hash buckets
        // suffers.
        hash += codEmpRis;
        hash += codRis;
        return hash;
    }

    @Override
    public boolean equals(Object object)
    {
        if (!(object instanceof LiRiscosPK))
        {
            return false;
        }
        LiRiscosPK other = (LiRiscosPK) object;
        // Both int codes must match. Since the fields are primitives there is no null case, and a
        // default-constructed key is (0, 0).
        if (this.codEmpRis != other.codEmpRis)
        {
            return false;
        }
        if (this.codRis != other.codRis)
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiRiscosPK[ codEmpRis=" + codEmpRis + ", codRis=" + codRis + " ]";
    }

}

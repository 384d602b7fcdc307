/*
 * Holds the three int codes that together identify one LiEmpresasSolicPergResD row and compares
 * them field by field. Being embedded, its values go straight into COD_EMP_PRD, COD_SPR_PRD and
 * COD_ARQ_PRD. The owning entity's equals and hashCode delegate here.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicPergResDPK implements Serializable 
{
    /**
     * As primitives, unset codes read as 0, so all keys built with the no-argument constructor are
     * equal until their setters run.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_PRD")
    private int codEmpPrd;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_SPR_PRD")
    private int codSprPrd;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ARQ_PRD")
    private int codArqPrd;

    public LiEmpresasSolicPergResDPK() 
    {
    }

    public LiEmpresasSolicPergResDPK(int codEmpPrd, int codSprPrd, int codArqPrd) 
    {
        this.codEmpPrd = codEmpPrd;
        this.codSprPrd = codSprPrd;
        this.codArqPrd = codArqPrd;
    }

    public int getCodEmpPrd() 
    {
        return codEmpPrd;
    }

    public void setCodEmpPrd(int codEmpPrd) 
    {
        this.codEmpPrd = codEmpPrd;
    }

    public int getCodSprPrd() 
    {
        return codSprPrd;
    }

    public void setCodSprPrd(int codSprPrd) 
    {
        this.codSprPrd = codSprPrd;
    }

    public int getCodArqPrd() 
    {
        return codArqPrd;
    }

    public void setCodArqPrd(int codArqPrd)
    {
        this.codArqPrd = codArqPrd;
    }

    @Override
    public int hashCode() 
    {
        int hash = 0;
        // The hash is the plain sum of the codes and wraps on int overflow. For example, (1, 2, 3)
        // and (3, 2, 1) both give 6; equals then tells them apart.
        hash += codEmpPrd;
        hash += codSprPrd;
        hash += codArqPrd;
        return hash;
    }

    @Override
    public boolean equals(Object object) 
    {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiEmpresasSolicPergResDPK)) 
        {
            return false;
        }
        LiEmpresasSolicPergResDPK other = (LiEmpresasSolicPergResDPK) object;
        // Compares codEmpPrd, then codSprPrd, then codArqPrd, and stops at the first mismatch.
        if (this.codEmpPrd != other.codEmpPrd) 
        {
            return false;
        }
        if (this.codSprPrd != other.codSprPrd) 
        {
            return false;
        }
        if (this.codArqPrd != other.codArqPrd) 
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString() 
    {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPergResDPK[ codEmpPrd=" + codEmpPrd + ", codSprPrd=" + codSprPrd + ", codArqPrd=" + codArqPrd + " ]";
    }
    
}

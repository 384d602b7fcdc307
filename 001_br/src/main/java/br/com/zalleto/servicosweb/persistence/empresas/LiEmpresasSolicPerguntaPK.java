/*
 * Embedded two-int key for LiEmpresasSolicPergunta, stored in COD_EMP_ESP and COD_ESP and compared
 * field by field. COD_EMP_ESP is also read by the entity's joins to SeUsuario, SeSetor and
 * LiEmpresasSolic.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiEmpresasSolicPerguntaPK implements Serializable 
{
    /**
     * Primitive fields default to 0, so all keys built with the no-argument constructor are equal
     * until their setters run.
     */
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_EMP_ESP")
    private int codEmpEsp;
    @Basic(optional = false)
    @NotNull
    @Column(name = "COD_ESP")
    private int codEsp;

    public LiEmpresasSolicPerguntaPK() 
    {
    }

    public LiEmpresasSolicPerguntaPK(int codEmpEsp, int codEsp) 
    {
        this.codEmpEsp = codEmpEsp;
        this.codEsp = codEsp;
    }

    public int getCodEmpEsp() 
    {
        return codEmpEsp;
    }

    public void setCodEmpEsp(int codEmpEsp) 
    {
        this.codEmpEsp = codEmpEsp;
    }

    public int getCodEsp() 
    {
        return codEsp;
    }

    public void setCodEsp(int codEsp) 
    {
        this.codEsp = codEsp;
    }

    @Override
    public int hashCode() 
    {
        int hash = 0;
        hash += codEmpEsp;
        // The hash is the sum of both codes and wraps on int overflow. For example, (10, 7) and
        // (7, 10) both give 17, so equals must compare each field to tell them apart.
        hash += codEsp;
        return hash;
    }

    @Override
    public boolean equals(Object object) 
    {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiEmpresasSolicPerguntaPK)) 
        {
            return false;
        }
        LiEmpresasSolicPerguntaPK other = (LiEmpresasSolicPerguntaPK) object;
        if (this.codEmpEsp != other.codEmpEsp) 
        {
            return false;
        }
        if (this.codEsp != other.codEsp) 
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString() 
    {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicPerguntaPK[ codEmpEsp=" + codEmpEsp + ", codEsp=" + codEsp + " ]";
    }
    
}

/*
 * Embeddable two-part int key (company code, template code) mapped to COD_EMP_DOT and COD_DOT,
 * whose equals and hashCode give LiDocumentosTemplate its identity.
 */
package br.com.zalleto.servicosweb.persistence.empresas;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class LiDocumentosTemplatePK implements Serializable
{
    @Basic( optional = false )
    @NotNull
    @Column( name = "COD_EMP_DOT" )
    private int codEmpDot;
    @Basic( optional = false )
    @NotNull
    @Column( name = "COD_DOT" )
    private int codDot;

    public LiDocumentosTemplatePK()
    {
    }

    public LiDocumentosTemplatePK(int codEmpDot, int codDot)
    {
        this.codEmpDot = codEmpDot;
        this.codDot = codDot;
    }

    public int getCodEmpDot()
    {
        return codEmpDot;
    }

    public void setCodEmpDot(int codEmpDot)
    {
        this.codEmpDot = codEmpDot;
    }

    public int getCodDot()
    {
        return codDot;
    }

    public void setCodDot(int codDot)
    {
        this.codDot = codDot;
    }

    @Override
    public int hashCode()
    {
        int hash = 0;
        // Sums both parts with wrapping int overflow. For example, (1, 2) and (2, 1) both hash to
        // 3, and equals then tells them apart part by part.
        hash += codEmpDot;
        hash += codDot;
        return hash;
    }

    @Override
    public boolean equals( Object object )
    {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if ( !( object instanceof LiDocumentosTemplatePK ) )
        {
            return false;
        }
        LiDocumentosTemplatePK other = ( LiDocumentosTemplatePK ) object;
        // Both the company code and the template code must match for equality; comparison stops at
        // the first difference.
        if ( this.codEmpDot != other.codEmpDot )
        {
            return false;
        }
        if ( this.codDot != other.codDot )
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString()
    {
        return "br.com.zalleto.servicosweb.persistence.empresas.LiDocumentosTemplatePK[ codEmpDot=" + codEmpDot + ", codDot=" + codDot + " ]";
    }
    
}

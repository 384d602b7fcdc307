/*
 * Embeddable two-int key for CmGparente, mapped to COD_EMP_GOP and COD_GOP. Its equals and
 * hashCode are value-based, so it can be used as the entity's identity and as a map key.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class CmGparentePK implements Serializable
{
      private static final long serialVersionUID = 1L;
      /**
       * A primitive int is never null, so this check always passes. A key made with the no-arg
       * constructor holds 0 until it is set.
       */
      @Basic(optional = false)
      @NotNull
      @Column(name = "COD_EMP_GOP")
      private int codEmpGop;
      @Basic(optional = false)
      @NotNull
      @Column(name = "COD_GOP")
      private int codGop;

      public CmGparentePK()
      {
      }

      public CmGparentePK(int codEmpGop, int codGop)
      {
            this.codEmpGop = codEmpGop;
            this.codGop = codGop;
      }

      public int getCodEmpGop()
      {
            return codEmpGop;
      }

      public void setCodEmpGop(int codEmpGop)
      {
            this.codEmpGop = codEmpGop;
      }

      public int getCodGop()
      {
            return codGop;
      }

      public void setCodGop(int codGop)
      {
            this.codGop = codGop;
      }

      @Override
      public int hashCode()
      {
            int hash = 0;
            // Plain sum, so swapped values collide: (1, 2) and (2, 1) both hash to 3 and only
            // equals tells them apart. Large values wrap on int overflow.
            hash += codEmpGop;
            hash += codGop;
            return hash;
      }

      @Override
      public boolean equals(Object object)
      {
            // TODO: Warning - this method won't work in the case the id fields are not set
            if(!(object instanceof CmGparentePK))
            {
                  return false;
            }
            CmGparentePK other = (CmGparentePK) object;
            // Fields are compared in order, and the first mismatch returns false.
            if(this.codEmpGop != other.codEmpGop)
            {
                  return false;
            }
            if(this.codGop != other.codGop)
            {
                  return false;
            }
            return true;
      }

      @Override
      public String toString()
      {
            return "br.com.zalleto.servicosweb.persistence.cemiterio.CmGparentePK[ codEmpGop=" + codEmpGop + ", codGop=" + codGop + " ]";
      }
      
}

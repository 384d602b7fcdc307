/*
 * Embeddable four-int key for CmObicrts, mapped to COD_EMP_ORC, COD_OBI_ORC, COD_CRT_ORC and
 * COD_DCR_ORC. The same columns carry the entity's links, so equal keys mean the same linked rows
 * as well as the same identity.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;

@Embeddable
public class CmObicrtsPK implements Serializable
{
      private static final long serialVersionUID = 1L;
      @Basic(optional = false)
      @NotNull
      @Column(name = "COD_EMP_ORC")
      private int codEmpOrc;
      @Basic(optional = false)
      @NotNull
      @Column(name = "COD_OBI_ORC")
      private int codObiOrc;
      @Basic(optional = false)
      @NotNull
      @Column(name = "COD_CRT_ORC")
      private int codCrtOrc;
      @Basic(optional = false)
      @NotNull
      @Column(name = "COD_DCR_ORC")
      private int codDcrOrc;

      public CmObicrtsPK()
      {
      }

      /**
       * The order is emp, obi, crt, dcr, matching the field declarations and toString.
       */
      public CmObicrtsPK(int codEmpOrc, int codObiOrc, int codCrtOrc, int codDcrOrc)
      {
            this.codEmpOrc = codEmpOrc;
            this.codObiOrc = codObiOrc;
            this.codCrtOrc = codCrtOrc;
            this.codDcrOrc = codDcrOrc;
      }

      public int getCodEmpOrc()
      {
            return codEmpOrc;
      }

      public void setCodEmpOrc(int codEmpOrc)
      {
            this.codEmpOrc = codEmpOrc;
      }

      public int getCodObiOrc()
      {
            return codObiOrc;
      }

      public void setCodObiOrc(int codObiOrc)
      {
            this.codObiOrc = codObiOrc;
      }

      public int getCodCrtOrc()
      {
            return codCrtOrc;
      }

      public void setCodCrtOrc(int codCrtOrc)
      {
            this.codCrtOrc = codCrtOrc;
      }

      public int getCodDcrOrc()
      {
            return codDcrOrc;
      }

      public void setCodDcrOrc(int codDcrOrc)
      {
            this.codDcrOrc = codDcrOrc;
      }

      @Override
      public int hashCode()
      {
            int hash = 0;
            // Order-free sum: (1, 10, 3, 4) and (1, 10, 4, 3) both give 18, so swapped crt and dcr
            // codes collide and only equals separates them. The sum wraps on int overflow.
            hash += codEmpOrc;
            hash += codObiOrc;
            hash += codCrtOrc;
            hash += codDcrOrc;
            return hash;
      }

      @Override
      public boolean equals(Object object)
      {
            // TODO: Warning - this method won't work in the case the id fields are not set
            if(!(object instanceof CmObicrtsPK))
            {
                  return false;
            }
            CmObicrtsPK other = (CmObicrtsPK) object;
            // Each field is compared in turn and the first difference returns false. The result is
            // true only when all four fields match.
            if(this.codEmpOrc != other.codEmpOrc)
            {
                  return false;
            }
            if(this.codObiOrc != other.codObiOrc)
            {
                  return false;
            }
            if(this.codCrtOrc != other.codCrtOrc)
            {
                  return false;
            }
            if(this.codDcrOrc != other.codDcrOrc)
            {
                  return false;
            }
            return true;
      }

      @Override
      public String toString()
      {
            // Fields appear in constructor order, which helps when reading keys from logs.
            return "br.com.zalleto.servicosweb.persistence.cemiterio.CmObicrtsPK[ codEmpOrc=" + codEmpOrc + ", codObiOrc=" + codObiOrc + ", codCrtOrc=" + codCrtOrc + ", codDcrOrc=" + codDcrOrc + " ]";
      }
      
}

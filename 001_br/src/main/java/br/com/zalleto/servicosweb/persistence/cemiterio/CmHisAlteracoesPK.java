/*
 * Embeddable three-part key for CmHisAlteracoes, with two ints plus a single-character string
 * mapped to COD_EMP_CHA, COD_CHA and TIPO_CHA. equals and hashCode are built from all three
 * fields, so the entity's identity follows them.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Embeddable
public class CmHisAlteracoesPK implements Serializable
{
      private static final long serialVersionUID = 1L;
      @Basic(optional = false)
      @NotNull
      @Column(name = "COD_EMP_CHA")
      private int codEmpCha;
      @Basic(optional = false)
      @NotNull
      @Column(name = "COD_CHA")
      private int codCha;
      /**
       * Must be non-null and exactly one character, so "AB" and "" both fail validation. The two
       * ints above are primitives, so they default to 0 and are never null.
       */
      @Basic(optional = false)
      @NotNull
      @Size(min = 1, max = 1)
      @Column(name = "TIPO_CHA")
      private String tipoCha;

      public CmHisAlteracoesPK()
      {
      }

      /**
       * The constructor stores tipoCha as given without checking it, so a null or a longer string
       * is accepted here.
       */
      public CmHisAlteracoesPK(int codEmpCha, int codCha, String tipoCha)
      {
            this.codEmpCha = codEmpCha;
            this.codCha = codCha;
            this.tipoCha = tipoCha;
      }

      public int getCodEmpCha()
      {
            return codEmpCha;
      }

      public void setCodEmpCha(int codEmpCha)
      {
            this.codEmpCha = codEmpCha;
      }

      public int getCodCha()
      {
            return codCha;
      }

      public void setCodCha(int codCha)
      {
            this.codCha = codCha;
      }

      public String getTipoCha()
      {
            return tipoCha;
      }

      public void setTipoCha(String tipoCha)
      {
            this.tipoCha = tipoCha;
      }

      @Override
      public int hashCode()
      {
            int hash = 0;
            hash += codEmpCha;
            hash += codCha;
            // A null tipoCha adds 0, so (1, 2, null) hashes to 3. The sum wraps on int overflow.
            hash += (tipoCha != null ? tipoCha.hashCode() : 0);
            return hash;
      }

      @Override
      public boolean equals(Object object)
      {
            // TODO: Warning - this method won't work in the case the id fields are not set
            if(!(object instanceof CmHisAlteracoesPK))
            {
                  return false;
            }
            CmHisAlteracoesPK other = (CmHisAlteracoesPK) object;
            if(this.codEmpCha != other.codEmpCha)
            {
                  return false;
            }
            if(this.codCha != other.codCha)
            {
                  return false;
            }
            // Null-safe comparison: two nulls match, a null against a value does not, and
            // otherwise String.equals decides, so case matters.
            if((this.tipoCha == null && other.tipoCha != null) || (this.tipoCha != null && !this.tipoCha.equals(other.tipoCha)))
            {
                  return false;
            }
            return true;
      }

      @Override
      public String toString()
      {
            return "br.com.zalleto.servicosweb.persistence.cemiterio.CmHisAlteracoesPK[ codEmpCha=" + codEmpCha + ", codCha=" + codCha + ", tipoCha=" + tipoCha + " ]";
      }
      
}

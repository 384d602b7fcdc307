/*
 * JPA entity mapped to CM_HIS_ALTERACOES and keyed by CmHisAlteracoesPK, which is two ints plus a
 * one-character string. Besides the key it holds text columns bounded at 30, 100 and 100
 * characters, one effectively unbounded text column, and a login and timestamp pair. It reads a
 * CmTerrenos row through three join columns and a CmObitos row through two. Both mappings are
 * read-only and share COD_EMP_CHA with the key. As in CmGparente, hashCode and equals depend only
 * on the embedded key.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "CM_HIS_ALTERACOES")
@XmlRootElement
public class CmHisAlteracoes implements Serializable
{
      private static final long serialVersionUID = 1L;
      @EmbeddedId
      protected CmHisAlteracoesPK cmHisAlteracoesPK;
      @Size(max = 30)
      @Column(name = "CAMPO_CHA")
      private String campoCha;
      /**
       * A string longer than 100 characters fails bean validation; it is not cut to fit.
       */
      @Size(max = 100)
      @Column(name = "VALOR_ANT_CHA")
      private String valorAntCha;
      @Size(max = 100)
      @Column(name = "VALOR_AUT_CHA")
      private String valorAutCha;
      /**
       * Integer.MAX_VALUE as the bound leaves this field with no practical length limit under
       * validation.
       */
      @Size(max = 2147483647)
      @Column(name = "OBS_CHA")
      private String obsCha;
      @Size(max = 30)
      @Column(name = "LOGIN_ALT_CHA")
      private String loginAltCha;
      @Column(name = "DTA_ALT_CHA")
      @Temporal(TemporalType.TIMESTAMP)
      private Date dtaAltCha;
      /**
       * All three join columns are left out of INSERT and UPDATE, so setting cmTerrenos does not
       * write them; the association is read from what the row already holds. optional = false
       * declares that a row always references one. COD_EMP_CHA is also a key column, so the
       * embedded key controls that value.
       */
      @JoinColumns(
              {
              @JoinColumn(name = "COD_EMP_CHA", referencedColumnName = "COD_EMP_TCM", insertable = false, updatable = false),
              @JoinColumn(name = "COD_TCM_CHA", referencedColumnName = "COD_TCM", insertable = false, updatable = false),
              @JoinColumn(name = "COD_CMI_CHA", referencedColumnName = "COD_CMI_TCM", insertable = false, updatable = false)
      })
      @ManyToOne(optional = false)
      private CmTerrenos cmTerrenos;
      /**
       * CmObitos uses the same read-only pattern. COD_EMP_CHA is reused here, so one stored value
       * feeds both associations and the key.
       */
      @JoinColumns(
              {
              @JoinColumn(name = "COD_EMP_CHA", referencedColumnName = "COD_EMP_OBI", insertable = false, updatable = false),
              @JoinColumn(name = "COD_OBI_CHA", referencedColumnName = "COD_OBI", insertable = false, updatable = false)
      })
      @ManyToOne(optional = false)
      private CmObitos cmObitos;

      public CmHisAlteracoes()
      {
      }

      public CmHisAlteracoes(CmHisAlteracoesPK cmHisAlteracoesPK)
      {
            this.cmHisAlteracoesPK = cmHisAlteracoesPK;
      }

      /**
       * Argument order matches the key constructor: (1, 5, "A") gives codEmpCha 1, codCha 5 and
       * tipoCha "A".
       */
      public CmHisAlteracoes(int codEmpCha, int codCha, String tipoCha)
      {
            this.cmHisAlteracoesPK = new CmHisAlteracoesPK(codEmpCha, codCha, tipoCha);
      }

      public CmHisAlteracoesPK getCmHisAlteracoesPK()
      {
            return cmHisAlteracoesPK;
      }

      public void setCmHisAlteracoesPK(CmHisAlteracoesPK cmHisAlteracoesPK)
      {
            this.cmHisAlteracoesPK = cmHisAlteracoesPK;
      }

      public String getCampoCha()
      {
            return campoCha;
      }

      public void setCampoCha(String campoCha)
      {
            this.campoCha = campoCha;
      }

      public String getValorAntCha()
      {
            return valorAntCha;
      }

      public void setValorAntCha(String valorAntCha)
      {
            this.valorAntCha = valorAntCha;
      }

      public String getValorAutCha()
      {
            return valorAutCha;
      }

      public void setValorAutCha(String valorAutCha)
      {
            this.valorAutCha = valorAutCha;
      }

      public String getObsCha()
      {
            return obsCha;
      }

      public void setObsCha(String obsCha)
      {
            this.obsCha = obsCha;
      }

      public String getLoginAltCha()
      {
            return loginAltCha;
      }

      public void setLoginAltCha(String loginAltCha)
      {
            this.loginAltCha = loginAltCha;
      }

      public Date getDtaAltCha()
      {
            return dtaAltCha;
      }

      public void setDtaAltCha(Date dtaAltCha)
      {
            this.dtaAltCha = dtaAltCha;
      }

      public CmTerrenos getCmTerrenos()
      {
            return cmTerrenos;
      }

      public void setCmTerrenos(CmTerrenos cmTerrenos)
      {
            this.cmTerrenos = cmTerrenos;
      }

      public CmObitos getCmObitos()
      {
            return cmObitos;
      }

      public void setCmObitos(CmObitos cmObitos)
      {
            this.cmObitos = cmObitos;
      }

      @Override
      public int hashCode()
      {
            int hash = 0;
            // Delegates to the key, whose hash adds the two ints and the string's hash. The result
            // is 0 while the key is null.
            hash += (cmHisAlteracoesPK != null ? cmHisAlteracoesPK.hashCode() : 0);
            return hash;
      }

      @Override
      public boolean equals(Object object)
      {
            // TODO: Warning - this method won't work in the case the id fields are not set
            if(!(object instanceof CmHisAlteracoes))
            {
                  return false;
            }
            CmHisAlteracoes other = (CmHisAlteracoes) object;
            // Two null keys compare equal. Otherwise the key's equals decides, checking both ints
            // and tipoCha.
            return !((this.cmHisAlteracoesPK == null && other.cmHisAlteracoesPK != null) || (this.cmHisAlteracoesPK != null && !this.cmHisAlteracoesPK.equals(other.cmHisAlteracoesPK)));
      }

      @Override
      public String toString()
      {
            return "br.com.zalleto.servicosweb.persistence.cemiterio.CmHisAlteracoes[ cmHisAlteracoesPK=" + cmHisAlteracoesPK + " ]";
      }
      
}

/*
 * JPA entity mapped to CM_OBICRTS with a four-int embedded key, a nullable Double column and an
 * insertion login and timestamp pair. It references a CmObitos row and a CmCadDesdocrt row. Every
 * join column of both is also a key column, so the key alone decides which rows are linked and the
 * relationship fields are read-only. Identity rests on the key alone through hashCode and equals.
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
@Table(name = "CM_OBICRTS")
@XmlRootElement
public class CmObicrts implements Serializable
{
      private static final long serialVersionUID = 1L;
      @EmbeddedId
      protected CmObicrtsPK cmObicrtsPK;
      /**
       * Wrapper type, so a missing value is null rather than 0.0.
       */
      @Column(name = "QTD_ORC")
      private Double qtdOrc;
      @Size(max = 30)
      @Column(name = "LOGIN_INC_ORC")
      private String loginIncOrc;
      @Column(name = "DTA_INC_ORC")
      @Temporal(TemporalType.TIMESTAMP)
      private Date dtaIncOrc;
      /**
       * COD_EMP_ORC and COD_OBI_ORC are key columns. With insertable and updatable false, pointing
       * cmObitos at another row changes nothing stored unless the key changes as well.
       */
      @JoinColumns(
              {
              @JoinColumn(name = "COD_EMP_ORC", referencedColumnName = "COD_EMP_OBI", insertable = false, updatable = false),
              @JoinColumn(name = "COD_OBI_ORC", referencedColumnName = "COD_OBI", insertable = false, updatable = false)
      })
      @ManyToOne(optional = false)
      private CmObitos cmObitos;
      /**
       * Links through COD_EMP_ORC, COD_DCR_ORC and COD_CRT_ORC. The key constructor takes the CRT
       * code before the DCR code, the reverse of this listing.
       */
      @JoinColumns(
              {
              @JoinColumn(name = "COD_EMP_ORC", referencedColumnName = "COD_EMP_DCR", insertable = false, updatable = false),
              @JoinColumn(name = "COD_DCR_ORC", referencedColumnName = "COD_DCR", insertable = false, updatable = false),
              @JoinColumn(name = "COD_CRT_ORC", referencedColumnName = "COD_CRT_DCR", insertable = false, updatable = false)
      })
      @ManyToOne(optional = false)
      private CmCadDesdocrt cmCadDesdocrt;

      public CmObicrts()
      {
      }

      public CmObicrts(CmObicrtsPK cmObicrtsPK)
      {
            this.cmObicrtsPK = cmObicrtsPK;
      }

      /**
       * Arguments are positional: (1, 10, 3, 4) sets codEmpOrc 1, codObiOrc 10, codCrtOrc 3 and
       * codDcrOrc 4. Swapping the last two links a different CmCadDesdocrt row.
       */
      public CmObicrts(int codEmpOrc, int codObiOrc, int codCrtOrc, int codDcrOrc)
      {
            this.cmObicrtsPK = new CmObicrtsPK(codEmpOrc, codObiOrc, codCrtOrc, codDcrOrc);
      }

      public CmObicrtsPK getCmObicrtsPK()
      {
            return cmObicrtsPK;
      }

      public void setCmObicrtsPK(CmObicrtsPK cmObicrtsPK)
      {
            this.cmObicrtsPK = cmObicrtsPK;
      }

      public Double getQtdOrc()
      {
            return qtdOrc;
      }

      public void setQtdOrc(Double qtdOrc)
      {
            this.qtdOrc = qtdOrc;
      }

      public String getLoginIncOrc()
      {
            return loginIncOrc;
      }

      public void setLoginIncOrc(String loginIncOrc)
      {
            this.loginIncOrc = loginIncOrc;
      }

      public Date getDtaIncOrc()
      {
            return dtaIncOrc;
      }

      public void setDtaIncOrc(Date dtaIncOrc)
      {
            this.dtaIncOrc = dtaIncOrc;
      }

      public CmObitos getCmObitos()
      {
            return cmObitos;
      }

      public void setCmObitos(CmObitos cmObitos)
      {
            this.cmObitos = cmObitos;
      }

      public CmCadDesdocrt getCmCadDesdocrt()
      {
            return cmCadDesdocrt;
      }

      public void setCmCadDesdocrt(CmCadDesdocrt cmCadDesdocrt)
      {
            this.cmCadDesdocrt = cmCadDesdocrt;
      }

      @Override
      public int hashCode()
      {
            int hash = 0;
            // The key's hash is the sum of its four ints, or 0 while the key is null.
            hash += (cmObicrtsPK != null ? cmObicrtsPK.hashCode() : 0);
            return hash;
      }

      @Override
      public boolean equals(Object object)
      {
            // TODO: Warning - this method won't work in the case the id fields are not set
            if(!(object instanceof CmObicrts))
            {
                  return false;
            }
            CmObicrts other = (CmObicrts) object;
            // Two instances with null keys are equal, and a keyed instance is never equal to an
            // unkeyed one.
            return !((this.cmObicrtsPK == null && other.cmObicrtsPK != null) || (this.cmObicrtsPK != null && !this.cmObicrtsPK.equals(other.cmObicrtsPK)));
      }

      @Override
      public String toString()
      {
            return "br.com.zalleto.servicosweb.persistence.cemiterio.CmObicrts[ cmObicrtsPK=" + cmObicrtsPK + " ]";
      }
      
}

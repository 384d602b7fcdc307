/*
 * JPA entity mapped to table CM_GPARENTE and identified by the two-int embedded key CmGparentePK.
 * Besides the key it holds one text column of up to 100 characters and two pairs of a login and a
 * timestamp. hashCode and equals read only the key, so two instances with equal codEmpGop and
 * codGop compare equal whatever their other fields hold. Both collections are the inverse side of
 * relationships owned by a field named cmGparente in the child classes, and every persistence
 * operation cascades to them.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "CM_GPARENTE")
@XmlRootElement
public class CmGparente implements Serializable
{
      private static final long serialVersionUID = 1L;
      /**
       * Composite key. It is null after the no-arg constructor until it is set or loaded, and both
       * hashCode and equals accept that null.
       */
      @EmbeddedId
      protected CmGparentePK cmGparentePK;
      @Size(max = 100)
      @Column(name = "DESCR_GOP")
      private String descrGop;
      @Size(max = 30)
      @Column(name = "LOGIN_INC_GOP")
      private String loginIncGop;
      /**
       * Stored as a full timestamp, with date and time, not only a date.
       */
      @Column(name = "DTA_INC_GOP")
      @Temporal(TemporalType.TIMESTAMP)
      private Date dtaIncGop;
      @Size(max = 30)
      @Column(name = "LOGIN_ALT_GOP")
      private String loginAltGop;
      @Column(name = "DTA_ALT_GOP")
      @Temporal(TemporalType.TIMESTAMP)
      private Date dtaAltGop;
      /**
       * Inverse side: changing this list does not write the link column, because the child's
       * cmGparente field does that. With CascadeType.ALL, removing this entity also removes the
       * listed children.
       */
      @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmGparente")
      private List<CmObitos> cmObitosList;
      @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmGparente")
      private List<CmObipar> cmObiparList;

      /**
       * JPA needs this no-arg constructor to build instances when it loads rows.
       */
      public CmGparente()
      {
      }

      public CmGparente(CmGparentePK cmGparentePK)
      {
            this.cmGparentePK = cmGparentePK;
      }

      /**
       * Arguments go to the key in the same order, so (1, 7) gives codEmpGop 1 and codGop 7.
       */
      public CmGparente(int codEmpGop, int codGop)
      {
            this.cmGparentePK = new CmGparentePK(codEmpGop, codGop);
      }

      public CmGparentePK getCmGparentePK()
      {
            return cmGparentePK;
      }

      public void setCmGparentePK(CmGparentePK cmGparentePK)
      {
            this.cmGparentePK = cmGparentePK;
      }

      public String getDescrGop()
      {
            return descrGop;
      }

      public void setDescrGop(String descrGop)
      {
            this.descrGop = descrGop;
      }

      public String getLoginIncGop()
      {
            return loginIncGop;
      }

      public void setLoginIncGop(String loginIncGop)
      {
            this.loginIncGop = loginIncGop;
      }

      public Date getDtaIncGop()
      {
            return dtaIncGop;
      }

      public void setDtaIncGop(Date dtaIncGop)
      {
            this.dtaIncGop = dtaIncGop;
      }

      public String getLoginAltGop()
      {
            return loginAltGop;
      }

      public void setLoginAltGop(String loginAltGop)
      {
            this.loginAltGop = loginAltGop;
      }

      public Date getDtaAltGop()
      {
            return dtaAltGop;
      }

      public void setDtaAltGop(Date dtaAltGop)
      {
            this.dtaAltGop = dtaAltGop;
      }

      /**
       * Left out of JAXB output, so the XML for this entity carries its columns and key but not
       * the children.
       */
      @XmlTransient
      public List<CmObitos> getCmObitosList()
      {
            return cmObitosList;
      }

      public void setCmObitosList(List<CmObitos> cmObitosList)
      {
            this.cmObitosList = cmObitosList;
      }

      @XmlTransient
      public List<CmObipar> getCmObiparList()
      {
            return cmObiparList;
      }

      public void setCmObiparList(List<CmObipar> cmObiparList)
      {
            this.cmObiparList = cmObiparList;
      }

      @Override
      public int hashCode()
      {
            int hash = 0;
            // Uses the key's hash, which is the sum of its two ints, or 0 while the key is null.
            hash += (cmGparentePK != null ? cmGparentePK.hashCode() : 0);
            return hash;
      }

      @Override
      public boolean equals(Object object)
      {
            // TODO: Warning - this method won't work in the case the id fields are not set
            if(!(object instanceof CmGparente))
            {
                  return false;
            }
            CmGparente other = (CmGparente) object;
            // Returns true when both keys are null or when this key equals the other's. A non-null
            // key against a null one gives false, because the key's equals rejects null through
            // instanceof.
            return !((this.cmGparentePK == null && other.cmGparentePK != null) || (this.cmGparentePK != null && !this.cmGparentePK.equals(other.cmGparentePK)));
      }

      @Override
      public String toString()
      {
            return "br.com.zalleto.servicosweb.persistence.cemiterio.CmGparente[ cmGparentePK=" + cmGparentePK + " ]";
      }
      
}

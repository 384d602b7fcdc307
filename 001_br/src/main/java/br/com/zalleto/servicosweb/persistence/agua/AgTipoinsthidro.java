/*
 * JPA entity for the AG_TIPOINSTHIDRO table, identified by an embedded key of two integers. It
 * holds a description, the login and timestamp of the row's insert and last change, and the list
 * of AgHidrometro rows that refer back to it. Identity in equals and hashCode rests only on the
 * key object, so the key must be set before instances are compared or stored in hash-based
 * collections.
 */
package br.com.zalleto.servicosweb.persistence.agua;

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
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "AG_TIPOINSTHIDRO")
public class AgTipoinsthidro implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * The company and code columns are mapped inside AgTipoinsthidroPK, not by fields of this
     * class.
     */
    @EmbeddedId
    protected AgTipoinsthidroPK agTipoinsthidroPK;
    
    @Size(max = 70)
    @Column(name = "DESCR_AIH")
    private String descrAih;
    
    @Size(max = 30)
    @Column(name = "LOGIN_INC_AIH")
    private String loginIncAih;
    
    /**
     * TIMESTAMP stores both the date and the time of day.
     */
    @Column(name = "DTA_INC_AIH")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAih;
    
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_AIH")
    private String loginAltAih;
    
    @Column(name = "DTA_ALT_AIH")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAih;
    
    /**
     * This is the inverse side: the agTipoinsthidro field of AgHidrometro owns the foreign key, so
     * adding a meter to this list alone does not write the link. Cascade ALL passes persist,
     * merge, remove, refresh and detach of this row on to the listed meters.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agTipoinsthidro")
    private List<AgHidrometro> agHidrometroList;

    public AgTipoinsthidro() {
    }

    public AgTipoinsthidro(AgTipoinsthidroPK agTipoinsthidroPK) {
        this.agTipoinsthidroPK = agTipoinsthidroPK;
    }

    /**
     * Builds the key object from the two numbers, so callers need not create it themselves.
     */
    public AgTipoinsthidro(int codEmpAih, int codAih) {
        this.agTipoinsthidroPK = new AgTipoinsthidroPK(codEmpAih, codAih);
    }

    public AgTipoinsthidroPK getAgTipoinsthidroPK() {
        return agTipoinsthidroPK;
    }

    public void setAgTipoinsthidroPK(AgTipoinsthidroPK agTipoinsthidroPK) {
        this.agTipoinsthidroPK = agTipoinsthidroPK;
    }

    public String getDescrAih() {
        return descrAih;
    }

    public void setDescrAih(String descrAih) {
        this.descrAih = descrAih;
    }

    public String getLoginIncAih() {
        return loginIncAih;
    }

    public void setLoginIncAih(String loginIncAih) {
        this.loginIncAih = loginIncAih;
    }

    public Date getDtaIncAih() {
        return dtaIncAih;
    }

    public void setDtaIncAih(Date dtaIncAih) {
        this.dtaIncAih = dtaIncAih;
    }

    public String getLoginAltAih() {
        return loginAltAih;
    }

    public void setLoginAltAih(String loginAltAih) {
        this.loginAltAih = loginAltAih;
    }

    public Date getDtaAltAih() {
        return dtaAltAih;
    }

    public void setDtaAltAih(Date dtaAltAih) {
        this.dtaAltAih = dtaAltAih;
    }

    /**
     * JAXB leaves this list out when the entity is marshalled to XML.
     */
    @XmlTransient
    public List<AgHidrometro> getAgHidrometroList() {
        return agHidrometroList;
    }

    public void setAgHidrometroList(List<AgHidrometro> agHidrometroList) {
        this.agHidrometroList = agHidrometroList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash is only the key's hash, or 0 when no key is set, which matches equals comparing
        // only the key.
        hash += (agTipoinsthidroPK != null ? agTipoinsthidroPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgTipoinsthidro)) {
            return false;
        }
        AgTipoinsthidro other = (AgTipoinsthidro) object;
        // A null key equals only another null key; otherwise the key's equals compares both
        // numbers.
        if ((this.agTipoinsthidroPK == null && other.agTipoinsthidroPK != null) || (this.agTipoinsthidroPK != null && !this.agTipoinsthidroPK.equals(other.agTipoinsthidroPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgTipoinsthidro[ agTipoinsthidroPK=" + agTipoinsthidroPK + " ]";
    }
    
}

/*
 * JPA entity for a row of AG_TIPOENTG, identified by a company number and a type number, with a
 * description of up to 100 characters and insert/change audit columns. It is the inverse side of a
 * one-to-many link to AgAgua, whose agTipoentg field owns the foreign key. Equality and hashing
 * come from the embedded key alone, and the water-record list is left out when the entity is
 * marshalled to XML.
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
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "AG_TIPOENTG")
@XmlRootElement
public class AgTipoentg implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Sole input to equals and hashCode, so an entity held in a hash set should not have its key
     * replaced afterwards.
     */
    @EmbeddedId
    protected AgTipoentgPK agTipoentgPK;
    @Size(max = 100)
    @Column(name = "DESCR_ATG")
    private String descrAtg;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_ATG")
    private String loginIncAtg;
    /**
     * TIMESTAMP stores both the date and the time of day of the insert.
     */
    @Column(name = "DTA_INC_ATG")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAtg;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_ATG")
    private String loginAltAtg;
    @Column(name = "DTA_ALT_ATG")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAtg;
    /**
     * Changing this list alone does not change AgAgua rows, because JPA ignores the mappedBy side
     * when writing the link; CascadeType.ALL still sends persist, merge, remove, refresh and
     * detach to each element.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agTipoentg")
    private List<AgAgua> agAguaList;

    public AgTipoentg() {
    }

    public AgTipoentg(AgTipoentgPK agTipoentgPK) {
        this.agTipoentgPK = agTipoentgPK;
    }

    /**
     * Wraps the two numbers in a new AgTipoentgPK, e.g. (1, 2) gives the key company 1, type 2.
     */
    public AgTipoentg(int codEmpAtg, int codAtg) {
        this.agTipoentgPK = new AgTipoentgPK(codEmpAtg, codAtg);
    }

    public AgTipoentgPK getAgTipoentgPK() {
        return agTipoentgPK;
    }

    public void setAgTipoentgPK(AgTipoentgPK agTipoentgPK) {
        this.agTipoentgPK = agTipoentgPK;
    }

    public String getDescrAtg() {
        return descrAtg;
    }

    public void setDescrAtg(String descrAtg) {
        this.descrAtg = descrAtg;
    }

    public String getLoginIncAtg() {
        return loginIncAtg;
    }

    public void setLoginIncAtg(String loginIncAtg) {
        this.loginIncAtg = loginIncAtg;
    }

    public Date getDtaIncAtg() {
        return dtaIncAtg;
    }

    public void setDtaIncAtg(Date dtaIncAtg) {
        this.dtaIncAtg = dtaIncAtg;
    }

    public String getLoginAltAtg() {
        return loginAltAtg;
    }

    public void setLoginAltAtg(String loginAltAtg) {
        this.loginAltAtg = loginAltAtg;
    }

    public Date getDtaAltAtg() {
        return dtaAltAtg;
    }

    public void setDtaAltAtg(Date dtaAltAtg) {
        this.dtaAltAtg = dtaAltAtg;
    }

    @XmlTransient
    public List<AgAgua> getAgAguaList() {
        return agAguaList;
    }

    public void setAgAguaList(List<AgAgua> agAguaList) {
        this.agAguaList = agAguaList;
    }

    /**
     * Returns 0 for a null key, otherwise whatever the key's hashCode returns.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (agTipoentgPK != null ? agTipoentgPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgTipoentg)) {
            return false;
        }
        AgTipoentg other = (AgTipoentg) object;
        // Instances compare equal when both keys are null or when the keys are equal by
        // AgTipoentgPK.equals.
        if ((this.agTipoentgPK == null && other.agTipoentgPK != null) || (this.agTipoentgPK != null && !this.agTipoentgPK.equals(other.agTipoentgPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgTipoentg[ agTipoentgPK=" + agTipoentgPK + " ]";
    }

}

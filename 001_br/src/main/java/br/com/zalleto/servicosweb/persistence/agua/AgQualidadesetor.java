/*
 * Maps one row of AG_QUALIDADESETOR to a JPA entity whose identity is the two-part
 * AgQualidadesetorPK. Besides a description and a text column with no practical length limit, it
 * carries two login/timestamp pairs, the Inc and Alt columns, which are plain fields changed only
 * through their setters. The entity is the inverse side of a one-to-many link to AgAgua. Because
 * equals and hashCode both defer to the embedded key, two instances with equal keys behave as the
 * same element in sets and maps.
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
@Table(name = "AG_QUALIDADESETOR")
public class AgQualidadesetor implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The key object is kept by reference, so changing its fields after the entity is placed in a
     * HashSet or HashMap changes hashCode and can leave the entity unreachable there.
     */
    @EmbeddedId
    protected AgQualidadesetorPK agQualidadesetorPK;
    @Size(max = 70)
    @Column(name = "DESCR_AQS")
    private String descrAqs;
    /**
     * 2147483647 is Integer.MAX_VALUE, so this constraint puts no practical limit on the text
     * length.
     */
    @Size(max = 2147483647)
    @Column(name = "OBS_AQS")
    private String obsAqs;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_AQS")
    private String loginIncAqs;
    /**
     * TIMESTAMP keeps both the date and the time of day when the value is written to and read from
     * the column.
     */
    @Column(name = "DTA_INC_AQS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncAqs;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_AQS")
    private String loginAltAqs;
    @Column(name = "DTA_ALT_AQS")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltAqs;
    /**
     * mappedBy means each AgAgua's agQualidadesetor field holds the foreign key, so adding to this
     * list alone does not link rows. CascadeType.ALL passes persist, merge, remove, refresh and
     * detach on to every AgAgua in the list, so removing this entity also removes them.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agQualidadesetor")
    private List<AgAgua> agAguaList;

    /**
     * JPA needs this no-argument constructor; the key stays null until it is set.
     */
    public AgQualidadesetor() {
    }

    public AgQualidadesetor(AgQualidadesetorPK agQualidadesetorPK) {
        this.agQualidadesetorPK = agQualidadesetorPK;
    }

    /**
     * Builds a new key from the two key values; for example, (1, "A1") gives codEmpAqs=1 and
     * codAqs="A1".
     */
    public AgQualidadesetor(int codEmpAqs, String codAqs) {
        this.agQualidadesetorPK = new AgQualidadesetorPK(codEmpAqs, codAqs);
    }

    public AgQualidadesetorPK getAgQualidadesetorPK() {
        return agQualidadesetorPK;
    }

    public void setAgQualidadesetorPK(AgQualidadesetorPK agQualidadesetorPK) {
        this.agQualidadesetorPK = agQualidadesetorPK;
    }

    public String getDescrAqs() {
        return descrAqs;
    }

    public void setDescrAqs(String descrAqs) {
        this.descrAqs = descrAqs;
    }

    public String getObsAqs() {
        return obsAqs;
    }

    public void setObsAqs(String obsAqs) {
        this.obsAqs = obsAqs;
    }

    public String getLoginIncAqs() {
        return loginIncAqs;
    }

    public void setLoginIncAqs(String loginIncAqs) {
        this.loginIncAqs = loginIncAqs;
    }

    public Date getDtaIncAqs() {
        return dtaIncAqs;
    }

    public void setDtaIncAqs(Date dtaIncAqs) {
        this.dtaIncAqs = dtaIncAqs;
    }

    public String getLoginAltAqs() {
        return loginAltAqs;
    }

    public void setLoginAltAqs(String loginAltAqs) {
        this.loginAltAqs = loginAltAqs;
    }

    public Date getDtaAltAqs() {
        return dtaAltAqs;
    }

    public void setDtaAltAqs(Date dtaAltAqs) {
        this.dtaAltAqs = dtaAltAqs;
    }

    /**
     * Leaves the AgAgua list out of JAXB XML output, so marshalling this entity does not walk into
     * the related rows.
     */
    @XmlTransient
    public List<AgAgua> getAgAguaList() {
        return agAguaList;
    }

    public void setAgAguaList(List<AgAgua> agAguaList) {
        this.agAguaList = agAguaList;
    }

    /**
     * Returns 0 when no key is set and the key's hash otherwise, which keeps it consistent with
     * equals, since equals also looks only at the key.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (agQualidadesetorPK != null ? agQualidadesetorPK.hashCode() : 0);
        return hash;
    }

    /**
     * Compares only the embedded keys; the description, the audit columns and the AgAgua list are
     * ignored. A null argument fails the instanceof test and gives false.
     */
    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgQualidadesetor)) {
            return false;
        }
        AgQualidadesetor other = (AgQualidadesetor) object;
        // Returns false when only this key is null, or when this key is set and
        // AgQualidadesetorPK.equals reports a difference; every other case falls through to true.
        if ((this.agQualidadesetorPK == null && other.agQualidadesetorPK != null) || (this.agQualidadesetorPK != null && !this.agQualidadesetorPK.equals(other.agQualidadesetorPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Embeds the key's own toString, so the output shows both key values.
        return "br.com.zalleto.servicosweb.persistence.AgQualidadesetor[ agQualidadesetorPK=" + agQualidadesetorPK + " ]";
    }

}

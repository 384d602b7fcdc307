/*
 * JPA entity for AG_TIPOFATURAMENTO, keyed by AgTipofaturamentoPK, whose second part is a string
 * code of one or two characters. Besides a description, a 25-character text column and
 * insert/update audit fields, it is the parent of two inverse one-to-many relations. These go to
 * AgLeituras and to AgAgua, each mapped by an agTipofaturamento field on the child. Equality,
 * hashing and toString depend only on the embedded key, and both child lists are hidden from JAXB
 * output.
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
@Table(name = "AG_TIPOFATURAMENTO")
@XmlRootElement
public class AgTipofaturamento implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Set either by passing a prepared key or through the (int, String) constructor, which builds
     * one. The string part must be 1 to 2 characters long to pass key validation.
     */
    @EmbeddedId
    protected AgTipofaturamentoPK agTipofaturamentoPK;
    /**
     * Bean Validation caps the description at 70 characters.
     */
    @Size(max = 70)
    @Column(name = "DESCR_TFT")
    private String descrTft;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_TFT")
    private String loginIncTft;
    /**
     * TIMESTAMP keeps both the date and the time of insertion; the alteration pair below works the
     * same way.
     */
    @Column(name = "DTA_INC_TFT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncTft;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_TFT")
    private String loginAltTft;
    @Column(name = "DTA_ALT_TFT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltTft;
    /**
     * Independent of the two-character key code: a free text of up to 25 characters stored in
     * TIPOFAT_TFT.
     */
    @Size(max = 25)
    @Column(name = "TIPOFAT_TFT")
    private String tipofatTft;
    /**
     * Both lists are inverse sides with cascade ALL, so persisting, merging or removing this
     * entity through the entity manager carries the operation to every record in them. The foreign
     * key is written only from each child's agTipofaturamento field.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agTipofaturamento")
    private List<AgLeituras> agLeiturasList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agTipofaturamento")
    private List<AgAgua> agAguaList;

    public AgTipofaturamento() {
    }

    public AgTipofaturamento(AgTipofaturamentoPK agTipofaturamentoPK) {
        this.agTipofaturamentoPK = agTipofaturamentoPK;
    }

    public AgTipofaturamento(int codEmpTft, String codTft) {
        this.agTipofaturamentoPK = new AgTipofaturamentoPK(codEmpTft, codTft);
    }

    public AgTipofaturamentoPK getAgTipofaturamentoPK() {
        return agTipofaturamentoPK;
    }

    public void setAgTipofaturamentoPK(AgTipofaturamentoPK agTipofaturamentoPK) {
        this.agTipofaturamentoPK = agTipofaturamentoPK;
    }

    public String getDescrTft() {
        return descrTft;
    }

    public void setDescrTft(String descrTft) {
        this.descrTft = descrTft;
    }

    public String getLoginIncTft() {
        return loginIncTft;
    }

    public void setLoginIncTft(String loginIncTft) {
        this.loginIncTft = loginIncTft;
    }

    public Date getDtaIncTft() {
        return dtaIncTft;
    }

    public void setDtaIncTft(Date dtaIncTft) {
        this.dtaIncTft = dtaIncTft;
    }

    public String getLoginAltTft() {
        return loginAltTft;
    }

    public void setLoginAltTft(String loginAltTft) {
        this.loginAltTft = loginAltTft;
    }

    public Date getDtaAltTft() {
        return dtaAltTft;
    }

    public void setDtaAltTft(Date dtaAltTft) {
        this.dtaAltTft = dtaAltTft;
    }

    public String getTipofatTft() {
        return tipofatTft;
    }

    public void setTipofatTft(String tipofatTft) {
        this.tipofatTft = tipofatTft;
    }

    /**
     * Excluded from XML, as is the AgAgua list below, so marshalling this root element does not
     * descend into child records.
     */
    @XmlTransient
    public List<AgLeituras> getAgLeiturasList() {
        return agLeiturasList;
    }

    public void setAgLeiturasList(List<AgLeituras> agLeiturasList) {
        this.agLeiturasList = agLeiturasList;
    }

    @XmlTransient
    public List<AgAgua> getAgAguaList() {
        return agAguaList;
    }

    public void setAgAguaList(List<AgAgua> agAguaList) {
        this.agAguaList = agAguaList;
    }

    /**
     * The hash comes solely from the key (0 when absent), in step with equals below, so two
     * instances loaded for the same key land in the same bucket.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (agTipofaturamentoPK != null ? agTipofaturamentoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgTipofaturamento)) {
            return false;
        }
        AgTipofaturamento other = (AgTipofaturamento) object;
        if ((this.agTipofaturamentoPK == null && other.agTipofaturamentoPK != null) || (this.agTipofaturamentoPK != null && !this.agTipofaturamentoPK.equals(other.agTipofaturamentoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgTipofaturamento[ agTipofaturamentoPK=" + agTipofaturamentoPK + " ]";
    }
    
}

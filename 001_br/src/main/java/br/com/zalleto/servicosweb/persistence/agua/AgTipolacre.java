/*
 * JPA entity for the AG_TIPOLACRE table, keyed by an embedded pair of integers. It stores a
 * description of up to 50 characters, who inserted and who last changed the row and when, and the
 * AgCadlacre rows linked to it. equals and hashCode look only at the key, so two instances with
 * the same company and code are the same entity no matter what their other fields hold.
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
@Table(name = "AG_TIPOLACRE")
public class AgTipolacre implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * Holds the company and code columns mapped by AgTipolacrePK.
     */
    @EmbeddedId
    protected AgTipolacrePK agTipolacrePK;
    
    /**
     * Bean Validation rejects descriptions longer than 50 characters when it runs; null passes.
     */
    @Size(max = 50)
    @Column(name = "DESCRI_LCR")
    private String descriLcr;
    
    @Size(max = 30)
    @Column(name = "LOGIN_INC_LCR")
    private String loginIncLcr;
    
    /**
     * Stored with both the date and the time.
     */
    @Column(name = "DTA_INC_LCR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncLcr;
    
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_LCR")
    private String loginAltLcr;
    
    @Column(name = "DTA_ALT_LCR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltLcr;
    
    /**
     * The foreign key lives on AgCadlacre's field named agTipolacre, so a link has to be set on
     * that side to be saved. Cascade ALL makes every entity operation on this row also reach the
     * listed AgCadlacre rows.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agTipolacre")
    private List<AgCadlacre> agCadlacreList;

    public AgTipolacre() {
    }

    public AgTipolacre(AgTipolacrePK agTipolacrePK) {
        this.agTipolacrePK = agTipolacrePK;
    }

    /**
     * Convenience constructor that wraps the two numbers in a new key object.
     */
    public AgTipolacre(int codEmpLcr, int codLcr) {
        this.agTipolacrePK = new AgTipolacrePK(codEmpLcr, codLcr);
    }

    public AgTipolacrePK getAgTipolacrePK() {
        return agTipolacrePK;
    }

    public void setAgTipolacrePK(AgTipolacrePK agTipolacrePK) {
        this.agTipolacrePK = agTipolacrePK;
    }

    public String getDescriLcr() {
        return descriLcr;
    }

    public void setDescriLcr(String descriLcr) {
        this.descriLcr = descriLcr;
    }

    public String getLoginIncLcr() {
        return loginIncLcr;
    }

    public void setLoginIncLcr(String loginIncLcr) {
        this.loginIncLcr = loginIncLcr;
    }

    public Date getDtaIncLcr() {
        return dtaIncLcr;
    }

    public void setDtaIncLcr(Date dtaIncLcr) {
        this.dtaIncLcr = dtaIncLcr;
    }

    public String getLoginAltLcr() {
        return loginAltLcr;
    }

    public void setLoginAltLcr(String loginAltLcr) {
        this.loginAltLcr = loginAltLcr;
    }

    public Date getDtaAltLcr() {
        return dtaAltLcr;
    }

    public void setDtaAltLcr(Date dtaAltLcr) {
        this.dtaAltLcr = dtaAltLcr;
    }

    /**
     * JAXB skips this list when the entity is written as XML.
     */
    @XmlTransient
    public List<AgCadlacre> getAgCadlacreList() {
        return agCadlacreList;
    }

    public void setAgCadlacreList(List<AgCadlacre> agCadlacreList) {
        this.agCadlacreList = agCadlacreList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Delegates to the key's hash and uses 0 for a missing key, which keeps it consistent with
        // equals.
        hash += (agTipolacrePK != null ? agTipolacrePK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgTipolacre)) {
            return false;
        }
        AgTipolacre other = (AgTipolacre) object;
        // Two instances with null keys compare equal; a null key never equals a set one.
        if ((this.agTipolacrePK == null && other.agTipolacrePK != null) || (this.agTipolacrePK != null && !this.agTipolacrePK.equals(other.agTipolacrePK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgTipolacre[ agTipolacrePK=" + agTipolacrePK + " ]";
    }
    
}

/*
 * JPA entity for table AG_TIPOESGOTO, identified by the composite AgTipoesgotoPK and carrying a
 * description plus insert and update audit columns (login and timestamp). It is the one side of a
 * relation to AgAgua; the child names this entity through mappedBy, so the foreign key lives on
 * the AgAgua rows. Equality, hashing and the text form all derive from the embedded key alone, and
 * the class is also exposed as a JAXB root element.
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
@Table(name = "AG_TIPOESGOTO")
@XmlRootElement
public class AgTipoesgoto implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Holds both key columns; the two-int constructor builds it directly, so callers need not
     * create the key separately.
     */
    @EmbeddedId
    protected AgTipoesgotoPK agTipoesgotoPK;
    /**
     * Bean Validation rejects descriptions longer than 50 characters before they reach the column.
     */
    @Size(max = 50)
    @Column(name = "DESCRI_TES")
    private String descriTes;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_TES")
    private String loginIncTes;
    /**
     * TIMESTAMP keeps both the date and the time of insertion; the alteration date below is mapped
     * the same way.
     */
    @Column(name = "DTA_INC_TES")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncTes;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_TES")
    private String loginAltTes;
    @Column(name = "DTA_ALT_TES")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltTes;
    /**
     * Inverse side: adding an AgAgua to this list alone writes nothing, because each child's
     * agTipoesgoto field must be set. Cascade ALL carries persist, merge and remove through the
     * entity manager to every listed row.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agTipoesgoto")
    private List<AgAgua> agAguaList;

    public AgTipoesgoto() {
    }

    public AgTipoesgoto(AgTipoesgotoPK agTipoesgotoPK) {
        this.agTipoesgotoPK = agTipoesgotoPK;
    }

    public AgTipoesgoto(int codEmpTes, int codTes) {
        this.agTipoesgotoPK = new AgTipoesgotoPK(codEmpTes, codTes);
    }

    public AgTipoesgotoPK getAgTipoesgotoPK() {
        return agTipoesgotoPK;
    }

    public void setAgTipoesgotoPK(AgTipoesgotoPK agTipoesgotoPK) {
        this.agTipoesgotoPK = agTipoesgotoPK;
    }

    public String getDescriTes() {
        return descriTes;
    }

    public void setDescriTes(String descriTes) {
        this.descriTes = descriTes;
    }

    public String getLoginIncTes() {
        return loginIncTes;
    }

    public void setLoginIncTes(String loginIncTes) {
        this.loginIncTes = loginIncTes;
    }

    public Date getDtaIncTes() {
        return dtaIncTes;
    }

    public void setDtaIncTes(Date dtaIncTes) {
        this.dtaIncTes = dtaIncTes;
    }

    public String getLoginAltTes() {
        return loginAltTes;
    }

    public void setLoginAltTes(String loginAltTes) {
        this.loginAltTes = loginAltTes;
    }

    public Date getDtaAltTes() {
        return dtaAltTes;
    }

    public void setDtaAltTes(Date dtaAltTes) {
        this.dtaAltTes = dtaAltTes;
    }

    /**
     * Left out of XML output, so marshalling this root element does not walk into its child
     * records.
     */
    @XmlTransient
    public List<AgAgua> getAgAguaList() {
        return agAguaList;
    }

    public void setAgAguaList(List<AgAgua> agAguaList) {
        this.agAguaList = agAguaList;
    }

    /**
     * Delegates to the key's hash, or 0 without a key, which keeps it in step with equals, since
     * equals also looks only at the key.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (agTipoesgotoPK != null ? agTipoesgotoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof AgTipoesgoto)) {
            return false;
        }
        AgTipoesgoto other = (AgTipoesgoto) object;
        if ((this.agTipoesgotoPK == null && other.agTipoesgotoPK != null) || (this.agTipoesgotoPK != null && !this.agTipoesgotoPK.equals(other.agTipoesgotoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgTipoesgoto[ agTipoesgotoPK=" + agTipoesgotoPK + " ]";
    }
    
}

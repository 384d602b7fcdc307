/*
 * JPA entity for the CM_TPMORTE table, keyed by the embedded two-part CmTpmortePK, with an
 * optional description of up to 50 characters and two login-and-timestamp column pairs. It holds
 * no foreign key itself: the CmObitos rows that refer to it are reached through a one-to-many
 * list, which CmObitos maps through its cmTpmorte field. The class is also a JAXB root element,
 * and equals and hashCode delegate to the key alone.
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
@Table(name = "CM_TPMORTE")
@XmlRootElement
public class CmTpmorte implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected CmTpmortePK cmTpmortePK;
    @Size(max = 50)
    @Column(name = "DESCRI_TPM")
    private String descriTpm;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_TPM")
    private String loginIncTpm;
    /**
     * TIMESTAMP keeps both the date and the time of day. Nothing in this class fills these login
     * and date columns, so callers must set them.
     */
    @Column(name = "DTA_INC_TPM")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncTpm;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_TPM")
    private String loginAltTpm;
    @Column(name = "DTA_ALT_TPM")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltTpm;
    /**
     * Cascade ALL makes persist, merge, remove and refresh on this entity flow to each CmObitos in
     * the list, so removing a CmTpmorte also removes its CmObitos. On an instance built with new,
     * the list stays null until a caller sets it.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmTpmorte")
    private List<CmObitos> cmObitosList;

    public CmTpmorte() {
    }

    public CmTpmorte(CmTpmortePK cmTpmortePK) {
        this.cmTpmortePK = cmTpmortePK;
    }

    /**
     * Builds the key from its two parts, so callers need not create a CmTpmortePK themselves.
     */
    public CmTpmorte(int codEmpTpm, int codTpm) {
        this.cmTpmortePK = new CmTpmortePK(codEmpTpm, codTpm);
    }

    public CmTpmortePK getCmTpmortePK() {
        return cmTpmortePK;
    }

    public void setCmTpmortePK(CmTpmortePK cmTpmortePK) {
        this.cmTpmortePK = cmTpmortePK;
    }

    public String getDescriTpm() {
        return descriTpm;
    }

    public void setDescriTpm(String descriTpm) {
        this.descriTpm = descriTpm;
    }

    public String getLoginIncTpm() {
        return loginIncTpm;
    }

    public void setLoginIncTpm(String loginIncTpm) {
        this.loginIncTpm = loginIncTpm;
    }

    public Date getDtaIncTpm() {
        return dtaIncTpm;
    }

    public void setDtaIncTpm(Date dtaIncTpm) {
        this.dtaIncTpm = dtaIncTpm;
    }

    public String getLoginAltTpm() {
        return loginAltTpm;
    }

    public void setLoginAltTpm(String loginAltTpm) {
        this.loginAltTpm = loginAltTpm;
    }

    public Date getDtaAltTpm() {
        return dtaAltTpm;
    }

    public void setDtaAltTpm(Date dtaAltTpm) {
        this.dtaAltTpm = dtaAltTpm;
    }

    /**
     * Left out of XML binding, so a marshalled CmTpmorte carries its key and columns but not its
     * CmObitos.
     */
    @XmlTransient
    public List<CmObitos> getCmObitosList() {
        return cmObitosList;
    }

    public void setCmObitosList(List<CmObitos> cmObitosList) {
        this.cmObitosList = cmObitosList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Depends only on the key, so changing the key while the entity sits in a HashSet or
        // HashMap leaves it filed under the old hash.
        hash += (cmTpmortePK != null ? cmTpmortePK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CmTpmorte)) {
            return false;
        }
        CmTpmorte other = (CmTpmorte) object;
        // Two instances whose keys are both null compare equal. So do instances with equal keys,
        // whatever their other columns hold.
        if ((this.cmTpmortePK == null && other.cmTpmortePK != null) || (this.cmTpmortePK != null && !this.cmTpmortePK.equals(other.cmTpmortePK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmTpmorte[ cmTpmortePK=" + cmTpmortePK + " ]";
    }
    
}

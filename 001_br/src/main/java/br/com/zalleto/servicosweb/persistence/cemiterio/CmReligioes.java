/*
 * JPA entity for the table CM_RELIGIOES, identified by the embedded two-column key CmReligioesPK,
 * with a description and login and timestamp columns for insert and change. It also exposes the
 * CmObitos rows that point at it through their cmReligioes field; that list is owned by the other
 * side and left out of XML output. equals and hashCode look only at the key, so the other field
 * values play no part when two instances are compared.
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
@Table(name = "CM_RELIGIOES")
@XmlRootElement
public class CmReligioes implements Serializable {

    private static final long serialVersionUID = 1L;
    
    /**
     * Holds both key columns. equals and hashCode read only this object, so replacing it while the
     * instance sits in a HashSet or HashMap leaves the instance under its old hash.
     */
    @EmbeddedId
    protected CmReligioesPK cmReligioesPK;
    
    @Size(max = 50)
    @Column(name = "DESCRI_RLI")
    private String descriRli;
    
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RLI")
    private String loginIncRli;
    
    @Column(name = "DTA_INC_RLI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRli;
    
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RLI")
    private String loginAltRli;
    
    @Column(name = "DTA_ALT_RLI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRli;
    
    /**
     * mappedBy puts the foreign key in CmObitos.cmReligioes, so adding to this list alone writes
     * nothing. CascadeType.ALL passes every entity operation, remove included, from this record on
     * to each listed CmObitos.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmReligioes")
    private List<CmObitos> cmObitosList;

    public CmReligioes() {
    }

    public CmReligioes(CmReligioesPK cmReligioesPK) {
        this.cmReligioesPK = cmReligioesPK;
    }

    /**
     * Builds the key from the two codes, leaving every other column null.
     */
    public CmReligioes(int codEmpRli, int codRli) {
        this.cmReligioesPK = new CmReligioesPK(codEmpRli, codRli);
    }

    public CmReligioesPK getCmReligioesPK() {
        return cmReligioesPK;
    }

    public void setCmReligioesPK(CmReligioesPK cmReligioesPK) {
        this.cmReligioesPK = cmReligioesPK;
    }

    public String getDescriRli() {
        return descriRli;
    }

    public void setDescriRli(String descriRli) {
        this.descriRli = descriRli;
    }

    public String getLoginIncRli() {
        return loginIncRli;
    }

    public void setLoginIncRli(String loginIncRli) {
        this.loginIncRli = loginIncRli;
    }

    public Date getDtaIncRli() {
        return dtaIncRli;
    }

    public void setDtaIncRli(Date dtaIncRli) {
        this.dtaIncRli = dtaIncRli;
    }

    public String getLoginAltRli() {
        return loginAltRli;
    }

    public void setLoginAltRli(String loginAltRli) {
        this.loginAltRli = loginAltRli;
    }

    public Date getDtaAltRli() {
        return dtaAltRli;
    }

    public void setDtaAltRli(Date dtaAltRli) {
        this.dtaAltRli = dtaAltRli;
    }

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
        hash += (cmReligioesPK != null ? cmReligioesPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CmReligioes)) {
            return false;
        }
        CmReligioes other = (CmReligioes) object;
        // Two instances whose keys are both null count as equal here. A non-null key compared with
        // a null one fails because CmReligioesPK.equals(null) returns false.
        if ((this.cmReligioesPK == null && other.cmReligioesPK != null) || (this.cmReligioesPK != null && !this.cmReligioesPK.equals(other.cmReligioesPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmReligioes[ cmReligioesPK=" + cmReligioesPK + " ]";
    }
    
}

/*
 * Entity mapped to AG_DISTRITO whose identity is the embedded AgDistritoPK; the other columns hold
 * a description and an insert/update pair of login and timestamp. It is the inverse side of a
 * one-to-many with AgAgua, whose agDistrito field owns the foreign key. equals and hashCode depend
 * only on the key, so the key must be set before the instance goes into a hash set or map, and
 * must not change afterwards.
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
@Table(name = "AG_DISTRITO")
public class AgDistrito implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected AgDistritoPK agDistritoPK;
    @Size(max = 60)
    @Column(name = "DESCRI_DST")
    private String descriDst;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_DST")
    private String loginIncDst;
    @Column(name = "DTA_INC_DST")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDst;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DST")
    private String loginAltDst;
    @Column(name = "DTA_ALT_DST")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDst;
    /**
     * Cascade ALL applies persist, merge, remove, refresh and detach on a district to every AgAgua
     * in this list, so removing the district deletes those rows too. This is not the owning side,
     * so adding an element here alone writes no foreign key.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agDistrito")
    private List<AgAgua> agAguaList;

    public AgDistrito() {
    }

    public AgDistrito(AgDistritoPK agDistritoPK) {
        this.agDistritoPK = agDistritoPK;
    }

    /**
     * Builds the key from its two parts, for callers that do not hold an AgDistritoPK.
     */
    public AgDistrito(int codEmpDst, String codDst) {
        this.agDistritoPK = new AgDistritoPK(codEmpDst, codDst);
    }

    public AgDistritoPK getAgDistritoPK() {
        return agDistritoPK;
    }

    public void setAgDistritoPK(AgDistritoPK agDistritoPK) {
        this.agDistritoPK = agDistritoPK;
    }

    public String getDescriDst() {
        return descriDst;
    }

    public void setDescriDst(String descriDst) {
        this.descriDst = descriDst;
    }

    public String getLoginIncDst() {
        return loginIncDst;
    }

    public void setLoginIncDst(String loginIncDst) {
        this.loginIncDst = loginIncDst;
    }

    public Date getDtaIncDst() {
        return dtaIncDst;
    }

    public void setDtaIncDst(Date dtaIncDst) {
        this.dtaIncDst = dtaIncDst;
    }

    public String getLoginAltDst() {
        return loginAltDst;
    }

    public void setLoginAltDst(String loginAltDst) {
        this.loginAltDst = loginAltDst;
    }

    public Date getDtaAltDst() {
        return dtaAltDst;
    }

    public void setDtaAltDst(Date dtaAltDst) {
        this.dtaAltDst = dtaAltDst;
    }

    /**
     * Keeps the list out of JAXB XML output, so serializing a district does not pull in its AgAgua
     * rows and their back-references to it.
     */
    @XmlTransient
    public List<AgAgua> getAgAguaList() {
        return agAguaList;
    }

    public void setAgAguaList(List<AgAgua> agAguaList) {
        this.agAguaList = agAguaList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (agDistritoPK != null ? agDistritoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgDistrito)) {
            return false;
        }
        AgDistrito other = (AgDistrito) object;
        // Two instances whose keys are both null compare equal, because neither branch fires. A
        // non-null key defers to AgDistritoPK.equals.
        if ((this.agDistritoPK == null && other.agDistritoPK != null) || (this.agDistritoPK != null && !this.agDistritoPK.equals(other.agDistritoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgDistrito[ agDistritoPK=" + agDistritoPK + " ]";
    }

}

/*
 * JPA entity mapped to table RR_TPINDRESTUSO. It is keyed by the embedded composite
 * RrTpindrestusoPK and holds length-checked text columns, two timestamps and four child
 * collections. The provider creates instances through the no-argument constructor, and code can
 * also start from a ready key or from its int and String parts. hashCode, equals and toString read
 * only the key, so two instances with the same key values are equal whatever their other fields
 * hold. The key should be set before the instance goes into a hash-based collection.
 */
package br.com.zalleto.servicosweb.persistence.rural;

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
@Table(name = "RR_TPINDRESTUSO")
public class RrTpindrestuso implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Maps COD_EMP_RIU and COD_RIU through RrTpindrestusoPK. Replacing it through the setter
     * changes the hash code of this instance.
     */
    @EmbeddedId
    protected RrTpindrestusoPK rrTpindrestusoPK;
    @Size(max = 70)
    @Column(name = "DESCR_RIU")
    private String descrRiu;
    /**
     * Integer.MAX_VALUE as the bound means validation puts no practical length limit on this
     * column.
     */
    @Size(max = 2147483647)
    @Column(name = "OBS_RIU")
    private String obsRiu;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RIU")
    private String loginIncRiu;
    /**
     * Stored as a timestamp, so the time of day is kept along with the date.
     */
    @Column(name = "DTA_INC_RIU")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRiu;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RIU")
    private String loginAltRiu;
    @Column(name = "DTA_ALT_RIU")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRiu;
    /**
     * Each of the four lists is the inverse side of a relation whose foreign key lives in the
     * child's rrTpindrestuso field, so the child must point here for the link to be saved.
     * CascadeType.ALL carries persist, merge, remove, refresh and detach from this entity to every
     * listed child.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrTpindrestuso")
    private List<RrCadrrArearest> rrCadrrArearestList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrTpindrestuso")
    private List<RrCadrrAreaout> rrCadrrAreaoutList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrTpindrestuso")
    private List<RrCadrrAreapasto> rrCadrrAreapastoList;
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrTpindrestuso")
    private List<RrCadrrAreagraj> rrCadrrAreagrajList;

    public RrTpindrestuso() {
    }

    public RrTpindrestuso(RrTpindrestusoPK rrTpindrestusoPK) {
        this.rrTpindrestusoPK = rrTpindrestusoPK;
    }

    /**
     * new RrTpindrestuso(1, "A") builds a fresh key, so it equals an instance loaded for the key 1
     * and "A".
     */
    public RrTpindrestuso(int codEmpRiu, String codRiu) {
        this.rrTpindrestusoPK = new RrTpindrestusoPK(codEmpRiu, codRiu);
    }

    public RrTpindrestusoPK getRrTpindrestusoPK() {
        return rrTpindrestusoPK;
    }

    public void setRrTpindrestusoPK(RrTpindrestusoPK rrTpindrestusoPK) {
        this.rrTpindrestusoPK = rrTpindrestusoPK;
    }

    public String getDescrRiu() {
        return descrRiu;
    }

    public void setDescrRiu(String descrRiu) {
        this.descrRiu = descrRiu;
    }

    public String getObsRiu() {
        return obsRiu;
    }

    public void setObsRiu(String obsRiu) {
        this.obsRiu = obsRiu;
    }

    public String getLoginIncRiu() {
        return loginIncRiu;
    }

    public void setLoginIncRiu(String loginIncRiu) {
        this.loginIncRiu = loginIncRiu;
    }

    public Date getDtaIncRiu() {
        return dtaIncRiu;
    }

    public void setDtaIncRiu(Date dtaIncRiu) {
        this.dtaIncRiu = dtaIncRiu;
    }

    public String getLoginAltRiu() {
        return loginAltRiu;
    }

    public void setLoginAltRiu(String loginAltRiu) {
        this.loginAltRiu = loginAltRiu;
    }

    public Date getDtaAltRiu() {
        return dtaAltRiu;
    }

    public void setDtaAltRiu(Date dtaAltRiu) {
        this.dtaAltRiu = dtaAltRiu;
    }

    @XmlTransient
    public List<RrCadrrArearest> getRrCadrrArearestList() {
        return rrCadrrArearestList;
    }

    public void setRrCadrrArearestList(List<RrCadrrArearest> rrCadrrArearestList) {
        this.rrCadrrArearestList = rrCadrrArearestList;
    }

    @XmlTransient
    public List<RrCadrrAreaout> getRrCadrrAreaoutList() {
        return rrCadrrAreaoutList;
    }

    public void setRrCadrrAreaoutList(List<RrCadrrAreaout> rrCadrrAreaoutList) {
        this.rrCadrrAreaoutList = rrCadrrAreaoutList;
    }

    @XmlTransient
    public List<RrCadrrAreapasto> getRrCadrrAreapastoList() {
        return rrCadrrAreapastoList;
    }

    public void setRrCadrrAreapastoList(List<RrCadrrAreapasto> rrCadrrAreapastoList) {
        this.rrCadrrAreapastoList = rrCadrrAreapastoList;
    }

    @XmlTransient
    public List<RrCadrrAreagraj> getRrCadrrAreagrajList() {
        return rrCadrrAreagrajList;
    }

    public void setRrCadrrAreagrajList(List<RrCadrrAreagraj> rrCadrrAreagrajList) {
        this.rrCadrrAreagrajList = rrCadrrAreagrajList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (rrTpindrestusoPK != null ? rrTpindrestusoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof RrTpindrestuso)) {
            return false;
        }
        RrTpindrestuso other = (RrTpindrestuso) object;
        // Returns false when exactly one key is null or when the keys differ by value. Two null
        // keys count as equal.
        if ((this.rrTpindrestusoPK == null && other.rrTpindrestusoPK != null) || (this.rrTpindrestusoPK != null && !this.rrTpindrestusoPK.equals(other.rrTpindrestusoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrTpindrestuso[ rrTpindrestusoPK=" + rrTpindrestusoPK + " ]";
    }
    
}

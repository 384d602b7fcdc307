/*
 * Maps a row of RR_TPCATEGPRODANI as a JPA entity identified by the two-int RrTpcategprodaniPK,
 * holding a description, insert and change audit fields and the list of RrTpprodanimal rows that
 * belong to it. The list is owned by the children and cascades every operation from this parent,
 * and its getter is kept out of JAXB XML output. Equality and hashing depend only on the key.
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
@Table(name = "RR_TPCATEGPRODANI")
public class RrTpcategprodani implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected RrTpcategprodaniPK rrTpcategprodaniPK;
    @Size(max = 70)
    @Column(name = "DESCR_RCN")
    private String descrRcn;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_RCN")
    private String loginIncRcn;
    @Column(name = "DTA_INC_RCN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncRcn;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_RCN")
    private String loginAltRcn;
    @Column(name = "DTA_ALT_RCN")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltRcn;
    /**
     * mappedBy makes each RrTpprodanimal's rrTpcategprodani field the owner of the foreign key, so
     * a child added here must also point back before saving; with CascadeType.ALL, removing this
     * row removes the listed children too.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "rrTpcategprodani")
    private List<RrTpprodanimal> rrTpprodanimalList;

    public RrTpcategprodani() {
    }

    public RrTpcategprodani(RrTpcategprodaniPK rrTpcategprodaniPK) {
        this.rrTpcategprodaniPK = rrTpcategprodaniPK;
    }

    /**
     * Builds only the key; the description, audit fields and list stay null until they are set or
     * loaded.
     */
    public RrTpcategprodani(int codEmpRcn, int codRcn) {
        this.rrTpcategprodaniPK = new RrTpcategprodaniPK(codEmpRcn, codRcn);
    }

    public RrTpcategprodaniPK getRrTpcategprodaniPK() {
        return rrTpcategprodaniPK;
    }

    public void setRrTpcategprodaniPK(RrTpcategprodaniPK rrTpcategprodaniPK) {
        this.rrTpcategprodaniPK = rrTpcategprodaniPK;
    }

    public String getDescrRcn() {
        return descrRcn;
    }

    public void setDescrRcn(String descrRcn) {
        this.descrRcn = descrRcn;
    }

    public String getLoginIncRcn() {
        return loginIncRcn;
    }

    public void setLoginIncRcn(String loginIncRcn) {
        this.loginIncRcn = loginIncRcn;
    }

    public Date getDtaIncRcn() {
        return dtaIncRcn;
    }

    public void setDtaIncRcn(Date dtaIncRcn) {
        this.dtaIncRcn = dtaIncRcn;
    }

    public String getLoginAltRcn() {
        return loginAltRcn;
    }

    public void setLoginAltRcn(String loginAltRcn) {
        this.loginAltRcn = loginAltRcn;
    }

    public Date getDtaAltRcn() {
        return dtaAltRcn;
    }

    public void setDtaAltRcn(Date dtaAltRcn) {
        this.dtaAltRcn = dtaAltRcn;
    }

    @XmlTransient
    public List<RrTpprodanimal> getRrTpprodanimalList() {
        return rrTpprodanimalList;
    }

    public void setRrTpprodanimalList(List<RrTpprodanimal> rrTpprodanimalList) {
        this.rrTpprodanimalList = rrTpprodanimalList;
    }

    @Override
    public int hashCode() {
        // Uses the key's hash, or 0 for an instance without a key, so all key-less objects land in
        // the same hash bucket.
        int hash = 0;
        hash += (rrTpcategprodaniPK != null ? rrTpcategprodaniPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RrTpcategprodani)) {
            return false;
        }
        RrTpcategprodani other = (RrTpcategprodani) object;
        // Keys that are both null count as equal; a null argument fails instanceof and gives
        // false.
        if ((this.rrTpcategprodaniPK == null && other.rrTpcategprodaniPK != null) || (this.rrTpcategprodaniPK != null && !this.rrTpcategprodaniPK.equals(other.rrTpcategprodaniPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.RrTpcategprodani[ rrTpcategprodaniPK=" + rrTpcategprodaniPK + " ]";
    }
    
}

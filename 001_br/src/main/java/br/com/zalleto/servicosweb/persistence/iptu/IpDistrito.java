/*
 * Maps one row of table IP_DISTRITO to a JPA entity keyed by the two-column IpDistritoPK, with a
 * description and two pairs of login and timestamp columns. Two one-to-many collections,
 * GrContribuintes and OuDiverso, are owned on the child side through their ipDistrito field and
 * receive every cascaded operation from this entity. Equality and hashing depend only on the
 * embedded key, which IpDistritoPK compares field by field.
 */
package br.com.zalleto.servicosweb.persistence.iptu;

import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuDiverso;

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
@Table(name = "IP_DISTRITO")
public class IpDistrito implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The key is embedded, so its two columns sit directly in this table; equals, hashCode and
     * toString all read this field.
     */
    @EmbeddedId
    protected IpDistritoPK ipDistritoPK;
    @Size(max = 60)
    @Column(name = "DESCRI_DST")
    private String descriDst;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_DST")
    private String loginIncDst;
    /**
     * TIMESTAMP keeps both the date and the time of day, where DATE would drop the time part.
     */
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
     * mappedBy makes the ipDistrito field of GrContribuintes own the foreign key, so adding to
     * this list alone writes nothing; CascadeType.ALL carries persist, merge, remove, refresh and
     * detach to every listed child, so removing this entity removes them too.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ipDistrito")
    private List<GrContribuintes> grContribuintesList; 
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "ipDistrito")
    private List<OuDiverso> ouDiversoList; 

    public IpDistrito() {
    }

    public IpDistrito(IpDistritoPK ipDistritoPK) {
        this.ipDistritoPK = ipDistritoPK;
    }

    /**
     * Builds the key from its parts, so (1, "01") gives an entity equal to one built from new
     * IpDistritoPK(1, "01").
     */
    public IpDistrito(int codEmpDst, String codDst) {
        this.ipDistritoPK = new IpDistritoPK(codEmpDst, codDst);
    }

    public IpDistritoPK getIpDistritoPK() {
        return ipDistritoPK;
    }

    public void setIpDistritoPK(IpDistritoPK ipDistritoPK) {
        this.ipDistritoPK = ipDistritoPK;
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

    @XmlTransient
    public List<GrContribuintes> getGrContribuintesList() {
        return grContribuintesList;
    }

    public void setGrContribuintesList(List<GrContribuintes> grContribuintesList) {
        this.grContribuintesList = grContribuintesList;
    }

    /**
     * The hash comes from the key alone, matching equals; changing the key of an entity already
     * held in a HashSet or HashMap makes it unreachable there.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (ipDistritoPK != null ? ipDistritoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof IpDistrito)) {
            return false;
        }
        IpDistrito other = (IpDistrito) object;
        if ((this.ipDistritoPK == null && other.ipDistritoPK != null) || (this.ipDistritoPK != null && !this.ipDistritoPK.equals(other.ipDistritoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.IpDistrito[ ipDistritoPK=" + ipDistritoPK + " ]";
    }

    public List<OuDiverso> getOuDiversoList() {
        return ouDiversoList;
    }

    public void setOuDiversoList(List<OuDiverso> ouDiversoList) {
        this.ouDiversoList = ouDiversoList;
    }
}

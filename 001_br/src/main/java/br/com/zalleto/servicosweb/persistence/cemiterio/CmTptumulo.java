/*
 * Maps one row of table CM_TPTUMULO as a JPA entity that JAXB can also marshal as an XML root
 * element. Its identity is the embedded two-int key CmTptumuloPK, and equals, hashCode and
 * toString read only that key, never the other columns. The other fields are plain column values,
 * plus a one-to-many collection of CmTerrenos that the provider fills from the other side of the
 * relation.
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
@Table(name = "CM_TPTUMULO")
@XmlRootElement
public class CmTptumulo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The entity has no separate id field; both key columns live in CmTptumuloPK, which the
     * two-int constructor below builds.
     */
    @EmbeddedId
    protected CmTptumuloPK cmTptumuloPK;
    /**
     * Bean Validation rejects a value longer than 50 characters when validation runs; null passes
     * because only the length is checked.
     */
    @Size(max = 50)
    @Column(name = "DESCRI_TTM")
    private String descriTtm;
    /**
     * Raw bytes with no size constraint; the getter and setter hand over the array itself, so a
     * caller that mutates it changes this entity's state.
     */
    @Column(name = "FOTO_TTM")
    private byte[] fotoTtm;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_TTM")
    private String loginIncTtm;
    /**
     * TIMESTAMP keeps the time of day as well as the date, unlike the DATE columns used elsewhere
     * in this package.
     */
    @Column(name = "DTA_INC_TTM")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncTtm;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_TTM")
    private String loginAltTtm;
    @Column(name = "DTA_ALT_TTM")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltTtm;
    /**
     * CmTerrenos owns the foreign key through its cmTptumulo field; with CascadeType.ALL, persist,
     * merge, remove, refresh and detach on this entity are passed on to every element of the list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmTptumulo")
    private List<CmTerrenos> cmTerrenosList;

    public CmTptumulo() {
    }

    public CmTptumulo(CmTptumuloPK cmTptumuloPK) {
        this.cmTptumuloPK = cmTptumuloPK;
    }

    /**
     * Builds the key from the two codes, e.g. new CmTptumulo(1, 7) gets codEmpTtm=1 and codTtm=7,
     * with every other field left null.
     */
    public CmTptumulo(int codEmpTtm, int codTtm) {
        this.cmTptumuloPK = new CmTptumuloPK(codEmpTtm, codTtm);
    }

    public CmTptumuloPK getCmTptumuloPK() {
        return cmTptumuloPK;
    }

    public void setCmTptumuloPK(CmTptumuloPK cmTptumuloPK) {
        this.cmTptumuloPK = cmTptumuloPK;
    }

    public String getDescriTtm() {
        return descriTtm;
    }

    public void setDescriTtm(String descriTtm) {
        this.descriTtm = descriTtm;
    }

    public byte[] getFotoTtm() {
        return fotoTtm;
    }

    public void setFotoTtm(byte[] fotoTtm) {
        this.fotoTtm = fotoTtm;
    }

    public String getLoginIncTtm() {
        return loginIncTtm;
    }

    public void setLoginIncTtm(String loginIncTtm) {
        this.loginIncTtm = loginIncTtm;
    }

    public Date getDtaIncTtm() {
        return dtaIncTtm;
    }

    public void setDtaIncTtm(Date dtaIncTtm) {
        this.dtaIncTtm = dtaIncTtm;
    }

    public String getLoginAltTtm() {
        return loginAltTtm;
    }

    public void setLoginAltTtm(String loginAltTtm) {
        this.loginAltTtm = loginAltTtm;
    }

    public Date getDtaAltTtm() {
        return dtaAltTtm;
    }

    public void setDtaAltTtm(Date dtaAltTtm) {
        this.dtaAltTtm = dtaAltTtm;
    }

    /**
     * JAXB skips this property, so the CmTerrenos list is left out of the XML produced for this
     * entity.
     */
    @XmlTransient
    public List<CmTerrenos> getCmTerrenosList() {
        return cmTerrenosList;
    }

    public void setCmTerrenosList(List<CmTerrenos> cmTerrenosList) {
        this.cmTerrenosList = cmTerrenosList;
    }

    /**
     * Uses the key's hash, or 0 when no key is set, which keeps it consistent with equals, since
     * equals also compares only the key.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (cmTptumuloPK != null ? cmTptumuloPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CmTptumulo)) {
            return false;
        }
        // Two instances match when their keys are equal; the descriptive columns and the terrenos
        // list are ignored.
        CmTptumulo other = (CmTptumulo) object;
        if ((this.cmTptumuloPK == null && other.cmTptumuloPK != null) || (this.cmTptumuloPK != null && !this.cmTptumuloPK.equals(other.cmTptumuloPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmTptumulo[ cmTptumuloPK=" + cmTptumuloPK + " ]";
    }
    
}

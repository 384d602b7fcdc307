/*
 * JPA entity for table AG_MATERIAL, keyed by the embedded AgMaterialPK, with a description and
 * insert/update audit columns. It is the inverse side of two separate relations to AgAgua, one
 * through the agMaterialAgua field and one through agMaterialEsgoto. Identity depends only on the
 * key. JAXB can marshal it as an XML root element, while both AgAgua lists are left out of that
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
@Table(name = "AG_MATERIAL")
@XmlRootElement
public class AgMaterial implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * equals and hashCode read only this key, so changing it while the object sits in a hash-based
     * collection makes that entry unreachable.
     */
    @EmbeddedId
    protected AgMaterialPK agMaterialPK;
    @Size(max = 60)
    @Column(name = "DESCRI_MAT")
    private String descriMat;
    /**
     * The login and timestamp audit fields are plain columns; nothing in this class fills them, so
     * callers must set them before saving.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_MAT")
    private String loginIncMat;
    @Column(name = "DTA_INC_MAT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncMat;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_MAT")
    private String loginAltMat;
    @Column(name = "DTA_ALT_MAT")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltMat;
    /**
     * mappedBy makes AgAgua.agMaterialAgua the owner of the foreign key, so adding to this list
     * alone does not write the link. CascadeType.ALL also propagates persist, merge and remove, so
     * deleting a material removes the AgAgua rows loaded in this list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agMaterialAgua")
    private List<AgAgua> agAguaList;
    /**
     * Second, independent relation through AgAgua.agMaterialEsgoto, with the same ownership and
     * cascade rules. One AgAgua may appear in both lists.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "agMaterialEsgoto")
    private List<AgAgua> agAguaList1;

    public AgMaterial() {
    }

    public AgMaterial(AgMaterialPK agMaterialPK) {
        this.agMaterialPK = agMaterialPK;
    }

    /**
     * Convenience constructor that builds the composite key from the company code and the material
     * code.
     */
    public AgMaterial(int codEmpMat, int codMat) {
        this.agMaterialPK = new AgMaterialPK(codEmpMat, codMat);
    }

    public AgMaterialPK getAgMaterialPK() {
        return agMaterialPK;
    }

    public void setAgMaterialPK(AgMaterialPK agMaterialPK) {
        this.agMaterialPK = agMaterialPK;
    }

    public String getDescriMat() {
        return descriMat;
    }

    public void setDescriMat(String descriMat) {
        this.descriMat = descriMat;
    }

    public String getLoginIncMat() {
        return loginIncMat;
    }

    public void setLoginIncMat(String loginIncMat) {
        this.loginIncMat = loginIncMat;
    }

    public Date getDtaIncMat() {
        return dtaIncMat;
    }

    public void setDtaIncMat(Date dtaIncMat) {
        this.dtaIncMat = dtaIncMat;
    }

    public String getLoginAltMat() {
        return loginAltMat;
    }

    public void setLoginAltMat(String loginAltMat) {
        this.loginAltMat = loginAltMat;
    }

    public Date getDtaAltMat() {
        return dtaAltMat;
    }

    public void setDtaAltMat(Date dtaAltMat) {
        this.dtaAltMat = dtaAltMat;
    }

    @XmlTransient
    public List<AgAgua> getAgAguaList() {
        return agAguaList;
    }

    public void setAgAguaList(List<AgAgua> agAguaList) {
        this.agAguaList = agAguaList;
    }

    @XmlTransient
    public List<AgAgua> getAgAguaList1() {
        return agAguaList1;
    }

    public void setAgAguaList1(List<AgAgua> agAguaList1) {
        this.agAguaList1 = agAguaList1;
    }

    @Override
    public int hashCode() {
        // Delegates to the key's hash; a null key yields 0.
        int hash = 0;
        hash += (agMaterialPK != null ? agMaterialPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof AgMaterial)) {
            return false;
        }
        AgMaterial other = (AgMaterial) object;
        // Two materials whose keys are both null, such as two new unsaved instances, compare equal
        // here.
        if ((this.agMaterialPK == null && other.agMaterialPK != null) || (this.agMaterialPK != null && !this.agMaterialPK.equals(other.agMaterialPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.AgMaterial[ agMaterialPK=" + agMaterialPK + " ]";
    }
    
}

/*
 * JPA entity for table CM_CAD_DESDOCRT, a child of CmCadCrt and in turn the parent of a CmObicrts
 * list. Its three-part key CmCadDesdocrtPK holds the company and the parent code that the
 * many-to-one reuses as read-only join columns. As a result, the key rather than the cmCadCrt
 * field decides which CmCadCrt row this row belongs to. Cascade ALL passes persistence operations
 * on to the loaded CmObicrts, and equals and hashCode use only the key.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "CM_CAD_DESDOCRT")

@XmlRootElement
public class CmCadDesdocrt implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected CmCadDesdocrtPK cmCadDesdocrtPK;
    /**
     * Every column outside the key is optional here. PADRAO_DCR holds at most one character and
     * ORDEM_DCR is a nullable Integer, so callers sorting by it must handle null.
     */
    @Size(max = 50)
    @Column(name = "DESCRI_DCR")
    private String descriDcr;
    @Column(name = "ORDEM_DCR")
    private Integer ordemDcr;
    @Size(max = 1)
    @Column(name = "PADRAO_DCR")
    private String padraoDcr;
    /**
     * Audit login and timestamps for inclusion and change. No callback sets them, so the caller
     * fills them before persisting or merging.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_DCR")
    private String loginIncDcr;
    @Column(name = "DTA_INC_DCR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncDcr;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_DCR")
    private String loginAltDcr;
    @Column(name = "DTA_ALT_DCR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltDcr;
    /**
     * COD_EMP_DCR and COD_CRT_DCR belong both to the key and to this link. Marking them insertable
     * = false and updatable = false leaves the key as the only writable mapping of each column,
     * and the link is only read from them. For a parent keyed (1, 7), the child key must be (1,
     * codDcr, 7); calling setCmCadCrt alone changes nothing in the stored row.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_DCR", referencedColumnName = "COD_EMP_CRT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CRT_DCR", referencedColumnName = "COD_CRT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private CmCadCrt cmCadCrt;
    /**
     * Inverse side, mapped by the cmCadDesdocrt field of CmObicrts. With cascade ALL, removing
     * this row through the entity manager also removes the CmObicrts loaded in the list.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmCadDesdocrt")
    private List<CmObicrts> cmObicrtsList;

    public CmCadDesdocrt() {
    }

    public CmCadDesdocrt(CmCadDesdocrtPK cmCadDesdocrtPK) {
        this.cmCadDesdocrtPK = cmCadDesdocrtPK;
    }

    /**
     * Arguments run company, own code, then parent code, the same order as the key constructor.
     * Swapping the last two silently attaches the row to a different parent.
     */
    public CmCadDesdocrt(int codEmpDcr, int codDcr, int codCrtDcr) {
        this.cmCadDesdocrtPK = new CmCadDesdocrtPK(codEmpDcr, codDcr, codCrtDcr);
    }

    public CmCadDesdocrtPK getCmCadDesdocrtPK() {
        return cmCadDesdocrtPK;
    }

    public void setCmCadDesdocrtPK(CmCadDesdocrtPK cmCadDesdocrtPK) {
        this.cmCadDesdocrtPK = cmCadDesdocrtPK;
    }

    public String getDescriDcr() {
        return descriDcr;
    }

    public void setDescriDcr(String descriDcr) {
        this.descriDcr = descriDcr;
    }

    public Integer getOrdemDcr() {
        return ordemDcr;
    }

    public void setOrdemDcr(Integer ordemDcr) {
        this.ordemDcr = ordemDcr;
    }

    public String getPadraoDcr() {
        return padraoDcr;
    }

    public void setPadraoDcr(String padraoDcr) {
        this.padraoDcr = padraoDcr;
    }

    public String getLoginIncDcr() {
        return loginIncDcr;
    }

    public void setLoginIncDcr(String loginIncDcr) {
        this.loginIncDcr = loginIncDcr;
    }

    public Date getDtaIncDcr() {
        return dtaIncDcr;
    }

    public void setDtaIncDcr(Date dtaIncDcr) {
        this.dtaIncDcr = dtaIncDcr;
    }

    public String getLoginAltDcr() {
        return loginAltDcr;
    }

    public void setLoginAltDcr(String loginAltDcr) {
        this.loginAltDcr = loginAltDcr;
    }

    public Date getDtaAltDcr() {
        return dtaAltDcr;
    }

    public void setDtaAltDcr(Date dtaAltDcr) {
        this.dtaAltDcr = dtaAltDcr;
    }

    public CmCadCrt getCmCadCrt() {
        return cmCadCrt;
    }

    public void setCmCadCrt(CmCadCrt cmCadCrt) {
        this.cmCadCrt = cmCadCrt;
    }

    /**
     * Kept out of XML, whereas getCmCadCrt is not. Marshalling a child therefore includes its
     * parent, and the parent's list is skipped, so the output does not loop.
     */
    @XmlTransient
    public List<CmObicrts> getCmObicrtsList() {
        return cmObicrtsList;
    }

    public void setCmObicrtsList(List<CmObicrts> cmObicrtsList) {
        this.cmObicrtsList = cmObicrtsList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash += (cmCadDesdocrtPK != null ? cmCadDesdocrtPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CmCadDesdocrt)) {
            return false;
        }
        CmCadDesdocrt other = (CmCadDesdocrt) object;
        // Both keys null counts as equal, so unsaved children with no key match each other in sets
        // and lists.
        if ((this.cmCadDesdocrtPK == null && other.cmCadDesdocrtPK != null) || (this.cmCadDesdocrtPK != null && !this.cmCadDesdocrtPK.equals(other.cmCadDesdocrtPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmCadDesdocrt[ cmCadDesdocrtPK=" + cmCadDesdocrtPK + " ]";
    }
    
}

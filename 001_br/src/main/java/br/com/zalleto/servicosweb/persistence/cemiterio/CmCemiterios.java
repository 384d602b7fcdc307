/*
 * JPA entity for table CM_CEMITERIOS, also an XML root element, keyed by CmCemiteriosPK built from
 * an int company and a String code. It links one-to-one to a GrContribuintes through two read-only
 * join columns. It is the parent side of two one-to-many lists, CmObitos and CmTerrenos, each
 * mapped by a cmCemiterios field in the child and cascaded with ALL. Beyond the key and these
 * links it stores only audit data, and equals and hashCode depend on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "CM_CEMITERIOS")

@XmlRootElement
public class CmCemiterios implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected CmCemiteriosPK cmCemiteriosPK;
    /**
     * Inclusion and change audit columns. No lifecycle callback sets them, so the caller must fill
     * them.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CMI")
    private String loginIncCmi;
    @Column(name = "DTA_INC_CMI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCmi;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CMI")
    private String loginAltCmi;
    @Column(name = "DTA_ALT_CMI")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCmi;
    /**
     * Inverse side, so each CmObitos decides the stored link through its own cmCemiterios field.
     * Cascade ALL makes removing this entity also remove the CmObitos rows loaded here.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmCemiterios")
    private List<CmObitos> cmObitosList;
    /**
     * Both join columns are read-only, so setGrContribuintes never writes COD_EMP_CMI or
     * COD_CNT_CMI. The GrContribuintes loaded is the one whose COD_EMP_CNT and COD_CNT match what
     * those columns already hold. Without optional = false, the link can be null.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CMI", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNT_CMI", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @OneToOne
    private GrContribuintes grContribuintes;
    /**
     * Same pattern as the CmObitos list: the CmTerrenos side holds the link, and cascade ALL
     * carries removal of this entity to the loaded CmTerrenos.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmCemiterios")
    private List<CmTerrenos> cmTerrenosList;

    public CmCemiterios() {
    }

    public CmCemiterios(CmCemiteriosPK cmCemiteriosPK) {
        this.cmCemiteriosPK = cmCemiteriosPK;
    }

    /**
     * The second key part is a String, unlike the all-int keys of the other entities here. Both
     * parts go straight to CmCemiteriosPK, and the link and both lists start as null.
     */
    public CmCemiterios(int codEmpCmi, String codCntCmi) {
        this.cmCemiteriosPK = new CmCemiteriosPK(codEmpCmi, codCntCmi);
    }

    public CmCemiteriosPK getCmCemiteriosPK() {
        return cmCemiteriosPK;
    }

    public void setCmCemiteriosPK(CmCemiteriosPK cmCemiteriosPK) {
        this.cmCemiteriosPK = cmCemiteriosPK;
    }

    public String getLoginIncCmi() {
        return loginIncCmi;
    }

    public void setLoginIncCmi(String loginIncCmi) {
        this.loginIncCmi = loginIncCmi;
    }

    public Date getDtaIncCmi() {
        return dtaIncCmi;
    }

    public void setDtaIncCmi(Date dtaIncCmi) {
        this.dtaIncCmi = dtaIncCmi;
    }

    public String getLoginAltCmi() {
        return loginAltCmi;
    }

    public void setLoginAltCmi(String loginAltCmi) {
        this.loginAltCmi = loginAltCmi;
    }

    public Date getDtaAltCmi() {
        return dtaAltCmi;
    }

    public void setDtaAltCmi(Date dtaAltCmi) {
        this.dtaAltCmi = dtaAltCmi;
    }

    /**
     * Both child lists are kept out of XML, but getGrContribuintes has no such mark. Marshalling a
     * CmCemiterios therefore includes its contributor and omits its children.
     */
    @XmlTransient
    public List<CmObitos> getCmObitosList() {
        return cmObitosList;
    }

    public void setCmObitosList(List<CmObitos> cmObitosList) {
        this.cmObitosList = cmObitosList;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    @XmlTransient
    public List<CmTerrenos> getCmTerrenosList() {
        return cmTerrenosList;
    }

    public void setCmTerrenosList(List<CmTerrenos> cmTerrenosList) {
        this.cmTerrenosList = cmTerrenosList;
    }

    @Override
    public int hashCode() {
        // Hash of the key only, and 0 while the key is null, consistent with equals below.
        int hash = 0;
        hash += (cmCemiteriosPK != null ? cmCemiteriosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CmCemiterios)) {
            return false;
        }
        CmCemiterios other = (CmCemiterios) object;
        // Both keys null counts as equal. Otherwise equality is delegated to
        // CmCemiteriosPK.equals.
        if ((this.cmCemiteriosPK == null && other.cmCemiteriosPK != null) || (this.cmCemiteriosPK != null && !this.cmCemiteriosPK.equals(other.cmCemiteriosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmCemiterios[ cmCemiteriosPK=" + cmCemiteriosPK + " ]";
    }
    
}

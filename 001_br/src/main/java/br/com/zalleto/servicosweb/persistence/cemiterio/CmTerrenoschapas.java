/*
 * Maps one row of CM_TERRENOSCHAPAS as a JPA entity, also usable as an XML root, identified by a
 * four-part CmTerrenoschapasPK. Each row must have one CmTerrenos, loaded through three composite
 * join columns. In turn it parents a list of CmSepulta rows, which own their link back through
 * cmTerrenoschapas. Apart from these links it holds a required code, a description and
 * inclusion/alteration audit fields, and identity comes only from the key.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "CM_TERRENOSCHAPAS")
@XmlRootElement
public class CmTerrenoschapas implements Serializable {
    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected CmTerrenoschapasPK cmTerrenoschapasPK;
    /**
     * Required outside the key: validation rejects null and any length outside 1 to 20. The
     * two-argument constructor below is the only one that sets this field.
     */
    @Basic(optional = false)
    @NotNull
    @Size(min = 1, max = 20)
    @Column(name = "COD_CCH")
    private String codCch;
    @Size(max = 100)
    @Column(name = "DESCR_CCH")
    private String descrCch;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CCH")
    private String loginIncCch;
    @Column(name = "DTA_INC_CCH")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCch;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CCH")
    private String loginAltCch;
    @Column(name = "DTA_ALT_CCH")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCch;
    /**
     * Reads COD_EMP_CCH, COD_TCM_CCH and COD_CMI_CCH against the full three-part CmTerrenos key.
     * Because they are insertable=false and updatable=false, setCmTerrenos changes only the
     * in-memory reference and this mapping never writes those columns.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CCH", referencedColumnName = "COD_EMP_TCM", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TCM_CCH", referencedColumnName = "COD_TCM", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CMI_CCH", referencedColumnName = "COD_CMI_TCM", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private CmTerrenos cmTerrenos;
    /**
     * The child side owns the link, so a CmSepulta must have its cmTerrenoschapas set to be stored
     * against this row. CascadeType.ALL carries persist, merge and remove down to each listed
     * sepulta, including when a parent CmTerrenos cascades a remove into this chapa.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "cmTerrenoschapas")
    private List<CmSepulta> cmSepultaList;

    public CmTerrenoschapas() {
    }

    public CmTerrenoschapas(CmTerrenoschapasPK cmTerrenoschapasPK) {
        this.cmTerrenoschapasPK = cmTerrenoschapasPK;
    }

    public CmTerrenoschapas(CmTerrenoschapasPK cmTerrenoschapasPK, String codCch) {
        this.cmTerrenoschapasPK = cmTerrenoschapasPK;
        this.codCch = codCch;
    }

    public CmTerrenoschapas(int codEmpCch, int codTcmCch, String codCmiCch, int idCch) {
        this.cmTerrenoschapasPK = new CmTerrenoschapasPK(codEmpCch, codTcmCch, codCmiCch, idCch);
    }

    public CmTerrenoschapasPK getCmTerrenoschapasPK() {
        return cmTerrenoschapasPK;
    }

    public void setCmTerrenoschapasPK(CmTerrenoschapasPK cmTerrenoschapasPK) {
        this.cmTerrenoschapasPK = cmTerrenoschapasPK;
    }

    public String getCodCch() {
        return codCch;
    }

    public void setCodCch(String codCch) {
        this.codCch = codCch;
    }

    public String getDescrCch() {
        return descrCch;
    }

    public void setDescrCch(String descrCch) {
        this.descrCch = descrCch;
    }

    public String getLoginIncCch() {
        return loginIncCch;
    }

    public void setLoginIncCch(String loginIncCch) {
        this.loginIncCch = loginIncCch;
    }

    public Date getDtaIncCch() {
        return dtaIncCch;
    }

    public void setDtaIncCch(Date dtaIncCch) {
        this.dtaIncCch = dtaIncCch;
    }

    public String getLoginAltCch() {
        return loginAltCch;
    }

    public void setLoginAltCch(String loginAltCch) {
        this.loginAltCch = loginAltCch;
    }

    public Date getDtaAltCch() {
        return dtaAltCch;
    }

    public void setDtaAltCch(Date dtaAltCch) {
        this.dtaAltCch = dtaAltCch;
    }

    public CmTerrenos getCmTerrenos() {
        return cmTerrenos;
    }

    public void setCmTerrenos(CmTerrenos cmTerrenos) {
        this.cmTerrenos = cmTerrenos;
    }

    /**
     * Left out of XML, so a marshalled chapa writes its parent terreno but not its sepulta list.
     */
    @XmlTransient
    public List<CmSepulta> getCmSepultaList() {
        return cmSepultaList;
    }

    public void setCmSepultaList(List<CmSepulta> cmSepultaList) {
        this.cmSepultaList = cmSepultaList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key gives 0, consistent with equals treating two keyless instances as equal.
        hash += (cmTerrenoschapasPK != null ? cmTerrenoschapasPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CmTerrenoschapas)) {
            return false;
        }
        CmTerrenoschapas other = (CmTerrenoschapas) object;
        if ((this.cmTerrenoschapasPK == null && other.cmTerrenoschapasPK != null) || (this.cmTerrenoschapasPK != null && !this.cmTerrenoschapasPK.equals(other.cmTerrenoschapasPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmTerrenoschapas[ cmTerrenoschapasPK=" + cmTerrenoschapasPK + " ]";
    }
    
}

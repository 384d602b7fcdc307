/*
 * Maps a row of CM_TRANSFLOCAL as a JPA entity keyed by the embedded CmTransflocalPK. Besides
 * date, text and integer columns, it has two required many-to-one links, one to a CmTerrenos row
 * and one to a CmSepulta row. Both links join on columns marked read-only for this mapping, so the
 * provider reads them to load the related rows but does not write those columns from the link
 * fields. COD_EMP_CTL is shared by the key and by both joins, which ties both related rows to the
 * key's codEmpCtl. Equality, hashing and toString rely on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "CM_TRANSFLOCAL")
@XmlRootElement
public class CmTransflocal implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected CmTransflocalPK cmTransflocalPK;
    /**
     * Integer rather than int lets a null column value be loaded and kept as null; the same holds
     * for the other boxed fields.
     */
    @Column(name = "ID_CCH_CTL")
    private Integer idCchCtl;
    @Size(max = 10)
    @Column(name = "GAVETA_CTL")
    private String gavetaCtl;
    /**
     * TemporalType.DATE stores only the calendar day, so any time of day in the Date set here is
     * not kept in the column.
     */
    @Column(name = "DTTRANSF_CTL")
    @Temporal(TemporalType.DATE)
    private Date dttransfCtl;
    @Size(max = 60)
    @Column(name = "MOTIVO_CTL")
    private String motivoCtl;
    @Column(name = "SITU_CTL")
    private Integer situCtl;
    /**
     * codTcmantCtl, codCmiantCtl, idCchantCtl and gavetaantCtl are plain columns with no relation
     * mapping, so nothing in this entity checks that they refer to existing rows.
     */
    @Column(name = "COD_TCMANT_CTL")
    private Integer codTcmantCtl;
    /**
     * Only Bean Validation checks the length, up to 25 characters; null is accepted.
     */
    @Size(max = 25)
    @Column(name = "COD_CMIANT_CTL")
    private String codCmiantCtl;
    @Column(name = "ID_CCHANT_CTL")
    private Integer idCchantCtl;
    @Size(max = 10)
    @Column(name = "GAVETAANT_CTL")
    private String gavetaantCtl;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CTL")
    private String loginIncCtl;
    @Column(name = "DTA_INC_CTL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCtl;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CTL")
    private String loginAltCtl;
    @Column(name = "DTA_ALT_CTL")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCtl;
    /**
     * The three join columns select one CmTerrenos row; with insertable and updatable false,
     * setCmTerrenos does not write these columns, and COD_EMP_CTL is written only through the
     * embedded key.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CTL", referencedColumnName = "COD_EMP_TCM", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TCM_CTL", referencedColumnName = "COD_TCM", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CMI_CTL", referencedColumnName = "COD_CMI_TCM", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private CmTerrenos cmTerrenos;
    /**
     * Like cmTerrenos, this link is read-only for the columns it uses and is declared
     * non-optional, so every row is expected to have a matching CmSepulta.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CTL", referencedColumnName = "COD_EMP_SEP", insertable = false, updatable = false),
        @JoinColumn(name = "COD_SEP_CTL", referencedColumnName = "COD_SEP", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private CmSepulta cmSepulta;
    

    public CmTransflocal() {
    }

    public CmTransflocal(CmTransflocalPK cmTransflocalPK) {
        this.cmTransflocalPK = cmTransflocalPK;
    }

    /**
     * Builds the key from the two codes, e.g. (1, 40) gives codEmpCtl=1 and codCtl=40, and leaves
     * every other field null.
     */
    public CmTransflocal(int codEmpCtl, int codCtl) {
        this.cmTransflocalPK = new CmTransflocalPK(codEmpCtl, codCtl);
    }

    public CmTransflocalPK getCmTransflocalPK() {
        return cmTransflocalPK;
    }

    public void setCmTransflocalPK(CmTransflocalPK cmTransflocalPK) {
        this.cmTransflocalPK = cmTransflocalPK;
    }

    public Integer getIdCchCtl() {
        return idCchCtl;
    }

    public void setIdCchCtl(Integer idCchCtl) {
        this.idCchCtl = idCchCtl;
    }

    public String getGavetaCtl() {
        return gavetaCtl;
    }

    public void setGavetaCtl(String gavetaCtl) {
        this.gavetaCtl = gavetaCtl;
    }

    public Date getDttransfCtl() {
        return dttransfCtl;
    }

    public void setDttransfCtl(Date dttransfCtl) {
        this.dttransfCtl = dttransfCtl;
    }

    public String getMotivoCtl() {
        return motivoCtl;
    }

    public void setMotivoCtl(String motivoCtl) {
        this.motivoCtl = motivoCtl;
    }

    public Integer getSituCtl() {
        return situCtl;
    }

    public void setSituCtl(Integer situCtl) {
        this.situCtl = situCtl;
    }

    public Integer getCodTcmantCtl() {
        return codTcmantCtl;
    }

    public void setCodTcmantCtl(Integer codTcmantCtl) {
        this.codTcmantCtl = codTcmantCtl;
    }

    public String getCodCmiantCtl() {
        return codCmiantCtl;
    }

    public void setCodCmiantCtl(String codCmiantCtl) {
        this.codCmiantCtl = codCmiantCtl;
    }

    public Integer getIdCchantCtl() {
        return idCchantCtl;
    }

    public void setIdCchantCtl(Integer idCchantCtl) {
        this.idCchantCtl = idCchantCtl;
    }

    public String getGavetaantCtl() {
        return gavetaantCtl;
    }

    public void setGavetaantCtl(String gavetaantCtl) {
        this.gavetaantCtl = gavetaantCtl;
    }

    public String getLoginIncCtl() {
        return loginIncCtl;
    }

    public void setLoginIncCtl(String loginIncCtl) {
        this.loginIncCtl = loginIncCtl;
    }

    public Date getDtaIncCtl() {
        return dtaIncCtl;
    }

    public void setDtaIncCtl(Date dtaIncCtl) {
        this.dtaIncCtl = dtaIncCtl;
    }

    public String getLoginAltCtl() {
        return loginAltCtl;
    }

    public void setLoginAltCtl(String loginAltCtl) {
        this.loginAltCtl = loginAltCtl;
    }

    public Date getDtaAltCtl() {
        return dtaAltCtl;
    }

    public void setDtaAltCtl(Date dtaAltCtl) {
        this.dtaAltCtl = dtaAltCtl;
    }

    public CmTerrenos getCmTerrenos() {
        return cmTerrenos;
    }

    public void setCmTerrenos(CmTerrenos cmTerrenos) {
        this.cmTerrenos = cmTerrenos;
    }

    public CmSepulta getCmSepulta() {
        return cmSepulta;
    }

    public void setCmSepulta(CmSepulta cmSepulta) {
        this.cmSepulta = cmSepulta;
    }

    /**
     * The hash comes from the key, or is 0 without one, matching equals, which compares only the
     * key.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (cmTransflocalPK != null ? cmTransflocalPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CmTransflocal)) {
            return false;
        }
        CmTransflocal other = (CmTransflocal) object;
        if ((this.cmTransflocalPK == null && other.cmTransflocalPK != null) || (this.cmTransflocalPK != null && !this.cmTransflocalPK.equals(other.cmTransflocalPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmTransflocal[ cmTransflocalPK=" + cmTransflocalPK + " ]";
    }
    
}

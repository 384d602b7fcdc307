/*
 * Maps a row of CM_TRANSPROP as a JPA entity whose identity is the embedded CmTranspropPK, built
 * from four values that include codTcmAntCtp and codCmiCtp. Besides its text and date columns, it
 * holds three required many-to-one links: two to GrContribuintes through different columns, and
 * one to CmTerrenos. All three links join on read-only columns, so they are loaded from the stored
 * values but never write them. Equals, hashCode and toString depend on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.cemiterio;

import br.com.zalleto.servicosweb.persistence.geral.GrContribuintes;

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
@Table(name = "CM_TRANSPROP")
@XmlRootElement
public class CmTransprop implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected CmTranspropPK cmTranspropPK;
    /**
     * Bean Validation limits this to two characters; null passes because only the length is
     * checked.
     */
    @Size(max = 2)
    @Column(name = "STATUS_CTP")
    private String statusCtp;
    @Size(max = 30)
    @Column(name = "MOTIVO_CTP")
    private String motivoCtp;
    /**
     * The maximum equals Integer.MAX_VALUE, so this constraint sets no practical limit on the text
     * length.
     */
    @Size(max = 2147483647)
    @Column(name = "OBS_CTP")
    private String obsCtp;
    /**
     * DATE columns keep only the day, so a time of day set in these Date values is not stored.
     */
    @Column(name = "DTA_TRANSF_CTP")
    @Temporal(TemporalType.DATE)
    private Date dtaTransfCtp;
    @Column(name = "DTA_CANCELA_CTP")
    @Temporal(TemporalType.DATE)
    private Date dtaCancelaCtp;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_CTP")
    private String loginIncCtp;
    @Column(name = "DTA_INC_CTP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncCtp;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_CTP")
    private String loginAltCtp;
    @Column(name = "DTA_ALT_CTP")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltCtp;
    /**
     * Both GrContribuintes links use COD_EMP_CTP for the company part and differ only in the
     * second column; this one reads COD_CNTV_CTP.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CTP", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNTV_CTP", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrContribuintes grContribuintes;
    /**
     * A second link to the same GrContribuintes table, resolved through COD_CNTN_CTP; callers tell
     * the two apart by the field with the trailing 1.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CTP", referencedColumnName = "COD_EMP_CNT", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CNTN_CTP", referencedColumnName = "COD_CNT", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private GrContribuintes grContribuintes1;
    /**
     * Read-only join columns: changing cmTerrenos does not write COD_TCM_ANT_CTP or COD_CMI_CTP,
     * and the row it points at is decided by the stored column values.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_CTP", referencedColumnName = "COD_EMP_TCM", insertable = false, updatable = false),
        @JoinColumn(name = "COD_TCM_ANT_CTP", referencedColumnName = "COD_TCM", insertable = false, updatable = false),
        @JoinColumn(name = "COD_CMI_CTP", referencedColumnName = "COD_CMI_TCM", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private CmTerrenos cmTerrenos;

    public CmTransprop() {
    }

    public CmTransprop(CmTranspropPK cmTranspropPK) {
        this.cmTranspropPK = cmTranspropPK;
    }

    /**
     * For example, new CmTransprop(1, 10, 5, "A1") builds a key with codEmpCtp=1, codCtp=10,
     * codTcmAntCtp=5 and codCmiCtp="A1"; codCmiCtp is the only String part, so a null passes
     * straight into the key.
     */
    public CmTransprop(int codEmpCtp, int codCtp, int codTcmAntCtp, String codCmiCtp) {
        this.cmTranspropPK = new CmTranspropPK(codEmpCtp, codCtp, codTcmAntCtp, codCmiCtp);
    }

    public CmTranspropPK getCmTranspropPK() {
        return cmTranspropPK;
    }

    public void setCmTranspropPK(CmTranspropPK cmTranspropPK) {
        this.cmTranspropPK = cmTranspropPK;
    }

    public String getStatusCtp() {
        return statusCtp;
    }

    public void setStatusCtp(String statusCtp) {
        this.statusCtp = statusCtp;
    }

    public String getMotivoCtp() {
        return motivoCtp;
    }

    public void setMotivoCtp(String motivoCtp) {
        this.motivoCtp = motivoCtp;
    }

    public String getObsCtp() {
        return obsCtp;
    }

    public void setObsCtp(String obsCtp) {
        this.obsCtp = obsCtp;
    }

    public Date getDtaTransfCtp() {
        return dtaTransfCtp;
    }

    public void setDtaTransfCtp(Date dtaTransfCtp) {
        this.dtaTransfCtp = dtaTransfCtp;
    }

    public Date getDtaCancelaCtp() {
        return dtaCancelaCtp;
    }

    public void setDtaCancelaCtp(Date dtaCancelaCtp) {
        this.dtaCancelaCtp = dtaCancelaCtp;
    }

    public String getLoginIncCtp() {
        return loginIncCtp;
    }

    public void setLoginIncCtp(String loginIncCtp) {
        this.loginIncCtp = loginIncCtp;
    }

    public Date getDtaIncCtp() {
        return dtaIncCtp;
    }

    public void setDtaIncCtp(Date dtaIncCtp) {
        this.dtaIncCtp = dtaIncCtp;
    }

    public String getLoginAltCtp() {
        return loginAltCtp;
    }

    public void setLoginAltCtp(String loginAltCtp) {
        this.loginAltCtp = loginAltCtp;
    }

    public Date getDtaAltCtp() {
        return dtaAltCtp;
    }

    public void setDtaAltCtp(Date dtaAltCtp) {
        this.dtaAltCtp = dtaAltCtp;
    }

    public GrContribuintes getGrContribuintes() {
        return grContribuintes;
    }

    public void setGrContribuintes(GrContribuintes grContribuintes) {
        this.grContribuintes = grContribuintes;
    }

    public GrContribuintes getGrContribuintes1() {
        return grContribuintes1;
    }

    public void setGrContribuintes1(GrContribuintes grContribuintes1) {
        this.grContribuintes1 = grContribuintes1;
    }

    public CmTerrenos getCmTerrenos() {
        return cmTerrenos;
    }

    public void setCmTerrenos(CmTerrenos cmTerrenos) {
        this.cmTerrenos = cmTerrenos;
    }

    /**
     * Returns the key's hash, or 0 when the key is null, so any two instances that are equal under
     * equals share a hash.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (cmTranspropPK != null ? cmTranspropPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CmTransprop)) {
            return false;
        }
        // A match needs equal keys; status, dates and the three links are not compared.
        CmTransprop other = (CmTransprop) object;
        if ((this.cmTranspropPK == null && other.cmTranspropPK != null) || (this.cmTranspropPK != null && !this.cmTranspropPK.equals(other.cmTranspropPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmTransprop[ cmTranspropPK=" + cmTranspropPK + " ]";
    }
    
}

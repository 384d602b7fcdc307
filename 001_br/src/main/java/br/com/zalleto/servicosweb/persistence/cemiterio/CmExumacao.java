/*
 * JPA entity for a CM_EXUMACAO row, identified by the embedded CmExumacaoPK and linked many-to-one
 * to a required CmSepulta. It holds a date-only column, several length-limited text columns and an
 * unbounded text column. It also holds two audit pairs of login and timestamp, one for insertion
 * and one for the last change. Equality and hashing use only the key, so instances without a key
 * all compare equal. JAXB can marshal it as a root XML element.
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
@Table(name = "CM_EXUMACAO")
@XmlRootElement
public class CmExumacao implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Set it through a constructor or setCmExumacaoPK before persisting. Its COD_EMP_EXM column is
     * also the first join column of cmSepulta.
     */
    @EmbeddedId
    protected CmExumacaoPK cmExumacaoPK;
    /**
     * The DATE temporal type keeps only the calendar day, so any time of day in the Date is
     * dropped on write.
     */
    @Column(name = "DTEXUMA_EXM")
    @Temporal(TemporalType.DATE)
    private Date dtexumaExm;
    @Size(max = 100)
    @Column(name = "FINALIDADE_EXM")
    private String finalidadeExm;
    @Size(max = 60)
    @Column(name = "RESPOEXUMA_EXM")
    private String respoexumaExm;
    @Size(max = 60)
    @Column(name = "CARGOEXUMA_EXM")
    private String cargoexumaExm;
    @Size(max = 60)
    @Column(name = "FUNCIEXUMA1_EXM")
    private String funciexuma1Exm;
    @Size(max = 60)
    @Column(name = "FUNCIEXUMA2_EXM")
    private String funciexuma2Exm;
    @Size(max = 10)
    @Column(name = "NRPEDIDO_EXM")
    private String nrpedidoExm;
    /**
     * The limit equals Integer.MAX_VALUE, so validation puts no practical cap on the text length.
     */
    @Size(max = 2147483647)
    @Column(name = "OBS_EXM")
    private String obsExm;
    /**
     * Login and timestamp of insertion. This class never fills them, so callers must set them
     * before saving if they are wanted.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_INC_EXM")
    private String loginIncExm;
    /**
     * TIMESTAMP keeps both date and time, unlike the date-only dtexumaExm.
     */
    @Column(name = "DTA_INC_EXM")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncExm;
    /**
     * Login and timestamp of the last change. Like the insertion pair, callers set them.
     */
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_EXM")
    private String loginAltExm;
    @Column(name = "DTA_ALT_EXM")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltExm;
    /**
     * Both join columns are read-only for this association, so assigning cmSepulta writes neither
     * COD_EMP_EXM nor COD_SEP_EXM; COD_EMP_EXM is written through the embedded key instead. The
     * pair has to match COD_EMP_SEP and COD_SEP of a CmSepulta row. optional = false marks the
     * link as required, so every CmExumacao is expected to reference a CmSepulta.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_EXM", referencedColumnName = "COD_EMP_SEP", insertable = false, updatable = false),
        @JoinColumn(name = "COD_SEP_EXM", referencedColumnName = "COD_SEP", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private CmSepulta cmSepulta;

    public CmExumacao() {
    }

    public CmExumacao(CmExumacaoPK cmExumacaoPK) {
        this.cmExumacaoPK = cmExumacaoPK;
    }

    /**
     * Builds the key from its two int parts and leaves every other field, including cmSepulta,
     * null.
     */
    public CmExumacao(int codEmpExm, int codExm) {
        this.cmExumacaoPK = new CmExumacaoPK(codEmpExm, codExm);
    }

    public CmExumacaoPK getCmExumacaoPK() {
        return cmExumacaoPK;
    }

    public void setCmExumacaoPK(CmExumacaoPK cmExumacaoPK) {
        this.cmExumacaoPK = cmExumacaoPK;
    }

    public Date getDtexumaExm() {
        return dtexumaExm;
    }

    public void setDtexumaExm(Date dtexumaExm) {
        this.dtexumaExm = dtexumaExm;
    }

    public String getFinalidadeExm() {
        return finalidadeExm;
    }

    public void setFinalidadeExm(String finalidadeExm) {
        this.finalidadeExm = finalidadeExm;
    }

    public String getRespoexumaExm() {
        return respoexumaExm;
    }

    public void setRespoexumaExm(String respoexumaExm) {
        this.respoexumaExm = respoexumaExm;
    }

    public String getCargoexumaExm() {
        return cargoexumaExm;
    }

    public void setCargoexumaExm(String cargoexumaExm) {
        this.cargoexumaExm = cargoexumaExm;
    }

    public String getFunciexuma1Exm() {
        return funciexuma1Exm;
    }

    public void setFunciexuma1Exm(String funciexuma1Exm) {
        this.funciexuma1Exm = funciexuma1Exm;
    }

    public String getFunciexuma2Exm() {
        return funciexuma2Exm;
    }

    public void setFunciexuma2Exm(String funciexuma2Exm) {
        this.funciexuma2Exm = funciexuma2Exm;
    }

    public String getNrpedidoExm() {
        return nrpedidoExm;
    }

    public void setNrpedidoExm(String nrpedidoExm) {
        this.nrpedidoExm = nrpedidoExm;
    }

    public String getObsExm() {
        return obsExm;
    }

    public void setObsExm(String obsExm) {
        this.obsExm = obsExm;
    }

    public String getLoginIncExm() {
        return loginIncExm;
    }

    public void setLoginIncExm(String loginIncExm) {
        this.loginIncExm = loginIncExm;
    }

    public Date getDtaIncExm() {
        return dtaIncExm;
    }

    public void setDtaIncExm(Date dtaIncExm) {
        this.dtaIncExm = dtaIncExm;
    }

    public String getLoginAltExm() {
        return loginAltExm;
    }

    public void setLoginAltExm(String loginAltExm) {
        this.loginAltExm = loginAltExm;
    }

    public Date getDtaAltExm() {
        return dtaAltExm;
    }

    public void setDtaAltExm(Date dtaAltExm) {
        this.dtaAltExm = dtaAltExm;
    }

    public CmSepulta getCmSepulta() {
        return cmSepulta;
    }

    public void setCmSepulta(CmSepulta cmSepulta) {
        this.cmSepulta = cmSepulta;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Delegates to the key's hash, or returns 0 when no key is set.
        hash += (cmExumacaoPK != null ? cmExumacaoPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof CmExumacao)) {
            return false;
        }
        CmExumacao other = (CmExumacao) object;
        // A null key matches only another null key. Anything else defers to CmExumacaoPK.equals.
        if ((this.cmExumacaoPK == null && other.cmExumacaoPK != null) || (this.cmExumacaoPK != null && !this.cmExumacaoPK.equals(other.cmExumacaoPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.cemiterio.CmExumacao[ cmExumacaoPK=" + cmExumacaoPK + " ]";
    }
    
}

/*
 * Maps a row of OU_REL_CLASSREC through JPA, keyed by the embedded OuRelClassrecPK. The row ties a
 * class code of up to four characters to an OuCalculo, found through three join columns: the
 * company code from the key plus the COD_REC_OCR and COD_DESDOREC_OCR values also held in
 * codRecOcr and codDesdorecOcr. Those two plain fields are what actually write the join columns,
 * because the relationship itself is read-only. Audit fields for creation and change are stored
 * but never set here, and equality depends on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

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

@Entity
@Table(name = "OU_REL_CLASSREC")
public class OuRelClassrec implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected OuRelClassrecPK ouRelClassrecPK;
    @Size(max = 4)
    @Column(name = "COD_CLASS_OCR")
    private String codClassOcr;
    /**
     * Also a join column for ouCalculo; since that mapping is read-only, this field is what gets
     * written, so it must match the OuCalculo being linked, and the same holds for codDesdorecOcr
     * below.
     */
    @Column(name = "COD_REC_OCR")
    private Integer codRecOcr;
    @Column(name = "COD_DESDOREC_OCR")
    private Integer codDesdorecOcr;
    /**
     * Single-character column with no boolean accessor in this class; callers read and write the
     * raw string.
     */
    @Size(max = 1)
    @Column(name = "LANCARAUTOMATICO_OCR")
    private String lancarAutomaticoOcr;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_OCR")
    private String loginIncOcr;
    @Column(name = "DTA_INC_OCR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncOcr;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_OCR")
    private String loginAltOcr;
    @Column(name = "DTA_ALT_OCR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltOcr;
    /**
     * All three columns are insertable=false and updatable=false, so calling setOuCalculo does not
     * change the stored link, which comes from the key's company code and the two Integer fields
     * above. optional=false declares that every row must reference an OuCalculo.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OCR", referencedColumnName = "COD_EMP_OCA", insertable = false, updatable = false),
        @JoinColumn(name = "COD_REC_OCR", referencedColumnName = "COD_REC_OCA", insertable = false, updatable = false),
        @JoinColumn(name = "COD_DESDOREC_OCR", referencedColumnName = "COD_DESDOREC_OCA", insertable = false, updatable = false)})
    @ManyToOne(optional = false)
    private OuCalculo ouCalculo;

    public OuRelClassrec() {
    }

    public OuRelClassrec(OuRelClassrecPK ouRelClassrecPK) {
        this.ouRelClassrecPK = ouRelClassrecPK;
    }

    /**
     * Builds the key only; codRecOcr and codDesdorecOcr stay null, so the OuCalculo join columns
     * are empty until they are set.
     */
    public OuRelClassrec(int codEmpOcr, int codOcr) {
        this.ouRelClassrecPK = new OuRelClassrecPK(codEmpOcr, codOcr);
    }

    public OuRelClassrecPK getOuRelClassrecPK() {
        return ouRelClassrecPK;
    }

    public void setOuRelClassrecPK(OuRelClassrecPK ouRelClassrecPK) {
        this.ouRelClassrecPK = ouRelClassrecPK;
    }

    public String getLoginIncOcr() {
        return loginIncOcr;
    }

    public void setLoginIncOcr(String loginIncOcr) {
        this.loginIncOcr = loginIncOcr;
    }

    public Date getDtaIncOcr() {
        return dtaIncOcr;
    }

    public void setDtaIncOcr(Date dtaIncOcr) {
        this.dtaIncOcr = dtaIncOcr;
    }

    public String getLoginAltOcr() {
        return loginAltOcr;
    }

    public void setLoginAltOcr(String loginAltOcr) {
        this.loginAltOcr = loginAltOcr;
    }

    public Date getDtaAltOcr() {
        return dtaAltOcr;
    }

    public void setDtaAltOcr(Date dtaAltOcr) {
        this.dtaAltOcr = dtaAltOcr;
    }

    public Integer getCodRecOcr() {
        return codRecOcr;
    }

    public void setCodRecOcr(Integer codRecOcr) {
        this.codRecOcr = codRecOcr;
    }

    public Integer getCodDesdorecOcr() {
        return codDesdorecOcr;
    }

    public void setCodDesdorecOcr(Integer codDesdorecOcr) {
        this.codDesdorecOcr = codDesdorecOcr;
    }

    public String getCodClassOcr() {
        return codClassOcr;
    }

    public void setCodClassOcr(String codClassOcr) {
        this.codClassOcr = codClassOcr;
    }

    public OuCalculo getOuCalculo() {
        return ouCalculo;
    }

    public void setOuCalculo(OuCalculo ouCalculo) {
        this.ouCalculo = ouCalculo;
    }

    public String getLancarAutomaticoOcr() {
        return lancarAutomaticoOcr;
    }

    public void setLancarAutomaticoOcr(String lancarAutomaticoOcr) {
        this.lancarAutomaticoOcr = lancarAutomaticoOcr;
    }

    @Override
    public int hashCode() {
        // Seeds with 7 and multiplies by 83; Objects.hashCode gives 0 for null, so a null key
        // hashes to 83 * 7 = 581 and two null-key instances hash alike, matching equals.
        int hash = 7;
        hash = 83 * hash + Objects.hashCode(this.ouRelClassrecPK);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof OuRelClassrec)) {
            return false;
        }
        OuRelClassrec other = (OuRelClassrec) object;
        // A null key matches only another null key; otherwise OuRelClassrecPK.equals compares both
        // ints.
        if ((this.ouRelClassrecPK == null && other.ouRelClassrecPK != null) || (this.ouRelClassrecPK != null && !this.ouRelClassrecPK.equals(other.ouRelClassrecPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelClassrec[ ouRelClassrecPK=" + ouRelClassrecPK + " ]";
    }

}

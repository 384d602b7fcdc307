/*
 * Maps one row of OU_REL_GUIAS_FOTOS as a JPA entity keyed by OuRelGuiasFotosPK, holding four
 * binary columns and two login/timestamp pairs. Its required one-to-one link to OuDiverso joins on
 * the same two columns as the key, COD_EMP_OGF and COD_SEQ_OGF. So each row belongs to the
 * OuDiverso row with identical key values, and the relationship itself writes nothing. Equality
 * and hashing depend on the key alone.
 */
package br.com.zalleto.servicosweb.persistence.outrasReceitas;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "OU_REL_GUIAS_FOTOS")
public class OuRelGuiasFotos implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Its two columns double as the OuDiverso join columns. Changing the key therefore also
     * changes which OuDiverso row this entity refers to once it is reloaded.
     */
    @EmbeddedId
    protected OuRelGuiasFotosPK ouRelGuiasFotosPK;
    @Column(name = "FOTO1_OGF")
    private byte[] foto1Ogf;
    @Column(name = "FOTO2_OGF")
    private byte[] foto2Ogf;
    @Column(name = "FOTO3_OGF")
    private byte[] foto3Ogf;
    @Column(name = "FOTO4_OGF")
    private byte[] foto4Ogf;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_OGF")
    private String loginIncOgf;
    /**
     * TIMESTAMP keeps the time of day as well as the date, and the same holds for dtaAltOgf.
     */
    @Column(name = "DTA_INC_OGF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncOgf;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_OGF")
    private String loginAltOgf;
    @Column(name = "DTA_ALT_OGF")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltOgf;
    /**
     * optional=false declares that an OuDiverso row must exist for this key. Both join columns are
     * read-only, so the stored link can't be set through this field and comes from the key.
     */
    @JoinColumns({
        @JoinColumn(name = "COD_EMP_OGF", referencedColumnName = "COD_EMP_ODV", insertable = false, updatable = false),
        @JoinColumn(name = "COD_SEQ_OGF", referencedColumnName = "COD_SEQ_ODV", insertable = false, updatable = false)})
    @OneToOne(optional = false)
    private OuDiverso ouDiverso;

    public OuRelGuiasFotos() {
    }

    public OuRelGuiasFotos(OuRelGuiasFotosPK ouRelGuiasFotosPK) {
        this.ouRelGuiasFotosPK = ouRelGuiasFotosPK;
    }

    /**
     * Builds the key, e.g. (1, "A1") gives codEmpOgf=1 and codSeqOgf="A1". The code must meet the
     * key's 1-to-8-character constraint when validated.
     */
    public OuRelGuiasFotos(int codEmpOgf, String codSeqOgf) {
        this.ouRelGuiasFotosPK = new OuRelGuiasFotosPK(codEmpOgf, codSeqOgf);
    }

    public OuRelGuiasFotosPK getOuRelGuiasFotosPK() {
        return ouRelGuiasFotosPK;
    }

    public void setOuRelGuiasFotosPK(OuRelGuiasFotosPK ouRelGuiasFotosPK) {
        this.ouRelGuiasFotosPK = ouRelGuiasFotosPK;
    }

    public byte[] getFoto1Ogf() {
        return foto1Ogf;
    }

    public void setFoto1Ogf(byte[] foto1Ogf) {
        this.foto1Ogf = foto1Ogf;
    }

    public byte[] getFoto2Ogf() {
        return foto2Ogf;
    }

    public void setFoto2Ogf(byte[] foto2Ogf) {
        this.foto2Ogf = foto2Ogf;
    }

    public byte[] getFoto3Ogf() {
        return foto3Ogf;
    }

    public void setFoto3Ogf(byte[] foto3Ogf) {
        this.foto3Ogf = foto3Ogf;
    }

    public byte[] getFoto4Ogf() {
        return foto4Ogf;
    }

    public void setFoto4Ogf(byte[] foto4Ogf) {
        this.foto4Ogf = foto4Ogf;
    }

    public String getLoginIncOgf() {
        return loginIncOgf;
    }

    public void setLoginIncOgf(String loginIncOgf) {
        this.loginIncOgf = loginIncOgf;
    }

    public Date getDtaIncOgf() {
        return dtaIncOgf;
    }

    public void setDtaIncOgf(Date dtaIncOgf) {
        this.dtaIncOgf = dtaIncOgf;
    }

    public String getLoginAltOgf() {
        return loginAltOgf;
    }

    public void setLoginAltOgf(String loginAltOgf) {
        this.loginAltOgf = loginAltOgf;
    }

    public Date getDtaAltOgf() {
        return dtaAltOgf;
    }

    public void setDtaAltOgf(Date dtaAltOgf) {
        this.dtaAltOgf = dtaAltOgf;
    }

    public OuDiverso getOuDiverso() {
        return ouDiverso;
    }

    public void setOuDiverso(OuDiverso ouDiverso) {
        this.ouDiverso = ouDiverso;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // A null key hashes to 0, consistent with equals, under which two null keys are equal.
        hash += (ouRelGuiasFotosPK != null ? ouRelGuiasFotosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof OuRelGuiasFotos)) {
            return false;
        }
        OuRelGuiasFotos other = (OuRelGuiasFotos) object;
        if ((this.ouRelGuiasFotosPK == null && other.ouRelGuiasFotosPK != null) || (this.ouRelGuiasFotosPK != null && !this.ouRelGuiasFotosPK.equals(other.ouRelGuiasFotosPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.outrasReceitas.OuRelGuiasFotos[ ouRelGuiasFotosPK=" + ouRelGuiasFotosPK + " ]";
    }

}

/*
 * Maps rows of GR_OBRAS_REL_CONSTR, identified by the two-int GrObrasRelConstrPK (company and
 * sequence code). Each row carries reference codes, an optional date, a note and a quantity, plus
 * login and timestamp pairs for the insertion and the last change. It also links to IpCadDesdocrt
 * through COD_EMP_REL from the key and through the COD_DCR_REL and COD_CRT_REL columns. The
 * association is read only, so the String fields codDcrRel and codCrtRel are what the stored link
 * depends on. Bean Validation annotations limit lengths and require values before a row is
 * accepted.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import br.com.zalleto.servicosweb.persistence.iptu.IpCadDesdocrt;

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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_OBRAS_REL_CONSTR")
public class GrObrasRelConstr {

    @EmbeddedId
    private GrObrasRelConstrPK grObrasRelConstrPK;

    @NotNull
    @Column(name = "COD_OCT_REL")
    private int codOctRel;

    @NotNull
    @Column(name = "COD_OBR_REL")
    private int codObrRel;

    @NotNull
    @Column(name = "EXERCICIO_OBR_REL")
    private int exercicioObrRel;

    /**
     * Bean Validation rejects a null or a code longer than 4 characters; this column also feeds
     * the IpCadDesdocrt join.
     */
    @Size(max = 4)
    @NotNull
    @Column(name = "COD_CRT_REL")
    private String codCrtRel;

    /**
     * Same 4-character, non-null rule as codCrtRel; the pair together with the company key selects
     * the IpCadDesdocrt row.
     */
    @Size(max = 4)
    @NotNull
    @Column(name = "COD_DCR_REL")
    private String codDcrRel;

    @Size(max = 30)
    @Column(name = "LOGIN_INC_REL")
    private String loginIncRel;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DTA_INC_REL")
    private Date dtaIncRel;

    @Size(max = 30)
    @Column(name = "LOGIN_ALT_REL")
    private String loginAltRel;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DTA_ALT_REL")
    private Date dtaAltRel;

    /**
     * DATE keeps only the calendar day, unlike the TIMESTAMP audit fields above it, which also
     * keep the time of day.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "DATA_REL")
    private Date dataRel;

    @Size(max = 512)
    @Column(name = "OBS_REL")
    private String obsRel;

    @Column(name = "QTD_REL", precision = 15)
    private Double qtdRel;

    /**
     * COD_EMP_REL comes from the embedded key, and COD_DCR_REL and COD_CRT_REL come from the
     * String fields. With insertable and updatable set to false, saving writes those columns from
     * the fields and never from this object. Because optional is false, the provider treats a
     * missing IpCadDesdocrt row as invalid when it loads.
     */
    @JoinColumns({
            @JoinColumn(name = "COD_EMP_REL", referencedColumnName = "COD_EMP_DCR", insertable = false, updatable = false),
            @JoinColumn(name = "COD_DCR_REL", referencedColumnName = "COD_DCR", insertable = false, updatable = false),
            @JoinColumn(name = "COD_CRT_REL", referencedColumnName = "COD_CRT_DCR", insertable = false, updatable = false)
    })
    @ManyToOne(optional = false)
    private IpCadDesdocrt ipCadDesdocrt;

    /**
     * Provides the no-argument constructor JPA uses to build instances when loading rows.
     */
    public GrObrasRelConstr() {
    }

    /**
     * Sets only the key and leaves every other field unset; the non-null fields must still be
     * filled before validation accepts the entity.
     */
    public GrObrasRelConstr(GrObrasRelConstrPK grObrasRelConstrPK) {
        this.grObrasRelConstrPK = grObrasRelConstrPK;
    }

    public GrObrasRelConstrPK getGrObrasRelConstrPK() {
        return grObrasRelConstrPK;
    }

    public void setGrObrasRelConstrPK(GrObrasRelConstrPK grObrasRelConstrPK) {
        this.grObrasRelConstrPK = grObrasRelConstrPK;
    }

    public int getCodOctRel() {
        return codOctRel;
    }

    public void setCodOctRel(int codOctRel) {
        this.codOctRel = codOctRel;
    }

    public int getCodObrRel() {
        return codObrRel;
    }

    public void setCodObrRel(int codObrRel) {
        this.codObrRel = codObrRel;
    }

    public int getExercicioObrRel() {
        return exercicioObrRel;
    }

    public void setExercicioObrRel(int exercicioObrRel) {
        this.exercicioObrRel = exercicioObrRel;
    }

    public String getCodCrtRel() {
        return codCrtRel;
    }

    public void setCodCrtRel(String codCrtRel) {
        this.codCrtRel = codCrtRel;
    }

    public String getCodDcrRel() {
        return codDcrRel;
    }

    public void setCodDcrRel(String codDcrRel) {
        this.codDcrRel = codDcrRel;
    }

    public String getLoginIncRel() {
        return loginIncRel;
    }

    public void setLoginIncRel(String loginIncRel) {
        this.loginIncRel = loginIncRel;
    }

    public Date getDtaIncRel() {
        return dtaIncRel;
    }

    public void setDtaIncRel(Date dtaIncRel) {
        this.dtaIncRel = dtaIncRel;
    }

    public String getLoginAltRel() {
        return loginAltRel;
    }

    public void setLoginAltRel(String loginAltRel) {
        this.loginAltRel = loginAltRel;
    }

    public Date getDtaAltRel() {
        return dtaAltRel;
    }

    public void setDtaAltRel(Date dtaAltRel) {
        this.dtaAltRel = dtaAltRel;
    }

    public Date getDataRel() {
        return dataRel;
    }

    public void setDataRel(Date dataRel) {
        this.dataRel = dataRel;
    }

    public String getObsRel() {
        return obsRel;
    }

    public void setObsRel(String obsRel) {
        this.obsRel = obsRel;
    }

    public Double getQtdRel() {
        return qtdRel;
    }

    public void setQtdRel(Double qtdRel) {
        this.qtdRel = qtdRel;
    }

    public IpCadDesdocrt getIpCadDesdocrt() {
        return ipCadDesdocrt;
    }

    public void setIpCadDesdocrt(IpCadDesdocrt ipCadDesdocrt) {
        this.ipCadDesdocrt = ipCadDesdocrt;
    }

    /**
     * Starts from 0 and adds the key's hash, so an entity without a key always hashes to 0. An
     * entity with key (1, 5) takes GrObrasRelConstrPK's hash, 31*1+5 = 36.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (grObrasRelConstrPK != null ? grObrasRelConstrPK.hashCode() : 0);
        return hash;
    }

    /**
     * Uses instanceof rather than a class comparison, so subclass instances with the same key
     * compare equal. If both keys are null the method returns true, and if only this key is null
     * it returns false.
     */
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GrObrasRelConstr)) {
            return false;
        }
        GrObrasRelConstr other = (GrObrasRelConstr) object;
        if ((this.grObrasRelConstrPK == null && other.grObrasRelConstrPK != null) || (this.grObrasRelConstrPK != null && !this.grObrasRelConstrPK.equals(other.grObrasRelConstrPK))) {
            return false;
        }
        return true;
    }

    /**
     * Prints only the key, using the PK's own toString, so no associated entity is loaded to build
     * the text.
     */
    @Override
    public String toString() {
        return "br.com.zalleto.servicosweb.persistence.geral.GrObrasRelConstr[ grObrasRelConstrPK=" + grObrasRelConstrPK + " ]";
    }
}

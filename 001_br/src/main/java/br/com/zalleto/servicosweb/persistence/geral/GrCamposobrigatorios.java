/*
 * Maps one GR_CAMPOSOBRIGATORIOS row to a JPA entity keyed by the embedded GrCamposobrigatoriosPK,
 * holding a text id, a long description, two one-character columns and two audit pairs. Unlike
 * GrBeneficiario it has no lifecycle callbacks, so whoever saves it must set the login and
 * timestamp columns itself. Equality and hashing use the key alone.
 */
package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.Size;

@Entity
@Table(name = "GR_CAMPOSOBRIGATORIOS", catalog = "", schema = "")
@SuppressWarnings("PersistenceUnitPresent")
public class GrCamposobrigatorios implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected GrCamposobrigatoriosPK grCamposobrigatoriosPK;
    @Size(max = 70)
    @Column(name = "IDCAMPO_GOB", length = 70)
    private String idcampoGob;
    /**
     * Up to 4000 characters, both in validation and in a generated column definition.
     */
    @Size(max = 4000)
    @Column(name = "DESCRCAMPO_GOB", length = 4000)
    private String descrcampoGob;
    /**
     * Single-character column, like tipoGob; no particular values for it are checked in this
     * class.
     */
    @Size(max = 1)
    @Column(name = "PESSOA_GOB", length = 1)
    private String pessoaGob;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_GOB", length = 30)
    private String loginIncGob;
    /**
     * Set by callers only; nothing here stamps it on insert, and dtaAltGob is likewise left to
     * them.
     */
    @Column(name = "DTA_INC_GOB")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncGob;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_GOB", length = 30)
    private String loginAltGob;
    @Column(name = "DTA_ALT_GOB")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltGob;
    @Size(max = 1)
    @Column(name = "TIPO_GOB", length = 1)
    private String tipoGob;

    public GrCamposobrigatorios() {
    }

    public GrCamposobrigatorios(GrCamposobrigatoriosPK grCamposobrigatoriosPK) {
        this.grCamposobrigatoriosPK = grCamposobrigatoriosPK;
    }

    /**
     * Builds the key from its two ints; the remaining fields stay null.
     */
    public GrCamposobrigatorios(int codEmpGob, int codGob) {
        this.grCamposobrigatoriosPK = new GrCamposobrigatoriosPK(codEmpGob, codGob);
    }

    public GrCamposobrigatoriosPK getGrCamposobrigatoriosPK() {
        return grCamposobrigatoriosPK;
    }

    public void setGrCamposobrigatoriosPK(GrCamposobrigatoriosPK grCamposobrigatoriosPK) {
        this.grCamposobrigatoriosPK = grCamposobrigatoriosPK;
    }

    public String getIdcampoGob() {
        return idcampoGob;
    }

    public void setIdcampoGob(String idcampoGob) {
        this.idcampoGob = idcampoGob;
    }

    public String getDescrcampoGob() {
        return descrcampoGob;
    }

    public void setDescrcampoGob(String descrcampoGob) {
        this.descrcampoGob = descrcampoGob;
    }

    public String getPessoaGob() {
        return pessoaGob;
    }

    public void setPessoaGob(String pessoaGob) {
        this.pessoaGob = pessoaGob;
    }

    public String getLoginIncGob() {
        return loginIncGob;
    }

    public void setLoginIncGob(String loginIncGob) {
        this.loginIncGob = loginIncGob;
    }

    public Date getDtaIncGob() {
        return dtaIncGob;
    }

    public void setDtaIncGob(Date dtaIncGob) {
        this.dtaIncGob = dtaIncGob;
    }

    public String getLoginAltGob() {
        return loginAltGob;
    }

    public void setLoginAltGob(String loginAltGob) {
        this.loginAltGob = loginAltGob;
    }

    public Date getDtaAltGob() {
        return dtaAltGob;
    }

    public void setDtaAltGob(Date dtaAltGob) {
        this.dtaAltGob = dtaAltGob;
    }

    public String getTipoGob() {
        return tipoGob;
    }

    public void setTipoGob(String tipoGob) {
        this.tipoGob = tipoGob;
    }

    /**
     * Key hash, or 0 when there is no key, consistent with equals below.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (grCamposobrigatoriosPK != null ? grCamposobrigatoriosPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof GrCamposobrigatorios)) {
            return false;
        }
        GrCamposobrigatorios other = (GrCamposobrigatorios) object;
        // True when both keys are null or both are set and equal; a key on one side only gives
        // false, e.g. new GrCamposobrigatorios() never equals new GrCamposobrigatorios(1, 2).
        return (this.grCamposobrigatoriosPK != null || other.grCamposobrigatoriosPK == null) && (this.grCamposobrigatoriosPK == null || this.grCamposobrigatoriosPK.equals(other.grCamposobrigatoriosPK));
    }

    @Override
    public String toString() {
        // Shows only the key, via GrCamposobrigatoriosPK.toString.
        return "br.com.zalleto.servicosweb.persistence.geral.GrCamposobrigatorios[ grCamposobrigatoriosPK=" + grCamposobrigatoriosPK + " ]";
    }
}

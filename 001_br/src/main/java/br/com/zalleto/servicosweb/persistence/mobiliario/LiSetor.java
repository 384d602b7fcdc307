/*
 * JPA entity for table LI_SETOR, one row per composite key of three ints held in an embedded
 * LiSetorPK. Beside the key it carries a responsible name, five Double amounts and a
 * login/timestamp pair each for inclusion and change, none of which this class fills itself.
 * Identity for equals and hashCode comes only from the key, so two instances with the same key
 * compare equal whatever their other values.
 */
package br.com.zalleto.servicosweb.persistence.mobiliario;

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
@Table(name = "LI_SETOR")
public class LiSetor implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The composite primary key stays null after the no-arg constructor until a setter or
     * getLiSetorPK fills it.
     */
    @EmbeddedId
    protected LiSetorPK liSetorPK;
    /**
     * Bean Validation rejects a string longer than 70 characters; null passes.
     */
    @Size(max = 70)
    @Column(name = "LI_RESPONSA_STR")
    private String liResponsaStr;
    /**
     * Wrapper type, so an absent database value reads back as null rather than 0.
     */
    @Column(name = "ESTIMATIVA_STR")
    private Double estimativaStr;
    @Column(name = "LI_EXPED_STR")
    private Double liExpedStr;
    @Column(name = "TX_EXPED_STR")
    private Double txExpedStr;
    @Column(name = "ISSVRMINIMO_STR")
    private Double issvrminimoStr;
    @Column(name = "TXLVRMINIMO_STR")
    private Double txlvrminimoStr;
    @Size(max = 30)
    @Column(name = "LOGIN_INC_STR")
    private String loginIncStr;
    /**
     * TIMESTAMP keeps both date and time of day; nothing in this class sets it, so callers must
     * fill it before saving.
     */
    @Column(name = "DTA_INC_STR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaIncStr;
    @Size(max = 30)
    @Column(name = "LOGIN_ALT_STR")
    private String loginAltStr;
    @Column(name = "DTA_ALT_STR")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAltStr;

    public LiSetor() {
    }

    public LiSetor(LiSetorPK liSetorPK) {
        this.liSetorPK = liSetorPK;
    }

    /**
     * The three ints are passed straight to LiSetorPK in the same order.
     */
    public LiSetor(int codEmpStr, int codStr, int exercicioStr) {
        this.liSetorPK = new LiSetorPK(codEmpStr, codStr, exercicioStr);
    }

    /**
     * Creates an all-zero key on first call when none is set and keeps it, so callers can fill key
     * parts through the returned object; that object then becomes this entity's identity.
     */
    public LiSetorPK getLiSetorPK() {
        if (liSetorPK == null) {
            liSetorPK = new LiSetorPK();
        }
        return liSetorPK;
    }

    public void setLiSetorPK(LiSetorPK liSetorPK) {
        this.liSetorPK = liSetorPK;
    }

    public String getLiResponsaStr() {
        return liResponsaStr;
    }

    public void setLiResponsaStr(String liResponsaStr) {
        this.liResponsaStr = liResponsaStr;
    }

    public Double getEstimativaStr() {
        return estimativaStr;
    }

    public void setEstimativaStr(Double estimativaStr) {
        this.estimativaStr = estimativaStr;
    }

    public Double getLiExpedStr() {
        return liExpedStr;
    }

    public void setLiExpedStr(Double liExpedStr) {
        this.liExpedStr = liExpedStr;
    }

    public Double getTxExpedStr() {
        return txExpedStr;
    }

    public void setTxExpedStr(Double txExpedStr) {
        this.txExpedStr = txExpedStr;
    }

    public Double getIssvrminimoStr() {
        return issvrminimoStr;
    }

    public void setIssvrminimoStr(Double issvrminimoStr) {
        this.issvrminimoStr = issvrminimoStr;
    }

    public Double getTxlvrminimoStr() {
        return txlvrminimoStr;
    }

    public void setTxlvrminimoStr(Double txlvrminimoStr) {
        this.txlvrminimoStr = txlvrminimoStr;
    }

    public String getLoginIncStr() {
        return loginIncStr;
    }

    public void setLoginIncStr(String loginIncStr) {
        this.loginIncStr = loginIncStr;
    }

    public Date getDtaIncStr() {
        return dtaIncStr;
    }

    public void setDtaIncStr(Date dtaIncStr) {
        this.dtaIncStr = dtaIncStr;
    }

    public String getLoginAltStr() {
        return loginAltStr;
    }

    public void setLoginAltStr(String loginAltStr) {
        this.loginAltStr = loginAltStr;
    }

    public Date getDtaAltStr() {
        return dtaAltStr;
    }

    public void setDtaAltStr(Date dtaAltStr) {
        this.dtaAltStr = dtaAltStr;
    }

    /**
     * Uses the key's hash, or 0 with no key, which matches how equals treats a null key.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (liSetorPK != null ? liSetorPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof LiSetor)) {
            return false;
        }
        LiSetor other = (LiSetor) object;
        // Both keys null counts as equal; a null key here against a set key there is unequal;
        // otherwise the key's equals decides. It reads the field, not the getter, so no key is
        // created here. Example: two new entities that each had getLiSetorPK() called hold key (0,
        // 0, 0) and compare equal.
        return (this.liSetorPK != null || other.liSetorPK == null) && (this.liSetorPK == null || this.liSetorPK.equals(other.liSetorPK));
    }

    @Override
    public String toString() {
        // Prints only the key, through LiSetorPK.toString.
        return "br.com.zalleto.servicosweb.persistence.mobiliario.LiSetor[ liSetorPK=" + liSetorPK + " ]";
    }
    
}
